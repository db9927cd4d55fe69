/*
 * Inflates or wraps activity_select_year: a RelativeLayout root with a RecyclerView, an included
 * toolbar, a search field, a clear-search image and a second RelativeLayout. bind finds those five
 * children by id in a fixed order. Any missing one stops the lookups and raises a
 * NullPointerException naming it; otherwise a binding with every field non-null is returned.
 * Fields are declared in the alphabetical order of their ids, which is also the lookup order.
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

public final class ActivitySelectYearBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activitySelectYear;

    @NonNull
    public final RecyclerView carYearRecyclerView;

    /**
     * Holds the nested binding for the included toolbar, not the raw toolbar view.
     */
    @NonNull
    public final SupportToolBarOnlyBinding toolbar;

    @NonNull
    public final AppCompatEditText yearListEdtSearch;

    @NonNull
    public final ImageView yearListImgClearSearch;

    @NonNull
    public final RelativeLayout yearListSearchMain;

    private ActivitySelectYearBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activitySelectYear, @NonNull RecyclerView carYearRecyclerView,
            @NonNull SupportToolBarOnlyBinding toolbar, @NonNull AppCompatEditText yearListEdtSearch,
            @NonNull ImageView yearListImgClearSearch, @NonNull RelativeLayout yearListSearchMain) {
        this.rootView = rootView;
        this.activitySelectYear = activitySelectYear;
        this.carYearRecyclerView = carYearRecyclerView;
        this.toolbar = toolbar;
        this.yearListEdtSearch = yearListEdtSearch;
        this.yearListImgClearSearch = yearListImgClearSearch;
        this.yearListSearchMain = yearListSearchMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectYearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added only on request, so the result is always the layout root;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_year, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectYearBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            RelativeLayout activitySelectYear = (RelativeLayout) rootView;

            // Lookups start with the list, so a layout missing both the list and the search field
            // reports car_year_recyclerView.
            id = R.id.car_year_recyclerView;
            RecyclerView carYearRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (carYearRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar's nested binding is built in the middle of the sequence; if a later
            // lookup fails, it is discarded along with the throw.
            SupportToolBarOnlyBinding binding_toolbar = SupportToolBarOnlyBinding.bind(toolbar);

            id = R.id.year_list_edt_search;
            AppCompatEditText yearListEdtSearch = ViewBindings.findChildViewById(rootView, id);
            if (yearListEdtSearch == null) {
                break missingId;
            }

            id = R.id.year_list_img_clear_search;
            ImageView yearListImgClearSearch = ViewBindings.findChildViewById(rootView, id);
            if (yearListImgClearSearch == null) {
                break missingId;
            }

            // The search container is the last check; passing it means all five children were
            // found.
            id = R.id.year_list_search_main;
            RelativeLayout yearListSearchMain = ViewBindings.findChildViewById(rootView, id);
            if (yearListSearchMain == null) {
                break missingId;
            }

            return new ActivitySelectYearBinding((RelativeLayout) rootView, activitySelectYear,
                    carYearRecyclerView, binding_toolbar, yearListEdtSearch, yearListImgClearSearch,
                    yearListSearchMain);
        }
        // id still holds the failed lookup. getResourceName turns it into a package-qualified
        // name, such as "com.teltanor.driver:id/year_list_search_main", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
