/*
 * Shows one document section of a driver profile, picked by the "category_type" extra, and lets
 * the driver fill in its photos and details and then submit it to the server. onCreate reads the
 * intent, binds the views and builds the toolbar, then preparedView shows the matching layout and
 * sets its ticks either from saved preferences (when that section's status extra is 2) or from a
 * per-section GET call through UserFunctions. Every photo row, detail row and button goes through
 * the single onClick, which starts a child screen for a result; onActivityResult then writes the
 * returned value into fields and tick icons, and into preferences for status 2. A submit button
 * checks its section's required values, then callUpdatePartnerSectionAPI marks the section on the
 * server, clears its cached preferences and finishes with RESULT_OK and "sectionstatus" 3. Each
 * load or submit failure shows an error screen whose retry repeats the same call, but only while a
 * connection is present.
 */
package com.teltanor.driver.profileModule.newprofile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.profileModule.activity.AadharCardScanActivity;
import com.teltanor.driver.profileModule.activity.ProfileCategory3DetailsActivity;
import com.teltanor.driver.profileModule.activity.ProfileImageActivity;
import com.teltanor.driver.profileModule.model.AadharModel;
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
 * The activity is its own View.OnClickListener. setActionListener registers every tappable layout
 * and button with this, and onClick tells them apart by comparing view references. A newly added
 * row therefore needs both a registration in setActionListener and a matching branch in onClick.
 */
