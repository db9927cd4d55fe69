/*
 * Resolves the views of the online transaction history layout by resource id and keeps them in
 * final fields behind a RelativeLayout root. Both inflate overloads inflate the layout and end in
 * bind, which checks fourteen ids in a fixed order. It throws a NullPointerException naming the
 * first one missing, and otherwise calls the private constructor. The view under the toolbar id is
 * not stored directly: it is wrapped in a SupportToolbarCustomBinding, so the toolbar field is a
 * binding object, not a View.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

/**
 * Only bind creates instances, through the private constructor, after every lookup has succeeded.
 */
public final class FragmentOnlineTransactionHistoryBinding implements ViewBinding {
    /**
     * Exposed through getRoot typed as RelativeLayout; it is the same object that was passed to
     * bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView fragmentTransactionHistoryAmount;

    @NonNull
    public final TextView fragmentTransactionHistoryBookingId;

    @NonNull
    public final TextView fragmentTransactionHistoryCategoryName;

    @NonNull
    public final TextView fragmentTransactionHistoryExternalRemarks;

    @NonNull
    public final TextView fragmentTransactionHistoryLblTransactionDate;

    @NonNull
    public final TextView fragmentTransactionHistorySubCategoryName;

    @NonNull
    public final TextView fragmentTransactionHistoryTransactionDate;

    @NonNull
    public final TextView fragmentTransactionHistoryTransactionId;

    @NonNull
    public final TextView fragmentTransactionLblHistoryCategoryName;

    @NonNull
    public final TextView fragmentTransactionLblHistorySubCategoryName;

    @NonNull
    public final LinearLayout layoutBookingId;

    @NonNull
    public final LinearLayout layoutExternalRemarks;

    /**
     * A nested binding for the included toolbar layout; code that needs the toolbar's own views
     * goes through this object, and this class keeps no separate field for the included View.
     */
    @NonNull
    public final SupportToolbarCustomBinding toolbar;

    @NonNull
    public final LinearLayout transactionHistoryContentLayout;

