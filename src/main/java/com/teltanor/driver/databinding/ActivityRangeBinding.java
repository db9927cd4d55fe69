/*
 * Inflates or wraps the activity_range layout, whose root is a ConstraintLayout and which has no
 * child views to look up. Both inflate overloads end in bind, which casts the root and stores it
 * twice: once as the private root and once as the public main field.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltanor.driver.R;

public final class ActivityRangeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView, because the layout's root view itself carries the id exposed
     * here.
     */
    @NonNull
    public final ConstraintLayout main;

    private ActivityRangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRangeBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message "rootView"; without this check the cast
        // below would pass null through and the binding would store it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ConstraintLayout main = (ConstraintLayout) rootView;

        return new ActivityRangeBinding((ConstraintLayout) rootView, main);
    }
}
