/*
 * Binds the yeardialog layout: a LinearLayout root holding a NumberPicker, two Buttons and a
 * TextView, each reachable through a final field. The inflate overloads inflate the layout and
 * pass its root to bind, which checks each child in a fixed order and throws on the first one
 * missing, naming it. Only when all four exist is the object built, so none of its fields is null.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class YeardialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NumberPicker numberPicker1;

    @NonNull
    public final Button yearDialogCancel;

    @NonNull
    public final Button yearDialogSelect;

    @NonNull
    public final TextView yearText;

    /**
     * Private, so instances come only from bind; the two Button parameters share a type, so
     * swapping yearDialogCancel and yearDialogSelect in the call at the end of bind would compile
     * but bind the buttons the wrong way round.
     */
    private YeardialogBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker numberPicker1,
            @NonNull Button yearDialogCancel, @NonNull Button yearDialogSelect,
            @NonNull TextView yearText) {
        this.rootView = rootView;
        this.numberPicker1 = numberPicker1;
        this.yearDialogCancel = yearDialogCancel;
        this.yearDialogSelect = yearDialogSelect;
        this.yearText = yearText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YeardialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YeardialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.yeardialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YeardialogBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id is missing.
        int id;
        missingId: {
            // Checked in this order, so if both year_dialog_cancel and year_text are missing, the
            // message names year_dialog_cancel.
            id = R.id.numberPicker1;
            NumberPicker numberPicker1 = ViewBindings.findChildViewById(rootView, id);
            if (numberPicker1 == null) {
                break missingId;
            }

            id = R.id.year_dialog_cancel;
            Button yearDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (yearDialogCancel == null) {
                break missingId;
            }

            id = R.id.year_dialog_select;
            Button yearDialogSelect = ViewBindings.findChildViewById(rootView, id);
            if (yearDialogSelect == null) {
                break missingId;
            }

            id = R.id.year_text;
            TextView yearText = ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout; a root of another type throws ClassCastException
            // here even though all four lookups succeeded.
            return new YeardialogBinding((LinearLayout) rootView, numberPicker1, yearDialogCancel, yearDialogSelect, yearText);
        }
        // Turns the failed id into its full resource name, for example
        // "com.teltanor.driver:id/year_text", for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
