/*
 * Collects and submits the driver's PAN card details through the same DocumentPhotoActivity hooks
 * as the insurance screen. requestDetails fetches the stored record, showDetails fills the four
 * fields and the stored photo, and fields returns the trimmed values at submit time. The date of
 * birth comes from a dialog that allows no day after today, and onDateSet writes it back as
 * formatted text. Activity results are left to the base class, since onActivityResult is not
 * overridden here.
 */
package com.teltanor.driver.profileModule.newprofile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.profileModule.activity.DocumentPhotoActivity;
import com.teltanor.driver.profileModule.model.PanCardModel;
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
 * Screen for the driver's PAN card: number, name as on the card, father's name, date of birth and
 * a photo of the card. "panSectionStatus" 1 and 3 make it read-only.
 */
public class PanCardDetailMergeActivity extends DocumentPhotoActivity implements DatePickerDialog.OnDateSetListener {
    private AppCompatEditText mEdtPanNumber, mEdtNameAsPerPan, mEdtFatherName, mEdtDateOfBirth;
    private int panSectionStatus;
    private PanCardModel panCardModel;

    public PanCardDetailMergeActivity() {
        // Same argument order as the insurance screen, with this document's keys and upload
        // constant.
        super("panCardImage", UserFunctions.UPLOAD_PAN_CARD_DETAILS, "PanCardDetails", "pref_photo_pan_card");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_pancard_detail_merge, "Pan Card Details");
        // Defaults to 0, which means editable, when the extra is absent.
        panSectionStatus = getIntent().getIntExtra("panSectionStatus", 0);
        // Views must be bound before loadDetails, since showDetails writes into them.
        init();
        loadDetails();
    }

    private void init() {
        mEdtPanNumber = findViewById(R.id.pan_card_number_edt);
        mEdtNameAsPerPan = findViewById(R.id.name_as_per_pan_edt);
        mEdtFatherName = findViewById(R.id.father_name_edt);
        mEdtDateOfBirth = findViewById(R.id.pan_date_of_birth_edt);

        // Disabled fields also ignore taps, so the birth-date dialog cannot open on a locked form.
        if (panSectionStatus == 1 || panSectionStatus == 3) {
            mEdtPanNumber.setEnabled(false);
            mEdtNameAsPerPan.setEnabled(false);
            mEdtFatherName.setEnabled(false);
            mEdtDateOfBirth.setEnabled(false);
            setEditable(false);
        }

        // Keeps the keyboard away so a tap reaches the click listener; the date can only come from
        // the dialog.
        mEdtDateOfBirth.setFocusable(false);
        mEdtDateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar now = Calendar.getInstance();
                // The dialog starts on today, which is also the latest allowed day, so the user
                // scrolls back to the birth year.
                DatePickerDialog dpd = DatePickerDialog.newInstance(PanCardDetailMergeActivity.this,
                        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                dpd.setMaxDate(now);
                dpd.setTitle("Select Birth Date");
                dpd.show(getSupportFragmentManager(), "Datepickerdialog");
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first empty field, so only one toast shows per tap.
                if (mEdtPanNumber.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Enter PAN Number");
                } else if (mEdtNameAsPerPan.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Enter Name As Per PAN Card");
                } else if (mEdtFatherName.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Enter Father Name");
                } else if (mEdtDateOfBirth.getText().toString().trim().length() == 0) {
                    Utils.showToast(context, "Enter Date Of Birth");
                } else {
                    submitWithPhoto("Please Upload Photo : PAN Card");
                }
            }
        });
    }

    @Override
    protected Map<String, String> fields() {
        // Keys are the request field names; the trimmed values match what the submit check saw.
        Map<String, String> fields = new HashMap<>();
        fields.put("panNumber", mEdtPanNumber.getText().toString().trim());
        fields.put("nameAsPerPancard", mEdtNameAsPerPan.getText().toString().trim());
        fields.put("fatherName", mEdtFatherName.getText().toString().trim());
        fields.put("dateOfBirth", mEdtDateOfBirth.getText().toString().trim());
        return fields;
    }

    @Override
    protected void requestDetails(AsyncHttpResponseHandler handler) {
        mUserFunction.getPanCardDetails(driverId, handler);
    }

    @Override
    protected void showDetails(JSONObject jsonObject) {
        // Null getters from missing JSON keys leave the matching fields empty.
        panCardModel = new Gson().fromJson(jsonObject.toString(), PanCardModel.class);
        mEdtPanNumber.setText(panCardModel.getPanNumber());
        mEdtNameAsPerPan.setText(panCardModel.getNameAsPerPancard());
        mEdtFatherName.setText(panCardModel.getFatherName());
        mEdtDateOfBirth.setText(panCardModel.getDateOfBirth());
        showStoredPhoto(panCardModel.getPanCardImage());
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only the date of the current Calendar is replaced; the format drops the time.
        Calendar selected = Calendar.getInstance();
        selected.set(year, monthOfYear, dayOfMonth);
        // Example: monthOfYear 11 and dayOfMonth 1 give "01 Dec, " followed by the year under an
        // English locale, because months arrive zero-based.
        mEdtDateOfBirth.setText(new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(selected.getTime()));
    }
}