public class ProfileAadharMergeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Given a default text in setUpToolBar, then overwritten with the category name in
     * preparedView. That is why setUpToolBar has to run before preparedView: otherwise mTitle
     * would still be null when preparedView sets its text.
     */
    TextView mTitle;
    /**
     * This and the other *SectionStatus ints come from intent extras in getIntentData, with 0 when
     * the extra is absent. The code gives two values a role. With 2, a section reads from and
     * writes to local preferences instead of loading from the server. With 1 or 3,
     * visibleViewStatusVise hides that section's submit button.
     */
    private int rcSectionStatus;
    private int aadharSectionStatus;
    /**
     * mErrorLayout and mLayoutMain are switched only by showView and hideView. Every error path
     * calls showView before Utils.showErrorScreen, and every retry calls hideView before it
     * repeats its request.
     */
    private LinearLayout mErrorLayout;
    private LinearLayout mLayoutMain;
    /**
     * Filled from the RC GET response by Gson in callRcBookDetailsAPI, overwritten from
     * preferences when rcSectionStatus is 2, and replaced by the serializable extra that the RC
     * details screen returns. onClick passes it to that screen as-is, so it is null until the
     * first RC load succeeds.
     */
    private RCBookModel rcBookModel;
    /**
     * rcBookFront and rcBookBack hold the RC photo values. The RC submit branch requires them to
     * be non-blank after trim.
     */
    private String rcBookFront;
    private String rcBookBack;
    /**
     * Starts as "" but is replaced by the "category_type" extra in getIntentData. preparedView
     * compares it against fixed strings such as "aadhar_card" or "taxi_photos" to pick the single
     * section to show.
     */
    private String categoryType = "";
    private Toolbar mToolbar;
    private LinearLayout layoutAdharCard;
    private int fitnessCertificateSectionStatus;
    private String fitnessCertificate;
    private String fitnessExpiryDt;
    private ImageView mImgaadharFront;
    private ImageView mImgaadharBack;
    private ImageView mImgDrivingLicenseFront;
    private ImageView mImgDrivingLicenseBack;
    private ImageView mImgRcFront;
    private ImageView mImgRcBack;
    private String insuranceImage;
    private ImageView mImgInsurance;
    private LinearLayout layoutRcBook;
    private LinearLayout layoutPanCard;
    private LinearLayout layoutAdharFront;
    private LinearLayout layoutDrivingLicense;
    /**
     * Holds the value for the Aadhar front photo. It comes from the "aadharCardFrontImage" JSON
     * key, the "pref_aadhar_front" preference or the "fileName" extra returned by the image
     * screen. Blank means not uploaded, which the Aadhar submit branch rejects.
     */
    private String aadharFront;
    private LinearLayout layoutAdharBack;
    private String aadharBack;
    private LinearLayout layoutDrivingFront;
    private String drivingLicenseFront;
    /**
     * Filled from the driving licence response by Gson, or built from preferences when
     * drivingSectionStatus is 2. Its getters are copied into carOwnerName, drivingLicenseNumber,
     * drivingExpiryDt and taxiBadgeNo, which decide isLicenseDetailsDone.
     */
    private DriverModel driverModel;
    private String drivingLicenseBack;
    private LinearLayout layoutDrivingBack;
    private ImageView mImgDickie;
    private ImageView mImgInteriorBack;
    private ImageView mImgInteriorFront;
    private String imgDickie;
    private String drivingLicenseNumber;
    private String registrationNumberFirst;
    private ImageView mImgCarRight;
    private String carOwnerName;
    private ImageView mImgCarLeft;
    private ImageView mImgCarFront;
    private ImageView mImgCarBack;
    private String imgCarRight;
    /**
     * Read from the "driver_id" preference in initComponents, with "" as the fallback. It is the
     * driver key passed to every UserFunctions request in this class and to the section update on
     * submit.
     */
    String driverId;
    private String cabModel;
    int cabModelId;
    private String drivingExpiryDt;
    private String imgCarLeft;
    private LinearLayout layoutTaxiPhotos;
    private String imgCarFront;
    private String registrationNumberSecond;
    private LinearLayout layoutRcBookDetails;
    private LinearLayout layoutDriveringDetails;
    private String imgCarBack;
    private String imgCarInteriorFront;
    private String imgCarInteriorBack;
    private String registrationNumberThird;
    private LinearLayout layoutTaxiFitness;
    private ImageView mImgFitnessCertificate;
    private LinearLayout layoutAadharCardDetails;
    private String registrationNumberFourth;
    private String cabYear;
    private String cabFualType;
    int cabFualTypeId;
    private String cabManufacturer;
    int cabManufacturerId;
    private String cabOwnerRcName;
    private String rcExpiryDt;
    private String chassisNo;
    private LinearLayout layoutFitnessCertificatePhoto;
    private LinearLayout layoutPanCardDetails;
    private String imgPanCard;
    private LinearLayout layoutTaxiFitnessDetails;
    /**
     * The security deposit amount field. callSecurityDepositAPI fills it when the server returns a
     * non-zero amount. The submit branch parses it to an int, and visibleViewStatusVise disables
     * it when securityDepositSectionStatus is 1 or 3.
     */
    private AppCompatEditText mEdtSecurityDeposit;
    private Button mBtnhelp;
    private Button mBtnSubmitCarPhotos;
    private Button mBtnSubmitSecurityDeposit;
    private ConnectionDetector mConnectionDetector;
    private String fatherName;
    private String nameAsPerPan;
    private String dateOfbirth;
    private UserFunctions mUserFunctions;
    /**
     * A single dialog reference shared by every request. showProgress dismisses any previous
     * dialog before it creates a new one, and hideProgress dismisses it but keeps the reference,
     * so a later hideProgress call stays harmless.
     */
    private ProgressDialog progressDialog;
    private String strSecirityDeposit;
    /**
     * Shared by two flows. callSecurityDepositAPI stores the server's "securityAmount" here. The
     * submit branch overwrites it with the parsed field value before sending, and an offline retry
     * reads the field again when the retry runs.
     */
    private int depositAmount;
    private String panNumber;
    private String accountNo;
    private String imgCheque;
    private String accountHolderName;
    private String taxiBadgeNo;
    private String ifscCode;
    private LinearLayout layoutInsurance;
    private String insuranceNo;
    private LinearLayout layoutInsuranceDetails;
    private String insuranceExpiryDt;
    private LinearLayout layoutRCBookFront;
    private String insuranceCoName;
    private LinearLayout layoutRCBookBack;
    private LinearLayout layoutPhotoCheque;
    private LinearLayout layoutPhotoPanCard;
    private LinearLayout layoutAccountDetails;
    private LinearLayout layoutAccounhts;
    private ImageView imgTaxiInsuranceDetailsTick;
    private ImageView imgAadharDetailsTick;
    private ImageView imgDrivingDetailsTick;
    private ImageView imgRCBookDetailsTick;
    private ImageView imgFitnessDetailsTick;
    private ImageView imgAccountDetailsTick;
    private LinearLayout layoutInsurancePhoto;
    private ImageView imgPanDetailsTick;
    /**
     * Filled from the Aadhar GET response, or replaced by the "aadharModel" serializable extra
     * returned by AadharCardScanActivity when aadharSectionStatus is 2. It is passed back to that
     * screen whenever the details row is tapped.
     */
    private AadharModel aadharModel;
    /**
     * Starts as "" so that the "AadharNumber" extra sent to AadharCardScanActivity is never null
     * before anything is loaded. It is set from the "aadharNumber" preference in status 2, or from
     * the scanned model after a successful result.
     */
    private String aadharNumber = "";
    private ImageView mImgPhotoChecque;
    private ImageView mImgPanCard;
    private RelativeLayout layoutCarPhotosFront;
    private LinearLayout layoutSecurityDetails;
    private RelativeLayout layoutCarPhotosBack;
    private RelativeLayout layoutCarPhotosSideLeft;
    private RelativeLayout layoutCarPhotosSideRight;
    private RelativeLayout layoutCarPhotosinteriorFront;
    private RelativeLayout layoutCarPhotosinteriorBack;
    private RelativeLayout layoutCarPhotosDickie;
    private InsuranceModel insuranceModel;
    private PanCardModel panCardModel;
    private AccountDetailsModel accountDetailsModel;
    private int accountSectionStatus;
    private int panCardSectionStatus;
    private int securityDepositSectionStatus;
    private int drivingSectionStatus;
    /**
     * Read from the preference Const.PREF_DOC_STATUS in getIntentData.
     */
    private String documentStatus;
    private String imageUrl;


    /**
     * These seven flags record whether each section's typed details are complete. The loaders and
     * the status-2 branches of preparedView set them from non-blank checks. onActivityResult sets
     * them to true after a successful details screen in status 2. The submit branches refuse to
     * submit while the matching flag is false.
     */
    private boolean isAadharDetailsDone;
    private boolean isLicenseDetailsDone;
    private boolean isRcDetailsDone;
    private boolean isInsuranceDetailsDone;
    private boolean isAccountDetailsDone;
    private boolean isPanDetailsDone;
    private boolean isFitnessDetailsDone;

    /**
     * Per-section submit buttons. visibleViewStatusVise sets their visibility from the section
     * statuses, and a tap runs that section's checks in onClick before
     * callUpdatePartnerSectionAPI.
     */
    private Button mBtnRcSubmit;
    private Button mBtnInsuranceSubmit;
    private Button mBtnFitnessSubmit;
    private Button mBtnAccountSubmit;
    private Button mBtnPanSubmit;
    private Button mBtnLicenseSubmit;
    private Button mBtnAadharSubmit;
    /**
     * Status of the insurance section, read from the "insuranceSectionStatus" extra. It is sent
     * back out under the same key to the insurance photo and insurance details screens.
     */
    private int taxiInsuranceSectionstatus;
    private int taxiPhotoSectionStatus;
    /**
     * dcoId and dcoStatus come from string extras and are used only to build the toolbar subtitle,
     * which setUpToolBar hides right after setting it.
     */
    private String dcoId;
    private String dcoStatus;


    /**
     * Request codes 201 to 225, one per child screen launched from onClick. Each value is
     * distinct, so onActivityResult can tell which photo or details screen returned. For example,
     * tapping the Aadhar front row starts with 202, and a RESULT_OK reply with 202 updates
     * aadharFront and its tick.
     */
    private final int REQUEST_CODE_AADHAR_DETAILS = 201;
    private final int REQUEST_CODE_AADHAR_FRONT = 202;
    private final int REQUEST_CODE_AADHAR_BACK = 203;
    private final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 204;
    private final int REQUEST_CODE_DRIVING_LICENSE_BACK = 205;
    private final int REQUEST_CODE_DRIVING_LICENSE_DETAILS = 206;
    private final int REQUEST_CODE_RC_BOOK_FRONT = 207;
    private final int REQUEST_CODE_RC_BOOK_BACK = 208;
    private final int REQUEST_CODE_RC_BOOK_DETAILS = 209;
    private final int REQUEST_CODE_INSURANCE_PHOTO = 210;
    private final int REQUEST_CODE_INSURANCE_DETAILS = 211;
    private final int REQUEST_CODE_FITNESS_PHOTO = 212;
    private final int REQUEST_CODE_FITNESS_DETAILS = 213;
    private final int REQUEST_CODE_PHOTO_CHEQUE = 214;
    private final int REQUEST_CODE_ACCOUNT_DETAILS = 215;
    private final int REQUEST_CODE_PAN_CARD = 216;
    private final int REQUEST_CODE_PAN_CARD_DETAILS = 217;
    private final int REQUEST_CODE_SECURITY_DEPOSIT = 218;
    private final int REQUEST_CODE_TAXI_FRONT = 219;
    private final int REQUEST_CODE_TAXI_BACK = 220;
    private final int REQUEST_CODE_TAXI_SIDE_LEFT = 221;
    private final int REQUEST_CODE_TAXI_SIDE_RIGHT = 222;
    private final int REQUEST_CODE_TAXI_INTERIOR_FRONT = 223;
    private final int REQUEST_CODE_TAXI_INTERIOR_BACK = 224;
    private final int REQUEST_CODE_TAXI_DICKIE = 225;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_category3);
        // Applies the custom font to the whole tree under category_3_main, once, before any view
        // text is changed.
        FontUtils.setCustomFont(findViewById(R.id.category_3_main), getAssets());
        getIntentData();
        initComponents();
        setUpToolBar();
        preparedView();
        setActionListener();
        // setImportantForAutofill and its constants exist only from API 26, so the call is made
        // only on those versions. Older devices keep the default autofill behaviour.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            disableAutoFill();
        }
    }

    private void disableAutoFill() {
        // Setting this on the decor view excludes the window and all of its children, including
        // the security deposit field, from the platform autofill service.
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }


    /**
     * Builds the toolbar with a default title, a hidden subtitle, a tinted back arrow and a white
     * background. Its back navigation reports a cancelled result to the caller.
     */
    private void setUpToolBar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mTitle = findViewById(R.id.toolbar_title);
        // Adds 30 pixels of top padding to the title only. The value is in raw pixels, not dp, so
        // the visible gap depends on screen density.
        mTitle.setPadding(0, 30, 0, 0);
        TextView mSubtitle = findViewById(R.id.toolbar_sub_title);
        mTitle.setText(getResources().getString(R.string.driver_profile_car_photo));
        // With dcoId "D7" and dcoStatus "Pending" the subtitle reads " (D7 - Pending)". A missing
        // extra turns into the literal text "null" through string concatenation. The subtitle is
        // hidden on the next line either way.
        String subtitle = " (" + dcoId + " - " + dcoStatus + ")";
        mSubtitle.setText(subtitle);
        mSubtitle.setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The back arrow sets RESULT_CANCELED with an empty Intent and then calls onBackPressed.
        // The caller therefore gets a cancel, not a status update, when the user leaves without
        // submitting.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent returnIntent = new Intent();
                setResult(RESULT_CANCELED, returnIntent);
                onBackPressed();
            }
        });
        // The font file is loaded from the app assets at this path and applied to both the title
        // and the subtitle.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.otf");

        mTitle.setTypeface(typeface);
        mSubtitle.setTypeface(typeface);

        Drawable mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.back_icon);
        // Tints the back icon with the dark text colour using SRC_ATOP, so the icon keeps its
        // shape but takes the new colour. It is then installed as the home-as-up indicator.
        mDrawable.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);

        getSupportActionBar().setHomeAsUpIndicator(mDrawable);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));

    }

    /**
     * Binds every view used by the class and creates the UserFunctions and ConnectionDetector
     * helpers. It must run after setContentView and before preparedView, setActionListener and any
     * request method, since all of them use these references.
     */
    private void initComponents() {
        driverId = Pref.getValue(this, "driver_id", "");
        mUserFunctions = new UserFunctions(this);
        mConnectionDetector = new ConnectionDetector(this);
        // These top-level layouts are the per-category containers. preparedView makes exactly one
        // of them visible, according to categoryType.
        layoutAdharCard = findViewById(R.id.layout_adhar_card_details);
        layoutDrivingLicense = findViewById(R.id.layout_driving_license_details);
        layoutRcBook = findViewById(R.id.layout_rc_details);
        layoutInsurance = findViewById(R.id.layout_taxi_insurance_details);
        layoutTaxiPhotos = findViewById(R.id.layout_taxi_photos);
        layoutAccounhts = findViewById(R.id.layout_account_details);
        layoutPanCard = findViewById(R.id.layout_pan_card_details);
        layoutTaxiFitness = findViewById(R.id.layout_fitness_certificate_details);
        // The row layouts registered as click targets in setActionListener. Each one maps to one
        // branch of onClick and to one request code.
        layoutAdharFront = findViewById(R.id.layout_category_3_adhar_front);
        layoutAdharBack = findViewById(R.id.layout_category_3_adhar_back);
        layoutDrivingFront = findViewById(R.id.layout_category_driving_license_front);
        layoutDrivingBack = findViewById(R.id.layout_category_3_driving_license_back);
        layoutRCBookFront = findViewById(R.id.layout_category_3_rc_book_front);
        layoutRCBookBack = findViewById(R.id.layout_category_3_rc_book_back);
        layoutInsurancePhoto = findViewById(R.id.layout_category_3_insurance_photo);
        layoutPhotoCheque = findViewById(R.id.layout_category_3_cheque);
        layoutPhotoPanCard = findViewById(R.id.layout_category_3_card_photo);
        layoutInsurance = findViewById(R.id.layout_taxi_insurance_details);
        layoutRcBookDetails = findViewById(R.id.layout_category_3_rc_details);
        layoutAadharCardDetails = findViewById(R.id.layout_category_3_adhar_details);
        layoutDriveringDetails = findViewById(R.id.layout_category_3_driving_details);
        layoutInsuranceDetails = findViewById(R.id.layout_category_3_insurance_details);
        layoutAccountDetails = findViewById(R.id.layout_category_3_account_details);
        layoutPanCardDetails = findViewById(R.id.layout_category_3_pan_card_details);
        layoutSecurityDetails = findViewById(R.id.layout_auto_refund_detail);
        layoutTaxiFitnessDetails = findViewById(R.id.layout_category_3_fitness_details);
        mBtnhelp = findViewById(R.id.call_support_btn);
        mBtnSubmitCarPhotos = findViewById(R.id.car_photo_btn_continue);
        mBtnSubmitSecurityDeposit = findViewById(R.id.btn_submit_security_deposit);
        layoutCarPhotosFront = findViewById(R.id.layout_car_front_photo);
        layoutCarPhotosBack = findViewById(R.id.layout_car_back_photo);
        layoutCarPhotosSideLeft = findViewById(R.id.layout_car_side_left_photo);
        layoutCarPhotosSideRight = findViewById(R.id.layout_car_side_right_photo);
        layoutCarPhotosinteriorFront = findViewById(R.id.layout_car_interior_front_photo);
        layoutCarPhotosinteriorBack = findViewById(R.id.layout_car_interior_back_photo);
        layoutCarPhotosDickie = findViewById(R.id.layout_car_dickie_photo);
        layoutFitnessCertificatePhoto = findViewById(R.id.layout_category_3_fitness_certificate);
        mImgaadharFront = findViewById(R.id.img_aadhar_front);
        mImgaadharBack = findViewById(R.id.img_aadhar_back);
        mImgDrivingLicenseFront = findViewById(R.id.img_driving_license_front);
        mImgDrivingLicenseBack = findViewById(R.id.img_driving_license_back);
        mImgRcFront = findViewById(R.id.img_rc_book_front);
        mImgRcBack = findViewById(R.id.img_rc_book_back);
        mImgInsurance = findViewById(R.id.img_insurance_photo);
        mImgFitnessCertificate = findViewById(R.id.img_fitness_photo);
        mImgPhotoChecque = findViewById(R.id.img_cheque_photo);
        mImgPanCard = findViewById(R.id.img_pan_card_photo);
        mImgCarFront = findViewById(R.id.upload_doc_car_photo_front);
        mImgCarBack = findViewById(R.id.upload_doc_car_photo_back);
        mImgCarLeft = findViewById(R.id.upload_doc_car_photo_side_left);
        mImgCarRight = findViewById(R.id.upload_doc_car_photo_side_right);
        mImgInteriorFront = findViewById(R.id.upload_doc_car_photo_interior_front);
        mImgInteriorBack = findViewById(R.id.upload_doc_car_photo_interior_back);
        mImgDickie = findViewById(R.id.upload_doc_car_photo_dickie);
        mEdtSecurityDeposit = findViewById(R.id.security_deposit_edt);
        // The tick ImageViews for the typed-details rows. They switch between the done_32 and
        // right_arrow drawables as the matching isXDone flag changes.
        imgAadharDetailsTick = findViewById(R.id.img_aadhar_details);
        imgDrivingDetailsTick = findViewById(R.id.img_Driving_license_details);
        imgRCBookDetailsTick = findViewById(R.id.img_rc_book_details);
        imgTaxiInsuranceDetailsTick = findViewById(R.id.img_insurance_details);
        imgFitnessDetailsTick = findViewById(R.id.img_fitness_details);
        imgAccountDetailsTick = findViewById(R.id.img_account_details);
        imgPanDetailsTick = findViewById(R.id.img_pan_card_details);
        mBtnAadharSubmit = findViewById(R.id.btn_submit_aadhar_block);
        mBtnLicenseSubmit = findViewById(R.id.btn_submit_license_block);
        mBtnRcSubmit = findViewById(R.id.btn_submit_rc_block);
        mBtnInsuranceSubmit = findViewById(R.id.btn_submit_insurance_block);
        mBtnFitnessSubmit = findViewById(R.id.btn_submit_fitness_block);
        mBtnAccountSubmit = findViewById(R.id.btn_submit_account_block);
        mBtnPanSubmit = findViewById(R.id.btn_submit_pan_block);

        // The error container and main layout are switched by showView and hideView. mLayoutMain
        // is also the root that FontUtils styled in onCreate.
        mErrorLayout = findViewById(R.id.profile_category3_error_layout);
        mLayoutMain = findViewById(R.id.category_3_main);
    }

    /**
     * Shows the one section named by categoryType and sets its row icons. Most sections with
     * status 2 read every value from preferences and set ticks and done flags locally. Otherwise
     * they call the section's GET request when online, or show the retry error screen when
     * offline. RC book and security deposit always go through their GET request.
     * visibleViewStatusVise runs at the end in every case, including when categoryType matches no
     * branch.
     */
    private void preparedView() {

        if (categoryType.equals("aadhar_card")) {
            layoutAdharCard.setVisibility(View.VISIBLE);
            mTitle.setText("Aadhar Card");
                // Status 2 means the Aadhar values come only from the three preference keys
                // written by onActivityResult. No server call is made on this path.
                if (aadharSectionStatus == 2) {
                // aadharModel is never loaded on this path, so an empty model is created here.
                // AadharCardScanActivity therefore receives a non-null "aadharModel" extra.
                if (aadharModel == null)
                    aadharModel = new AadharModel();
                aadharFront = Pref.getValue(this, "pref_aadhar_front", "");
                aadharBack = Pref.getValue(this, "pref_aadhar_back", "");
                aadharNumber = Pref.getValue(this, "aadharNumber", "");
                // trim() makes a value of only spaces count as missing. For example, a stored " "
                // shows the arrow, not the done tick.
                if (aadharFront.trim().length() > 0) {
                    mImgaadharFront.setImageResource(R.drawable.done_32);
                } else {
                    mImgaadharFront.setImageResource(R.drawable.right_arrow);
                }
                if (aadharBack.trim().length() > 0) {
                    mImgaadharBack.setImageResource(R.drawable.done_32);
                } else {
                    mImgaadharBack.setImageResource(R.drawable.right_arrow);
                }

                // On this path the details tick depends only on the Aadhar number being non-blank.
                // No other Aadhar field is checked.
                if (aadharNumber.trim().length() > 0) {
                    imgAadharDetailsTick.setImageResource(R.drawable.done_32);
                    isAadharDetailsDone = true;
                } else {
                    imgAadharDetailsTick.setImageResource(R.drawable.right_arrow);
                    isAadharDetailsDone = false;
                }
            } else {
                // When the status is not 2, the server is the source. The request fills the fields
                // and ticks asynchronously, after preparedView has already returned.
                if (mConnectionDetector.isConnectingToInternet()) {
                    callAadharCardDetails();
                } else {
                    // showView hides the toolbar and shows the error container before the error
                    // screen opens. The retry callback does nothing while still offline, so the
                    // error screen stays until a tap happens with a connection present.
                    showView();
                    Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callAadharCardDetails();
                            }
                        }
                    });
                }
            }
        } else if (categoryType.equals("driving_license")) {
            layoutDrivingLicense.setVisibility(View.VISIBLE);
            mTitle.setText("Driving License");
                // Status 2 for the driving licence: both photos and the four typed fields are read
                // from the preference keys that the details screen and onActivityResult use.
                if (drivingSectionStatus == 2) {
                drivingLicenseFront = Pref.getValue(this, "pref_driving_license_front", "");
                drivingLicenseBack = Pref.getValue(this, "pref_driving_license_back", "");
                if (driverModel == null)
                    driverModel = new DriverModel();
                // The model is filled from preferences, then read back into the local fields.
                // onClick can then pass the same model to the details screen, and the completeness
                // check below can use the local fields.
                driverModel.setDriverName(Pref.getValue(this, "driverNameAsLicense", ""));
                driverModel.setDrivingLicenseNumber(Pref.getValue(this, "drivingLicenseNumber", ""));
                driverModel.setDrivingLicenseExpiryDate(Pref.getValue(this, "licenseExpiryDate", ""));
                driverModel.setTaxiBadgeNumber(Pref.getValue(this, "taxiBadgeNo", ""));
                if (drivingLicenseFront.length() != 0) {
                    mImgDrivingLicenseFront.setImageResource(R.drawable.done_32);
                } else {
                    mImgDrivingLicenseFront.setImageResource(R.drawable.right_arrow);
                }
                if (drivingLicenseBack.length() != 0) {
                    mImgDrivingLicenseBack.setImageResource(R.drawable.done_32);
                } else {
                    mImgDrivingLicenseBack.setImageResource(R.drawable.right_arrow);
                }
                carOwnerName = driverModel.getDriverName();
                drivingLicenseNumber = driverModel.getDrivingLicenseNumber();
                drivingExpiryDt = driverModel.getDrivingLicenseExpiryDate();
                taxiBadgeNo = driverModel.getTaxiBadgeNumber();
                // All four licence fields must be non-blank after trim. For example, name "R K",
                // number "DL1", expiry "2030" and badge "" give the arrow and isLicenseDetailsDone
                // false.
                if (carOwnerName.trim().length() > 0
                        && drivingLicenseNumber.trim().length() > 0
                        && drivingExpiryDt.trim().length() > 0
                        && taxiBadgeNo.trim().length() > 0) {
                    imgDrivingDetailsTick.setImageResource(R.drawable.done_32);
                    isLicenseDetailsDone = true;
                } else {
                    isLicenseDetailsDone = false;
                    imgDrivingDetailsTick.setImageResource(R.drawable.right_arrow);
                }


            } else {
                if (mConnectionDetector.isConnectingToInternet()) {
                    callDrivingLicenseDetailsAPI();
                } else {
                    showView();
                    Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callDrivingLicenseDetailsAPI();
                            }
                        }
                    });
                }
            }
        } else if (categoryType.equals("rc_book")) {
            // RC book has no preference branch here. Its status-2 handling happens inside
            // callRcBookDetailsAPI, after the server response has arrived.
            layoutRcBook.setVisibility(View.VISIBLE);
            mTitle.setText("RC Book");
                if (mConnectionDetector.isConnectingToInternet()) {
                    callRcBookDetailsAPI();
                } else {
                    showView();
                    Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callRcBookDetailsAPI();
                            }
                        }
                    });
                }
            
        } else if (categoryType.equals("taxi_insurance")) {
            layoutInsurance.setVisibility(View.VISIBLE);
            mTitle.setText("Taxi Insurance");
                // Status 2 for insurance: the photo and three typed fields come from preferences,
                // and they also fill insuranceModel so the details screen receives them.
                if (taxiInsuranceSectionstatus == 2) {
                insuranceImage = Pref.getValue(this, "pref_taxi_insurance", "");
                insuranceNo = Pref.getValue(this, "insuranceNumber", "");
                insuranceCoName = Pref.getValue(this, "insuranceCoName", "");
                insuranceExpiryDt = Pref.getValue(this, "insuranceExpiryDate", "");
                if (insuranceModel == null) {
                    insuranceModel = new InsuranceModel();
                }
                insuranceModel.setInsuranceNumber(insuranceNo);
                insuranceModel.setInsuranceCompany(insuranceCoName);
                insuranceModel.setInsuranceExpiryDate(insuranceExpiryDt);
                if (insuranceImage.length() != 0) {
                    mImgInsurance.setImageResource(R.drawable.done_32);
                } else {
                    mImgInsurance.setImageResource(R.drawable.right_arrow);
                }
                // Insurance details count as done only when number, expiry date and company name
                // are all non-blank after trim.
                if (insuranceNo.trim().length() > 0 && insuranceExpiryDt.trim().length() > 0 && insuranceCoName.trim().length() > 0) {
                    imgTaxiInsuranceDetailsTick.setImageResource(R.drawable.done_32);
                    isInsuranceDetailsDone = true;
                } else {
                    isInsuranceDetailsDone = false;
                    imgTaxiInsuranceDetailsTick.setImageResource(R.drawable.right_arrow);
                }
            } else {
                if (mConnectionDetector.isConnectingToInternet()) {
                    callInsuranceDetailsAPI();
                } else {
                    showView();
                    Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callInsuranceDetailsAPI();
                            }
                        }
                    });
                }
            }
        } else if (categoryType.equals("taxi_photos")) {
            layoutTaxiPhotos.setVisibility(View.VISIBLE);
            mTitle.setText("Taxi Photos");
            // Taxi photos have seven image rows and no typed-details row, so this branch only sets
            // icons and no done flag.
            if (taxiPhotoSectionStatus == 2) {
                imgCarFront = Pref.getValue(this, "pref_taxi_front", "");
                imgCarBack = Pref.getValue(this, "pref_taxi_back", "");
                imgCarLeft = Pref.getValue(this, "pref_taxi_side_left", "");
                imgCarRight = Pref.getValue(this, "pref_taxi_side_right", "");
                imgCarInteriorFront = Pref.getValue(this, "pref_taxi_interior_front", "");
                imgCarInteriorBack = Pref.getValue(this, "pref_taxi_interior_back", "");
                imgDickie = Pref.getValue(this, "pref_taxi_deckie", "");
                // Here emptiness is checked with length() and no trim, so a stored value of only
                // spaces still shows the done tick.
                if (imgCarFront.length() != 0) {
                    mImgCarFront.setImageResource(R.drawable.done_32);
                } else {
                    mImgCarFront.setImageResource(R.drawable.right_arrow);
                }
                if (imgCarBack.length() != 0) {
                    mImgCarBack.setImageResource(R.drawable.done_32);
                } else {
                    mImgCarBack.setImageResource(R.drawable.right_arrow);
                }
                if (imgCarLeft.length() != 0) {
                    mImgCarLeft.setImageResource(R.drawable.done_32);
                } else {
                    mImgCarLeft.setImageResource(R.drawable.right_arrow);
                }
                if (imgCarRight.length() != 0) {
                    mImgCarRight.setImageResource(R.drawable.done_32);
                } else {
                    mImgCarRight.setImageResource(R.drawable.right_arrow);
                }
                if (imgCarInteriorFront.length() != 0) {
                    mImgInteriorFront.setImageResource(R.drawable.done_32);
                } else {
                    mImgInteriorFront.setImageResource(R.drawable.right_arrow);
                }
                if (imgCarInteriorBack.length() != 0) {
                    mImgInteriorBack.setImageResource(R.drawable.done_32);
                } else {
                    mImgInteriorBack.setImageResource(R.drawable.right_arrow);
                }
                if (imgDickie.length() != 0) {
                    mImgDickie.setImageResource(R.drawable.done_32);
                } else {
                    mImgDickie.setImageResource(R.drawable.right_arrow);
                }
            } else {
                if (mConnectionDetector.isConnectingToInternet()) {
                    callCarPhotosAPI();
                } else {
                    showView();
                    Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callCarPhotosAPI();
                            }
                        }
                    });
                }
            }
        } else if (categoryType.equals("account_details")) {
            layoutAccounhts.setVisibility(View.VISIBLE);
            mTitle.setText("Account Details");

                // Status 2 for account details. The cheque or passbook photo and the three account
                // fields are read from preferences into accountDetailsModel, then copied back into
                // the local fields.
                if (accountSectionStatus == 2) {
                if (accountDetailsModel == null)
                    accountDetailsModel = new AccountDetailsModel();
                accountDetailsModel.setChequePassbookPhoto(Pref.getValue(this, "pref_photo_cheque", ""));
                accountDetailsModel.setAccountHolderName(Pref.getValue(this, "accountHolderName", ""));
                accountDetailsModel.setAccountNumber(Pref.getValue(this, "accountNumber", ""));
                accountDetailsModel.setIfscCode(Pref.getValue(this, "accountIFSCCode", ""));
                imgCheque = accountDetailsModel.getChequePassbookPhoto();
                ifscCode = accountDetailsModel.getIfscCode();
                accountNo = accountDetailsModel.getAccountNumber();
                accountHolderName = accountDetailsModel.getAccountHolderName();
                if (imgCheque.length() != 0) {
                    mImgPhotoChecque.setImageResource(R.drawable.done_32);
                } else {
                    mImgPhotoChecque.setImageResource(R.drawable.right_arrow);
                }

                // Account details count as done only when the IFSC code, account number and holder
                // name are all non-blank after trim. The photo is tracked separately by imgCheque.
                if (ifscCode.trim().length() > 0 && accountNo.trim().length() > 0 && accountHolderName.trim().length() > 0) {
                    imgAccountDetailsTick.setImageResource(R.drawable.done_32);
                    isAccountDetailsDone = true;
                } else {
                    isAccountDetailsDone = false;
                    imgAccountDetailsTick.setImageResource(R.drawable.right_arrow);
                }
            } else {
                if (mConnectionDetector.isConnectingToInternet()) {
                    callAccountDetailsAPI();
                } else {
                    showView();
                    Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callAccountDetailsAPI();
                            }
                        }
                    });
                }
            }
        } else if (categoryType.equals("pan_details")) {
            layoutPanCard.setVisibility(View.VISIBLE);
            mTitle.setText("Pan Card Details");
            // Status 2 for PAN: the photo value and four typed fields are read from preferences
            // and copied into panCardModel for the details screen.
            if (panCardSectionStatus == 2) {
                if (panCardModel == null)
                    panCardModel = new PanCardModel();
                imgPanCard = Pref.getValue(this, "pref_photo_pan_card", "");
                panNumber = Pref.getValue(this, "panNumber", "");
                fatherName = Pref.getValue(this, "fatherName", "");
                nameAsPerPan = Pref.getValue(this, "nameAsPerPan", "");
                dateOfbirth = Pref.getValue(this, "dateOfBirth", "");
                panCardModel.setDateOfBirth(dateOfbirth);
                panCardModel.setFatherName(fatherName);
                panCardModel.setNameAsPerPancard(nameAsPerPan);
                panCardModel.setPanNumber(panNumber);
                if (imgPanCard.length() != 0) {
                    mImgPanCard.setImageResource(R.drawable.done_32);
                } else {
                    mImgPanCard.setImageResource(R.drawable.right_arrow);
                }

                // nameAsPerPan is tested by raw length while the other three are trimmed. A name
                // of only spaces therefore still passes this check.
                if (panNumber.trim().length() > 0 && nameAsPerPan.length() > 0 && fatherName.trim().length() > 0 && dateOfbirth.trim().length() > 0) {
                    imgPanDetailsTick.setImageResource(R.drawable.done_32);
                    isPanDetailsDone = true;
                } else {
                    isPanDetailsDone = false;
                    imgPanDetailsTick.setImageResource(R.drawable.right_arrow);
                }
            } else {
                if (mConnectionDetector.isConnectingToInternet()) {
                    callPanCardDetailsAPI();
                } else {
                    showView();
                    Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callPanCardDetailsAPI();
                            }
                        }
                    });
                }
            }
        } else if (categoryType.equals("security_diposite")) {
            // The security deposit always loads the stored amount from the server when online. Its
            // status affects only whether the field and button are enabled, in
            // visibleViewStatusVise.
            layoutSecurityDetails.setVisibility(View.VISIBLE);
            mTitle.setText("Security Deposit");
            if (mConnectionDetector.isConnectingToInternet()) {
                callSecurityDepositAPI();
            } else {
                showView();
                Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callSecurityDepositAPI();
                        }
                    }
                });
            }
        } else if (categoryType.equals("taxi_fitness")) {
            layoutTaxiFitness.setVisibility(View.VISIBLE);
            mTitle.setText("Taxi Fitness Detail");

            // Status 2 for fitness reads the expiry date and certificate photo from preferences.
            // The details tick depends only on the expiry date being non-blank.
            if (fitnessCertificateSectionStatus == 2) {
                fitnessExpiryDt = Pref.getValue(this, "fitnessExpiryDate", "");
                fitnessCertificate = Pref.getValue(this, "pref_fitness_certificate", "");

                if (fitnessCertificate.length() != 0) {
                    mImgFitnessCertificate.setImageResource(R.drawable.done_32);
                } else {
                    mImgFitnessCertificate.setImageResource(R.drawable.right_arrow);
                }
                if (fitnessExpiryDt.trim().length() > 0) {
                    isFitnessDetailsDone = true;
                    imgFitnessDetailsTick.setImageResource(R.drawable.done_32);
                } else {
                    isFitnessDetailsDone = false;
                    imgFitnessDetailsTick.setImageResource(R.drawable.right_arrow);
                }
            } else {
                if (mConnectionDetector.isConnectingToInternet()) {
                    callFitnessDetailsAPI();
                } else {
                    showView();
                    Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callFitnessDetailsAPI();
                            }
                        }
                    });
                }
            }
        }

        // Runs whatever the category, so the submit buttons of the hidden sections also get their
        // visibility set, from their own status extras.
        visibleViewStatusVise();
    }


    /**
     * Attaches this activity as the listener for every row and button that onClick handles.
     * Removing a line here silently disables that row, because onClick is only reached through
     * these registrations.
     */
    private void setActionListener() {
        layoutAdharFront.setOnClickListener(this);
        layoutDrivingFront.setOnClickListener(this);
        layoutAdharBack.setOnClickListener(this);
        layoutDrivingBack.setOnClickListener(this);
        layoutRCBookFront.setOnClickListener(this);
        layoutRCBookBack.setOnClickListener(this);
        layoutInsurancePhoto.setOnClickListener(this);
        layoutPhotoPanCard.setOnClickListener(this);
        layoutRcBookDetails.setOnClickListener(this);
        layoutAadharCardDetails.setOnClickListener(this);
        layoutDriveringDetails.setOnClickListener(this);
        layoutInsuranceDetails.setOnClickListener(this);
        layoutAccountDetails.setOnClickListener(this);
        layoutPanCardDetails.setOnClickListener(this);
        layoutPhotoCheque.setOnClickListener(this);
        layoutCarPhotosFront.setOnClickListener(this);
        layoutCarPhotosBack.setOnClickListener(this);
        layoutCarPhotosSideLeft.setOnClickListener(this);
        layoutCarPhotosSideRight.setOnClickListener(this);
        layoutCarPhotosinteriorFront.setOnClickListener(this);
        layoutCarPhotosinteriorBack.setOnClickListener(this);
        layoutCarPhotosDickie.setOnClickListener(this);
        layoutAdharCard.setOnClickListener(this);
        layoutTaxiFitness.setOnClickListener(this);
        layoutFitnessCertificatePhoto.setOnClickListener(this);
        layoutTaxiFitnessDetails.setOnClickListener(this);
        mBtnhelp.setOnClickListener(this);
        mBtnSubmitCarPhotos.setOnClickListener(this);
        mBtnSubmitSecurityDeposit.setOnClickListener(this);
        mBtnAadharSubmit.setOnClickListener(this);
        mBtnLicenseSubmit.setOnClickListener(this);
        mBtnRcSubmit.setOnClickListener(this);
        mBtnInsuranceSubmit.setOnClickListener(this);
        mBtnFitnessSubmit.setOnClickListener(this);
        mBtnAccountSubmit.setOnClickListener(this);
        mBtnPanSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // For example, a tap on the Aadhar front row sends photo_type "aadhar_front", the current
        // aadharFront as photo_url and aadharSectionStatus. The reply arrives in onActivityResult
        // under REQUEST_CODE_AADHAR_FRONT.
        if (v == layoutAdharFront) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "aadhar_front");
            intent.putExtra("photo_url", aadharFront);
            intent.putExtra("aadharSectionStatus", aadharSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_AADHAR_FRONT);
        } else if (v == layoutAdharBack) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "aadhar_back");
            intent.putExtra("photo_url", aadharBack);
            intent.putExtra("aadharSectionStatus", aadharSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_AADHAR_BACK);
        } else if (v == layoutDrivingFront) {
            // The driving licence rows send the status under "driverDetailSectionStatus", the same
            // key getIntentData read it from, so the image screen sees the same status this screen
            // was given.
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "driving_license_front");
            intent.putExtra("photo_url", drivingLicenseFront);
            intent.putExtra("driverDetailSectionStatus", drivingSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
        } else if (v == layoutDrivingBack) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "driving_license_back");
            intent.putExtra("photo_url", drivingLicenseBack);
            intent.putExtra("driverDetailSectionStatus", drivingSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
        } else if (v == layoutRCBookFront) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "rc_book_front");
            intent.putExtra("rcSectionstatus", rcSectionStatus);
            intent.putExtra("photo_url", rcBookFront);
            startActivityForResult(intent, REQUEST_CODE_RC_BOOK_FRONT);
        } else if (v == layoutRCBookBack) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "rc_book_back");
            intent.putExtra("photo_url", rcBookBack);
            intent.putExtra("rcSectionstatus", rcSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_RC_BOOK_BACK);
        } else if (v == layoutInsurancePhoto) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "insurance_photo");
            intent.putExtra("photo_url", insuranceImage);
            intent.putExtra("insuranceSectionStatus", taxiInsuranceSectionstatus);
            startActivityForResult(intent, REQUEST_CODE_INSURANCE_PHOTO);
        } else if (v == layoutPhotoPanCard) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "pan_card_photo");
            intent.putExtra("photo_url", imgPanCard);
            intent.putExtra("panSectionStatus", panCardSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_PAN_CARD);
        } else if (v == layoutPhotoCheque) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "cheque_photo");
            intent.putExtra("photo_url", imgCheque);
            intent.putExtra("accountSectionStatus", accountSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_PHOTO_CHEQUE);
        } else if (v == layoutCarPhotosFront) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "car_front");
            intent.putExtra("photo_url", imgCarFront);
            intent.putExtra("taxiPhotoSectionStatus", taxiPhotoSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_TAXI_FRONT);
        } else if (v == layoutCarPhotosBack) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "car_back");
            intent.putExtra("photo_url", imgCarBack);
            intent.putExtra("taxiPhotoSectionStatus", taxiPhotoSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_TAXI_BACK);
        } else if (v == layoutCarPhotosSideLeft) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "car_side_left");
            intent.putExtra("photo_url", imgCarLeft);
            intent.putExtra("taxiPhotoSectionStatus", taxiPhotoSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_TAXI_SIDE_LEFT);
        } else if (v == layoutCarPhotosSideRight) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "car_side_right");
            intent.putExtra("photo_url", imgCarRight);
            intent.putExtra("taxiPhotoSectionStatus", taxiPhotoSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_TAXI_SIDE_RIGHT);
        } else if (v == layoutCarPhotosinteriorFront) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            // The interior front and interior back rows send the photo types "car_interior_left"
            // and "car_interior_right", while their results are stored in imgCarInteriorFront and
            // imgCarInteriorBack.
            intent.putExtra("photo_type", "car_interior_left");
            intent.putExtra("photo_url", imgCarInteriorFront);
            intent.putExtra("taxiPhotoSectionStatus", taxiPhotoSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_TAXI_INTERIOR_FRONT);
        } else if (v == layoutCarPhotosinteriorBack) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "car_interior_right");
            intent.putExtra("photo_url", imgCarInteriorBack);
            intent.putExtra("taxiPhotoSectionStatus", taxiPhotoSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_TAXI_INTERIOR_BACK);
        } else if (v == layoutCarPhotosDickie) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "car_dickie");
            intent.putExtra("photo_url", imgDickie);
            intent.putExtra("taxiPhotoSectionStatus", taxiPhotoSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_TAXI_DICKIE);
        } else if (v == layoutRcBookDetails) {
            // The RC details row sends rcBookModel as a serializable extra. It holds whatever the
            // last RC load, preference read or details result left there.
            Intent intent = new Intent(this, ProfileCategory3DetailsActivity.class);
            intent.putExtra("category_type", "rc_book");
            intent.putExtra("rcBookModel", rcBookModel);
            intent.putExtra("rcSectionstatus", rcSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_RC_BOOK_DETAILS);
        } else if (v == layoutAadharCardDetails) {
            // The Aadhar details row goes to AadharCardScanActivity instead of the shared details
            // screen, passing both the model and the separate aadharNumber string.
            Intent intent = new Intent(this, AadharCardScanActivity.class);
            intent.putExtra("aadharModel", aadharModel);
            intent.putExtra("AadharNumber", aadharNumber);
            intent.putExtra("aadharSectionStatus", aadharSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_AADHAR_DETAILS);
        } else if (v == layoutDriveringDetails) {
            Intent intent = new Intent(this, ProfileCategory3DetailsActivity.class);
            intent.putExtra("category_type", "driver_details");
            intent.putExtra("driverModel", driverModel);
            intent.putExtra("driverDetailSectionStatus", drivingSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_DETAILS);

        } else if (v == layoutInsuranceDetails) {
            Intent intent = new Intent(this, ProfileCategory3DetailsActivity.class);
            intent.putExtra("category_type", "insurance_details");
            intent.putExtra("insuranceModel", insuranceModel);
            intent.putExtra("insuranceSectionStatus", taxiInsuranceSectionstatus);
            startActivityForResult(intent, REQUEST_CODE_INSURANCE_DETAILS);
        } else if (v == layoutAccountDetails) {
            Intent intent = new Intent(this, ProfileCategory3DetailsActivity.class);
            intent.putExtra("category_type", "account_details");
            intent.putExtra("accountDetailsModel", accountDetailsModel);
            intent.putExtra("accountSectionStatus", accountSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_ACCOUNT_DETAILS);
        } else if (v == layoutPanCardDetails) {
            Intent intent = new Intent(this, ProfileCategory3DetailsActivity.class);
            intent.putExtra("category_type", "pan_details");
            intent.putExtra("panCardModel", panCardModel);
            intent.putExtra("panSectionStatus", panCardSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_PAN_CARD_DETAILS);
        } else if (v == layoutFitnessCertificatePhoto) {
            Intent intent = new Intent(this, ProfileImageActivity.class);
            intent.putExtra("photo_type", "taxi_fitness");
            intent.putExtra("photo_url", fitnessCertificate);
            intent.putExtra("fitnessSectionStatus", fitnessCertificateSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_FITNESS_PHOTO);
        } else if (v == layoutTaxiFitnessDetails) {
            // The fitness details screen gets only the current expiry date string and the status,
            // not a model object.
            Intent intent = new Intent(this, ProfileCategory3DetailsActivity.class);
            intent.putExtra("category_type", "taxi_fitness");
            intent.putExtra("fitnessExpiryDate", fitnessExpiryDt);
            intent.putExtra("fitnessSectionStatus", fitnessCertificateSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_FITNESS_DETAILS);
        } else if (v == mBtnhelp) {
            // Resets the shared static Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG to 0 before opening
            // the chat screen. Any other reader of that field sees the reset.
            Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
            Utils.openChatActivity(this);
        } else if (v == mBtnSubmitCarPhotos) {
            // Checks the car photos in a fixed order: front, back, left, right, interior front,
            // interior back. Only the first missing one is reported. The dickie photo is not among
            // these checks, so the section can be submitted without it.
            if (imgCarFront.length() == 0) {
                Utils.showToast(this, "Upload Car Front Photo");
            } else if (imgCarBack.length() == 0) {
                Utils.showToast(this, "Upload Car Back Photo");
            } else if (imgCarLeft.length() == 0) {
                Utils.showToast(this, "Upload Car Side Left Photo");
            } else if (imgCarRight.length() == 0) {
                Utils.showToast(this, "Upload Car Side Right Photo");
            } else if (imgCarInteriorFront.length() == 0) {
                Utils.showToast(this, "Upload Car Interior Front Photo");
            } else if (imgCarInteriorBack.length() == 0) {
                Utils.showToast(this, "Upload Car Interior Back Photo");
            } else {
                callUpdatePartnerSectionAPI(driverId, "CabPhotos");
            }
        } else if (v == mBtnSubmitSecurityDeposit) {
            // The text is trimmed first, and a blank field stops with a toast. Parsing happens
            // before the connection check. The value then stored in depositAmount is what a later
            // offline retry sends.
            strSecirityDeposit = mEdtSecurityDeposit.getText().toString().trim();
            // When the field is blank, nothing is parsed and no request is made.
            if (strSecirityDeposit.length() == 0) {
                Utils.showToast(this, "Enter Security Deposit Amount");
            } else {
                // parseInt turns "5000" into 5000. It throws NumberFormatException for text that
                // is not a plain decimal int, such as "50.5" or a value above 2147483647.
                depositAmount = Integer.parseInt(strSecirityDeposit);
                if (mConnectionDetector.isConnectingToInternet()) {
                    callSecurityDepositAmountAPI(depositAmount);
                } else {
                    showView();
                    Utils.showErrorScreen(this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callSecurityDepositAmountAPI(depositAmount);
                            }
                        }
                    });
                }
            }

        } else if (v == mBtnAadharSubmit) {
            // The Aadhar submit requires non-blank front and back photo values and
            // isAadharDetailsDone, checked in that order, before the section update is sent under
            // "AadharCard".
            if (aadharFront.trim().length() == 0) {
                Utils.showToast(getApplicationContext(), "Please Upload Aadhar Front");
            } else if (aadharBack.trim().length() == 0) {
                Utils.showToast(getApplicationContext(), "Please Upload Aadhar Back");
            } else if (!isAadharDetailsDone) {
                Utils.showToast(getApplicationContext(), "Please Complete Aadhar Details");
            } else {
                callUpdatePartnerSectionAPI(driverId, "AadharCard");
            }

        } else if (v == mBtnLicenseSubmit) {
            if (drivingLicenseFront.trim().length() == 0) {
                Utils.showToast(getApplicationContext(), "Please Upload Driving License Front");
            } else if (drivingLicenseBack.trim().length() == 0) {
                Utils.showToast(getApplicationContext(), "Please Upload Driving License Back");
            } else if (!isLicenseDetailsDone) {
                Utils.showToast(getApplicationContext(), "Please Complete Driving License Details");
            } else {
                callUpdatePartnerSectionAPI(driverId, "DrivingLicense");
            }
        } else if (v == mBtnRcSubmit) {
            // The RC submit sends the section name "RCBookDetails". callUpdatePartnerSectionAPI
            // compares names with equalsIgnoreCase, so this still reaches its "RcBookDetails"
            // branch.
            if (rcBookFront.trim().length() == 0) {
                Utils.showToast(getApplicationContext(), "Please Upload RC Book Front");
            } else if (rcBookBack.trim().length() == 0) {
                Utils.showToast(getApplicationContext(), "Please Upload RC Book Back");
            } else if (!isRcDetailsDone) {
                Utils.showToast(getApplicationContext(), "Please Complete RC Book Details");
            } else {
                callUpdatePartnerSectionAPI(driverId, "RCBookDetails");
            }
        } else if (v == mBtnInsuranceSubmit) {
            // Insurance, fitness, account and PAN submits each require one photo value plus their
            // details flag. The photo is checked first.
            if (insuranceImage.trim().length() == 0) {
                Utils.showToast(getApplicationContext(), "Please Upload Insurance");
            } else if (!isInsuranceDetailsDone) {
                Utils.showToast(getApplicationContext(), "Please Complete Insurance Details");
            } else {
                callUpdatePartnerSectionAPI(driverId, "CabInsurance");
            }
        } else if (v == mBtnFitnessSubmit) {
            if (fitnessCertificate.trim().length() == 0) {
                Utils.showToast(getApplicationContext(), "Please Upload Fitness Certificate");
            } else if (!isFitnessDetailsDone) {
                Utils.showToast(getApplicationContext(), "Please Complete Fitness Certificate Details");
            } else {
                callUpdatePartnerSectionAPI(driverId, "CabFitness");
            }
        } else if (v == mBtnAccountSubmit) {
            if (imgCheque.trim().length() == 0) {
                Utils.showToast(getApplicationContext(), "Please Upload Photo : Cheque / Passbook");
            } else if (!isAccountDetailsDone) {
                Utils.showToast(getApplicationContext(), "Please Complete Account Details");
            } else {
                callUpdatePartnerSectionAPI(driverId, "AccountDetails");
            }
        } else if (v == mBtnPanSubmit) {
            if (imgPanCard.trim().length() == 0) {
                Utils.showToast(getApplicationContext(), "Please Upload Photo : PAN Card");
            } else if (!isPanDetailsDone) {
                Utils.showToast(getApplicationContext(), "Please Complete PAN Card Details");
            } else {
                callUpdatePartnerSectionAPI(driverId, "PanCardDetails");
            }
        }
    }


    /**
     * Sends the deposit amount for the driver. On status 1 the activity finishes with RESULT_OK
     * and no "sectionstatus" extra. Every other outcome shows the error screen, whose retry
     * resends the same amount, because the final parameter is captured by the callbacks.
     */
    private void callSecurityDepositAmountAPI(final int depositAmount) {
        showProgress();
        mUserFunctions.uploadSecurityDetailsAPI(driverId, depositAmount, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The catch below takes any Exception, so a null body, bad JSON or other runtime
                // error in this block all end in the same retry screen.
                try {
                    String response = new String(responseBody);
                    showErrorLog("callAadharCardDetails Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        Intent returnIntent = new Intent();
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    } else {
                        showView();
                        hideProgress();
                        Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    callSecurityDepositAmountAPI(depositAmount);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callSecurityDepositAmountAPI(depositAmount);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callSecurityDepositAmountAPI(depositAmount);
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the Aadhar section from the server. On status 1 it fills aadharModel by mapping the
     * whole response through Gson, then sets both photo icons and the number tick from the model's
     * values. The photo fields used by the submit checks are read separately with optString.
     */
    private void callAadharCardDetails() {
        showProgress();
        mUserFunctions.getAadharCardDetails(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The dialog is hidden before parsing, so no error path depends on this callback's
                // later hideProgress calls.
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callAadharCardDetails Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        aadharModel = new Gson().fromJson(jsonObject.toString(), AadharModel.class);
                        // optString returns "" when the key is absent, so a response without a
                        // photo key leaves the field empty, and the submit branch asks for that
                        // photo.
                        aadharFront = jsonObject.optString("aadharCardFrontImage");
                        aadharBack = jsonObject.optString("aadharCardBackImage");
                        if (aadharModel.getAadharCardFrontImage().length() != 0) {
                            mImgaadharFront.setImageResource(R.drawable.done_32);
                        } else {
                            mImgaadharFront.setImageResource(R.drawable.right_arrow);
                        }
                        if (aadharModel.getAadharCardBackImage().length() != 0) {
                            mImgaadharBack.setImageResource(R.drawable.done_32);
                        } else {
                            mImgaadharBack.setImageResource(R.drawable.right_arrow);
                        }
                        // Aadhar Details
                        if (aadharModel.getAadharNumber().length() > 0) {
                            imgAadharDetailsTick.setImageResource(R.drawable.done_32);
                            isAadharDetailsDone = true;
                        } else {
                            imgAadharDetailsTick.setImageResource(R.drawable.right_arrow);
                            isAadharDetailsDone = false;
                        }
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    callAadharCardDetails();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callAadharCardDetails();
                            }
                        }
                    });
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callAadharCardDetails();
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the driving licence section. Status 1 fills driverModel through Gson, copies the two
     * photo values and four typed fields into the class fields, and sets icons and
     * isLicenseDetailsDone from them.
     */
    private void callDrivingLicenseDetailsAPI() {
        showProgress();
        mUserFunctions.getDrivingLicenseDetails(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callAadharCardDetails Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        driverModel = new Gson().fromJson(jsonObject.toString(), DriverModel.class);
                        drivingLicenseFront = driverModel.getDrivingLicenseFront();
                        drivingLicenseBack = driverModel.getDrivingLicenseBack();
                        carOwnerName = driverModel.getDriverName();
                        drivingLicenseNumber = driverModel.getDrivingLicenseNumber();
                        drivingExpiryDt = driverModel.getDrivingLicenseExpiryDate();
                        taxiBadgeNo = driverModel.getTaxiBadgeNumber();
                        if (driverModel.getDrivingLicenseFront().length() != 0) {
                            mImgDrivingLicenseFront.setImageResource(R.drawable.done_32);
                        } else {
                            mImgDrivingLicenseFront.setImageResource(R.drawable.right_arrow);
                        }
                        if (driverModel.getDrivingLicenseBack().length() != 0) {
                            mImgDrivingLicenseBack.setImageResource(R.drawable.done_32);
                        } else {
                            mImgDrivingLicenseBack.setImageResource(R.drawable.right_arrow);
                        }
                        // Same four-field rule as the status-2 branch of preparedView, so server
                        // data and cached data are judged alike.
                        if (carOwnerName.trim().length() > 0
                                && drivingLicenseNumber.trim().length() > 0
                                && drivingExpiryDt.trim().length() > 0
                                && taxiBadgeNo.trim().length() > 0) {
                            imgDrivingDetailsTick.setImageResource(R.drawable.done_32);
                            isLicenseDetailsDone = true;
                        } else {
                            isLicenseDetailsDone = false;
                            imgDrivingDetailsTick.setImageResource(R.drawable.right_arrow);
                        }
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    callDrivingLicenseDetailsAPI();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callDrivingLicenseDetailsAPI();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callDrivingLicenseDetailsAPI();
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the RC section and, when rcSectionStatus is 2, merges in the cached preference values.
     * The final icons and isRcDetailsDone are always recomputed from the class fields after that
     * merge.
     */
    private void callRcBookDetailsAPI() {
        showProgress();
        mUserFunctions.getRCBookDetails(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callRcBookDetailsAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        // Gson fills every model field that has a matching JSON key. The next
                        // sixteen assignments copy the model into the class fields used by the
                        // icons and the submit check.
                        rcBookModel = new Gson().fromJson(jsonObject.toString(), RCBookModel.class);
                        rcBookFront = rcBookModel.getRcBookFront();
                        rcBookBack = rcBookModel.getRcBookBack();
                        registrationNumberFirst = rcBookModel.getRegistrationNumberFirst();
                        registrationNumberSecond = rcBookModel.getRegistrationNumberSecond();
                        registrationNumberThird = rcBookModel.getRegistrationNumberThird();
                        registrationNumberFourth = rcBookModel.getRegistrationNumberFourth();
                        cabManufacturer = rcBookModel.getCarManufacturerName();
                        cabManufacturerId = rcBookModel.getCarManufacturerId();
                        cabModel = rcBookModel.getCarModelName();
                        cabModelId = rcBookModel.getCarModelId();
                        cabFualType = rcBookModel.getCarFuelTypeName();
                        cabFualTypeId = rcBookModel.getCarFuelTypeId();
                        cabYear = rcBookModel.getCarPurchaseYear();
                        cabOwnerRcName = rcBookModel.getCarOwnerName();
                        rcExpiryDt = rcBookModel.getRcBookExpiryDate();
                        chassisNo = rcBookModel.getChassisNumber();
                        // The four registration parts, model name and manufacturer and model ids
                        // are written to preferences before the status-2 block. That block reads
                        // them back, so they end up equal to the server values just received.
                        Pref.setValue(ProfileAadharMergeActivity.this, "s1", registrationNumberFirst);
                        Pref.setValue(ProfileAadharMergeActivity.this, "s2", registrationNumberSecond);
                        Pref.setValue(ProfileAadharMergeActivity.this, "s3", registrationNumberThird);
                        Pref.setValue(ProfileAadharMergeActivity.this, "s4", registrationNumberFourth);
                        Pref.setValue(ProfileAadharMergeActivity.this, "car_type", cabModel);
                        Pref.setValue(ProfileAadharMergeActivity.this, "manufacturerName", cabManufacturer);
                        Pref.setValue(ProfileAadharMergeActivity.this, "manufacturerId", cabManufacturerId);
                        Pref.setValue(ProfileAadharMergeActivity.this, "carModelId", cabModelId);
                        Pref.setValue(ProfileAadharMergeActivity.this, "modelName", cabModel);
                        // In status 2, the photo values, owner, fuel type and id, purchase year,
                        // expiry date and chassis number come from locally cached preferences. The
                        // registration and car fields come from the writes just above.
                        if (rcSectionStatus == 2) {
                            if (rcBookModel == null)
                                rcBookModel = new RCBookModel();
                            rcBookModel.setRcBookFront(Pref.getValue(ProfileAadharMergeActivity.this, "pref_rc_front", ""));
                            rcBookModel.setRcBookBack(Pref.getValue(ProfileAadharMergeActivity.this, "pref_rc_back", ""));
                            rcBookModel.setCarOwnerName(Pref.getValue(ProfileAadharMergeActivity.this, "carRcOwnerName", ""));
                            rcBookModel.setCarFuelTypeName(Pref.getValue(ProfileAadharMergeActivity.this, "carRcFualType", ""));
                            rcBookModel.setCarFuelTypeId(Pref.getValue(ProfileAadharMergeActivity.this, "carRcFualTypeId", 0));
                            rcBookModel.setCarPurchaseYear(Pref.getValue(ProfileAadharMergeActivity.this, "carRcYear", ""));
                            rcBookModel.setRcBookExpiryDate(Pref.getValue(ProfileAadharMergeActivity.this, "rcExpiryDate", ""));
                            rcBookModel.setChassisNumber(Pref.getValue(ProfileAadharMergeActivity.this, "rcChassisNo", ""));
                            rcBookModel.setRegistrationNumberFirst(Pref.getValue(ProfileAadharMergeActivity.this, "s1", ""));
                            rcBookModel.setRegistrationNumberSecond(Pref.getValue(ProfileAadharMergeActivity.this, "s2", ""));
                            rcBookModel.setRegistrationNumberThird(Pref.getValue(ProfileAadharMergeActivity.this, "s3", ""));
                            rcBookModel.setRegistrationNumberFourth(Pref.getValue(ProfileAadharMergeActivity.this, "s4", ""));
                            rcBookModel.setCarManufacturerName(Pref.getValue(ProfileAadharMergeActivity.this, "manufacturerName", ""));
                            rcBookModel.setCarManufacturerId(Pref.getValue(ProfileAadharMergeActivity.this, "manufacturerId", 0));
                            rcBookModel.setCarModelName(Pref.getValue(ProfileAadharMergeActivity.this, "modelName", ""));
                            rcBookModel.setCarModelId(Pref.getValue(ProfileAadharMergeActivity.this, "carModelId", 0));
                            rcBookFront = rcBookModel.getRcBookFront();
                            rcBookBack = rcBookModel.getRcBookBack();
                            registrationNumberFirst = rcBookModel.getRegistrationNumberFirst();
                            registrationNumberSecond = rcBookModel.getRegistrationNumberSecond();
                            registrationNumberThird = rcBookModel.getRegistrationNumberThird();
                            registrationNumberFourth = rcBookModel.getRegistrationNumberFourth();
                            cabManufacturer = rcBookModel.getCarManufacturerName();
                            cabManufacturerId = rcBookModel.getCarManufacturerId();
                            cabModel = rcBookModel.getCarModelName();
                            cabModelId = rcBookModel.getCarModelId();
                            cabFualType = rcBookModel.getCarFuelTypeName();
                            cabFualTypeId = rcBookModel.getCarFuelTypeId();
                            cabYear = rcBookModel.getCarPurchaseYear();
                            cabOwnerRcName = rcBookModel.getCarOwnerName();
                            rcExpiryDt = rcBookModel.getRcBookExpiryDate();
                            chassisNo = rcBookModel.getChassisNumber();

                            if (rcBookModel.getRcBookFront().length() != 0) {
                                mImgRcFront.setImageResource(R.drawable.done_32);
                            } else {
                                mImgRcFront.setImageResource(R.drawable.right_arrow);
                            }
                            if (rcBookModel.getRcBookBack().length() != 0) {
                                mImgRcBack.setImageResource(R.drawable.done_32);
                            } else {
                                mImgRcBack.setImageResource(R.drawable.right_arrow);
                            }
                            // This first check only tests for null and for non-zero ids. An empty
                            // chassis number still passes here.
                            if (registrationNumberFirst != null
                                    && registrationNumberSecond != null
                                    && registrationNumberThird != null
                                    && registrationNumberFourth != null
                                    && cabManufacturer != null
                                    && cabManufacturerId != 0
                                    && cabModel != null
                                    && cabModelId != 0
                                    && cabOwnerRcName != null
                                    && chassisNo != null) {
                                isRcDetailsDone = true;
                                imgRCBookDetailsTick.setImageResource(R.drawable.done_32);
                            } else {
                                isRcDetailsDone = false;
                                imgRCBookDetailsTick.setImageResource(R.drawable.right_arrow);
                            }
                        }

                        // Runs for every status, so in status 2 these icons and the flag below
                        // replace the ones set inside the branch.
                        if (rcBookFront.length() != 0) {
                            mImgRcFront.setImageResource(R.drawable.done_32);
                        } else {
                            mImgRcFront.setImageResource(R.drawable.right_arrow);
                        }

                        if (rcBookBack.length() != 0) {
                            mImgRcBack.setImageResource(R.drawable.done_32);
                        } else {
                            mImgRcBack.setImageResource(R.drawable.right_arrow);
                        }
                        // Needs all four registration parts, the manufacturer and model names and
                        // the owner and chassis number non-blank after trim, and both ids
                        // non-zero. For example, chassis "" with everything else set gives the
                        // arrow and isRcDetailsDone false, even where the null-only check in
                        // status 2 had just set it to true.
                        if (registrationNumberFirst.trim().length() > 0
                                && registrationNumberSecond.trim().length() > 0
                                && registrationNumberThird.trim().length() > 0
                                && registrationNumberFourth.trim().length() > 0
                                && cabManufacturer.trim().length() > 0
                                && cabManufacturerId != 0
                                && cabModel.trim().length() > 0
                                && cabModelId != 0
                                && cabOwnerRcName.trim().length() > 0
                                && chassisNo.trim().length() > 0) {
                            isRcDetailsDone = true;
                            imgRCBookDetailsTick.setImageResource(R.drawable.done_32);
                        } else {
                            isRcDetailsDone = false;
                            imgRCBookDetailsTick.setImageResource(R.drawable.right_arrow);
                        }
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    callRcBookDetailsAPI();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callRcBookDetailsAPI();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callRcBookDetailsAPI();
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads insurance: status 1 fills insuranceModel through Gson, copies photo, number, expiry
     * and company, and sets the photo icon and the three-field details tick.
     */
    private void callInsuranceDetailsAPI() {
        showProgress();
        mUserFunctions.getInsuranceDetails(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callInsuranceDetailsAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        insuranceModel = new Gson().fromJson(jsonObject.toString(), InsuranceModel.class);
                        insuranceImage = insuranceModel.getPhotoInsurance();
                        insuranceNo = insuranceModel.getInsuranceNumber();
                        insuranceExpiryDt = insuranceModel.getInsuranceExpiryDate();
                        insuranceCoName = insuranceModel.getInsuranceCompany();
                        if (insuranceImage.length() != 0) {
                            mImgInsurance.setImageResource(R.drawable.done_32);
                        } else {
                            mImgInsurance.setImageResource(R.drawable.right_arrow);
                        }
                        if (insuranceNo.trim().length() > 0 && insuranceExpiryDt.trim().length() > 0 && insuranceCoName.trim().length() > 0) {
                            imgTaxiInsuranceDetailsTick.setImageResource(R.drawable.done_32);
                            isInsuranceDetailsDone = true;
                        } else {
                            isInsuranceDetailsDone = false;
                            imgTaxiInsuranceDetailsTick.setImageResource(R.drawable.right_arrow);
                        }
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    callInsuranceDetailsAPI();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callInsuranceDetailsAPI();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callInsuranceDetailsAPI();
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads fitness without a model class: the "cabFitness" and "expiryDate" values are read
     * straight from the JSON, and a missing key becomes "".
     */
    private void callFitnessDetailsAPI() {
        showProgress();
        mUserFunctions.getFitnessDetails(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callFitnessDetailsAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        fitnessCertificate = jsonObject.optString("cabFitness");
                        fitnessExpiryDt = jsonObject.optString("expiryDate");
                        if (fitnessCertificate.length() != 0) {
                            mImgFitnessCertificate.setImageResource(R.drawable.done_32);
                        } else {
                            mImgFitnessCertificate.setImageResource(R.drawable.right_arrow);
                        }
                        if (fitnessExpiryDt.trim().length() > 0) {
                            isFitnessDetailsDone = true;
                            imgFitnessDetailsTick.setImageResource(R.drawable.done_32);
                        } else {
                            isFitnessDetailsDone = false;
                            imgFitnessDetailsTick.setImageResource(R.drawable.right_arrow);
                        }
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    callFitnessDetailsAPI();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callFitnessDetailsAPI();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callFitnessDetailsAPI();
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the seven car photo values from fixed JSON keys; the dickie photo comes from the key
     * "daickieBootUrl". Each value gets the done tick when non-empty.
     */
    private void callCarPhotosAPI() {
        showProgress();
        mUserFunctions.getCarPhotos(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callCarPhotosAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {

                        imgCarFront = jsonObject.optString("frontImage");
                        imgCarBack = jsonObject.optString("backImage");
                        imgCarLeft = jsonObject.optString("sideLeftImage");
                        imgCarRight = jsonObject.optString("sideRightImage");
                        imgCarInteriorFront = jsonObject.optString("interiorFrontImage");
                        imgCarInteriorBack = jsonObject.optString("interiorBackImage");
                        imgDickie = jsonObject.optString("daickieBootUrl");

                        if (imgCarFront.length() != 0) {
                            mImgCarFront.setImageResource(R.drawable.done_32);
                        } else {
                            mImgCarFront.setImageResource(R.drawable.right_arrow);
                        }
                        if (imgCarBack.length() != 0) {
                            mImgCarBack.setImageResource(R.drawable.done_32);
                        } else {
                            mImgCarBack.setImageResource(R.drawable.right_arrow);
                        }
                        if (imgCarLeft.length() != 0) {
                            mImgCarLeft.setImageResource(R.drawable.done_32);
                        } else {
                            mImgCarLeft.setImageResource(R.drawable.right_arrow);
                        }
                        if (imgCarRight.length() != 0) {
                            mImgCarRight.setImageResource(R.drawable.done_32);
                        } else {
                            mImgCarRight.setImageResource(R.drawable.right_arrow);
                        }
                        if (imgCarInteriorFront.length() != 0) {
                            mImgInteriorFront.setImageResource(R.drawable.done_32);
                        } else {
                            mImgInteriorFront.setImageResource(R.drawable.right_arrow);
                        }
                        if (imgCarInteriorBack.length() != 0) {
                            mImgInteriorBack.setImageResource(R.drawable.done_32);
                        } else {
                            mImgInteriorBack.setImageResource(R.drawable.right_arrow);
                        }
                        if (imgDickie.length() != 0) {
                            mImgDickie.setImageResource(R.drawable.done_32);
                        } else {
                            mImgDickie.setImageResource(R.drawable.right_arrow);
                        }
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    callCarPhotosAPI();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callCarPhotosAPI();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callCarPhotosAPI();
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads account details through Gson into accountDetailsModel, copies photo, IFSC, number and
     * holder name, and applies the same three-field rule as the status-2 branch.
     */
    private void callAccountDetailsAPI() {
        showProgress();
        mUserFunctions.getAccountDetails(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callAccountDetailsAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        accountDetailsModel = new Gson().fromJson(jsonObject.toString(), AccountDetailsModel.class);
                        imgCheque = accountDetailsModel.getChequePassbookPhoto();
                        ifscCode = accountDetailsModel.getIfscCode();
                        accountNo = accountDetailsModel.getAccountNumber();
                        accountHolderName = accountDetailsModel.getAccountHolderName();
                        if (imgCheque.length() != 0) {
                            mImgPhotoChecque.setImageResource(R.drawable.done_32);
                        } else {
                            mImgPhotoChecque.setImageResource(R.drawable.right_arrow);
                        }
                        if (ifscCode.trim().length() > 0 && accountNo.trim().length() > 0 && accountHolderName.trim().length() > 0) {
                            imgAccountDetailsTick.setImageResource(R.drawable.done_32);
                            isAccountDetailsDone = true;
                        } else {
                            isAccountDetailsDone = false;
                            imgAccountDetailsTick.setImageResource(R.drawable.right_arrow);
                        }
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    callAccountDetailsAPI();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callAccountDetailsAPI();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callAccountDetailsAPI();
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads PAN details through Gson into panCardModel and applies the same check as the status-2
     * branch, including the untrimmed name test.
     */
    private void callPanCardDetailsAPI() {
        showProgress();
        mUserFunctions.getPanCardDetails(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callPanCardDetailsAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        panCardModel = new Gson().fromJson(jsonObject.toString(), PanCardModel.class);
                        imgPanCard = panCardModel.getPanCardImage();
                        panNumber = panCardModel.getPanNumber();
                        nameAsPerPan = panCardModel.getNameAsPerPancard();
                        fatherName = panCardModel.getFatherName();
                        dateOfbirth = panCardModel.getDateOfBirth();
                        if (imgPanCard.length() != 0) {
                            mImgPanCard.setImageResource(R.drawable.done_32);
                        } else {
                            mImgPanCard.setImageResource(R.drawable.right_arrow);
                        }
                        if (panNumber.trim().length() > 0 && nameAsPerPan.length() > 0 && fatherName.trim().length() > 0 && dateOfbirth.trim().length() > 0) {
                            imgPanDetailsTick.setImageResource(R.drawable.done_32);
                            isPanDetailsDone = true;
                        } else {
                            isPanDetailsDone = false;
                            imgPanDetailsTick.setImageResource(R.drawable.right_arrow);
                        }
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    callPanCardDetailsAPI();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callPanCardDetailsAPI();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callPanCardDetailsAPI();
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the stored deposit for the driver. It only prefills the field and shows no tick. On
     * status 1, a "securityAmount" of 0 or missing (optInt gives 0) leaves the field as it was.
     */
    private void callSecurityDepositAPI() {
        showProgress();
        mUserFunctions.getSecurityDeposit(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callSecurityDepositAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        depositAmount = jsonObject.optInt("securityAmount");
                        if (depositAmount != 0)
                            mEdtSecurityDeposit.setText(String.valueOf(depositAmount));

                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    callSecurityDepositAPI();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callSecurityDepositAPI();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callSecurityDepositAPI();
                        }
                    }
                });
            }
        });
    }

    /**
     * Replaces any current dialog with a new one that cannot be cancelled by back or by an outside
     * tap. Both steps catch and print exceptions, so a dialog failure never stops the request that
     * follows.
     */
    private void showProgress() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog.isShowing()) return;
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides then dismisses the current dialog and swallows any exception. Calling it when no
     * dialog exists, or twice in a row as several error branches do, has no effect.
     */
    private void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.hide();
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every log line from this class uses the tag "ProfileCategory3Activity".
     */
    private void showErrorLog(String msg) {
        Utils.showErrorLog("ProfileCategory3Activity", msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AADHAR_DETAILS && resultCode == RESULT_OK) {
            if (aadharSectionStatus == 2) {
                isAadharDetailsDone = true;
                imgAadharDetailsTick.setImageResource(R.drawable.done_32);
                if (aadharModel == null)
                    aadharModel = new AadharModel();
                aadharModel = (AadharModel) data.getSerializableExtra("aadharModel");
                // The scanned number is saved under "aadharNumber", the key the status-2 branch of
                // preparedView reads the next time this screen opens.
                Pref.setValue(ProfileAadharMergeActivity.this, "aadharNumber", aadharModel.getAadharNumber());
                aadharNumber = aadharModel.getAadharNumber();
            } else {
                callAadharCardDetails();
            }

        } else if (requestCode == REQUEST_CODE_AADHAR_FRONT && resultCode == RESULT_OK) {
            // The image screen returns the stored value under "fileName". It becomes the field
            // that both the submit check and the next launch's photo_url use.
            aadharFront = data.getExtras().getString("fileName");
            mImgaadharFront.setImageResource(R.drawable.done_32);
            // In status 2 the value is kept so a later visit can restore it. In any other status
            // the key is reset to "", because those statuses reload from the server instead.
            if (aadharSectionStatus == 2) {
                Pref.setValue(this, "pref_aadhar_front", aadharFront);
            } else {
                Pref.setValue(this, "pref_aadhar_front", "");
            }

        } else if (requestCode == REQUEST_CODE_AADHAR_BACK && resultCode == RESULT_OK) {
            aadharBack = data.getExtras().getString("fileName");
            mImgaadharBack.setImageResource(R.drawable.done_32);
            if (aadharSectionStatus == 2) {
                Pref.setValue(this, "pref_aadhar_back", aadharBack);
            } else {
                Pref.setValue(this, "pref_aadhar_back", "");
            }

        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == RESULT_OK) {
            drivingLicenseFront = data.getExtras().getString("fileName");
            mImgDrivingLicenseFront.setImageResource(R.drawable.done_32);
            if (drivingSectionStatus == 2) {
                Pref.setValue(this, "pref_driving_license_front", drivingLicenseFront);
            } else {
                Pref.setValue(this, "pref_driving_license_front", "");
            }

        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == RESULT_OK) {
            drivingLicenseBack = data.getExtras().getString("fileName");
            mImgDrivingLicenseBack.setImageResource(R.drawable.done_32);
            if (drivingSectionStatus == 2) {
                Pref.setValue(this, "pref_driving_license_back", drivingLicenseBack);
            } else {
                Pref.setValue(this, "pref_driving_license_back", "");
            }

        } else if (requestCode == REQUEST_CODE_RC_BOOK_FRONT && resultCode == RESULT_OK) {
            rcBookFront = data.getExtras().getString("fileName");
            mImgRcFront.setImageResource(R.drawable.done_32);
            if (rcSectionStatus == 2) {
                Pref.setValue(this, "pref_rc_front", rcBookFront);
            } else {
                Pref.setValue(this, "pref_rc_front", "");
            }

        } else if (requestCode == REQUEST_CODE_RC_BOOK_BACK && resultCode == RESULT_OK) {
            rcBookBack = data.getExtras().getString("fileName");
            mImgRcBack.setImageResource(R.drawable.done_32);
            if (rcSectionStatus == 2) {
                Pref.setValue(this, "pref_rc_back", rcBookBack);
            } else {
                Pref.setValue(this, "pref_rc_back", "");
            }

        } else if (requestCode == REQUEST_CODE_INSURANCE_PHOTO && resultCode == RESULT_OK) {
            insuranceImage = data.getExtras().getString("fileName");
            mImgInsurance.setImageResource(R.drawable.done_32);
            if (taxiInsuranceSectionstatus == 2) {
                Pref.setValue(this, "pref_taxi_insurance", insuranceImage);
            } else {
                Pref.setValue(this, "pref_taxi_insurance", "");
            }

        } else if (requestCode == REQUEST_CODE_FITNESS_PHOTO && resultCode == RESULT_OK) {
            fitnessCertificate = data.getExtras().getString("fileName");
            mImgFitnessCertificate.setImageResource(R.drawable.done_32);
            if (fitnessCertificateSectionStatus == 2) {
                Pref.setValue(this, "pref_fitness_certificate", fitnessCertificate);
            } else {
                Pref.setValue(this, "pref_fitness_certificate", "");
            }

        } else if (requestCode == REQUEST_CODE_TAXI_FRONT && resultCode == RESULT_OK) {
            imgCarFront = data.getExtras().getString("fileName");
            mImgCarFront.setImageResource(R.drawable.done_32);
            if (taxiPhotoSectionStatus == 2) {
                Pref.setValue(this, "pref_taxi_front", imgCarFront);
            } else {
                Pref.setValue(this, "pref_taxi_front", "");
            }
        } else if (requestCode == REQUEST_CODE_TAXI_BACK && resultCode == RESULT_OK) {
            imgCarBack = data.getExtras().getString("fileName");
            mImgCarBack.setImageResource(R.drawable.done_32);
            if (taxiPhotoSectionStatus == 2) {
                Pref.setValue(this, "pref_taxi_back", imgCarBack);
            } else {
                Pref.setValue(this, "pref_taxi_back", "");
            }
        } else if (requestCode == REQUEST_CODE_TAXI_SIDE_LEFT && resultCode == RESULT_OK) {
            imgCarLeft = data.getExtras().getString("fileName");
            mImgCarLeft.setImageResource(R.drawable.done_32);
            if (taxiPhotoSectionStatus == 2) {
                Pref.setValue(this, "pref_taxi_side_left", imgCarLeft);
            } else {
                Pref.setValue(this, "pref_taxi_side_left", "");
            }
        } else if (requestCode == REQUEST_CODE_TAXI_SIDE_RIGHT && resultCode == RESULT_OK) {
            imgCarRight = data.getExtras().getString("fileName");
            mImgCarRight.setImageResource(R.drawable.done_32);
            if (taxiPhotoSectionStatus == 2) {
                Pref.setValue(this, "pref_taxi_side_right", imgCarRight);
            } else {
                Pref.setValue(this, "pref_taxi_side_right", "");
            }
        } else if (requestCode == REQUEST_CODE_TAXI_INTERIOR_FRONT && resultCode == RESULT_OK) {
            imgCarInteriorFront = data.getExtras().getString("fileName");
            mImgInteriorFront.setImageResource(R.drawable.done_32);
            if (taxiPhotoSectionStatus == 2) {
                Pref.setValue(this, "pref_taxi_interior_front", imgCarInteriorFront);
            } else {
                Pref.setValue(this, "pref_taxi_interior_front", "");
            }
        } else if (requestCode == REQUEST_CODE_TAXI_INTERIOR_BACK && resultCode == RESULT_OK) {
            imgCarInteriorBack = data.getExtras().getString("fileName");
            mImgInteriorBack.setImageResource(R.drawable.done_32);
            if (taxiPhotoSectionStatus == 2) {
                Pref.setValue(this, "pref_taxi_interior_back", imgCarInteriorBack);
            } else {
                Pref.setValue(this, "pref_taxi_interior_back", "");
            }
        } else if (requestCode == REQUEST_CODE_TAXI_DICKIE && resultCode == RESULT_OK) {
            imgDickie = data.getExtras().getString("fileName");
            mImgDickie.setImageResource(R.drawable.done_32);
            if (taxiPhotoSectionStatus == 2) {
                Pref.setValue(this, "pref_taxi_deckie", imgDickie);
            } else {
                Pref.setValue(this, "pref_taxi_deckie", "");
            }
        } else if (requestCode == REQUEST_CODE_PHOTO_CHEQUE && resultCode == RESULT_OK) {
            imgCheque = data.getExtras().getString("fileName");
            mImgPhotoChecque.setImageResource(R.drawable.done_32);
            if (accountSectionStatus == 2) {
                Pref.setValue(this, "pref_photo_cheque", imgCheque);
            } else {
                Pref.setValue(this, "pref_photo_cheque", "");
            }

        } else if (requestCode == REQUEST_CODE_PAN_CARD && resultCode == RESULT_OK) {
            imgPanCard = data.getExtras().getString("fileName");
            mImgPanCard.setImageResource(R.drawable.done_32);
            if (panCardSectionStatus == 2) {
                Pref.setValue(this, "pref_photo_pan_card", imgPanCard);
            } else {
                Pref.setValue(this, "pref_photo_pan_card", "");
            }

        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_DETAILS && resultCode == RESULT_OK) {
            // The flag and tick are set from the returned result alone; the four licence fields
            // are not rechecked here.
            if (drivingSectionStatus == 2) {
                isLicenseDetailsDone = true;
                imgDrivingDetailsTick.setImageResource(R.drawable.done_32);

                if (driverModel == null)
                    driverModel = new DriverModel();
                driverModel = (DriverModel) data.getSerializableExtra("driverModel");
            } else {
                callDrivingLicenseDetailsAPI();
            }

        } else if (requestCode == REQUEST_CODE_RC_BOOK_DETAILS && resultCode == RESULT_OK) {
            if (rcSectionStatus == 2) {
                isRcDetailsDone = true;
                imgRCBookDetailsTick.setImageResource(R.drawable.done_32);
                if (rcBookModel == null)
                    rcBookModel = new RCBookModel();
                rcBookModel = (RCBookModel) data.getSerializableExtra("rcBookModel");

            } else {
                callRcBookDetailsAPI();
            }

        } else if (requestCode == REQUEST_CODE_INSURANCE_DETAILS && resultCode == RESULT_OK) {

            if (taxiInsuranceSectionstatus == 2) {
                isInsuranceDetailsDone = true;
                imgTaxiInsuranceDetailsTick.setImageResource(R.drawable.done_32);
                if (insuranceModel == null)
                    insuranceModel = new InsuranceModel();
                // The insurance, account and PAN details screens return their models under
                // "insurance_details", "account_details" and "pan_details". The RC and driver
                // models come back under "rcBookModel" and "driverModel".
                insuranceModel = (InsuranceModel) data.getSerializableExtra("insurance_details");
            } else {
                callInsuranceDetailsAPI();
            }

        } else if (requestCode == REQUEST_CODE_FITNESS_DETAILS && resultCode == RESULT_OK) {

            if (fitnessCertificateSectionStatus == 2) {
                isFitnessDetailsDone = true;
                imgFitnessDetailsTick.setImageResource(R.drawable.done_32);
                // The fitness date comes from the "fitnessExpiryDate" preference, not from the
                // result intent, so the details screen's saved preference is the only way it
                // reaches this screen.
                fitnessExpiryDt = Pref.getValue(this, "fitnessExpiryDate", "");
            } else {
                callFitnessDetailsAPI();
            }

        } else if (requestCode == REQUEST_CODE_ACCOUNT_DETAILS && resultCode == RESULT_OK) {
            if (accountSectionStatus == 2) {
                isAccountDetailsDone = true;
                imgAccountDetailsTick.setImageResource(R.drawable.done_32);
                if (panCardModel == null)
                    panCardModel = new PanCardModel();
                accountDetailsModel = (AccountDetailsModel) data.getSerializableExtra("account_details");
            } else {
                callAccountDetailsAPI();
            }

        } else if (requestCode == REQUEST_CODE_PAN_CARD_DETAILS && resultCode == RESULT_OK) {
            if (panCardSectionStatus == 2) {
                isPanDetailsDone = true;
                imgPanDetailsTick.setImageResource(R.drawable.done_32);
                if (panCardModel == null)
                    panCardModel = new PanCardModel();
                panCardModel = (PanCardModel) data.getSerializableExtra("pan_details");
            } else {
                callPanCardDetailsAPI();
            }

        }
    }


    /**
     * Sets the main background to #F0F0F0, shows the error container and hides the toolbar.
     * hideView reverses all three.
     */
    private void showView() {
        mLayoutMain.setBackgroundColor(Color.parseColor("#F0F0F0"));
        mErrorLayout.setVisibility(View.VISIBLE);
        mToolbar.setVisibility(View.GONE);
    }

    private void hideView() {
        mLayoutMain.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mErrorLayout.setVisibility(View.GONE);
        mToolbar.setVisibility(View.VISIBLE);
    }


    /**
     * Reads the category, the document status preference, the nine section statuses and the
     * toolbar strings. A missing status extra becomes 0. For example, 0 is neither 2 nor 1 nor 3,
     * so that section loads from the server and keeps its submit button visible.
     */
    private void getIntentData() {
        categoryType = getIntent().getStringExtra("category_type");
        documentStatus = Pref.getValue(ProfileAadharMergeActivity.this, Const.PREF_DOC_STATUS, "");

        // get Profile Document section status
        aadharSectionStatus = getIntent().getIntExtra("aadharSectionStatus", 0);
        drivingSectionStatus = getIntent().getIntExtra("driverDetailSectionStatus", 0);
        rcSectionStatus = getIntent().getIntExtra("rcSectionstatus", 0);
        taxiInsuranceSectionstatus = getIntent().getIntExtra("insuranceSectionStatus", 0);
        fitnessCertificateSectionStatus = getIntent().getIntExtra("fitnessSectionStatus", 0);
        taxiPhotoSectionStatus = getIntent().getIntExtra("taxiPhotoSectionStatus", 0);
        accountSectionStatus = getIntent().getIntExtra("accountSectionStatus", 0);
        panCardSectionStatus = getIntent().getIntExtra("panSectionStatus", 0);
        securityDepositSectionStatus = getIntent().getIntExtra("securitySectionStatus", 0);

        dcoId = getIntent().getStringExtra("dcoId");
        dcoStatus = getIntent().getStringExtra("dcoStatus");
    }

    /**
     * Sets the visibility of all eight submit buttons, and whether the deposit field is enabled,
     * from the statuses read in getIntentData. For example, status 2 shows the button, while
     * status 1 hides it.
     */
    private void visibleViewStatusVise() {

        // Submit buttons are hidden for sections with status 3 or 1

        if(aadharSectionStatus != 3 && aadharSectionStatus != 1){
            mBtnAadharSubmit.setVisibility(View.VISIBLE);
        } else {
            mBtnAadharSubmit.setVisibility(View.GONE);
        }

        if(drivingSectionStatus != 3 && drivingSectionStatus != 1){
            mBtnLicenseSubmit.setVisibility(View.VISIBLE);
        } else {
            mBtnLicenseSubmit.setVisibility(View.GONE);
        }

        if(rcSectionStatus != 3 && rcSectionStatus != 1){
            mBtnRcSubmit.setVisibility(View.VISIBLE);
        } else {
            mBtnRcSubmit.setVisibility(View.GONE);
        }

        if(taxiInsuranceSectionstatus != 3 && taxiInsuranceSectionstatus != 1){
            mBtnInsuranceSubmit.setVisibility(View.VISIBLE);
        } else {
            mBtnInsuranceSubmit.setVisibility(View.GONE);
        }

        if(fitnessCertificateSectionStatus != 3 && fitnessCertificateSectionStatus != 1){
            mBtnFitnessSubmit.setVisibility(View.VISIBLE);
        } else {
            mBtnFitnessSubmit.setVisibility(View.GONE);
        }

        if(taxiPhotoSectionStatus != 3 && taxiPhotoSectionStatus != 1){
            mBtnSubmitCarPhotos.setVisibility(View.VISIBLE);
        } else {
            mBtnSubmitCarPhotos.setVisibility(View.GONE);
        }

        if(accountSectionStatus != 3 && accountSectionStatus != 1){
            mBtnAccountSubmit.setVisibility(View.VISIBLE);
        } else {
            mBtnAccountSubmit.setVisibility(View.GONE);
        }

        if(panCardSectionStatus != 3 && panCardSectionStatus != 1){
            mBtnPanSubmit.setVisibility(View.VISIBLE);
        } else {
            mBtnPanSubmit.setVisibility(View.GONE);
        }

        // For security deposit, status 1 or 3 also disables the amount field, not only the button,
        // so the shown amount cannot be edited.
        if(securityDepositSectionStatus != 3 && securityDepositSectionStatus != 1){
            mEdtSecurityDeposit.setEnabled(true);
            mBtnSubmitSecurityDeposit.setVisibility(View.VISIBLE);
        } else {
            mEdtSecurityDeposit.setEnabled(false);
            mBtnSubmitSecurityDeposit.setVisibility(View.GONE);
        }
    }
    /**
     * Marks one sub-section on the server. On status 1 it clears that section's cached preference
     * keys, then finishes with RESULT_OK and "sectionstatus" 3, one of the two values that
     * visibleViewStatusVise treats as hiding the submit button. Other outcomes show the error
     * screen, whose retry reuses the same driverId and section name.
     */
    private void callUpdatePartnerSectionAPI(final String driverId, final String subSectionName) {
        showProgress();
        mUserFunctions.updatePartnerSectionStatus(driverId, subSectionName, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    String response = new String(responseBody);
                    showErrorLog("callUpdatePartnerSectionAPI Response=" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 1) {
                        // Names are compared with equalsIgnoreCase. The "RCBookDetails" sent by
                        // onClick therefore matches the "RcBookDetails" branch, and a name
                        // matching no branch clears nothing but still finishes.
                        if (subSectionName.equalsIgnoreCase("DrivingLicense")) {
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_driving_license_front", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_driving_license_back", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "driverNameAsLicense", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "drivingLicenseNumber", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "licenseExpiryDate", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "taxiBadgeNo", "");
                        } else if (subSectionName.equalsIgnoreCase("RcBookDetails")) {
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_rc_front", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_rc_back", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "rcChassisNo", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "rcExpiryDate", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "carRcFualType", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "carRcFualTypeId", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "carRcYear", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "carRcOwnerName", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "rcChassisNo", "");
                        }else if (subSectionName.equalsIgnoreCase("AadharCard")) {
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_aadhar_front", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_aadhar_back", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "aadharState", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "homeCity", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "aadharName", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "aadharNumber", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "aadharState", "");
                        }else if (subSectionName.equalsIgnoreCase("CabFitness")) {
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_fitness_certificate", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "fitnessExpiryDate", "");
                        }else if (subSectionName.equalsIgnoreCase("CabInsurance")) {
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_taxi_insurance", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "insuranceNumber", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "insuranceExpiryDate", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "insuranceCoName", "");
                        }else if (subSectionName.equalsIgnoreCase("AccountDetails")) {
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_photo_cheque", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "accountIFSCCode", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "accountNumber", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "accountHolderName", "");
                        }else if (subSectionName.equalsIgnoreCase("PanCardDetails")) {
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_photo_pan_card", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "panNumber", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "nameAsPerPan", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "fatherName", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "dateOfBirth", "");
                        }else if (subSectionName.equalsIgnoreCase("CabPhotos")) {
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_taxi_front", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_taxi_back", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_taxi_side_left", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_taxi_side_right", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_taxi_interior_front", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_taxi_interior_back", "");
                            Pref.setValue(ProfileAadharMergeActivity.this, "pref_taxi_deckie", "");
                        }

                        // The result carries 3 in the "sectionstatus" extra. The caller can read
                        // it from the returned Intent together with RESULT_OK.
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("sectionstatus", 3);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    callUpdatePartnerSectionAPI(driverId, subSectionName);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callUpdatePartnerSectionAPI(driverId, subSectionName);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileAadharMergeActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            callUpdatePartnerSectionAPI(driverId, subSectionName);
                        }
                    }
                });
            }
        });
    }
}
