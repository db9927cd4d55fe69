/*
 * Inflates or wraps activity_rcbook_details: a RelativeLayout root holding a progress wheel, a
 * scroll view, an error layout and two included layouts, each of which gets its own binding class.
 * inflate always creates the view detached and then calls bind. bind looks up each child by id in
 * a fixed order and either returns a fully populated binding or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so a binding can
 * only be obtained through inflate or bind.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;
import com.teltanor.driver.utils.ProgressWheel;

public final class ActivityRcbookDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityRcBookDetails;

    @NonNull
    public final ProgressWheel progressBar;

    @NonNull
    public final ScrollView rcBookScrollView;

    /**
     * Binding of the included layout found under rc_details_layout, built by that class's bind
     * rather than held as a plain view.
     */
    @NonNull
    public final ProfileRcDetailsLayoutBinding rcDetailsLayout;

    @NonNull
    public final LinearLayout rcErrorLayout;

    @NonNull
    public final ToolbarDriverProfileBinding toolbar;

    private ActivityRcbookDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityRcBookDetails, @NonNull ProgressWheel progressBar,
            @NonNull ScrollView rcBookScrollView, @NonNull ProfileRcDetailsLayoutBinding rcDetailsLayout,
            @NonNull LinearLayout rcErrorLayout, @NonNull ToolbarDriverProfileBinding toolbar) {
        this.rootView = rootView;
        this.activityRcBookDetails = activityRcBookDetails;
        this.progressBar = progressBar;
        this.rcBookScrollView = rcBookScrollView;
        this.rcDetailsLayout = rcDetailsLayout;
        this.rcErrorLayout = rcErrorLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRcbookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRcbookDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent for layout parameters without
        // attaching the view. The returned value is then always the layout root, and attaching
        // happens once, below, only when requested. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_rcbook_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRcbookDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the error path. Each failed lookup breaks out with id still holding
        // the id being searched, so later lookups never run and only the first missing view is
        // reported. For example, a missing scroll view yields an exception naming
        // rc_book_scroll_view even if later views are also absent.
        missingId: {
            RelativeLayout activityRcBookDetails = (RelativeLayout) rootView;

            id = R.id.progress_bar;
            ProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rc_book_scroll_view;
            ScrollView rcBookScrollView = ViewBindings.findChildViewById(rootView, id);
            if (rcBookScrollView == null) {
                break missingId;
            }

            id = R.id.rc_details_layout;
            View rcDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (rcDetailsLayout == null) {
                break missingId;
            }
            // The included layout's view is handed to its own binding class immediately, before
            // the remaining lookups run.
            ProfileRcDetailsLayoutBinding binding_rcDetailsLayout = ProfileRcDetailsLayoutBinding.bind(rcDetailsLayout);

            id = R.id.rc_error_layout;
            LinearLayout rcErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (rcErrorLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

            return new ActivityRcbookDetailsBinding((RelativeLayout) rootView, activityRcBookDetails,
                    progressBar, rcBookScrollView, binding_rcDetailsLayout, rcErrorLayout, binding_toolbar);
        }
        // Converts the numeric id to its full resource name, such as
        // "com.teltanor.driver:id/progress_bar", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
