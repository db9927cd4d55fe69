/*
 * Binds the activity_car_model layout: a search field, a clear-search image, the search container,
 * a RecyclerView and an included toolbar wrapped as SupportToolBarOnlyBinding. inflate creates the
 * view tree and hands it to bind. bind resolves every id and either returns a fully populated
 * instance or throws a NullPointerException naming the first missing id. All fields are final and
 * public, so callers read views directly, and getRoot gives them the top RelativeLayout.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityCarModelBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind also stores this object as activitySelectModel.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activitySelectModel;

    @NonNull
    public final AppCompatEditText modelListEdtSearch;

    @NonNull
    public final ImageView modelListImgClearSearch;

    @NonNull
    public final RecyclerView modelListRecyclerView;

    @NonNull
    public final RelativeLayout modelListSearchMain;

    @NonNull
    public final SupportToolBarOnlyBinding toolbar;

    /**
     * Each parameter is non-null when called from bind, since bind exits before construction if
     * any lookup fails.
     */
    private ActivityCarModelBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activitySelectModel,
            @NonNull AppCompatEditText modelListEdtSearch,
            @NonNull ImageView modelListImgClearSearch,
            @NonNull RecyclerView modelListRecyclerView,
            @NonNull RelativeLayout modelListSearchMain,
            @NonNull SupportToolBarOnlyBinding toolbar) {
        this.rootView = rootView;
        this.activitySelectModel = activitySelectModel;
        this.modelListEdtSearch = modelListEdtSearch;
        this.modelListImgClearSearch = modelListImgClearSearch;
        this.modelListRecyclerView = modelListRecyclerView;
        this.modelListSearchMain = modelListSearchMain;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false); no parent is supplied, so the root is returned
     * detached.
     */
    @NonNull
    public static ActivityCarModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to inflate for layout params but always false for attachment, then adds the
     * root itself when asked; parent must be non-null in that case.
     */
    @NonNull
    public static ActivityCarModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_car_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarModelBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // The root is reused as activitySelectModel rather than looked up, because
            // findChildViewById only searches below the root.
            RelativeLayout activitySelectModel = (RelativeLayout) rootView;

            id = R.id.model_list_edt_search;
            AppCompatEditText modelListEdtSearch = ViewBindings.findChildViewById(rootView, id);
            if (modelListEdtSearch == null) {
                break missingId;
            }

            id = R.id.model_list_img_clear_search;
            ImageView modelListImgClearSearch = ViewBindings.findChildViewById(rootView, id);
            if (modelListImgClearSearch == null) {
                break missingId;
            }

            id = R.id.model_list_recyclerView;
            RecyclerView modelListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (modelListRecyclerView == null) {
                break missingId;
            }

            id = R.id.model_list_search_main;
            RelativeLayout modelListSearchMain = ViewBindings.findChildViewById(rootView, id);
            if (modelListSearchMain == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is checked last and only then bound, so a missing toolbar is reported
            // only after the four direct children have been found.
            SupportToolBarOnlyBinding binding_toolbar = SupportToolBarOnlyBinding.bind(toolbar);

            // The root is cast again for the rootView parameter; this cannot fail here since the
            // same cast already succeeded.
            return new ActivityCarModelBinding((RelativeLayout) rootView, activitySelectModel,
                    modelListEdtSearch, modelListImgClearSearch, modelListRecyclerView,
                    modelListSearchMain, binding_toolbar);
        }
        // The compiler accepts id here because each break comes right after an assignment to it;
        // its value is the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
