/*
 * Collects and submits the taxi insurance details by filling in hooks that DocumentPhotoActivity
 * declares. requestDetails asks the server for the stored record, showDetails fills the form from
 * it, and fields supplies the typed values at submit time. The company and expiry fields are
 * pickers, not text entry: a tap opens SelectInsuranceCompanyActivity or a date dialog, and the
 * answer comes back through onActivityResult or onDateSet. The submit button checks the three text
 * fields in screen order before the photo step runs.
 */
package com.teltanor.driver.profileModule.newprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.profileModule.activity.DocumentPhotoActivity;
import com.teltanor.driver.profileModule.activity.SelectInsuranceCompanyActivity;
import com.teltanor.driver.profileModule.model.InsuranceModel;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Screen for the taxi insurance: policy number, company (picked from SelectInsuranceCompanyActivity),
 * expiry date and a photo of the policy. "insuranceSectionStatus" 1 and 3 make it read-only.
 */
public class InsuranceMergeActivity extends DocumentPhotoActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Tags the company-picker request so onActivityResult can tell its answer apart from any other
     * result this activity receives, including those the base class handles.
     */
    private final int REQUEST_CODE_SELECT_COMPANY = 101;
    private AppCompatEditText mEdtInsuranceNumber, mEdtExpiryDate;
    private EditText mEdtCompanyName;
    private int insuranceSectionStatus;
    private InsuranceModel insuranceModel;

    public InsuranceMergeActivity() {
        // Gives the base class this document's key strings and the UserFunctions upload constant;
        // the PAN card screen passes its own set in the same order.
        super("photoInsurance", UserFunctions.UPLOAD_TAXI_INSURANCE_DETAILS, "CabInsurance", "pref_taxi_insurance");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_insurance_merge, "Taxi Insurance");
        // A missing extra gives 0, which leaves the form editable; only 1 and 3 lock it.
        insuranceSectionStatus = getIntent().getIntExtra("insuranceSectionStatus", 0);
        // init must run before loadDetails, because showDetails writes into the views that init
        // binds.
        init();
        loadDetails();
    }

    private void init() {
        mEdtInsuranceNumber = findViewById(R.id.insurance_number_edt);
        mEdtCompanyName = findViewById(R.id.insurance_detail_company_name_edt);
        mEdtExpiryDate = findViewById(R.id.insurance_expiry_date_edt);

        // Disabling the fields also stops the click listeners below from firing, so a locked form
        // cannot open the pickers either.
        if (insuranceSectionStatus == 1 || insuranceSectionStatus == 3) {
            mEdtInsuranceNumber.setEnabled(false);
            mEdtCompanyName.setEnabled(false);
            mEdtExpiryDate.setEnabled(false);
            setEditable(false);
        }

        // With focus off, a tap never brings up the keyboard and goes straight to the click
        // listener, so the name can only come from the picker.
        mEdtCompanyName.setFocusable(false);
        mEdtCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, SelectInsuranceCompanyActivity.class), REQUEST_CODE_SELECT_COMPANY);
            }
        });
        mEdtExpiryDate.setFocusable(false);
        mEdtExpiryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar now = Calendar.getInstance();
                // The dialog opens on today, and the monthOfYear it hands back is zero-based like
                // Calendar.MONTH.
                DatePickerDialog dpd = DatePickerDialog.newInstance(InsuranceMergeActivity.this,
                        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                // No expiry date before today can be picked.
                dpd.setMinDate(now);
                dpd.setTitle("Select Insurance Expiry Date");
                dpd.show(getSupportFragmentManager(), "Datepickerdialog");
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first empty field is reported, one toast per tap; trim makes an entry
                // of only spaces count as empty.
                if (mEdtInsuranceNumber.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Enter Insurance Number");
                } else if (mEdtCompanyName.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Select Insurance Company");
                } else if (mEdtExpiryDate.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Enter Insurance Expiry Date");
                } else {
                    submitWithPhoto("Please Upload Insurance");
                }
            }
        });
    }

    @Override
    protected Map<String, String> fields() {
        // Values are trimmed the same way as in the submit check, so what is sent matches what was
        // validated.
        Map<String, String> fields = new HashMap<>();
        fields.put("insuranceNumber", mEdtInsuranceNumber.getText().toString().trim());
        fields.put("insuranceCompany", mEdtCompanyName.getText().toString().trim());
        fields.put("insuranceExpiryDate", mEdtExpiryDate.getText().toString().trim());
        return fields;
    }

    @Override
    protected void requestDetails(AsyncHttpResponseHandler handler) {
        mUserFunction.getInsuranceDetails(driverId, handler);
    }

    @Override
    protected void showDetails(JSONObject jsonObject) {
        // Gson maps the JSON keys onto InsuranceModel; a missing key leaves its getter null, and
        // setText(null) shows an empty field.
        insuranceModel = new Gson().fromJson(jsonObject.toString(), InsuranceModel.class);
        mEdtInsuranceNumber.setText(insuranceModel.getInsuranceNumber());
        mEdtCompanyName.setText(insuranceModel.getInsuranceCompany());
        mEdtExpiryDate.setText(insuranceModel.getInsuranceExpiryDate());
        showStoredPhoto(insuranceModel.getPhotoInsurance());
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // getInstance carries the current time of day; only the date part is replaced, and the
        // format shows no time anyway.
        Calendar selected = Calendar.getInstance();
        selected.set(year, monthOfYear, dayOfMonth);
        // Example: monthOfYear 0 and dayOfMonth 5 give "05 Jan, " followed by the four-digit year
        // under an English default locale; this exact text is what fields later sends.
        mEdtExpiryDate.setText(new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(selected.getTime()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is called first so that results meant for the base class are still handled.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current company name as it was.
        if (requestCode == REQUEST_CODE_SELECT_COMPANY && resultCode == RESULT_OK) {
            mEdtCompanyName.setText(data.getStringExtra("companyName"));
        }
    }
}
