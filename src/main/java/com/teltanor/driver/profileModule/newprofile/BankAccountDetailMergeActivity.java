/*
 * Builds on DocumentPhotoActivity. The constructor hands the superclass four fixed strings.
 * onCreate sets the layout and title, reads the section status, wires the views in init and then
 * calls loadDetails. The overrides supply the account-specific parts: fields gives the three
 * trimmed values to send, requestDetails asks UserFunctions for the stored account with the
 * handler it is given, and showDetails parses a reply into AccountDetailsModel and fills the form.
 * init runs before loadDetails so the edit texts exist before any reply is shown.
 */
package com.teltanor.driver.profileModule.newprofile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.profileModule.activity.DocumentPhotoActivity;
import com.teltanor.driver.profileModule.model.AccountDetailsModel;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Screen for the driver's bank account: holder name, account number, IFSC code and a cheque or
 * passbook photo. "accountSectionStatus" 1 and 3 make it read-only.
 */
public class BankAccountDetailMergeActivity extends DocumentPhotoActivity {
    private AppCompatEditText mEdtAccountName, mEdtAccountNo, mEdtIfscCode;
    /**
     * Read from the intent extra of the same name; 0 when absent, which leaves the form editable.
     */
    private int accountSectionStatus;
    private AccountDetailsModel accountDetailsModel;

    public BankAccountDetailMergeActivity() {
        // The first string is the same key AccountDetailsModel reads the cheque or passbook photo
        // from.
        super("chequePassbookPhoto", UserFunctions.UPLOAD_ACCOUNT_DETAILS, "AccountDetails", "pref_photo_cheque");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_bank_detail_merge, "Account Details");
        accountSectionStatus = getIntent().getIntExtra("accountSectionStatus", 0);
        init();
        loadDetails();
    }

    private void init() {
        mEdtAccountName = findViewById(R.id.bank_detail_account_name_edt);
        mEdtAccountNo = findViewById(R.id.bank_detail_account_no_edt);
        mEdtIfscCode = findViewById(R.id.ifsc_code_edt);

        // Statuses 1 and 3 disable the three inputs and also call setEditable(false) in the
        // superclass.
        if (accountSectionStatus == 1 || accountSectionStatus == 3) {
            mEdtAccountName.setEnabled(false);
            mEdtAccountNo.setEnabled(false);
            mEdtIfscCode.setEnabled(false);
            setEditable(false);
        }

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in field order and stop at the first empty one, so only one toast
                // shows; whitespace-only input counts as empty because of trim.
                if (mEdtAccountName.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Enter Account Holder Name");
                } else if (mEdtAccountNo.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Enter Account Number");
                } else if (mEdtIfscCode.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Enter IFSC Code");
                } else {
                    // Reached only when all three fields are filled; submitWithPhoto gets the
                    // cheque or passbook prompt text.
                    submitWithPhoto("Please Upload Photo : Cheque / Passbook");
                }
            }
        });
    }

    @Override
    protected Map<String, String> fields() {
        // Keys match the JSON names in AccountDetailsModel, and values are trimmed as in
        // validation, so what is checked is what is sent.
        Map<String, String> fields = new HashMap<>();
        fields.put("accountHolderName", mEdtAccountName.getText().toString().trim());
        fields.put("accountNumber", mEdtAccountNo.getText().toString().trim());
        fields.put("ifscCode", mEdtIfscCode.getText().toString().trim());
        return fields;
    }

    @Override
    protected void requestDetails(AsyncHttpResponseHandler handler) {
        mUserFunction.getAccountDetails(driverId, handler);
    }

    @Override
    protected void showDetails(JSONObject jsonObject) {
        // Gson maps the whole reply object: keys it does not know are ignored, and missing ones
        // stay null, so setText shows an empty field.
        accountDetailsModel = new Gson().fromJson(jsonObject.toString(), AccountDetailsModel.class);
        mEdtAccountName.setText(accountDetailsModel.getAccountHolderName());
        mEdtAccountNo.setText(accountDetailsModel.getAccountNumber());
        mEdtIfscCode.setText(accountDetailsModel.getIfscCode());
        showStoredPhoto(accountDetailsModel.getChequePassbookPhoto());
    }
}
