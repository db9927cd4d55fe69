/*
 * Inflates the one-way transaction history detail layout and resolves twenty-nine of its
 * descendant views by resource id into public final fields, plus a private root. Callers either
 * use one of the two inflate overloads, which both end in bind, or call bind directly on a view
 * tree they already hold. bind looks the ids up in a fixed order and stops at the first one not
 * found, reporting its resource name in a NullPointerException. Only when every lookup succeeds
 * does it call the private constructor. The included auto cutoff error section is wrapped in its
 * own binding object instead of being stored as a raw view, and no field changes after
 * construction.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;

/**
 * Instances can only be obtained through bind, directly or via inflate, because the constructor is
 * private, so each field refers to a view that was actually found in the tree passed to bind.
 */
public final class FragmentOnewayTransactionHistoryDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout AddressPointsModelsContainer;

    @NonNull
    public final RelativeLayout abc;

    /**
     * Holds a nested binding for the included error layout rather than the included View itself,
     * so that section's views are reached through this object.
     */
    @NonNull
    public final AutoCutoffErrorLayoutBinding autoCutoffSplashError;

    /**
     * Typed as the badge view from the com.nex3z notificationbadge library, so the layout must use
     * that class or a subclass for this id, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final NotificationBadge badgeCountText;

    @NonNull
    public final Button callSupportBtn;

    @NonNull
    public final ProgressBar fragmentTransactionHistoryProgressBar;

    @NonNull
    public final LinearLayout imgAirportParkingInclude;

    @NonNull
    public final ImageView imgStops;

    @NonNull
    public final LinearLayout linAirportEntry;

    @NonNull
    public final LinearLayout linBorderPermit;

    @NonNull
    public final LinearLayout linCommission;

    @NonNull
    public final LinearLayout linTollTax;

    @NonNull
    public final TextView requestedReturnset;

    @NonNull
    public final ScrollView scrollViewMain;

    /**
     * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar, so the layout must use
     * the AndroidX class for this id.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtAirportEntry;

    @NonNull
    public final TextView txtBorderPermit;

    @NonNull
    public final TextView txtCash;

    @NonNull
    public final TextView txtCommission;

    @NonNull
    public final TextView txtDropAddress;

    @NonNull
    public final TextView txtDropCity;

    @NonNull
    public final TextView txtOnHand;

    @NonNull
    public final TextView txtOnline;

    @NonNull
    public final TextView txtPickupAddress;

    @NonNull
    public final TextView txtPickupCity;

    @NonNull
    public final TextView txtPickupDateTime;

    @NonNull
    public final TextView txtTitleBook;

    @NonNull
    public final TextView txtTolltax;

    @NonNull
    public final TextView txtTotalRs;

    private FragmentOnewayTransactionHistoryDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout AddressPointsModelsContainer, @NonNull RelativeLayout abc,
            @NonNull AutoCutoffErrorLayoutBinding autoCutoffSplashError,
            @NonNull NotificationBadge badgeCountText, @NonNull Button callSupportBtn,
            @NonNull ProgressBar fragmentTransactionHistoryProgressBar,
            @NonNull LinearLayout imgAirportParkingInclude, @NonNull ImageView imgStops,
            @NonNull LinearLayout linAirportEntry, @NonNull LinearLayout linBorderPermit,
            @NonNull LinearLayout linCommission, @NonNull LinearLayout linTollTax,
            @NonNull TextView requestedReturnset, @NonNull ScrollView scrollViewMain,
            @NonNull Toolbar toolbar, @NonNull TextView txtAirportEntry,
            @NonNull TextView txtBorderPermit, @NonNull TextView txtCash,
            @NonNull TextView txtCommission, @NonNull TextView txtDropAddress,
            @NonNull TextView txtDropCity, @NonNull TextView txtOnHand, @NonNull TextView txtOnline,
            @NonNull TextView txtPickupAddress, @NonNull TextView txtPickupCity,
            @NonNull TextView txtPickupDateTime, @NonNull TextView txtTitleBook,
            @NonNull TextView txtTolltax, @NonNull TextView txtTotalRs) {
        this.rootView = rootView;
        this.AddressPointsModelsContainer = AddressPointsModelsContainer;
        this.abc = abc;
        this.autoCutoffSplashError = autoCutoffSplashError;
        this.badgeCountText = badgeCountText;
        this.callSupportBtn = callSupportBtn;
        this.fragmentTransactionHistoryProgressBar = fragmentTransactionHistoryProgressBar;
        this.imgAirportParkingInclude = imgAirportParkingInclude;
        this.imgStops = imgStops;
        this.linAirportEntry = linAirportEntry;
        this.linBorderPermit = linBorderPermit;
        this.linCommission = linCommission;
        this.linTollTax = linTollTax;
        this.requestedReturnset = requestedReturnset;
        this.scrollViewMain = scrollViewMain;
        this.toolbar = toolbar;
        this.txtAirportEntry = txtAirportEntry;
        this.txtBorderPermit = txtBorderPermit;
        this.txtCash = txtCash;
        this.txtCommission = txtCommission;
        this.txtDropAddress = txtDropAddress;
        this.txtDropCity = txtDropCity;
        this.txtOnHand = txtOnHand;
        this.txtOnline = txtOnline;
        this.txtPickupAddress = txtPickupAddress;
        this.txtPickupCity = txtPickupCity;
        this.txtPickupDateTime = txtPickupDateTime;
        this.txtTitleBook = txtTitleBook;
        this.txtTolltax = txtTolltax;
        this.txtTotalRs = txtTotalRs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // No lookup happens here, so repeated calls return the same root object that bind
        // received.
        return rootView;
    }

    @NonNull
    public static FragmentOnewayTransactionHistoryDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root is built without layout params from
        // a parent and is not added to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnewayTransactionHistoryDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from the XML,
        // but attachment is always false here; adding to the parent is done in the next step
        // instead.
        View root = inflater.inflate(R.layout.fragment_oneway_transaction_history_detail, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a required view is missing, the root has
        // already been added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds every required id; the root itself must be a
     * RelativeLayout, which is checked only by the cast at the end.
     */
    @NonNull
    public static FragmentOnewayTransactionHistoryDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the exception below.
        int id;
        // The labelled block lets each failed lookup jump straight past the constructor call, and
        // id is declared outside it so that after the jump it still holds the id that was not
        // found. The label shares the name missingId with the String below; Java keeps labels in a
        // separate namespace, so the two do not clash.
        missingId: {
            id = R.id.AddressPointsModels_container;
            // findChildViewById returns a generic type, so the result is assigned to LinearLayout
            // without an explicit cast; a view of another class under this id throws
            // ClassCastException here, not the missing-view exception.
            LinearLayout AddressPointsModelsContainer = ViewBindings.findChildViewById(rootView, id);
            if (AddressPointsModelsContainer == null) {
                break missingId;
            }

            id = R.id.abc;
            RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
            if (abc == null) {
                break missingId;
            }

            id = R.id.auto_cutoff_splash_error;
            // Looked up as a plain View because only the nested binding needs its concrete type;
            // the null check comes first so the nested bind is never given null.
            View auto_cutoff_splash_error = ViewBindings.findChildViewById(rootView, id);
            if (auto_cutoff_splash_error == null) {
                break missingId;
            }
            // The nested binding is built from the included layout's root at this point in the
            // sequence, before the badge lookup.
            AutoCutoffErrorLayoutBinding autoCutoffSplashError = AutoCutoffErrorLayoutBinding.bind(auto_cutoff_splash_error);

            id = R.id.badge_count_text;
            NotificationBadge badgeCountText = ViewBindings.findChildViewById(rootView, id);
            if (badgeCountText == null) {
                break missingId;
            }

            id = R.id.call_support_btn;
            Button callSupportBtn = ViewBindings.findChildViewById(rootView, id);
            if (callSupportBtn == null) {
                break missingId;
            }

            id = R.id.fragment_transaction_history_progressBar;
            ProgressBar fragmentTransactionHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTransactionHistoryProgressBar == null) {
                break missingId;
            }

            id = R.id.imgAirportParkingInclude;
            LinearLayout imgAirportParkingInclude = ViewBindings.findChildViewById(rootView, id);
            if (imgAirportParkingInclude == null) {
                break missingId;
            }

            id = R.id.imgStops;
            ImageView imgStops = ViewBindings.findChildViewById(rootView, id);
            if (imgStops == null) {
                break missingId;
            }

            id = R.id.lin_airport_entry;
            LinearLayout linAirportEntry = ViewBindings.findChildViewById(rootView, id);
            if (linAirportEntry == null) {
                break missingId;
            }

            id = R.id.lin_border_permit;
            LinearLayout linBorderPermit = ViewBindings.findChildViewById(rootView, id);
            if (linBorderPermit == null) {
                break missingId;
            }

            id = R.id.lin_commission;
            LinearLayout linCommission = ViewBindings.findChildViewById(rootView, id);
            if (linCommission == null) {
                break missingId;
            }

            id = R.id.lin_toll_tax;
            LinearLayout linTollTax = ViewBindings.findChildViewById(rootView, id);
            if (linTollTax == null) {
                break missingId;
            }

            id = R.id.requested_returnset;
            TextView requestedReturnset = ViewBindings.findChildViewById(rootView, id);
            if (requestedReturnset == null) {
                break missingId;
            }

            id = R.id.scroll_view_main;
            ScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewMain == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_airport_entry;
            TextView txtAirportEntry = ViewBindings.findChildViewById(rootView, id);
            if (txtAirportEntry == null) {
                break missingId;
            }

            id = R.id.txt_border_permit;
            TextView txtBorderPermit = ViewBindings.findChildViewById(rootView, id);
            if (txtBorderPermit == null) {
                break missingId;
            }

            id = R.id.txt_cash;
            TextView txtCash = ViewBindings.findChildViewById(rootView, id);
            if (txtCash == null) {
                break missingId;
            }

            id = R.id.txt_commission;
            TextView txtCommission = ViewBindings.findChildViewById(rootView, id);
            if (txtCommission == null) {
                break missingId;
            }

            id = R.id.txt_drop_address;
            TextView txtDropAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtDropAddress == null) {
                break missingId;
            }

            id = R.id.txt_drop_city;
            TextView txtDropCity = ViewBindings.findChildViewById(rootView, id);
            if (txtDropCity == null) {
                break missingId;
            }

            id = R.id.txt_on_hand;
            TextView txtOnHand = ViewBindings.findChildViewById(rootView, id);
            if (txtOnHand == null) {
                break missingId;
            }

            id = R.id.txt_online;
            TextView txtOnline = ViewBindings.findChildViewById(rootView, id);
            if (txtOnline == null) {
                break missingId;
            }

            id = R.id.txt_pickup_address;
            TextView txtPickupAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtPickupAddress == null) {
                break missingId;
            }

            id = R.id.txt_pickup_city;
            TextView txtPickupCity = ViewBindings.findChildViewById(rootView, id);
            if (txtPickupCity == null) {
                break missingId;
            }

            id = R.id.txt_pickup_date_time;
            TextView txtPickupDateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtPickupDateTime == null) {
                break missingId;
            }

            id = R.id.txtTitleBook;
            TextView txtTitleBook = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleBook == null) {
                break missingId;
            }

            id = R.id.txt_tolltax;
            TextView txtTolltax = ViewBindings.findChildViewById(rootView, id);
            if (txtTolltax == null) {
                break missingId;
            }

            id = R.id.txt_total_rs;
            TextView txtTotalRs = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalRs == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups returned non-null. The root's type is not
            // checked until this cast, so a root that is not a RelativeLayout fails with
            // ClassCastException only after every child was found.
            return new FragmentOnewayTransactionHistoryDetailBinding((RelativeLayout) rootView,
                    AddressPointsModelsContainer, abc, autoCutoffSplashError, badgeCountText,
                    callSupportBtn, fragmentTransactionHistoryProgressBar, imgAirportParkingInclude,
                    imgStops, linAirportEntry, linBorderPermit, linCommission, linTollTax,
                    requestedReturnset, scrollViewMain, toolbar, txtAirportEntry, txtBorderPermit,
                    txtCash, txtCommission, txtDropAddress, txtDropCity, txtOnHand, txtOnline,
                    txtPickupAddress, txtPickupCity, txtPickupDateTime, txtTitleBook, txtTolltax,
                    txtTotalRs);
        }
        // Converts the integer id left by the failed lookup into its full resource name of the
        // form package:id/entry. For example, a tree lacking txt_cash stops at that step with id
        // equal to R.id.txt_cash, and the message ends in id/txt_cash.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as an unchecked NullPointerException, so callers of bind
        // and inflate are not forced to declare or catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
