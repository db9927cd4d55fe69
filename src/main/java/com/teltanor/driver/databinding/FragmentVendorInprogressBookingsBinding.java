/*
 * Ties the views of the fragment_vendor_inprogress_bookings layout to typed final fields, so a
 * fragment can reach its list, refresh wrapper, progress bar, texts and toolbar without doing its
 * own id lookups. A caller either uses inflate, which builds the tree from the layout and passes
 * its root to bind, or runs bind on a tree it already holds. bind looks the views up by id in a
 * fixed order, wraps the toolbar view in a ToolbarBinding, and hands them all to the private
 * constructor. The first id that is not found stops the lookups with an exception naming it.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentVendorInprogressBookingsBinding implements ViewBinding {
    /**
     * Root of the bound tree; it is private and reached only through getRoot, whose return type is
     * narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView fragmentVendorInprogressBookingsNoRecordTv;

    @NonNull
    public final ProgressBar fragmentVendorInprogressBookingsProgressBar;

    @NonNull
    public final SwipeRefreshLayout fragmentVendorInprogressBookingsPullToRefresh;

    @NonNull
    public final RecyclerView fragmentVendorInprogressBookingsRv;

    @NonNull
    public final TextView fragmentVendorInprogressBookingsTv;

    @NonNull
    public final View seprater;

    /**
     * Holds a nested binding built from the toolbar view, so the toolbar's own children are
     * reached through it rather than through this class.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Private, so instances come only from bind, and only after every view has been found
     * non-null.
     */
    private FragmentVendorInprogressBookingsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView fragmentVendorInprogressBookingsNoRecordTv,
            @NonNull ProgressBar fragmentVendorInprogressBookingsProgressBar,
            @NonNull SwipeRefreshLayout fragmentVendorInprogressBookingsPullToRefresh,
            @NonNull RecyclerView fragmentVendorInprogressBookingsRv,
            @NonNull TextView fragmentVendorInprogressBookingsTv, @NonNull View seprater,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.fragmentVendorInprogressBookingsNoRecordTv = fragmentVendorInprogressBookingsNoRecordTv;
        this.fragmentVendorInprogressBookingsProgressBar = fragmentVendorInprogressBookingsProgressBar;
        this.fragmentVendorInprogressBookingsPullToRefresh = fragmentVendorInprogressBookingsPullToRefresh;
        this.fragmentVendorInprogressBookingsRv = fragmentVendorInprogressBookingsRv;
        this.fragmentVendorInprogressBookingsTv = fragmentVendorInprogressBookingsTv;
        this.seprater = seprater;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVendorInprogressBookingsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflater no ViewGroup from which to build layout params for the
        // layout's root, and false keeps that root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVendorInprogressBookingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params of the parent's type. Attach is
        // always false here, so inflate returns the layout's own root, which bind needs, instead
        // of the parent.
        View root = inflater.inflate(R.layout.fragment_vendor_inprogress_bookings, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before it searches, so a null result that breaks out of the labeled block
     * leaves id naming the missing view; views after it are never searched.
     */
    @NonNull
    public static FragmentVendorInprogressBookingsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.fragment_vendor_inprogress_bookings_no_record_tv;
            TextView fragmentVendorInprogressBookingsNoRecordTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVendorInprogressBookingsNoRecordTv == null) {
                break missingId;
            }

            id = R.id.fragment_vendor_inprogress_bookings_progressBar;
            ProgressBar fragmentVendorInprogressBookingsProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVendorInprogressBookingsProgressBar == null) {
                break missingId;
            }

            id = R.id.fragment_vendor_inprogress_bookings_pull_to_Refresh;
            SwipeRefreshLayout fragmentVendorInprogressBookingsPullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVendorInprogressBookingsPullToRefresh == null) {
                break missingId;
            }

            id = R.id.fragment_vendor_inprogress_bookings_rv;
            RecyclerView fragmentVendorInprogressBookingsRv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVendorInprogressBookingsRv == null) {
                break missingId;
            }

            id = R.id.fragment_vendor_inprogress_bookings_tv;
            TextView fragmentVendorInprogressBookingsTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVendorInprogressBookingsTv == null) {
                break missingId;
            }

            id = R.id.seprater;
            View seprater = ViewBindings.findChildViewById(rootView, id);
            if (seprater == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is found as a plain View and wrapped only afterwards, so a missing
            // toolbar gets the same message as any other view before ToolbarBinding.bind runs.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast requires the layout's root to be a RelativeLayout; a root of any other type
            // throws ClassCastException here even when every id was found.
            return new FragmentVendorInprogressBookingsBinding((RelativeLayout) rootView,
                    fragmentVendorInprogressBookingsNoRecordTv, fragmentVendorInprogressBookingsProgressBar,
                    fragmentVendorInprogressBookingsPullToRefresh, fragmentVendorInprogressBookingsRv,
                    fragmentVendorInprogressBookingsTv, seprater, binding_toolbar);
        }
        // This line is reached only through a break. For example, if the progress bar is missing,
        // id still holds R.id.fragment_vendor_inprogress_bookings_progressBar, and getResourceName
        // turns it into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
