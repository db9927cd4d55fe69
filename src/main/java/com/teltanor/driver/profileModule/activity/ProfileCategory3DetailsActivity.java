/*
 * Edits one document section's typed details inside a single shared layout. onCreate reads
 * "category_type", binds the fields of all six forms and hides every submit button. preparedView
 * then shows one form, fills it from the model or fitness date passed in, and picks that form's
 * submit button, shown only when the passed status is 0 or 2. Submit runs readDetails to check and
 * copy the form into the model, then saveDetails, which either calls the server and waits for
 * status 1 or goes straight to returnDetails. The RC form also opens manufacturer and model
 * pickers, whose results update rcBookModel.
 */
package com.teltanor.driver.profileModule.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.profileModule.model.AccountDetailsModel;
import com.teltanor.driver.profileModule.model.DriverModel;
import com.teltanor.driver.profileModule.model.InsuranceModel;
import com.teltanor.driver.profileModule.model.PanCardModel;
import com.teltanor.driver.profileModule.model.RCBookModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details form of one document section, chosen by "category_type": the model that the caller
 * hands over fills the form, and submit returns the filled model with RESULT_OK. RC book, driving
 * license and fitness details are saved to the server first. In section status 2 the values are
 * also kept in the preferences that the caller restores its draft from.
 */
