/*
 * Inflates or wraps activity_select_car_details, whose RelativeLayout root is the only view it
 * exposes. bind performs no child lookups, so it cannot throw a missing-view error. It only
 * rejects a null root and casts it.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltanor.driver.R;

public final class ActivitySelectCarDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, since the root itself holds this id.
     */
    @NonNull
    public final RelativeLayout activitySelectCarDetails;

    private ActivitySelectCarDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activitySelectCarDetails) {
        this.rootView = rootView;
        this.activitySelectCarDetails = activitySelectCarDetails;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A detached inflate followed by an optional addView keeps the returned view the layout
        // root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_car_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectCarDetailsBinding bind(@NonNull View rootView) {
        // Gives a clear "rootView" message; without it the cast below would pass null through into
        // the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout activitySelectCarDetails = (RelativeLayout) rootView;

        return new ActivitySelectCarDetailsBinding((RelativeLayout) rootView, activitySelectCarDetails);
    }
}
