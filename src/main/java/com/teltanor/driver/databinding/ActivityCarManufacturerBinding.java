/*
 * Wraps the activity_car_manufacturer layout in a class whose fields point at its views: an error
 * LinearLayout, a RecyclerView, a search field with a clear image and its container, and a toolbar
 * bound through SupportToolBarOnlyBinding. Both inflate methods end in bind, which does the id
 * lookups; bind can also be called on a tree inflated elsewhere. A lookup that returns null sends
 * control past the return to a single throw. A binding object therefore exists only when all six
 * child views were found.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityCarManufacturerBinding implements ViewBinding {
    /**
     * Same object as activitySelectManufacturer; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activitySelectManufacturer;

    @NonNull
    public final LinearLayout errorLayoutModel;

    @NonNull
    public final RecyclerView manucaturerListRecyclerView;

    @NonNull
    public final AppCompatEditText manufacturerListEdtSearch;

    @NonNull
    public final ImageView manufacturerListImgClearSearch;

    @NonNull
    public final RelativeLayout manufacturerListSearchMain;

    /**
     * Binding for the view with id toolbar; the toolbar's own fields are reached through this
     * object.
     */
    @NonNull
    public final SupportToolBarOnlyBinding toolbar;

    /**
     * Only bind calls this constructor, and it passes the root twice, once as rootView and once as
     * activitySelectManufacturer.
     */
    private ActivityCarManufacturerBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activitySelectManufacturer,
            @NonNull LinearLayout errorLayoutModel,
            @NonNull RecyclerView manucaturerListRecyclerView,
            @NonNull AppCompatEditText manufacturerListEdtSearch,
            @NonNull ImageView manufacturerListImgClearSearch,
            @NonNull RelativeLayout manufacturerListSearchMain,
            @NonNull SupportToolBarOnlyBinding toolbar) {
        this.rootView = rootView;
        this.activitySelectManufacturer = activitySelectManufacturer;
        this.errorLayoutModel = errorLayoutModel;
        this.manucaturerListRecyclerView = manucaturerListRecyclerView;
        this.manufacturerListEdtSearch = manufacturerListEdtSearch;
        this.manufacturerListImgClearSearch = manufacturerListImgClearSearch;
        this.manufacturerListSearchMain = manufacturerListSearchMain;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false; the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivityCarManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; the parent, if given, only supplies layout params, and
     * the root is added afterwards. If attachToParent is true, parent must not be null.
     */
    @NonNull
    public static ActivityCarManufacturerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_car_manufacturer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes any view but needs a RelativeLayout root; a different root type throws
     * ClassCastException before the first lookup.
     */
    @NonNull
    public static ActivityCarManufacturerBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            RelativeLayout activitySelectManufacturer = (RelativeLayout) rootView;

            // Lookups run in order, and the first one returning null decides the reported id; a
            // layout missing both error_layout_model and toolbar reports error_layout_model.
            id = R.id.error_layout_model;
            LinearLayout errorLayoutModel = ViewBindings.findChildViewById(rootView, id);
            if (errorLayoutModel == null) {
                break missingId;
            }

            id = R.id.manucaturer_list_recyclerView;
            RecyclerView manucaturerListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (manucaturerListRecyclerView == null) {
                break missingId;
            }

            // findChildViewById searches below the root and returns null when no descendant has
            // the id, which is the case each null check handles.
            id = R.id.manufacturer_list_edt_search;
            AppCompatEditText manufacturerListEdtSearch = ViewBindings.findChildViewById(rootView,
                    id);
            if (manufacturerListEdtSearch == null) {
                break missingId;
            }

            id = R.id.manufacturer_list_img_clear_search;
            ImageView manufacturerListImgClearSearch = ViewBindings.findChildViewById(rootView, id);
            if (manufacturerListImgClearSearch == null) {
                break missingId;
            }

            id = R.id.manufacturer_list_search_main;
            RelativeLayout manufacturerListSearchMain = ViewBindings.findChildViewById(rootView,
                    id);
            if (manufacturerListSearchMain == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind may throw its own NullPointerException for a view missing inside the
            // toolbar layout; that error then comes from SupportToolBarOnlyBinding, not from the
            // message below.
            SupportToolBarOnlyBinding binding_toolbar = SupportToolBarOnlyBinding.bind(toolbar);

            return new ActivityCarManufacturerBinding((RelativeLayout) rootView,
                    activitySelectManufacturer, errorLayoutModel, manucaturerListRecyclerView,
                    manufacturerListEdtSearch, manufacturerListImgClearSearch,
                    manufacturerListSearchMain, binding_toolbar);
        }
        // The message carries the full resource name, for example com.teltanor.driver:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that catch this see which id was missing only through the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
