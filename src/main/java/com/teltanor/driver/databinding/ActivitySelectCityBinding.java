/*
 * Inflates or wraps activity_select_city: a RelativeLayout root with a search field, a
 * clear-search image, a second RelativeLayout, a RecyclerView and an included toolbar. inflate
 * builds the tree detached and hands it to bind. bind finds five children by id in a fixed order
 * and returns a binding only when all of them exist; otherwise it throws with the first missing
 * id's name. No listener or adapter is set here.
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

public final class ActivitySelectCityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activitySelectCity;

    /**
     * The assignment from findChildViewById is checked against AppCompatEditText, so the layout
     * must declare that type or a subclass under this id, or a ClassCastException follows.
     */
    @NonNull
    public final AppCompatEditText cityListEdtSearch;

    @NonNull
    public final ImageView cityListImgClearSearch;

    /**
     * A second RelativeLayout, distinct from the root, found among the root's children by its own
     * id.
     */
    @NonNull
    public final RelativeLayout cityListSearchMain;

    @NonNull
    public final RecyclerView pickupCityRecyclerView;

    @NonNull
    public final SupportToolBarOnlyBinding toolbar;

    private ActivitySelectCityBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activitySelectCity, @NonNull AppCompatEditText cityListEdtSearch,
            @NonNull ImageView cityListImgClearSearch, @NonNull RelativeLayout cityListSearchMain,
            @NonNull RecyclerView pickupCityRecyclerView,
            @NonNull SupportToolBarOnlyBinding toolbar) {
        this.rootView = rootView;
        this.activitySelectCity = activitySelectCity;
        this.cityListEdtSearch = cityListEdtSearch;
        this.cityListImgClearSearch = cityListImgClearSearch;
        this.cityListSearchMain = cityListSearchMain;
        this.pickupCityRecyclerView = pickupCityRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view the layout root; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_select_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectCityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast directly instead of looked up because it is the view carrying this
            // id; a root of another type throws ClassCastException here.
            RelativeLayout activitySelectCity = (RelativeLayout) rootView;

            id = R.id.city_list_edt_search;
            AppCompatEditText cityListEdtSearch = ViewBindings.findChildViewById(rootView, id);
            if (cityListEdtSearch == null) {
                break missingId;
            }

            id = R.id.city_list_img_clear_search;
            ImageView cityListImgClearSearch = ViewBindings.findChildViewById(rootView, id);
            if (cityListImgClearSearch == null) {
                break missingId;
            }

            id = R.id.city_list_search_main;
            RelativeLayout cityListSearchMain = ViewBindings.findChildViewById(rootView, id);
            if (cityListSearchMain == null) {
                break missingId;
            }

            // The id uses mixed case, pickup_city_recyclerView, and must match the layout exactly.
            id = R.id.pickup_city_recyclerView;
            RecyclerView pickupCityRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pickupCityRecyclerView == null) {
                break missingId;
            }

            // The toolbar is the last lookup, so its nested binding is built only after every
            // other view has been found.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            SupportToolBarOnlyBinding binding_toolbar = SupportToolBarOnlyBinding.bind(toolbar);

            return new ActivitySelectCityBinding((RelativeLayout) rootView, activitySelectCity,
                    cityListEdtSearch, cityListImgClearSearch, cityListSearchMain, pickupCityRecyclerView,
                    binding_toolbar);
        }
        // If, for example, city_list_img_clear_search is missing, the lookups for the container,
        // list and toolbar never run, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
