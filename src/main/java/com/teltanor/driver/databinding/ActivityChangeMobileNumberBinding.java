/*
 * Binds the activity_change_mobile_number layout to typed fields: a Button, two EditText inputs, a
 * LinearLayout and an included toolbar wrapped as ToolbarDriverProfileBinding. inflate creates the
 * tree and passes it to bind. bind checks the ids one by one and throws a NullPointerException
 * naming the first missing one, so an instance exists only with all views present.
 * changeMobileNumberMain is not looked up but is the root itself.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityChangeMobileNumberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button changeMobileBtnChange;

    @NonNull
    public final EditText changeMobileEdtCurrentNo;

    @NonNull
    public final EditText changeMobileEdtNewNo;

    /**
     * Holds the same RelativeLayout as rootView.
     */
    @NonNull
    public final RelativeLayout changeMobileNumberMain;

    @NonNull
    public final LinearLayout layoutMainMobile;

    @NonNull
    public final ToolbarDriverProfileBinding toolbar;

    /**
     * Only bind calls this, passing the root as both rootView and changeMobileNumberMain.
     */
    private ActivityChangeMobileNumberBinding(@NonNull RelativeLayout rootView,
            @NonNull Button changeMobileBtnChange, @NonNull EditText changeMobileEdtCurrentNo,
            @NonNull EditText changeMobileEdtNewNo,
            @NonNull RelativeLayout changeMobileNumberMain,
            @NonNull LinearLayout layoutMainMobile,
            @NonNull ToolbarDriverProfileBinding toolbar) {
        this.rootView = rootView;
        this.changeMobileBtnChange = changeMobileBtnChange;
        this.changeMobileEdtCurrentNo = changeMobileEdtCurrentNo;
        this.changeMobileEdtNewNo = changeMobileEdtNewNo;
        this.changeMobileNumberMain = changeMobileNumberMain;
        this.layoutMainMobile = layoutMainMobile;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, leaving the root detached.
     */
    @NonNull
    public static ActivityChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; when attachToParent is true the root is added with addView,
     * which requires parent to be non-null.
     */
    @NonNull
    public static ActivityChangeMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_mobile_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below, so the reported id is the first missing one in that order,
     * e.g. a layout lacking both inputs reports change_mobile_edt_current_no.
     */
    @NonNull
    public static ActivityChangeMobileNumberBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.change_mobile_btn_change;
            Button changeMobileBtnChange = ViewBindings.findChildViewById(rootView, id);
            if (changeMobileBtnChange == null) {
                break missingId;
            }

            id = R.id.change_mobile_edt_current_no;
            EditText changeMobileEdtCurrentNo = ViewBindings.findChildViewById(rootView, id);
            if (changeMobileEdtCurrentNo == null) {
                break missingId;
            }

            id = R.id.change_mobile_edt_new_no;
            EditText changeMobileEdtNewNo = ViewBindings.findChildViewById(rootView, id);
            if (changeMobileEdtNewNo == null) {
                break missingId;
            }

            // The root is cast only after three lookups, so for a root that is not a
            // RelativeLayout a missing button or input is reported first; otherwise this line
            // throws ClassCastException.
            RelativeLayout changeMobileNumberMain = (RelativeLayout) rootView;

            id = R.id.layout_main_mobile;
            LinearLayout layoutMainMobile = ViewBindings.findChildViewById(rootView, id);
            if (layoutMainMobile == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The included toolbar is bound last, and ToolbarDriverProfileBinding.bind may throw
            // for a view missing inside it.
            ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

            return new ActivityChangeMobileNumberBinding((RelativeLayout) rootView,
                    changeMobileBtnChange, changeMobileEdtCurrentNo, changeMobileEdtNewNo,
                    changeMobileNumberMain, layoutMainMobile, binding_toolbar);
        }
        // id holds the failed lookup's value; getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