public class ProfileCategory3DetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes of the two RC pickers, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_MANUFACTURER = 301;
    private static final int REQUEST_CODE_MODEL = 302;

    /**
     * Set once from the intent; every branch compares it with one of six strings: "rc_book",
     * "driver_details", "insurance_details", "account_details", "pan_details" or "taxi_fitness".
     */
    private String categoryType = "";
    /**
     * Read from a category-specific extra with default 0; it decides whether submit shows and
     * whether returnDetails writes preferences.
     */
    private int sectionStatus;
    /**
     * After preparedView only the model of the current category is non-null; the fitness category
     * uses none of them.
     */
    private RCBookModel rcBookModel;
    private DriverModel driverModel;
    private InsuranceModel insuranceModel;
    private AccountDetailsModel accountDetailsModel;
    private PanCardModel panCardModel;
    /**
     * The fitness category has no model, so this string carries its expiry date in and out.
     */
    private String fitnessExpiryDate;

    private Toolbar mToolbar;
    private TextView mTitle;
    private LinearLayout mErrorLayout, mLayoutMain;
    private Button mBtnhelp, mBtnSubmit;
    /**
     * The views of all six forms live in one layout; only the chosen form's container is made
     * visible, but every field is bound.
     */
    private EditText mEdtSeries1, mEdtSeries2, mEdtSeries3, mEdtSeries4, mEdtRcOwnerName, mEdtChassisNo, mEdtRcExpiryDate, mEdtRegistrationDate;
    private TextView mTvManufacturer, mTvModel, mTvFuelType, mTvYear;
    private RelativeLayout layoutRcCarManufacturer, layoutRcCarModel;
    private EditText mEdtNameAsPerDl, mEdtLicenseNumber, mEdtLicenseExpiryDate, mEdtTaxiBadgeNo, mEdtBirthDate;
    private EditText mEdtInsuranceNumber, mEdtInsuranceCompany, mEdtInsuranceExpiryDate;
    private EditText mEdtAccountHolderName, mEdtAccountNumber, mEdtIfscCode;
    private EditText mEdtPanNumber, mEdtNameAsPerPan, mEdtFatherName, mEdtPanBirthDate;
    private EditText mEdtFitnessExpiryDate;

    private UserFunctions mUserFunctions;
    private ConnectionDetector mConnectionDetector;
    /**
     * A dialog of this screen's own, used around the three server saves; showProgress replaces any
     * earlier one.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_category3_details);
        FontUtils.setCustomFont(findViewById(R.id.layout_category_3_main), getAssets());
        categoryType = getIntent().getStringExtra("category_type");
        initComponents();
        setUpToolBar();
        // The order matters: preparedView writes into mTitle, set by setUpToolBar, and into views
        // bound by initComponents.
        preparedView();
    }

    private void initComponents() {
        mUserFunctions = new UserFunctions(this);
        mConnectionDetector = new ConnectionDetector(this);
        mErrorLayout = findViewById(R.id.category_3_details_error_layout);
        mLayoutMain = findViewById(R.id.layout_category_3_main);
        mBtnhelp = findViewById(R.id.call_support_btn);

        mEdtSeries1 = findViewById(R.id.rc_book_edt_series1);
        mEdtSeries2 = findViewById(R.id.rc_book_edt_series2);
        mEdtSeries3 = findViewById(R.id.rc_book_edt_series3);
        mEdtSeries4 = findViewById(R.id.rc_book_edt_series4);
        mEdtRcOwnerName = findViewById(R.id.driver_profile_edt_car_owner_name);
        mEdtChassisNo = findViewById(R.id.rc_book_chassis_number_edt);
        mEdtRcExpiryDate = findViewById(R.id.rc_book_expiry_date_edt);
        mEdtRegistrationDate = findViewById(R.id.rc_book_Registration_date_edt);
        mTvManufacturer = findViewById(R.id.driver_profile_tv_car_manufacturer);
        mTvModel = findViewById(R.id.driver_profile_tv_car_model);
        mTvFuelType = findViewById(R.id.driver_profile_tv_car_fuel_type);
        mTvYear = findViewById(R.id.driver_profile_tv_car_year);
        layoutRcCarManufacturer = findViewById(R.id.layout_rc_car_manufacturer);
        layoutRcCarModel = findViewById(R.id.layout_rc_car_model);

        mEdtNameAsPerDl = findViewById(R.id.name_as_per_dl_edt);
        mEdtLicenseNumber = findViewById(R.id.driving_license_edt);
        mEdtLicenseExpiryDate = findViewById(R.id.driving_license_expiry_date_edt);
        mEdtTaxiBadgeNo = findViewById(R.id.driver_profile_edt_taxi_badge_no);
        mEdtBirthDate = findViewById(R.id.driving_Birth_date_edt);

        mEdtInsuranceNumber = findViewById(R.id.insurance_number_edt);
        mEdtInsuranceCompany = findViewById(R.id.insurance_detail_company_name_edt);
        mEdtInsuranceExpiryDate = findViewById(R.id.insurance_expiry_date_edt);

        mEdtAccountHolderName = findViewById(R.id.bank_detail_account_name_edt);
        mEdtAccountNumber = findViewById(R.id.bank_detail_account_no_edt);
        mEdtIfscCode = findViewById(R.id.ifsc_code_edt);

        mEdtPanNumber = findViewById(R.id.pan_card_number_edt);
        mEdtNameAsPerPan = findViewById(R.id.name_as_per_pan_edt);
        mEdtFatherName = findViewById(R.id.father_name_edt);
        mEdtPanBirthDate = findViewById(R.id.pan_date_of_birth_edt);

        mEdtFitnessExpiryDate = findViewById(R.id.fitness_expiry_date_edt);

        // Every submit button starts hidden; preparedView shows again only the chosen form's
        // button, and only when the status allows it.
        for (int id : new int[]{R.id.btn_submit_rc_details, R.id.btn_submit_driving_license_details, R.id.btn_submit_insurance_details,
                R.id.btn_submit_account_details, R.id.btn_submit_pan_card_details_details, R.id.btn_submit_fitness_certificate,
                R.id.btn_submit, R.id.btn_confirm}) {
            findViewById(id).setVisibility(View.GONE);
        }
    }

    private void setUpToolBar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mTitle = findViewById(R.id.toolbar_title);
        findViewById(R.id.toolbar_sub_title).setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels with an empty intent before going back.
                setResult(RESULT_CANCELED, new Intent());
                onBackPressed();
            }
        });
        // Tints the back icon with text_dark_color; SRC_ATOP keeps the icon's shape and changes
        // only its colour.
        Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        upArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }

    private void preparedView() {
        if (categoryType.equals("rc_book")) {
            sectionStatus = getIntent().getIntExtra("rcSectionstatus", 0);
            rcBookModel = (RCBookModel) getIntent().getSerializableExtra("rcBookModel");
            // A missing extra gives an empty model, so the form fills from its defaults and the
            // later setters have a target.
            if (rcBookModel == null)
                rcBookModel = new RCBookModel();
            findViewById(R.id.layout_category_rc_book_details).setVisibility(View.VISIBLE);
            mTitle.setText("RC Book Details");
            mEdtSeries1.setText(rcBookModel.getRegistrationNumberFirst());
            mEdtSeries2.setText(rcBookModel.getRegistrationNumberSecond());
            mEdtSeries3.setText(rcBookModel.getRegistrationNumberThird());
            mEdtSeries4.setText(rcBookModel.getRegistrationNumberFourth());
            mEdtRcOwnerName.setText(rcBookModel.getCarOwnerName());
            mEdtChassisNo.setText(rcBookModel.getChassisNumber());
            mEdtRcExpiryDate.setText(rcBookModel.getRcBookExpiryDate());
            mEdtRegistrationDate.setText(rcBookModel.getRcBookRegistrationDate());
            mTvManufacturer.setText(rcBookModel.getCarManufacturerName());
            mTvModel.setText(rcBookModel.getCarModelName());
            // Fuel type and year are shown from the model only; this form has no picker for them,
            // and saveDetails sends them on as received.
            mTvFuelType.setText(rcBookModel.getCarFuelTypeName());
            mTvYear.setText(rcBookModel.getCarPurchaseYear());
            // Only the RC form wires the two picker rows to onClick.
            layoutRcCarManufacturer.setOnClickListener(this);
            layoutRcCarModel.setOnClickListener(this);
            mBtnSubmit = findViewById(R.id.btn_submit_rc_details);
        } else if (categoryType.equals("driver_details")) {
            sectionStatus = getIntent().getIntExtra("driverDetailSectionStatus", 0);
            driverModel = (DriverModel) getIntent().getSerializableExtra("driverModel");
            if (driverModel == null)
                driverModel = new DriverModel();
            findViewById(R.id.layout_category_driving_license_details).setVisibility(View.VISIBLE);
            mTitle.setText("Driving License Details");
            mEdtNameAsPerDl.setText(driverModel.getDriverName());
            mEdtLicenseNumber.setText(driverModel.getDrivingLicenseNumber());
            mEdtLicenseExpiryDate.setText(driverModel.getDrivingLicenseExpiryDate());
            mEdtTaxiBadgeNo.setText(driverModel.getTaxiBadgeNumber());
            mEdtBirthDate.setText(driverModel.getDrivingLicenseBirthDate());
            mBtnSubmit = findViewById(R.id.btn_submit_driving_license_details);
        } else if (categoryType.equals("insurance_details")) {
            sectionStatus = getIntent().getIntExtra("insuranceSectionStatus", 0);
            insuranceModel = (InsuranceModel) getIntent().getSerializableExtra("insuranceModel");
            if (insuranceModel == null)
                insuranceModel = new InsuranceModel();
            findViewById(R.id.layout_category_insurance_details).setVisibility(View.VISIBLE);
            mTitle.setText("Insurance Details");
            mEdtInsuranceNumber.setText(insuranceModel.getInsuranceNumber());
            mEdtInsuranceCompany.setText(insuranceModel.getInsuranceCompany());
            mEdtInsuranceExpiryDate.setText(insuranceModel.getInsuranceExpiryDate());
            mBtnSubmit = findViewById(R.id.btn_submit_insurance_details);
        } else if (categoryType.equals("account_details")) {
            sectionStatus = getIntent().getIntExtra("accountSectionStatus", 0);
            accountDetailsModel = (AccountDetailsModel) getIntent().getSerializableExtra("accountDetailsModel");
            if (accountDetailsModel == null)
                accountDetailsModel = new AccountDetailsModel();
            findViewById(R.id.layout_category_account_details).setVisibility(View.VISIBLE);
            mTitle.setText("Account Details");
            mEdtAccountHolderName.setText(accountDetailsModel.getAccountHolderName());
            mEdtAccountNumber.setText(accountDetailsModel.getAccountNumber());
            mEdtIfscCode.setText(accountDetailsModel.getIfscCode());
            mBtnSubmit = findViewById(R.id.btn_submit_account_details);
        } else if (categoryType.equals("pan_details")) {
            sectionStatus = getIntent().getIntExtra("panSectionStatus", 0);
            panCardModel = (PanCardModel) getIntent().getSerializableExtra("panCardModel");
            if (panCardModel == null)
                panCardModel = new PanCardModel();
            findViewById(R.id.layout_category_pan_details).setVisibility(View.VISIBLE);
            mTitle.setText("PAN Card Details");
            mEdtPanNumber.setText(panCardModel.getPanNumber());
            mEdtNameAsPerPan.setText(panCardModel.getNameAsPerPancard());
            mEdtFatherName.setText(panCardModel.getFatherName());
            mEdtPanBirthDate.setText(panCardModel.getDateOfBirth());
            mBtnSubmit = findViewById(R.id.btn_submit_pan_card_details_details);
        } else if (categoryType.equals("taxi_fitness")) {
            sectionStatus = getIntent().getIntExtra("fitnessSectionStatus", 0);
            // The date comes as a plain string extra and may be null when the extra is missing.
            fitnessExpiryDate = getIntent().getStringExtra("fitnessExpiryDate");
            findViewById(R.id.layout_fitness_certificate_details).setVisibility(View.VISIBLE);
            mTitle.setText("Fitness Certificate Details");
            mEdtFitnessExpiryDate.setText(fitnessExpiryDate);
            mBtnSubmit = findViewById(R.id.btn_submit_fitness_certificate);
        }
        mBtnhelp.setOnClickListener(this);
        // Any other status leaves submit hidden, making the form view-only; the help button works
        // in every status.
        if (sectionStatus == 0 || sectionStatus == 2) {
            mBtnSubmit.setVisibility(View.VISIBLE);
            mBtnSubmit.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnhelp) {
            Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
            Utils.openChatActivity(this);
        } else if (v == layoutRcCarManufacturer) {
            startActivityForResult(new Intent(this, CarManufacturerActivity.class), REQUEST_CODE_MANUFACTURER);
        } else if (v == layoutRcCarModel) {
            // The model picker needs a manufacturer first; it gets the manufacturer id and the
            // model's current fuel type id so the list can be narrowed.
            if (rcBookModel.getCarManufacturerId() == 0) {
                Utils.showToast(this, "Please Select Car Manufacturer");
            } else {
                Intent intent = new Intent(this, CarModelActivity.class);
                intent.putExtra("manufacturer_id", rcBookModel.getCarManufacturerId());
                intent.putExtra("fuelTypeId", rcBookModel.getCarFuelTypeId());
                startActivityForResult(intent, REQUEST_CODE_MODEL);
            }
        } else if (v == mBtnSubmit && readDetails()) {
            Utils.hideKeyboard(this);
            if (mConnectionDetector.isConnectingToInternet()) {
                saveDetails();
            } else {
                // showView swaps to the error layout behind the error screen, and hideView
                // restores the form when try-again finds a connection.
                showView();
                Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            saveDetails();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MANUFACTURER && resultCode == RESULT_OK) {
            // A missing extra gives 0, which readDetails treats as no manufacturer chosen.
            rcBookModel.setCarManufacturerId(data.getIntExtra("manufacturer_id", 0));
            rcBookModel.setCarManufacturerName(data.getStringExtra("manufacturer_name"));
            // A new manufacturer clears the model, since the old one belonged to the previous
            // maker; for example, picking a manufacturer after model 12 sets the model id to 0,
            // and readDetails then asks for a model again.
            rcBookModel.setCarModelId(0);
            rcBookModel.setCarModelName("");
            mTvManufacturer.setText(rcBookModel.getCarManufacturerName());
            mTvModel.setText("");
        } else if (requestCode == REQUEST_CODE_MODEL && resultCode == RESULT_OK) {
            rcBookModel.setCarModelId(data.getIntExtra("model_id", 0));
            rcBookModel.setCarModelName(data.getStringExtra("model_name"));
            mTvModel.setText(rcBookModel.getCarModelName());
        }
    }

    /**
     * Trimmed, so a field holding only spaces counts as empty in every check.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Copies the form into the model. The same fields that the caller needs for a complete section
     * are required here; the first missing one shows its toast.
     */
    private boolean readDetails() {
        // The order of the checks decides which toast shows: with all four series filled but
        // manufacturer id 0, the manufacturer toast shows even if the owner name is blank as well.
        if (categoryType.equals("rc_book")) {
            if (text(mEdtSeries1).length() == 0 || text(mEdtSeries2).length() == 0 || text(mEdtSeries3).length() == 0 || text(mEdtSeries4).length() == 0) {
                Utils.showToast(this, "Please Enter Registration Number");
            } else if (rcBookModel.getCarManufacturerId() == 0) {
                Utils.showToast(this, "Please Select Car Manufacturer");
            } else if (rcBookModel.getCarModelId() == 0) {
                Utils.showToast(this, "Please Select Car Model");
            } else if (text(mEdtRcOwnerName).length() == 0) {
                Utils.showToast(this, "Please Enter Car Owner Name");
            } else if (text(mEdtChassisNo).length() == 0) {
                Utils.showToast(this, "Please Enter Chassis Number");
            } else {
                rcBookModel.setRegistrationNumberFirst(text(mEdtSeries1));
                rcBookModel.setRegistrationNumberSecond(text(mEdtSeries2));
                rcBookModel.setRegistrationNumberThird(text(mEdtSeries3));
                rcBookModel.setRegistrationNumberFourth(text(mEdtSeries4));
                rcBookModel.setCarOwnerName(text(mEdtRcOwnerName));
                rcBookModel.setChassisNumber(text(mEdtChassisNo));
                // The expiry and registration dates are copied but not required, so they may be
                // empty.
                rcBookModel.setRcBookExpiryDate(text(mEdtRcExpiryDate));
                rcBookModel.setRcBookRegistrationDate(text(mEdtRegistrationDate));
                return true;
            }
        } else if (categoryType.equals("driver_details")) {
            if (text(mEdtNameAsPerDl).length() == 0) {
                Utils.showToast(this, "Please Enter Name As Per Driving License");
            } else if (text(mEdtLicenseNumber).length() == 0) {
                Utils.showToast(this, "Please Enter Driving License Number");
            } else if (text(mEdtLicenseExpiryDate).length() == 0) {
                Utils.showToast(this, "Please Enter Driving License Expiry Date");
            } else if (text(mEdtTaxiBadgeNo).length() == 0) {
                Utils.showToast(this, "Please Enter Taxi Badge Number");
            } else {
                driverModel.setDriverName(text(mEdtNameAsPerDl));
                driverModel.setDrivingLicenseNumber(text(mEdtLicenseNumber));
                driverModel.setDrivingLicenseExpiryDate(text(mEdtLicenseExpiryDate));
                driverModel.setTaxiBadgeNumber(text(mEdtTaxiBadgeNo));
                // The birth date is copied without being required.
                driverModel.setDrivingLicenseBirthDate(text(mEdtBirthDate));
                return true;
            }
        } else if (categoryType.equals("insurance_details")) {
            if (text(mEdtInsuranceNumber).length() == 0) {
                Utils.showToast(this, "Please Enter Insurance Number");
            } else if (text(mEdtInsuranceCompany).length() == 0) {
                Utils.showToast(this, "Please Enter Insurance Company Name");
            } else if (text(mEdtInsuranceExpiryDate).length() == 0) {
                Utils.showToast(this, "Please Enter Insurance Expiry Date");
            } else {
                insuranceModel.setInsuranceNumber(text(mEdtInsuranceNumber));
                insuranceModel.setInsuranceCompany(text(mEdtInsuranceCompany));
                insuranceModel.setInsuranceExpiryDate(text(mEdtInsuranceExpiryDate));
                return true;
            }
        } else if (categoryType.equals("account_details")) {
            if (text(mEdtAccountHolderName).length() == 0) {
                Utils.showToast(this, "Please Enter Account Holder Name");
            } else if (text(mEdtAccountNumber).length() == 0) {
                Utils.showToast(this, "Please Enter Account Number");
            } else if (text(mEdtIfscCode).length() == 0) {
                Utils.showToast(this, "Please Enter IFSC Code");
            } else {
                accountDetailsModel.setAccountHolderName(text(mEdtAccountHolderName));
                accountDetailsModel.setAccountNumber(text(mEdtAccountNumber));
                accountDetailsModel.setIfscCode(text(mEdtIfscCode));
                return true;
            }
        } else if (categoryType.equals("pan_details")) {
            if (text(mEdtPanNumber).length() == 0) {
                Utils.showToast(this, "Please Enter PAN Number");
            } else if (text(mEdtNameAsPerPan).length() == 0) {
                Utils.showToast(this, "Please Enter Name As Per PAN Card");
            } else if (text(mEdtFatherName).length() == 0) {
                Utils.showToast(this, "Please Enter Father Name");
            } else if (text(mEdtPanBirthDate).length() == 0) {
                Utils.showToast(this, "Please Enter Date Of Birth");
            } else {
                panCardModel.setPanNumber(text(mEdtPanNumber));
                panCardModel.setNameAsPerPancard(text(mEdtNameAsPerPan));
                panCardModel.setFatherName(text(mEdtFatherName));
                panCardModel.setDateOfBirth(text(mEdtPanBirthDate));
                return true;
            }
        } else if (categoryType.equals("taxi_fitness")) {
            if (text(mEdtFitnessExpiryDate).length() == 0) {
                Utils.showToast(this, "Please Enter Fitness Expiry Date");
            } else {
                fitnessExpiryDate = text(mEdtFitnessExpiryDate);
                return true;
            }
        }
        // Also reached when categoryType matches none of the six strings.
        return false;
    }

    /**
     * RC book, driving license and fitness details go to their upload call, together with the
     * photo names that the section already holds. Insurance, account and PAN details have no call
     * of their own and are returned at once.
     */
    private void saveDetails() {
        // Read at each save, so a retry from the error screen uses the current preference value.
        String driverId = Pref.getValue(this, "driver_id", "");
        if (categoryType.equals("rc_book")) {
            showProgress();
            // Sends the fuel type name and id and the purchase year straight from the model as
            // received, plus the front and back photo names the model already holds.
            mUserFunctions.uploadRCBookDetails(driverId, rcBookModel.getCarFuelTypeName(), rcBookModel.getCarFuelTypeId(), rcBookModel.getCarPurchaseYear(),
                    rcBookModel.getCarOwnerName(), rcBookModel.getRcBookExpiryDate(), rcBookModel.getChassisNumber(), rcBookModel.getRcBookRegistrationDate(),
                    rcBookModel.getRcBookFront(), "rcBookFront", rcBookModel.getRcBookBack(), "rcBookBack", saveHandler());
        } else if (categoryType.equals("driver_details")) {
            showProgress();
            mUserFunctions.saveDrivingLicenseDetails(driverId, driverModel.getDriverName(), driverModel.getDrivingLicenseNumber(), driverModel.getDrivingLicenseExpiryDate(),
                    driverModel.getTaxiBadgeNumber(), driverModel.getDrivingLicenseBirthDate(), driverModel.getDrivingLicenseFront(), "drivingLicenseFront",
                    driverModel.getDrivingLicenseBack(), "drivingLicenseBack", saveHandler());
        } else if (categoryType.equals("taxi_fitness")) {
            showProgress();
            // The fitness photo name comes from the "pref_fitness_certificate" preference rather
            // than the intent, defaulting to empty.
            mUserFunctions.uploadFitnessDetails(driverId, fitnessExpiryDate, Pref.getValue(this, "pref_fitness_certificate", ""), "fitnessCertificatePhoto", saveHandler());
        } else {
            returnDetails();
        }
    }

    /**
     * A new handler is made per call, so each retry from showSaveError gets its own.
     */
    private AsyncHttpResponseHandler saveHandler() {
        return new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                String response = new String(responseBody);
                showErrorLog("saveDetails Response=" + response);
                // Stays null when the body is not JSON, which then counts as a failure just like a
                // non-1 status.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // For example, {"status":1} returns the details, while {"status":0} or a non-JSON
                // body opens the error screen with retry.
                if (jsonObject != null && jsonObject.optInt("status") == 1) {
                    returnDetails();
                } else {
                    showSaveError();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                showSaveError();
            }
        };
    }

    private void showSaveError() {
        showView();
        Utils.showErrorScreen(this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
            @Override
            public void onTryAgain() {
                // Retries only when online; otherwise the error screen stays until tapped again.
                if (mConnectionDetector.isConnectingToInternet()) {
                    hideView();
                    saveDetails();
                }
            }
        });
    }

    /**
     * Keeps the draft in status 2 under the preference keys that the caller restores from, and
     * returns the model under the key that the caller reads for this category.
     */
    private void returnDetails() {
        Intent returnIntent = new Intent();
        if (categoryType.equals("rc_book")) {
            // Preferences are written only in status 2; in status 0 only the intent carries the
            // values back.
            if (sectionStatus == 2) {
                Pref.setValue(this, "s1", rcBookModel.getRegistrationNumberFirst());
                Pref.setValue(this, "s2", rcBookModel.getRegistrationNumberSecond());
                Pref.setValue(this, "s3", rcBookModel.getRegistrationNumberThird());
                Pref.setValue(this, "s4", rcBookModel.getRegistrationNumberFourth());
                Pref.setValue(this, "manufacturerName", rcBookModel.getCarManufacturerName());
                Pref.setValue(this, "manufacturerId", rcBookModel.getCarManufacturerId());
                Pref.setValue(this, "modelName", rcBookModel.getCarModelName());
                Pref.setValue(this, "carModelId", rcBookModel.getCarModelId());
                Pref.setValue(this, "carRcOwnerName", rcBookModel.getCarOwnerName());
                Pref.setValue(this, "carRcFualType", rcBookModel.getCarFuelTypeName());
                Pref.setValue(this, "carRcFualTypeId", rcBookModel.getCarFuelTypeId());
                Pref.setValue(this, "carRcYear", rcBookModel.getCarPurchaseYear());
                Pref.setValue(this, "rcExpiryDate", rcBookModel.getRcBookExpiryDate());
                Pref.setValue(this, "rcChassisNo", rcBookModel.getChassisNumber());
            }
            // The RC and driver models go under their model names, while insurance, account and
            // PAN go under the category string, for example "insurance_details".
            returnIntent.putExtra("rcBookModel", rcBookModel);
        } else if (categoryType.equals("driver_details")) {
            if (sectionStatus == 2) {
                Pref.setValue(this, "driverNameAsLicense", driverModel.getDriverName());
                Pref.setValue(this, "drivingLicenseNumber", driverModel.getDrivingLicenseNumber());
                Pref.setValue(this, "licenseExpiryDate", driverModel.getDrivingLicenseExpiryDate());
                Pref.setValue(this, "taxiBadgeNo", driverModel.getTaxiBadgeNumber());
            }
            returnIntent.putExtra("driverModel", driverModel);
        } else if (categoryType.equals("insurance_details")) {
            if (sectionStatus == 2) {
                Pref.setValue(this, "insuranceNumber", insuranceModel.getInsuranceNumber());
                Pref.setValue(this, "insuranceCoName", insuranceModel.getInsuranceCompany());
                Pref.setValue(this, "insuranceExpiryDate", insuranceModel.getInsuranceExpiryDate());
            }
            returnIntent.putExtra("insurance_details", insuranceModel);
        } else if (categoryType.equals("account_details")) {
            if (sectionStatus == 2) {
                Pref.setValue(this, "accountHolderName", accountDetailsModel.getAccountHolderName());
                Pref.setValue(this, "accountNumber", accountDetailsModel.getAccountNumber());
                Pref.setValue(this, "accountIFSCCode", accountDetailsModel.getIfscCode());
            }
            returnIntent.putExtra("account_details", accountDetailsModel);
        } else if (categoryType.equals("pan_details")) {
            if (sectionStatus == 2) {
                Pref.setValue(this, "panNumber", panCardModel.getPanNumber());
                Pref.setValue(this, "nameAsPerPan", panCardModel.getNameAsPerPancard());
                Pref.setValue(this, "fatherName", panCardModel.getFatherName());
                Pref.setValue(this, "dateOfBirth", panCardModel.getDateOfBirth());
            }
            returnIntent.putExtra("pan_details", panCardModel);
        } else if (categoryType.equals("taxi_fitness")) {
            // Fitness puts no extra into the result; its date reaches the preferences only in
            // status 2.
            if (sectionStatus == 2) {
                Pref.setValue(this, "fitnessExpiryDate", fitnessExpiryDate);
            }
        }
        // RESULT_OK is set even when the intent is empty, as it is for fitness.
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    private void showView() {
        // Greys the background, shows the error layout and hides the toolbar; hideView reverses
        // all three.
        mLayoutMain.setBackgroundColor(Color.parseColor("#F0F0F0"));
        mErrorLayout.setVisibility(View.VISIBLE);
        mToolbar.setVisibility(View.GONE);
    }

    private void hideView() {
        mLayoutMain.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mErrorLayout.setVisibility(View.GONE);
        mToolbar.setVisibility(View.VISIBLE);
    }

    private void showErrorLog(String message) {
        Utils.showErrorLog("ProfileCategory3DetailsActivity", message);
    }

    private void showProgress() {
        try {
            // Dismisses any earlier dialog first so two never stack; each step has its own try, so
            // a failed dismiss does not stop the new dialog from showing.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Not cancelable by back or outside touch, so only hideProgress in the save handler
            // closes it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (!progressDialog.isShowing()) progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideProgress() {
        try {
            // The null check makes this a no-op when showProgress never ran.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
