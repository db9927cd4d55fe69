/*
 * Binds the activity_car_insurance layout to typed fields: an error LinearLayout, a ScrollView, a
 * ProgressWheel and two included layouts, the details section and the toolbar, each wrapped in its
 * own binding class. inflate builds the tree and passes it to bind; bind checks each id in turn
 * and throws a NullPointerException naming the first one it cannot find. The private constructor
 * therefore runs only once every view is present. getRoot returns the top RelativeLayout, which is
 * also stored as activityCarInsuranceMain.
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

public final class ActivityCarInsuranceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityCarInsuranceMain;

    @NonNull
    public final LinearLayout carInsuranceErrorLayout;

    /**
     * Binding for the included details layout; its child views are reached through this object,
     * not as fields of this class.
     */
    @NonNull
    public final ProfileCarInsuranceLayoutBinding carInsuranceLayoutDetailsLayout;

    @NonNull
    public final ScrollView carInsuranceScrollBar;

    /**
     * bind assigns the found view to a ProgressWheel, so the view with id progress_bar must be of
     * that type or the assignment throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final ProgressWheel progressBar;

    @NonNull
    public final ToolbarDriverProfileBinding toolbar;

    private ActivityCarInsuranceBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityCarInsuranceMain,
            @NonNull LinearLayout carInsuranceErrorLayout,
            @NonNull ProfileCarInsuranceLayoutBinding carInsuranceLayoutDetailsLayout,
            @NonNull ScrollView carInsuranceScrollBar, @NonNull ProgressWheel progressBar,
            @NonNull ToolbarDriverProfileBinding toolbar) {
        this.rootView = rootView;
        this.activityCarInsuranceMain = activityCarInsuranceMain;
        this.carInsuranceErrorLayout = carInsuranceErrorLayout;
        this.carInsuranceLayoutDetailsLayout = carInsuranceLayoutDetailsLayout;
        this.carInsuranceScrollBar = carInsuranceScrollBar;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The one-argument form passes a null parent and no attachment, so the returned root has no
     * parent and its own layout_ attributes get no parent to apply to.
     */
    @NonNull
    public static ActivityCarInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The tree is always inflated unattached; attaching is done afterwards with addView, which
     * needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ActivityCarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_car_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarInsuranceBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // Taken by cast rather than by id, since findChildViewById does not match the root
            // itself; a non-RelativeLayout root throws ClassCastException here.
            RelativeLayout activityCarInsuranceMain = (RelativeLayout) rootView;

            id = R.id.car_insurance_error_layout;
            LinearLayout carInsuranceErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (carInsuranceErrorLayout == null) {
                break missingId;
            }

            // The details layout is bound right after it is found, before the scroll view,
            // progress bar and toolbar are checked, so an id missing inside the included layout
            // throws from ProfileCarInsuranceLayoutBinding.bind ahead of any later id here.
            id = R.id.car_insurance_layout_details_layout;
            View carInsuranceLayoutDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (carInsuranceLayoutDetailsLayout == null) {
                break missingId;
            }
            ProfileCarInsuranceLayoutBinding binding_carInsuranceLayoutDetailsLayout = ProfileCarInsuranceLayoutBinding
                    .bind(carInsuranceLayoutDetailsLayout);

            id = R.id.car_insurance_scroll_bar;
            ScrollView carInsuranceScrollBar = ViewBindings.findChildViewById(rootView, id);
            if (carInsuranceScrollBar == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is bound the same way through ToolbarDriverProfileBinding.bind, after
            // all direct lookups have passed.
            ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

            return new ActivityCarInsuranceBinding((RelativeLayout) rootView,
                    activityCarInsuranceMain, carInsuranceErrorLayout,
                    binding_carInsuranceLayoutDetailsLayout, carInsuranceScrollBar, progressBar,
                    binding_toolbar);
        }
        // Only reached by a break, with id left at the lookup that returned null; getResourceName
        // turns that int into its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