    /**
     * Every argument has already passed the null checks in bind, so nothing is validated here.
     */
    private FragmentOnlineTransactionHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView fragmentTransactionHistoryAmount,
            @NonNull TextView fragmentTransactionHistoryBookingId,
            @NonNull TextView fragmentTransactionHistoryCategoryName,
            @NonNull TextView fragmentTransactionHistoryExternalRemarks,
            @NonNull TextView fragmentTransactionHistoryLblTransactionDate,
            @NonNull TextView fragmentTransactionHistorySubCategoryName,
            @NonNull TextView fragmentTransactionHistoryTransactionDate,
            @NonNull TextView fragmentTransactionHistoryTransactionId,
            @NonNull TextView fragmentTransactionLblHistoryCategoryName,
            @NonNull TextView fragmentTransactionLblHistorySubCategoryName,
            @NonNull LinearLayout layoutBookingId, @NonNull LinearLayout layoutExternalRemarks,
            @NonNull SupportToolbarCustomBinding toolbar,
            @NonNull LinearLayout transactionHistoryContentLayout) {
        this.rootView = rootView;
        this.fragmentTransactionHistoryAmount = fragmentTransactionHistoryAmount;
        this.fragmentTransactionHistoryBookingId = fragmentTransactionHistoryBookingId;
        this.fragmentTransactionHistoryCategoryName = fragmentTransactionHistoryCategoryName;
        this.fragmentTransactionHistoryExternalRemarks = fragmentTransactionHistoryExternalRemarks;
        this.fragmentTransactionHistoryLblTransactionDate = fragmentTransactionHistoryLblTransactionDate;
        this.fragmentTransactionHistorySubCategoryName = fragmentTransactionHistorySubCategoryName;
        this.fragmentTransactionHistoryTransactionDate = fragmentTransactionHistoryTransactionDate;
        this.fragmentTransactionHistoryTransactionId = fragmentTransactionHistoryTransactionId;
        this.fragmentTransactionLblHistoryCategoryName = fragmentTransactionLblHistoryCategoryName;
        this.fragmentTransactionLblHistorySubCategoryName = fragmentTransactionLblHistorySubCategoryName;
        this.layoutBookingId = layoutBookingId;
        this.layoutExternalRemarks = layoutExternalRemarks;
        this.toolbar = toolbar;
        this.transactionHistoryContentLayout = transactionHistoryContentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnlineTransactionHistoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is built without parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the next step; parent is still passed so layout params for the
        // root can be built from the XML.
        View root = inflater.inflate(R.layout.fragment_online_transaction_history, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind runs after addView, a missing view throws with the root already attached to
        // parent.
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, which is checked only by the cast at the end, after all
     * fourteen lookups.
     */
    @NonNull
    public static FragmentOnlineTransactionHistoryBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the exception below.
        int id;
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // whose lookup returned null.
        missingId: {
            id = R.id.fragment_transaction_history_amount;
            // The generic lookup result is assigned without a cast, so a view of another type
            // under this id throws ClassCastException here rather than the missing-view exception.
            TextView fragmentTransactionHistoryAmount = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTransactionHistoryAmount == null) {
                break missingId;
            }

            id = R.id.fragment_transaction_history_booking_id;
            TextView fragmentTransactionHistoryBookingId = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTransactionHistoryBookingId == null) {
                break missingId;
            }

            id = R.id.fragment_transaction_history_category_name;
            TextView fragmentTransactionHistoryCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTransactionHistoryCategoryName == null) {
                break missingId;
            }

            id = R.id.fragment_transaction_history_external_remarks;
            TextView fragmentTransactionHistoryExternalRemarks = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTransactionHistoryExternalRemarks == null) {
                break missingId;
            }

            id = R.id.fragment_transaction_history_lbl_transaction_date;
            TextView fragmentTransactionHistoryLblTransactionDate = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTransactionHistoryLblTransactionDate == null) {
                break missingId;
            }

            id = R.id.fragment_transaction_history_sub_category_name;
            TextView fragmentTransactionHistorySubCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTransactionHistorySubCategoryName == null) {
                break missingId;
            }

            id = R.id.fragment_transaction_history_transaction_date;
            TextView fragmentTransactionHistoryTransactionDate = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTransactionHistoryTransactionDate == null) {
                break missingId;
            }

            id = R.id.fragment_transaction_history_transaction_id;
            TextView fragmentTransactionHistoryTransactionId = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTransactionHistoryTransactionId == null) {
                break missingId;
            }

            id = R.id.fragment_transaction_lbl_history_category_name;
            TextView fragmentTransactionLblHistoryCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTransactionLblHistoryCategoryName == null) {
                break missingId;
            }

            id = R.id.fragment_transaction_lbl_history_sub_category_name;
            TextView fragmentTransactionLblHistorySubCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTransactionLblHistorySubCategoryName == null) {
                break missingId;
            }

            id = R.id.layout_booking_id;
            LinearLayout layoutBookingId = ViewBindings.findChildViewById(rootView, id);
            if (layoutBookingId == null) {
                break missingId;
            }

            id = R.id.layout_external_remarks;
            LinearLayout layoutExternalRemarks = ViewBindings.findChildViewById(rootView, id);
            if (layoutExternalRemarks == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because it is handed to the nested binding; the null check
            // runs first so that binding never receives null.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is built before the last lookup, so it is created even when
            // transaction_history_content_layout turns out to be missing and bind then throws.
            SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

            id = R.id.transaction_history_content_layout;
            LinearLayout transactionHistoryContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (transactionHistoryContentLayout == null) {
                break missingId;
            }

            // The toolbar slot receives binding_toolbar, not the raw toolbar View found above.
            return new FragmentOnlineTransactionHistoryBinding((RelativeLayout) rootView,
                    fragmentTransactionHistoryAmount, fragmentTransactionHistoryBookingId,
                    fragmentTransactionHistoryCategoryName, fragmentTransactionHistoryExternalRemarks,
                    fragmentTransactionHistoryLblTransactionDate, fragmentTransactionHistorySubCategoryName,
                    fragmentTransactionHistoryTransactionDate, fragmentTransactionHistoryTransactionId,
                    fragmentTransactionLblHistoryCategoryName, fragmentTransactionLblHistorySubCategoryName,
                    layoutBookingId, layoutExternalRemarks, binding_toolbar,
                    transactionHistoryContentLayout);
        }
        // Turns the leftover integer id into its full resource name. For example, a tree without
        // layout_external_remarks passes eleven checks, stops at the twelfth with id equal to
        // R.id.layout_external_remarks, and the message ends in id/layout_external_remarks.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so neither inflate nor bind declares it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
