/*
 * Inflates or wraps activity_request_commission: a form under a RelativeLayout root with seven
 * label TextViews, seven EditTexts, reset and submit buttons, a plain separator view and an
 * included toolbar. inflate always builds the tree detached and delegates to bind, which looks up
 * all eighteen children by id in a fixed order. The result is either a binding with every field
 * non-null or a NullPointerException naming the first id that was not found. Callers read and
 * write the form through the public final fields; nothing here holds state beyond those view
 * references.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityRequestCommissionBinding implements ViewBinding {
    /**
     * rootView and activityRequestCommissionMainLayout hold the same RelativeLayout; getRoot
     * returns this one.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The layout root itself, cast rather than looked up, so it is never reported missing.
     */
    @NonNull
    public final RelativeLayout activityRequestCommissionMainLayout;

    /**
     * Seven label TextViews, paired by name with the seven EditTexts below. They are separate
     * views from the inputs and are looked up by their own ids, so renaming either id in the
     * layout makes bind throw.
     */
    @NonNull
    public final TextView labelRequestCommissionTvAccountHolderName;

    @NonNull
    public final TextView labelRequestCommissionTvAccountNumber;

    @NonNull
    public final TextView labelRequestCommissionTvAmount;

    @NonNull
    public final TextView labelRequestCommissionTvBankName;

    @NonNull
    public final TextView labelRequestCommissionTvBranchCity;

    @NonNull
    public final TextView labelRequestCommissionTvBranchName;

    @NonNull
    public final TextView labelRequestCommissionTvIfscCode;

    /**
     * The buttons are only located; no listeners are attached here, so the owning screen must
     * register its own.
     */
    @NonNull
    public final Button requestCommissionBtnReset;

    @NonNull
    public final Button requestCommissionBtnSubmit;

    /**
     * Each input field is found under the exact id spelled in the layout, including
     * request_commission_edt_ammount, and the Java field name follows that spelling.
     */
    @NonNull
    public final EditText requestCommissionEdtAccountHolderName;

    @NonNull
    public final EditText requestCommissionEdtAccountNo;

    @NonNull
    public final EditText requestCommissionEdtAmmount;

    @NonNull
    public final EditText requestCommissionEdtBankName;

    @NonNull
    public final EditText requestCommissionEdtBranchCity;

    @NonNull
    public final EditText requestCommissionEdtBranchName;

    @NonNull
    public final EditText requestCommissionEdtIfscCode;

    /**
     * A plain View found under the id seprater. Because it is typed View, any widget type declared
     * in the layout satisfies the assignment.
     */
    @NonNull
    public final View seprater;

    /**
     * Holds the binding of the included toolbar layout instead of the raw view.
     */
    @NonNull
    public final SupportToolbarCustomBinding toolbar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself performs no checks.
     */
    private ActivityRequestCommissionBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityRequestCommissionMainLayout,
            @NonNull TextView labelRequestCommissionTvAccountHolderName,
            @NonNull TextView labelRequestCommissionTvAccountNumber,
            @NonNull TextView labelRequestCommissionTvAmount,
            @NonNull TextView labelRequestCommissionTvBankName,
            @NonNull TextView labelRequestCommissionTvBranchCity,
            @NonNull TextView labelRequestCommissionTvBranchName,
            @NonNull TextView labelRequestCommissionTvIfscCode, @NonNull Button requestCommissionBtnReset,
            @NonNull Button requestCommissionBtnSubmit,
            @NonNull EditText requestCommissionEdtAccountHolderName,
            @NonNull EditText requestCommissionEdtAccountNo, @NonNull EditText requestCommissionEdtAmmount,
            @NonNull EditText requestCommissionEdtBankName,
            @NonNull EditText requestCommissionEdtBranchCity,
            @NonNull EditText requestCommissionEdtBranchName,
            @NonNull EditText requestCommissionEdtIfscCode, @NonNull View seprater,
            @NonNull SupportToolbarCustomBinding toolbar) {
        this.rootView = rootView;
        this.activityRequestCommissionMainLayout = activityRequestCommissionMainLayout;
        this.labelRequestCommissionTvAccountHolderName = labelRequestCommissionTvAccountHolderName;
        this.labelRequestCommissionTvAccountNumber = labelRequestCommissionTvAccountNumber;
        this.labelRequestCommissionTvAmount = labelRequestCommissionTvAmount;
        this.labelRequestCommissionTvBankName = labelRequestCommissionTvBankName;
        this.labelRequestCommissionTvBranchCity = labelRequestCommissionTvBranchCity;
        this.labelRequestCommissionTvBranchName = labelRequestCommissionTvBranchName;
        this.labelRequestCommissionTvIfscCode = labelRequestCommissionTvIfscCode;
        this.requestCommissionBtnReset = requestCommissionBtnReset;
        this.requestCommissionBtnSubmit = requestCommissionBtnSubmit;
        this.requestCommissionEdtAccountHolderName = requestCommissionEdtAccountHolderName;
        this.requestCommissionEdtAccountNo = requestCommissionEdtAccountNo;
        this.requestCommissionEdtAmmount = requestCommissionEdtAmmount;
        this.requestCommissionEdtBankName = requestCommissionEdtBankName;
        this.requestCommissionEdtBranchCity = requestCommissionEdtBranchCity;
        this.requestCommissionEdtBranchName = requestCommissionEdtBranchName;
        this.requestCommissionEdtIfscCode = requestCommissionEdtIfscCode;
        this.seprater = seprater;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached.
     */
    @NonNull
    public static ActivityRequestCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRequestCommissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view manually keeps the returned value the
        // layout root in both cases; inflating straight into the parent would return the parent
        // instead. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_request_commission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRequestCommissionBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sits inside this labeled block. Any null result breaks out to the throw
        // below with id still set to the id that failed. The return at the end of the block is
        // reached only when all eighteen lookups succeed.
        missingId: {
            RelativeLayout activityRequestCommissionMainLayout = (RelativeLayout) rootView;

            // findChildViewById searches the root's children rather than the root itself, so these
            // ids must sit below the RelativeLayout.
            id = R.id.label_request_commission_tv_account_holder_name;
            TextView labelRequestCommissionTvAccountHolderName = ViewBindings.findChildViewById(rootView, id);
            if (labelRequestCommissionTvAccountHolderName == null) {
                break missingId;
            }

            id = R.id.label_request_commission_tv_account_number;
            TextView labelRequestCommissionTvAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (labelRequestCommissionTvAccountNumber == null) {
                break missingId;
            }

            id = R.id.label_request_commission_tv_amount;
            TextView labelRequestCommissionTvAmount = ViewBindings.findChildViewById(rootView, id);
            if (labelRequestCommissionTvAmount == null) {
                break missingId;
            }

            id = R.id.label_request_commission_tv_bank_name;
            TextView labelRequestCommissionTvBankName = ViewBindings.findChildViewById(rootView, id);
            if (labelRequestCommissionTvBankName == null) {
                break missingId;
            }

            id = R.id.label_request_commission_tv_branch_city;
            TextView labelRequestCommissionTvBranchCity = ViewBindings.findChildViewById(rootView, id);
            if (labelRequestCommissionTvBranchCity == null) {
                break missingId;
            }

            id = R.id.label_request_commission_tv_branch_name;
            TextView labelRequestCommissionTvBranchName = ViewBindings.findChildViewById(rootView, id);
            if (labelRequestCommissionTvBranchName == null) {
                break missingId;
            }

            id = R.id.label_request_commission_tv_ifsc_code;
            TextView labelRequestCommissionTvIfscCode = ViewBindings.findChildViewById(rootView, id);
            if (labelRequestCommissionTvIfscCode == null) {
                break missingId;
            }

            // Order matters for the error message: if both buttons were missing, the exception
            // would name request_commission_btn_reset because it is checked first.
            id = R.id.request_commission_btn_reset;
            Button requestCommissionBtnReset = ViewBindings.findChildViewById(rootView, id);
            if (requestCommissionBtnReset == null) {
                break missingId;
            }

            id = R.id.request_commission_btn_submit;
            Button requestCommissionBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (requestCommissionBtnSubmit == null) {
                break missingId;
            }

            id = R.id.request_commission_edt_account_holder_name;
            EditText requestCommissionEdtAccountHolderName = ViewBindings.findChildViewById(rootView, id);
            if (requestCommissionEdtAccountHolderName == null) {
                break missingId;
            }

            id = R.id.request_commission_edt_account_no;
            EditText requestCommissionEdtAccountNo = ViewBindings.findChildViewById(rootView, id);
            if (requestCommissionEdtAccountNo == null) {
                break missingId;
            }

            id = R.id.request_commission_edt_ammount;
            EditText requestCommissionEdtAmmount = ViewBindings.findChildViewById(rootView, id);
            if (requestCommissionEdtAmmount == null) {
                break missingId;
            }

            id = R.id.request_commission_edt_bank_name;
            EditText requestCommissionEdtBankName = ViewBindings.findChildViewById(rootView, id);
            if (requestCommissionEdtBankName == null) {
                break missingId;
            }

            id = R.id.request_commission_edt_branch_city;
            EditText requestCommissionEdtBranchCity = ViewBindings.findChildViewById(rootView, id);
            if (requestCommissionEdtBranchCity == null) {
                break missingId;
            }

            id = R.id.request_commission_edt_branch_name;
            EditText requestCommissionEdtBranchName = ViewBindings.findChildViewById(rootView, id);
            if (requestCommissionEdtBranchName == null) {
                break missingId;
            }

            id = R.id.request_commission_edt_ifsc_code;
            EditText requestCommissionEdtIfscCode = ViewBindings.findChildViewById(rootView, id);
            if (requestCommissionEdtIfscCode == null) {
                break missingId;
            }

            id = R.id.seprater;
            View seprater = ViewBindings.findChildViewById(rootView, id);
            if (seprater == null) {
                break missingId;
            }

            // The toolbar is found as a plain View and then passed to its binding class, which
            // builds the nested binding from it.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

            // Every argument is non-null at this point, matching the @NonNull fields.
            return new ActivityRequestCommissionBinding((RelativeLayout) rootView,
                    activityRequestCommissionMainLayout, labelRequestCommissionTvAccountHolderName,
                    labelRequestCommissionTvAccountNumber, labelRequestCommissionTvAmount,
                    labelRequestCommissionTvBankName, labelRequestCommissionTvBranchCity,
                    labelRequestCommissionTvBranchName, labelRequestCommissionTvIfscCode,
                    requestCommissionBtnReset, requestCommissionBtnSubmit,
                    requestCommissionEdtAccountHolderName, requestCommissionEdtAccountNo,
                    requestCommissionEdtAmmount, requestCommissionEdtBankName,
                    requestCommissionEdtBranchCity, requestCommissionEdtBranchName,
                    requestCommissionEdtIfscCode, seprater, binding_toolbar);
        }
        // Reached only by a break, with id naming the failed lookup. getResourceName turns it into
        // the package-qualified name, such as "com.teltanor.driver:id/seprater" when the separator
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
