/*
 * Holds typed references into the activity_car_photos layout: an error LinearLayout, a ScrollView,
 * a ProgressWheel, and two included layouts bound as ProfileCarDetailsLayoutBinding and
 * ToolbarDriverProfileBinding. inflate builds the tree and calls bind. bind walks a fixed list of
 * ids, throwing a NullPointerException with the resource name of the first one it cannot find. The
 * private constructor is reached only after all of them were found.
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

public final class ActivityCarPhotosBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; bind obtains it by casting the root.
     */
    @NonNull
    public final RelativeLayout activityCarPhotos;

    @NonNull
    public final LinearLayout bankDetailErrorLayout;

    /**
     * Binding for the included layout with id bank_details_layout; its inner views are accessed
     * through this object.
     */
    @NonNull
    public final ProfileCarDetailsLayoutBinding bankDetailsLayout;

    @NonNull
    public final ScrollView carDetailsScrollView;

    @NonNull
    public final ProgressWheel progressBar;

    @NonNull
    public final ToolbarDriverProfileBinding toolbar;

    /**
     * Called only from bind, with every view already checked for null.
     */
    private ActivityCarPhotosBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityCarPhotos, @NonNull LinearLayout bankDetailErrorLayout,
            @NonNull ProfileCarDetailsLayoutBinding bankDetailsLayout,
            @NonNull ScrollView carDetailsScrollView, @NonNull ProgressWheel progressBar,
            @NonNull ToolbarDriverProfileBinding toolbar) {
        this.rootView = rootView;
        this.activityCarPhotos = activityCarPhotos;
        this.bankDetailErrorLayout = bankDetailErrorLayout;
        this.bankDetailsLayout = bankDetailsLayout;
        this.carDetailsScrollView = carDetailsScrollView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; the caller places getRoot() in a hierarchy.
     */
    @NonNull
    public static ActivityCarPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by addView after inflation rather than by the inflater; with
     * attachToParent true, parent must be non-null.
     */
    @NonNull
    public static ActivityCarPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_car_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarPhotosBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // A root that is not a RelativeLayout throws ClassCastException here, before any
            // lookup.
            RelativeLayout activityCarPhotos = (RelativeLayout) rootView;

            id = R.id.bank_detail_error_layout;
            LinearLayout bankDetailErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankDetailErrorLayout == null) {
                break missingId;
            }

            // Fetched as a plain View since the binding wraps it;
            // ProfileCarDetailsLayoutBinding.bind then performs its own lookups and can throw
            // before car_details_scroll_view or later ids are checked.
            id = R.id.bank_details_layout;
            View bankDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankDetailsLayout == null) {
                break missingId;
            }
            ProfileCarDetailsLayoutBinding binding_bankDetailsLayout = ProfileCarDetailsLayoutBinding
                    .bind(bankDetailsLayout);

            id = R.id.car_details_scroll_view;
            ScrollView carDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (carDetailsScrollView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // The found view is assigned to a ProgressWheel, so a view with id progress_bar of
            // another type throws ClassCastException rather than the missing-view error.
            ProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

            return new ActivityCarPhotosBinding((RelativeLayout) rootView, activityCarPhotos,
                    bankDetailErrorLayout, binding_bankDetailsLayout, carDetailsScrollView,
                    progressBar, binding_toolbar);
        }
        // Turns the numeric id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
