/*
 * Gives typed access to the views of the activity_car_fual layout: a search field, a clear-search
 * image, a RecyclerView, a search container and an included toolbar held as its own
 * SupportToolbarCustomBinding. Callers get an instance from inflate, which builds the view tree
 * and hands it to bind, or they call bind on a tree they already have. bind looks up each required
 * view by id and throws a NullPointerException naming the first id it cannot find. Because the
 * constructor is private and only bind calls it, an instance is built only with every field set.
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

public final class ActivityCarFualBinding implements ViewBinding {
    /**
     * The top of the inflated tree; bind stores the same object here and in activitySelectCarFuel.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activitySelectCarFuel;

    @NonNull
    public final AppCompatEditText carFuelTypeEdtSearch;

    @NonNull
    public final ImageView carFuelTypeImgClearSearch;

    @NonNull
    public final RecyclerView carFuelTypeRecyclerView;

    @NonNull
    public final RelativeLayout carFuelTypeSearchMain;

    /**
     * Binding of the included toolbar layout, built from the view with id toolbar, so the
     * toolbar's own children are reached through this object rather than as fields here.
     */
    @NonNull
    public final SupportToolbarCustomBinding toolbar;

    /**
     * Private, so every instance comes from bind after each view has been found; the fields are
     * final and set once here.
     */
    private ActivityCarFualBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activitySelectCarFuel,
            @NonNull AppCompatEditText carFuelTypeEdtSearch,
            @NonNull ImageView carFuelTypeImgClearSearch,
            @NonNull RecyclerView carFuelTypeRecyclerView,
            @NonNull RelativeLayout carFuelTypeSearchMain,
            @NonNull SupportToolbarCustomBinding toolbar) {
        this.rootView = rootView;
        this.activitySelectCarFuel = activitySelectCarFuel;
        this.carFuelTypeEdtSearch = carFuelTypeEdtSearch;
        this.carFuelTypeImgClearSearch = carFuelTypeImgClearSearch;
        this.carFuelTypeRecyclerView = carFuelTypeRecyclerView;
        this.carFuelTypeSearchMain = carFuelTypeSearchMain;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the tree has no parent and is not attached, so
     * the caller must place getRoot() in a hierarchy itself.
     */
    @NonNull
    public static ActivityCarFualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false even when the caller asked to attach, so the parent only
     * supplies layout params; the root is then added by hand and bound. When attachToParent is
     * true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ActivityCarFualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_car_fual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarFualBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // The root view itself serves as activitySelectCarFuel, because
            // ViewBindings.findChildViewById searches only below the root; a root that is not a
            // RelativeLayout throws ClassCastException here, before any id is checked.
            RelativeLayout activitySelectCarFuel = (RelativeLayout) rootView;

            // Lookups run in a fixed order, so when several views are missing the error names the
            // first one in this sequence, e.g. a layout lacking both the search field and the
            // toolbar reports car_fuel_type_edt_search.
            id = R.id.car_fuel_type_edt_search;
            AppCompatEditText carFuelTypeEdtSearch = ViewBindings.findChildViewById(rootView, id);
            if (carFuelTypeEdtSearch == null) {
                break missingId;
            }

            id = R.id.car_fuel_type_img_clear_search;
            ImageView carFuelTypeImgClearSearch = ViewBindings.findChildViewById(rootView, id);
            if (carFuelTypeImgClearSearch == null) {
                break missingId;
            }

            id = R.id.car_fuel_type_recyclerView;
            RecyclerView carFuelTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (carFuelTypeRecyclerView == null) {
                break missingId;
            }

            id = R.id.car_fuel_type_search_main;
            RelativeLayout carFuelTypeSearchMain = ViewBindings.findChildViewById(rootView, id);
            if (carFuelTypeSearchMain == null) {
                break missingId;
            }

            // The toolbar is fetched as a plain View and passed to
            // SupportToolbarCustomBinding.bind, which does its own lookups and may throw for views
            // missing inside the included layout.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

            return new ActivityCarFualBinding((RelativeLayout) rootView, activitySelectCarFuel,
                    carFuelTypeEdtSearch, carFuelTypeImgClearSearch, carFuelTypeRecyclerView,
                    carFuelTypeSearchMain, binding_toolbar);
        }
        // Reached only via break; id still holds the last id assigned, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
