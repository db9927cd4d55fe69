/*
 * Runs the partner profile screen. On each resume it checks the device clock settings, then loads
 * document statuses from the server in three groups (driver, cab, bank) and colours each group
 * header and document icon to match. Tapping a document row starts that document's upload screen,
 * and onActivityResult reloads the affected group when the screen returns. The same screen also
 * hosts two-step dialogs for changing the WhatsApp number and for deleting the account, a
 * change-driver confirmation, and a banner ad that loads once consent allows it and its container
 * has been laid out. Ids, statuses and dialog state sit in fields that the network callbacks
 * share, and many values are read from and written back to Pref so they outlast the activity.
 */
package com.teltanor.driver.profileModule.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.textfield.TextInputLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;
import com.teltanor.driver.WBPaymentActivity;
import com.teltanor.driver.adv.GoogleMobileAdsConsentManager;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.camera.CommonSelfieUploadActivity;
import com.teltanor.driver.expandable.ExpandableRelativeLayout;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.profileModule.newprofile.AadharCardMergeActivity;
import com.teltanor.driver.profileModule.newprofile.BankAccountDetailMergeActivity;
import com.teltanor.driver.profileModule.newprofile.DrivingLicenceMergeActivity;
import com.teltanor.driver.profileModule.newprofile.FitnessMergeActivity;
import com.teltanor.driver.profileModule.newprofile.InsuranceMergeActivity;
import com.teltanor.driver.profileModule.newprofile.PanCardDetailMergeActivity;
import com.teltanor.driver.profileModule.newprofile.ProfileAadharMergeActivity;
import com.teltanor.driver.profileModule.newprofile.RCBookDetailMergeActivity;
import com.teltanor.driver.splashModule.activities.SplashActivity;
import com.teltanor.driver.utils.AppSignatureHashHelper;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;
import com.teltanor.driver.views.AnimatingLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing View.OnClickListener lets setAction route every document row, the camera icon, the
 * profile picture and the support button to the single onClick below. The accordion headers, the
 * dialogs and the toolbar use their own anonymous listeners instead, so they never reach that
 * method.
 */
public class ProfileActivity extends BaseActivity implements View.OnClickListener {
    /**
     * vendorId is filled by signInDriver for login type 2 and is passed as the displayName
     * argument of the OTP check. mobileNo is set only by the delete dialog's Submit click, just
     * before callOtpVerificationApiFunction reads it, so it holds the last number submitted at
     * that step.
     */
    String vendorId = "", mobileNo;
    ImageView dialog_deleteAcc_cancel;
    TextView nav_drawer_delete_us;
    AnimatingLinearLayout dialog_delete;
    EditText edt_delete_acc_number;
    AppCompatEditText edt_whatsapp_OTP, edt_deleteAcc_OTP;
    TextInputLayout otpTextInputLayout, otp_del_TextInputLayout;
    String driverDisplayId = "";
    Button btn_validate;
    Button btn_del_validate;
    CardView new_whatsapp_layout;
    TextView whatsapp_tv_number, whatsapp_change_Add;
    TextView txtWhtsAppLable,  payment_tv_value;
    LinearLayout new_payment_layout, llDeleteAccNumber, llWhatsAppNumber;
    EditText edt_Whatsapp_number;
    /**
     * Holds the current clock-settings dialog so that showAlertDialog can find it on a later
     * resume and dismiss it before building a new one, instead of stacking several copies on
     * screen.
     */
    AlertDialog alertDialog = null;
    AnimatingLinearLayout dialog_whatsApp;
    ImageView dialog_whatsapp_cancel;
    AdView adView;
    private Activity activityContext;
    private ImageView mImgAadharCard, mImgDrivingLicense, mImgDriverSelfi, mImgRcBook, mImgTaxiInsurance, mImgFitnessCertificate, mImgTaxiPhotos, mImgAccountDetails, mImgPanCard, mImgSecurityDeposit,img_profile_car_carrier_photo;
    private LinearLayout layoutAadharCard, layoutDrivingLicense, layoutDriverSelfi, layoutRcBook, layoutTaxiInsurance, layoutTaxiFitness, layoutTaxiPhotos, layoutAccountDetails, layoutPanCards, layoutSecurityAmount,new_profile_car_carrier;
    private LinearLayout mLayoutRow2=null;
    private CircleImageView mImgProfileClick;
    private TextView mTvPersonalDetails, mTvCabDetails, mTvBankACDetails;
    private TextView mTvBankDetails, mTvCarInsuranceDetails, mTvCarPhotosDetails, mTvChangeMobileNumber, mTvDriverDetails, mTvLicenceDetails, mTvRCBookDetails;
    private CircleImageView mImgDriverProfileImage;
    private CardView layoutPayOutLimit;
    private String whatsAppNumber;
    private Toolbar mToolbar;
    private ProgressDialog progressDialog;
    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunctions;
    private LinearLayout mErrorLayout;
    private ScrollView mScrollMain;
    private ScrollView mLayoutProfile;
    /**
     * Per-document statuses filled by the section loaders and by upload results. For most
     * documents, 0 or 2 selects the pending icon, 3 selects pending approval and any other value
     * counts as approved. The RC book instead treats 1 as approved and any value outside 0, 1 and
     * 2 as pending approval. The fields start at 0, so every gate that tests for 0 or 2 stays
     * closed until a response arrives.
     */
    private int aadharSectionStatus, drivingLicenseSectionStatus, rcBookSectionStatus, taxiInsuranceSectionStatus, fitnessCertificateSectionStatus, taxiPhotosSectionStatus, driverSelfiSectionStatus, accountSectionStatus, panCardSectionStatus, securityDepositSectionStatus;
    /**
     * Group statuses from callPartnerSectionAPI, used only to colour the three section headers: 0
     * or 2 red, 1 green, any other value yellow.
     */
    private int driverDetailSectionStatus, cabDetailSectionStatus, bankDetailSectionStatus;
    private ImageView mImgDriverdetails;
    private ImageView mImgCabDetails;
    private ImageView mImgBankDetails;
    private LinearLayout  layoutBankDetails;
    private LinearLayout  layoutCabDetails;
    private CardView layoutChangeMobile,layoutChangeDriver;
    private LinearLayout  layoutDriverDetails;
    private String dcoId = "", dcoStatus = "";
    /**
     * The three collapsible sections, for driver, cab and bank details in that order. They are
     * opened and closed by the header listeners in preParedView, which collapse the other two
     * whenever one is clicked.
     */
    private ExpandableRelativeLayout expandableRelativeLayout, expandableRelativeLayout2, expandableRelativeLayout3;
    private LinearLayout driverDetailsHiddenLayout;

    private TextView mTvDriverName, mTvCarType, mTvDocumentStatus, mTvCarRegNo, mTvDocumentStatusTill;
    private Button mCallSupportBtn;
    private NotificationBadge mBadge;

    /**
     * Track which accordion section is open. Each header click sets its own flag and clears the
     * other two, so after any click that passes its gate at most one flag is true, matching the
     * one expanded layout and its up arrow.
     */
    private Boolean driverdetails = false;
    private Boolean cabdetails = false;
    private Boolean bankdetails = false;
    private ProgressBar progressBar;
    private String formattedDate = "";
    AlertDialog nonComplianceDialog = null;

    /**
     * Resolved by preParedView from Pref according to the login type. It is the id that the
     * change-driver confirmation sends to disapproveDriverDocuments.
     */
    String customerDisplayId = "";

    private CoordinatorLayout mLayoutMain;
    private RelativeLayout mLayoutMainProfile;
    private String driverId = "";

    /**
     * Request codes for the upload screens. onActivityResult relies only on every value being
     * distinct, so it can tell which screen returned. A new code must not reuse any of these
     * numbers.
     */
    private final int REQUEST_CODE_DRIVER_AADHAR_CARD = 104;
    private final int REQUEST_CODE_DRIVING_LICENSE = 105;
    private final int REQUEST_CODE_DRIVER_PHOTO_UPLOAD = 106;
    private final int REQUEST_CODE_RC_BOOK = 107;
    private final int REQUEST_CODE_TAXI_INSURANCE = 108;
    private final int REQUEST_CODE_FITNESS_CERTIFICATE = 109;
    private final int REQUEST_CODE_TAXI_PHOTOS = 110;
    private final int REQUEST_CODE_ACCOUNT_DETAILS = 111;
    private final int REQUEST_CODE_PAN_CARD = 112;
    private final int REQUEST_CODE_PAYOUT_LIMIT = 117;
    private final int REQUEST_CODE_CAR_CARRIER_UPLOAD = 150;
    private final int REQUEST_CODE_SECURITY_DEPOSIT = 113;

    /**
     * Read from Pref in onCreate and again in preParedView, then overwritten by signInDriver from
     * the server response. The delete dialog's Submit click passes whatever value it holds last to
     * the OTP check.
     */
    private int loginType;
    private Context context;
    /**
     * Delay in milliseconds (5 seconds) that navigateToSplash waits before leaving the screen.
     */
    private int THREAD_TIME = 5000;
    /**
     * series1 to series4 are the registration parts shown joined with " - " in the header.
     * initViews loads them from the Pref keys s1 to s4, and callRcBookDetailsAPI and the RC book
     * result refresh them.
     */
    private String driverImageURL = "", series1 = "", series2 = "", series3 = "", series4 = "", modelName = "",CarCarrierimageUrl="";
    /**
     * Makes onResume set the placeholder profile image only on the first resume, so a picture
     * downloaded earlier is not replaced on later resumes.
     */
    private Boolean isFirstTime = true;
    /**
     * Flips from false to true exactly once, so initializeMobileAdsSdk does its work a single time
     * per activity instance, even though callAdvertisement can reach it both directly and from the
     * consent callback.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Set by the first global layout pass of the ad container. A banner is requested only after
     * this, so that getAdSize can measure a real container width.
     */
    private AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Copied from each callPartnerSectionAPI response. showPaymentLink equal to "no", in any
     * letter case, hides the payment row. paymentHyperlinkValue is the address opened when the
     * row's text is tapped.
     */
    String showPaymentLink, paymentHyperlinkValue, paymentLinkDisplayText;
    /**
     * Updated only by getCarCarrierDetail when its status is 1. onClick sends it, together with
     * CarCarrierimageUrl, as extras when the car-carrier row opens its upload screen.
     */
    int  carrierVerifyStatusValue;
    private FrameLayout adContainerView;
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private static String APP_ID = "YOUR_APP_ID";
    private static String APP_KEY = "YOUR_APP_KEY";

    /**
     * Assigns dialog_whatsApp and shows it. The dialog's cancel button and
     * verifyPartnerWhatsappNumber both hide the dialog through this field.
     */
    public void validateWhatsAppdialog() {

        dialog_whatsApp = (AnimatingLinearLayout) findViewById(R.id.dialog_whatsApp);
        dialog_whatsApp.show();
    }

    /**
     * Builds a fresh AdView on every call and replaces whatever the container held, so repeated
     * calls from displayBanner, initializeMobileAdsSdk or the layout listener never stack banners.
     * It reads adContainerView, which only callAdvertisement assigns, so it must not run before
     * that method.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size is computed once the view has joined the container. If the container still
        // measures 0 wide, getAdSize falls back to the full screen width.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * getAndSet returns the previous value, so only the first call gets past this check and later
     * calls return at once. This call loads a banner only if the container has already been laid
     * out. Otherwise the layout listener registered in callAdvertisement loads it.
     */
    private void initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Load an ad.
        if (initialLayoutComplete.get()) {
            loadBanner();
        }
    }
    /**
     * Shows the container and loads a new banner, which replaces any existing one. hideBanner only
     * changes the container's visibility and leaves the loaded ad view in place.
     */
    public void displayBanner(){
        adContainerView.setVisibility(View.VISIBLE);
        loadBanner();
    }
    public void hideBanner(){
        adContainerView.setVisibility(View.GONE);
    }
    /**
     * The adaptive banner API takes a width in density-independent pixels, so the pixel width is
     * divided by the density, and the int cast truncates. Example: a container that is not yet
     * laid out (width 0) on a 1080-pixel-wide screen with density 2.75 gives 1080 / 2.75 = 392.7,
     * so the width passed on is 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        // Get Adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Returns the MD5 digest of the UTF-8 bytes as lowercase hex with two characters per byte, 32
     * characters in all. It returns null for null or empty text, and also when MD5 or UTF-8 is
     * unavailable, because the caught exceptions fall through to the final return.
     */
    private static String MD5(String text) {
        if (TextUtils.isEmpty(text)) return null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte digestByte : array) {
                // Masking with 0xFF turns the signed byte into 0 to 255. OR-ing with 0x100 then
                // forces a three-digit hex string, and substring(1, 3) keeps the last two digits,
                // leading zero included. Example: byte 0x0A becomes 0x10A, then "10a", then "0a".
                // The Java byte -13 is masked to 0xF3, becomes "1f3", then "f3".
                sb.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
        }
        return null;
    }
    /**
     * Reads Settings.Secure.ANDROID_ID. Any exception from the lookup yields an empty string
     * instead of propagating to the caller.
     */
    private static String getDeviceId(Context context) {
        String deviceId;
        try {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            deviceId = "";
        }

        return deviceId;
    }
    /**
     * Finds the ad container, starts the ads SDK, asks GoogleMobileAdsConsentManager to gather
     * consent and registers a layout listener on the container. A banner loads only when consent
     * allows ad requests and the container has been laid out. Whichever of the two happens last
     * triggers the load: the consent path through initializeMobileAdsSdk, or the layout path
     * through the listener.
     */
    public void callAdvertisement() {
        adContainerView = findViewById(R.id.ad_view_container);
        // Initialize the Google Mobile Ads SDK on a background thread.
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });
        AdRequest adRequesta = new AdRequest.Builder().build();

        // Create a new GoogleMobileAdsConsentManager object.
        googleMobileAdsConsentManager = new GoogleMobileAdsConsentManager(this);
        // The callback runs once consent gathering ends, whether or not it succeeded. An error is
        // only logged, and the canRequestAds check that follows still decides whether the SDK
        // starts, so consent kept from an earlier session can still allow ads.
        googleMobileAdsConsentManager.gatherConsent(
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Log.w(
                                "test======",
                                String.format(
                                        "%s: %s",
                                        consentError.getErrorCode(), consentError.getMessage()));
                    }

                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        initializeMobileAdsSdk();
                    }

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu to include a privacy setting.
                        invalidateOptionsMenu();
                    }
                });
        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }

        // Load the banner once the container has been laid out.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    if (!initialLayoutComplete.getAndSet(true)
                            && googleMobileAdsConsentManager.canRequestAds()) {
                        loadBanner();
                    }
                });
        // Applies the test device list to every later ad request made through MobileAds in this
        // process, not just to this screen's banner.
        RequestConfiguration requestConfiguration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(
                                Arrays.asList("YOUR_TEST_DEVICE_ID"))
                        .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
    }

    /**
     * Posts to a Handler on the calling thread and waits THREAD_TIME (5000 ms). It then hides the
     * progress dialog and starts SplashActivity with NEW_TASK and CLEAR_TASK, which removes every
     * activity in the task. finish() ends this one explicitly as well.
     */
    private void navigateToSplash() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(ProfileActivity.this, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                hideProgress();
                startActivity(intent);
                finish();
            }
        }, THREAD_TIME);
    }
    /**
     * Replaces a URLSpan with a ClickableSpan over the same start, end and flags, so a tap opens
     * WBPaymentActivity with the link in the "url" extra instead of the default link handling. The
     * URLSpan is removed afterwards, which leaves only the new span to answer the tap.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                Log.e("Log", "url===" + span.getURL());
                startActivity(new Intent(ProfileActivity.this, WBPaymentActivity.class).putExtra("url", span.getURL()));
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);

    }

    /**
     * Parses the HTML, rewrites each link through makeLinkClickable, then sets LinkMovementMethod,
     * without which taps on ClickableSpans do nothing. HTML without links is shown as parsed text
     * with no clickable parts.
     */
    protected void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Sends the sign-in request that serves as step one of account deletion. On status 1 or 1003
     * it stores the returned ids in fields and Pref and switches the delete dialog to its OTP
     * step. Statuses 1001, 1002 and 1004 toast the server message and leave the dialog as it is.
     * Any other status, or a null body, changes nothing visible.
     */
    public void signInDriver(final String strMobileNo) {

        final Calendar c = Calendar.getInstance();
        final DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        final String currentDateandTime1 = DateFormat.format(c.getTime());
        final AppSignatureHashHelper appSignature = new AppSignatureHashHelper(this);
        // The first signature hash in the list is saved under "hashKey" and sent with the request,
        // alongside the number and an empty third argument.
        String HashKey = appSignature.getAppSignatures().get(0);
        Pref.setValue(this,"hashKey",HashKey);
        mUserFunctions.driverSignIn(strMobileNo, HashKey, "", new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                Utils.showProgressDialog(ProfileActivity.this, R.string.please_wait, false, true);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject JsonResult) {
                super.onSuccess(statusCode, headers, JsonResult);
                // The time from sending the request to this response is reported through
                // fireAPITracker under the name "loginDriver", with "Success" or "Failure"
                // depending on the callback.
                String currentDateandTime2 = DateFormat.format(Calendar.getInstance().getTime());
                Utils.fireAPITracker(ProfileActivity.this, "loginDriver", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));

                Utils.hideProgressDialog();

                try {
                    if (JsonResult != null) {
                        // Both buzzer flags are reset for any non-null response, before the status
                        // is even looked at.
                        Pref.setValue(ProfileActivity.this, "RIDE_BUZZER_ON", false);
                        Pref.setValue(ProfileActivity.this, "SHARING_RIDE_BUZZER_ON", false);
                        showErrorLog("driverSignIn onSuccess response=>" + JsonResult);
                        int status = JsonResult.optInt("status");
                        if (status == 1001 || status == 1002) {
                            //No Data Display error message
                            String message = JsonResult.optString("message");
                            Utils.showToast(getApplicationContext(), message);
                        } else if (status == 1003) {
                            // loginType from the response replaces the field. Types 0 and 1 store
                            // the driver keys. Type 2 stores the vendor keys and copies the vendor
                            // display id into driverDisplayId, which deleteDCOAccount later sends.
                            // Any other type stores nothing but still moves the dialog on.
                            loginType = JsonResult.optInt("loginType");
                            if (loginType == 1) {
                                driverId = JsonResult.optString("driverId");
                                String driverName = JsonResult.optString("driverName");
                                driverDisplayId = JsonResult.optString("driverDisplayId");
                                Pref.setValue(ProfileActivity.this, "driver_id", driverId);
                                Pref.setValue(ProfileActivity.this, "driver_name", driverName);
                                Pref.setValue(ProfileActivity.this, "customerDisplayId", driverDisplayId);
                                Pref.setValue(ProfileActivity.this, "user_mobile_no", strMobileNo);
                            } else if (loginType == 2) {
                                vendorId = JsonResult.optString("vendorId");
                                String vendorName = JsonResult.optString("vendorName");
                                String vendorDisplayId = JsonResult.optString("vendorDisplayId");
                                driverDisplayId = vendorDisplayId;
                                Pref.setValue(ProfileActivity.this, "vendor_id", vendorId);
                                Pref.setValue(ProfileActivity.this, "vendor_name", vendorName);
                                Pref.setValue(ProfileActivity.this, "vendor_display_id", vendorDisplayId);
                                Pref.setValue(ProfileActivity.this, "vendor_mobile", strMobileNo);
                            } else if (loginType == 0) {
                                driverId = JsonResult.optString("driverId");
                                String driverName = JsonResult.optString("driverName");
                                driverDisplayId = JsonResult.optString("driverDisplayId");
                                Pref.setValue(ProfileActivity.this, "driver_id", driverId);
                                Pref.setValue(ProfileActivity.this, "driver_name", driverName);
                                Pref.setValue(ProfileActivity.this, "customerDisplayId", driverDisplayId);
                                Pref.setValue(ProfileActivity.this, "user_mobile_no", strMobileNo);
                            }
                            // Hiding the number row, showing the OTP field and renaming the button
                            // to "Submit" moves the delete dialog to step two. The button's click
                            // listener tests this text to decide which step to run.
                            llDeleteAccNumber.setVisibility(View.GONE);
                            otp_del_TextInputLayout.setVisibility(View.VISIBLE);
                            btn_del_validate.setText("Submit");

                        } else if (status == 1) {
                            //Login Success
                            loginType = JsonResult.optInt("loginType");
                            // Status 1 stores exactly the same keys as status 1003 and advances
                            // the dialog the same way. The two branches differ only in the status
                            // value that selects them.
                            if (loginType == 1) {
                                driverId = JsonResult.optString("driverId");
                                String driverName = JsonResult.optString("driverName");
                                driverDisplayId = JsonResult.optString("driverDisplayId");
                                Pref.setValue(ProfileActivity.this, "driver_id", driverId);
                                Pref.setValue(ProfileActivity.this, "driver_name", driverName);
                                Pref.setValue(ProfileActivity.this, "customerDisplayId", driverDisplayId);
                                Pref.setValue(ProfileActivity.this, "user_mobile_no", strMobileNo);
                            } else if (loginType == 2) {
                                vendorId = JsonResult.optString("vendorId");
                                String vendorName = JsonResult.optString("vendorName");
                                String vendorDisplayId = JsonResult.optString("vendorDisplayId");
                                driverDisplayId = vendorDisplayId;
                                Pref.setValue(ProfileActivity.this, "vendor_id", vendorId);
                                Pref.setValue(ProfileActivity.this, "vendor_name", vendorName);
                                Pref.setValue(ProfileActivity.this, "vendor_display_id", vendorDisplayId);
                                Pref.setValue(ProfileActivity.this, "vendor_mobile", strMobileNo);
                            } else if (loginType == 0) {
                                driverId = JsonResult.optString("driverId");
                                String driverName = JsonResult.optString("driverName");
                                driverDisplayId = JsonResult.optString("driverDisplayId");
                                Pref.setValue(ProfileActivity.this, "driver_id", driverId);
                                Pref.setValue(ProfileActivity.this, "driver_name", driverName);
                                Pref.setValue(ProfileActivity.this, "customerDisplayId", driverDisplayId);
                                Pref.setValue(ProfileActivity.this, "user_mobile_no", strMobileNo);
                            }
                            llDeleteAccNumber.setVisibility(View.GONE);
                            otp_del_TextInputLayout.setVisibility(View.VISIBLE);
                            btn_del_validate.setText("Submit");
                        } else if (status == 1004) {
                            String message = JsonResult.optString("message");
                            //Display the error with message, No need to call login again
                            Utils.showToast(getApplicationContext(), message);
                        }
                    } else {
                        showErrorLog("onSuccess1 JsonResult null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorLog("onSuccess1 Json Error" + e.toString());
                }


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                String currentDateandTime2 = DateFormat.format(Calendar.getInstance().getTime());
                Utils.fireAPITracker(ProfileActivity.this, "loginDriver", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                try {
                    // The retry on the error screen repeats the whole sign-in with the same
                    // number, but only when a connection is detected. Otherwise the error screen
                    // stays up.
                    Utils.showErrorScreen(ProfileActivity.this, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(ProfileActivity.this);
                                signInDriver(strMobileNo);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after either onSuccess or onFailure, so the progress dialog also
                // closes on the failure path, which does not hide it itself.
                Utils.hideProgressDialog();
            }
        });
    }

    /*
       Delete profile
       */
    private void deleteDCOAccount() {
        // Deletes the account identified by driverDisplayId. signInDriver sets that value for
        // login types 0, 1 and 2 (the vendor's display id); until such a sign-in answers, it keeps
        // its initial empty value.
        final Calendar c = Calendar.getInstance();
        final DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        final String currentDateandTime1 = DateFormat.format(c.getTime());

        // The request carries only driverDisplayId. The progress dialog opens on start and is
        // closed on success, on failure and again in onFinish.
        mUserFunctions.deleteDCOAccount(driverDisplayId, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                Utils.showProgressDialog(ProfileActivity.this, R.string.please_wait, false, true);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject JsonResult) {
                super.onSuccess(statusCode, headers, JsonResult);
                String currentDateandTime2 = DateFormat.format(c.getTime());
                Utils.hideProgressDialog();
                int status = JsonResult.optInt("status");
                if (status == 1) {
                    dialog_delete.hide();
                    // The push token is read before Pref.deleteAll and written back after it, so
                    // it is the only preference that survives. Everything else, including the
                    // driver and vendor ids, is cleared.
                    String keyToGcm = Pref.getValue(ProfileActivity.this, "gcmToken", "");
                    Pref.deleteAll(ProfileActivity.this);
                    Pref.setValue(ProfileActivity.this, "gcmToken", keyToGcm);
                    //Restart from the splash screen
                    Intent intent = new Intent(ProfileActivity.this, SplashActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes this activity and everything
                    // beneath it, so the user starts again from the splash screen with empty
                    // preferences.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ProfileActivity.this.startActivity(intent);
                } else {
                    // Any status other than 1 closes the dialog and shows the server message. No
                    // preferences are cleared on this path.
                    dialog_delete.hide();
                    Utils.showToast(ProfileActivity.this, JsonResult.optString("message"));

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                String currentDateandTime2 = DateFormat.format(c.getTime());
                Utils.hideProgressDialog();
                try {
                    // The retry repeats the delete request with the current driverDisplayId while
                    // a connection is detected.
                    Utils.showErrorScreen(ProfileActivity.this, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(ProfileActivity.this);
                                deleteDCOAccount();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorLog("onFailure2 response Error" + e.toString());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                Utils.hideProgressDialog();
            }
        });

    }

    /**
     * Verifies the OTP typed in the delete dialog; only status 1 goes on to deleteDCOAccount.
     * displayName is sent as the vendor id (the dialog passes vendorId). The mobile number comes
     * from the mobileNo field that the Submit click sets, not from a parameter.
     */
    private void callOtpVerificationApiFunction(int loginType, String displayName, String id, String otp) {
        final Calendar c = Calendar.getInstance();
        final DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        final String currentDateandTime = DateFormat.format(c.getTime());

        mUserFunctions.otpVerificationApi(loginType, displayName, id, otp, mobileNo, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                Utils.showProgressDialog(ProfileActivity.this,R.string.please_wait, false, true);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject JsonResult) {
                super.onSuccess(statusCode, headers, JsonResult);
                String currentDateandTime2 = DateFormat.format(c.getTime());
                Utils.hideProgressDialog();
                int status = JsonResult.optInt("status");
                // A successful OTP check chains straight into deleteDCOAccount, so the two
                // requests run one after the other, each opening and closing its own progress
                // dialog.
                if (status == 1) {
                    deleteDCOAccount();
                }
                else {
                    Utils.showToast(ProfileActivity.this, JsonResult.optString("message"));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Routes the JSON failure variant into the string variant below, so both failure
                // forms share one handler. A null error body becomes the text "null" through
                // String.valueOf.
                onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                String currentDateandTime2 = DateFormat.format(c.getTime());
                Utils.hideProgressDialog();

                try {
                    Utils.showErrorScreen(ProfileActivity.this, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(ProfileActivity.this);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorLog("onFailure2 response Error" + e.toString());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                Utils.hideProgressDialog();
            }
        });

    }

    /**
     * Wires the delete dialog once, from onCreate. It pre-fills the stored mobile number and sets
     * up the two-step button. The button text marks the step: "Get OTP" checks the number and
     * calls signInDriver, whose success renames the button "Submit". "Submit" checks the OTP and
     * calls callOtpVerificationApiFunction, which deletes the account on success.
     */
    public void deleteAccount() {
        FontUtils.setCustomFont(findViewById(R.id.delete_account_main), getAssets());
        nav_drawer_delete_us = findViewById(R.id.nav_drawer_delete_us);
        dialog_deleteAcc_cancel = findViewById(R.id.dialog_deleteAcc_cancel);
        edt_delete_acc_number = findViewById(R.id.edt_delete_acc_number);
        String phoneNO = Pref.getValue(ProfileActivity.this, "user_mobile_no", "");
        edt_delete_acc_number.setText(phoneNO);
        edt_deleteAcc_OTP = findViewById(R.id.edt_deleteAcc_OTP);
        otp_del_TextInputLayout = (TextInputLayout) findViewById(R.id.otp_del_TextInputLayout);
        llDeleteAccNumber = (LinearLayout) findViewById(R.id.llDeleteAccNumber);
        btn_del_validate = (Button) findViewById(R.id.btn_del_validate);
        btn_del_validate.setText("Get OTP");
        llDeleteAccNumber.setVisibility(View.VISIBLE);
        otp_del_TextInputLayout.setVisibility(View.GONE);

        btn_del_validate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // equalsIgnoreCase matches the "Get OTP" text set in code in any letter case. Any
                // other text, including "Submit", runs the OTP branch.
                if (btn_del_validate.getText().toString().equalsIgnoreCase("get otp")) {
                    String mobileNo = edt_delete_acc_number.getText().toString();
                    if (mobileNo.isEmpty()) {
                        Utils.showToast(ProfileActivity.this, "Please enter mobile number");
                    } else {
                        // Only the length is checked: 10 or more characters pass and 9 or fewer
                        // are rejected. When no connection is detected the click does nothing and
                        // shows no message.
                        if (mobileNo.length() < 10) {
                            Utils.showToast(ProfileActivity.this, "Please enter valid mobile number");
                        } else {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                signInDriver(mobileNo);
                            }
                        }
                    }
                } else {
                    String mobileNo = edt_delete_acc_number.getText().toString();
                    String OTP = edt_deleteAcc_OTP.getText().toString();
                    // Saved before the OTP is validated, so the field holds the last number
                    // submitted even when the OTP is then rejected.
                    ProfileActivity.this.mobileNo = mobileNo;
                    if (OTP.isEmpty()) {
                        Utils.showToast(ProfileActivity.this, "Please enter OTP");
                    } else {
                        // OTPs shorter than 4 characters are rejected, and longer ones are sent as
                        // typed. When no connection is detected the click does nothing.
                        if (OTP.length() < 4) {
                            Utils.showToast(ProfileActivity.this, "Please enter valid OTP");
                        } else {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                // vendorId and driverId are whatever signInDriver last set. If no
                                // sign-in has answered yet, both still hold their initial empty
                                // strings.
                                callOtpVerificationApiFunction(loginType, vendorId, driverId, OTP);
                            }
                        }
                    }
                }
            }
        });
        dialog_deleteAcc_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_delete.hide();
            }
        });

        // Opening the dialog from the drawer entry always clears the OTP and resets the dialog to
        // step one, so a reopened dialog never starts in the Submit state.
        nav_drawer_delete_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt_deleteAcc_OTP.setText("");
                btn_del_validate.setText("Get OTP");
                llDeleteAccNumber.setVisibility(View.VISIBLE);
                otp_del_TextInputLayout.setVisibility(View.GONE);

                validateDelAppdialog();
            }
        });
    }

    /**
     * dialog_delete is assigned here each time the dialog opens. The cancel button,
     * deleteDCOAccount and the status branches all hide the dialog through this field.
     */
    public void validateDelAppdialog() {

        dialog_delete = (AnimatingLinearLayout) findViewById(R.id.dialog_delete);
        dialog_delete.show();
    }

    /**
     * The order of these calls matters. setContentView must come before every findViewById.
     * initViews creates mConnectionDetector, mUserFunctions and the views that setAction,
     * preParedView and deleteAccount attach listeners to. callAdvertisement assigns the
     * adContainerView that the banner methods use. Apart from the RC book fetch that initViews may
     * start, the section loading waits for onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        activityContext = ProfileActivity.this;
        FontUtils.setCustomFont(findViewById(R.id.profile_scroll_view), getAssets());
        loginType = Pref.getValue(activityContext, "login_type", 0);
        setToolbar();
        initViews();
        setAction();
        preParedView();
        callAdvertisement();
        deleteAccount();
    }

    /**
     * Resolves customerDisplayId from Pref for login types 1 and 2, then installs the accordion
     * header listeners and the change-number and change-driver listeners. Any other login type
     * leaves customerDisplayId at its initial empty string.
     */
    private void preParedView() {
        try {
            loginType = Pref.getValue(activityContext, "login_type", 0);
            // For type 1 the display id falls back to the stored mobile number when it is empty or
            // equals "19". A missing key returns the default "0", which is kept as is. Example: a
            // stored customerDisplayId of "19" with user_mobile_no "9000000000" leaves
            // "9000000000". Type 2 follows the same rule with the vendor keys.
            if (loginType == 1) {
                customerDisplayId = Pref.getValue(activityContext, "customerDisplayId", "0");
                if (!customerDisplayId.isEmpty()) {
                    if (customerDisplayId == null || customerDisplayId.equals("19")) {
                        customerDisplayId = Pref.getValue(activityContext, "user_mobile_no", "0");
                    }
                } else {
                    customerDisplayId = Pref.getValue(activityContext, "user_mobile_no", "0");
                }
            } else if (loginType == 2) {
                customerDisplayId = Pref.getValue(activityContext, "vendor_display_id", "0");
                if (!customerDisplayId.isEmpty()) {
                    if (customerDisplayId == null || customerDisplayId.equals("19")) {
                        customerDisplayId = Pref.getValue(activityContext, "vendor_mobile", "0");
                    }
                } else {
                    customerDisplayId = Pref.getValue(activityContext, "vendor_mobile", "0");
                }
            }
        } catch (NullPointerException Error) {
            Error.printStackTrace();
        } catch (Exception Error) {
            Error.printStackTrace();
        }
        layoutDriverDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The driver section opens only after both the RC book and the insurance have left
                // states 0 and 2. Those values come from callCabDetailsSectionAPI, so until its
                // response arrives both are still 0 and the toast is shown.
                if (rcBookSectionStatus == 0 || rcBookSectionStatus == 2 || taxiInsuranceSectionStatus == 0 || taxiInsuranceSectionStatus == 2) {
                    Utils.showToast(ProfileActivity.this, "Please upload RC & insurance detail.");
                } else {
                    expandableRelativeLayout.toggle();
                    mImgDriverdetails.setImageDrawable(null);
                    mImgCabDetails.setImageDrawable(null);
                    mImgBankDetails.setImageDrawable(null);

                    // driverdetails is the open flag. Opening a closed section fetches fresh
                    // statuses, while closing an open one only flips the arrow. Either way the
                    // other two sections collapse and their flags are cleared.
                    if (!driverdetails) {
                        driverdetails = true;
                        mImgDriverdetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_up));
                        if (mConnectionDetector.isConnectingToInternet()) {
                            callDriverDetailsSectionAPI();
                        } else {
                            showView();
                            // When no connection is detected, the error screen's retry restarts
                            // the activity with finish() and its own intent, which reloads
                            // everything through onCreate and onResume.
                            Utils.showErrorScreen(ProfileActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet()) {
                                        finish();
                                        startActivity(getIntent());
                                    }
                                }
                            });
                        }
                    } else {
                        driverdetails = false;
                        mImgDriverdetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
                    }
                    expandableRelativeLayout2.collapse();
                    expandableRelativeLayout3.collapse();
                    mImgCabDetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
                    mImgBankDetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
                    cabdetails = false;
                    bankdetails = false;
                }
            }
        });

        // The cab section has no prerequisite. Otherwise it follows the same pattern as the driver
        // section: toggle, fetch statuses when opening, and collapse the other two.
        layoutCabDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableRelativeLayout2.toggle();
                mImgDriverdetails.setImageDrawable(null);
                mImgCabDetails.setImageDrawable(null);
                mImgBankDetails.setImageDrawable(null);

                if (!cabdetails) {
                    cabdetails = true;
                    mImgCabDetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_up));
                    if (mConnectionDetector.isConnectingToInternet()) {
                        callCabDetailsSectionAPI();
                    } else {
                        showView();
                        Utils.showErrorScreen(ProfileActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    finish();
                                    startActivity(getIntent());
                                }
                            }
                        });
                    }
                } else {
                    cabdetails = false;
                    mImgCabDetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
                }
                mImgDriverdetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
                driverdetails = false;
                mImgBankDetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
                bankdetails = false;
                expandableRelativeLayout.collapse();
                expandableRelativeLayout3.collapse();

            }
        });

        layoutBankDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bank section needs driverSelfiSectionStatus outside 0 and 2. That value is
                // set by callDriverDetailsSectionAPI or returned by the selfie upload screen.
                if (driverSelfiSectionStatus == 0 || driverSelfiSectionStatus == 2) {
                    Utils.showToast(ProfileActivity.this, "Please upload Driver Selfie Photo.");
                } else {
                    expandableRelativeLayout3.toggle();
                    mImgDriverdetails.setImageDrawable(null);
                    mImgCabDetails.setImageDrawable(null);
                    mImgBankDetails.setImageDrawable(null);

                    if (!bankdetails) {
                        bankdetails = true;
                        mImgBankDetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_up));
                        if (mConnectionDetector.isConnectingToInternet()) {
                            callBankDetailsSectionAPI();
                        } else {
                            showView();
                            Utils.showErrorScreen(ProfileActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet()) {
                                        hideView();
                                        finish();
                                        startActivity(getIntent());
                                    }
                                }
                            });
                        }
                    } else {
                        bankdetails = false;
                        mImgBankDetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
                    }
                    mImgCabDetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
                    cabdetails = false;
                    mImgDriverdetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
                    driverdetails = false;
                    expandableRelativeLayout.collapse();
                    expandableRelativeLayout2.collapse();
                }
            }
        });

        layoutChangeMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, ChangeMobileNumberActivity.class);
                startActivity(intent);
            }
        });

        // Asks for confirmation before any request is sent. Only the Yes button calls
        // disapproveDriverDocuments.
        layoutChangeDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChangeDriverAlert();
            }
        });
    }

    /**
     * Returns false at the first permission that is not granted. A null context or a null array
     * skips the check and returns true, and so does an empty list.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The dialog can be closed only with its buttons. Yes sends customerDisplayId as resolved in
     * preParedView, and No just dismisses the dialog.
     */
    private void showChangeDriverAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage("Are you sure you want to Change your Driver?");

        builder.setPositiveButton(FontUtils.getSpannableString("Yes"), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                disapproveDriverDocuments(customerDisplayId);
            }
        });
        builder.setNegativeButton(FontUtils.getSpannableString("No"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialogAlert = builder.create();
        alertDialogAlert.setCancelable(false);
        alertDialogAlert.setCanceledOnTouchOutside(false);
        alertDialogAlert.show();
    }

    /**
     * On status 1, the app returns to the splash screen after the delay in navigateToSplash. Any
     * other status hides the dialog and shows the server message. On failure and on parse errors,
     * the dialog and progressBar are hidden.
     */
    private void disapproveDriverDocuments(String customerDisplayId) {
        showProgress();
        mUserFunctions.disapproveDriverDocuments(customerDisplayId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // The body is decoded with the platform's default charset before it is parsed as
                // JSON.
                String responseString = new String(response);
                try {
                    showErrorLog("disapproveDriverDocuments Response =" + responseString);
                    JSONObject jsonResponse = new JSONObject(responseString);
                    int status = jsonResponse.optInt("status");
                    String message = jsonResponse.optString("message");
                    // On status 1 the progress dialog stays visible until navigateToSplash hides
                    // it at the end of its delay.
                    if (status == 1) {
                        navigateToSplash();
                    } else {
                        hideProgress();
                        Utils.showToast(ProfileActivity.this, message);
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                hideProgress();
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs on every return to the screen: first the device clock check, then the profile reloads.
     * Returning early from the check means no section is loaded while the settings are wrong. The
     * dialog shown instead signs the user out when it is dismissed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        TimeZone tz = TimeZone.getDefault();
        // Worked offsets: +5:30 is 19,800,000 ms, so hours is 5 and minutes is 330 - 300 = 30,
        // giving "GMT+5:30". For -3:30, toHours truncates toward zero to -3 and minutes is |-210 -
        // (-180)| = 30, giving "GMT-3:30".
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
        String timeZone = "";
        // Only positive offsets get an explicit "+". Negative offsets carry the minus from %d, and
        // a zero offset prints "GMT0:00". The trailing %s takes timeZone while still empty, which
        // leaves a trailing space that the trim below removes.
        if (hours > 0) timeZone = String.format("GMT+%d:%02d %s", hours, minutes, timeZone);
        else timeZone = String.format("GMT%d:%02d %s", hours, minutes, timeZone);
        timeZone = timeZone.trim();

        showErrorLog("TIMEZONE" + timeZone);
        final String TIME_AUTO_ZONE = "GMT+5:30";
        // Require the India time zone and automatic network time
        try {
            boolean isTimeZoneAuto = timeZone.equals(TIME_AUTO_ZONE);
            // Both conditions must hold: the offset text must match and AUTO_TIME must equal 1. If
            // the AUTO_TIME setting is not found, the exception is printed and loading continues
            // as if the check had passed.
            if (!isTimeZoneAuto || Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (isFirstTime) {
            mImgDriverProfileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_logo));
            isFirstTime = false;
        }

        // Bank details are not loaded here. They load when the bank section is opened, or when an
        // account or PAN upload returns.
        if (mConnectionDetector.isConnectingToInternet()) {
            callPartnerSectionAPI();
            callDriverDetailsSectionAPI();
            callCabDetailsSectionAPI();
        } else {
            showView();
            Utils.showErrorScreen(ProfileActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        hideView();
                        finish();
                        startActivity(getIntent());
                    }
                }
            });
        }

    }

    /**
     * Hides the scroll content, shows the error layout and changes the background. hideView
     * reverses all three. The network callbacks call showView before Utils.showErrorScreen, and
     * call hideView before retrying or when driver details load successfully.
     */
    private void showView() {
        mLayoutMain.setBackgroundColor(Color.parseColor("#F0F0F0"));
        mScrollMain.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    private void hideView() {
        mLayoutMain.setBackgroundColor(Color.parseColor("#E6E6E6"));
        mErrorLayout.setVisibility(View.GONE);
        mScrollMain.setVisibility(View.VISIBLE);
    }

    /**
     * The navigation icon goes through onBackPressed, so the toolbar arrow and the system back key
     * take the same path.
     */
    private void setToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        Drawable icon = getResources().getDrawable(R.drawable.back_icon);
        mToolbar.setNavigationIcon(icon);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Pref.getValue(ProfileActivity.this, Const.PREF_DOC_STATUS, "").equalsIgnoreCase("Pending")) {
            Intent i = new Intent();
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
        }
    }

    /**
     * Every view registered here lands in onClick(View), which compares the clicked view against
     * each field. This must run after initViews has assigned those fields, or the calls fail on
     * null views.
     */
    private void setAction() {
        mImgDriverProfileImage.setOnClickListener(this);
        mImgProfileClick.setOnClickListener(this);
        layoutAadharCard.setOnClickListener(this);
        layoutDrivingLicense.setOnClickListener(this);
        layoutDriverSelfi.setOnClickListener(this);
        new_profile_car_carrier.setOnClickListener(this);
        layoutRcBook.setOnClickListener(this);
        layoutTaxiInsurance.setOnClickListener(this);
        layoutTaxiPhotos.setOnClickListener(this);
        layoutTaxiFitness.setOnClickListener(this);
        layoutAccountDetails.setOnClickListener(this);
        layoutPayOutLimit.setOnClickListener(this);
        layoutPanCards.setOnClickListener(this);
        layoutSecurityAmount.setOnClickListener(this);
        mCallSupportBtn.setOnClickListener(this);
    }

    /**
     * Creates the connection and API helpers, finds the views and sets up the WhatsApp dialog. It
     * then fills the header from Pref with the driver name, car model, registration and document
     * status. If the registration or model is missing, it fetches the RC book details.
     */
    private void initViews() {
        mConnectionDetector = new ConnectionDetector(this);
        mUserFunctions = new UserFunctions(this);
        mLayoutMain = (CoordinatorLayout) findViewById(R.id.activity_driver_profile);
        mLayoutRow2 = (LinearLayout) findViewById(R.id.profile_layout_row2);
        mBadge = (NotificationBadge) findViewById(R.id.badge_count_text);
        expandableRelativeLayout = (ExpandableRelativeLayout) findViewById(R.id.expandableLayout1);
        expandableRelativeLayout2 = (ExpandableRelativeLayout) findViewById(R.id.expandableLayout2);
        expandableRelativeLayout3 = (ExpandableRelativeLayout) findViewById(R.id.expandableLayout3);
        driverDetailsHiddenLayout = (LinearLayout) findViewById(R.id.driver_details_hidden_layout);
        mErrorLayout = (LinearLayout) findViewById(R.id.profile_error_layout);
        mScrollMain = (ScrollView) findViewById(R.id.profile_scroll_view);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        layoutAadharCard = (LinearLayout) findViewById(R.id.new_profile_driver_aadhar_card);
        layoutDrivingLicense = (LinearLayout) findViewById(R.id.new_profile_driving_license);
        layoutDriverSelfi = (LinearLayout) findViewById(R.id.new_profile_category2_driver_selfi);
        new_profile_car_carrier=findViewById(R.id.new_profile_car_carrier);
        img_profile_car_carrier_photo=findViewById(R.id.img_profile_car_carrier_photo);
        mImgProfileClick = (CircleImageView) findViewById(R.id.iv_camera);
        layoutRcBook = (LinearLayout) findViewById(R.id.new_profile_rc_book);
        layoutTaxiInsurance = (LinearLayout) findViewById(R.id.new_profile_taxi_insurance);
        layoutTaxiPhotos = (LinearLayout) findViewById(R.id.new_profile_category2_taxi_pic);
        layoutTaxiFitness = (LinearLayout) findViewById(R.id.new_profile_category2_taxi_fitness);
        // The fitness row is hidden from the start, so its branch in onClick is not reached from
        // this screen unless something makes the row visible.
        layoutTaxiFitness.setVisibility(View.GONE);
        layoutAccountDetails = (LinearLayout) findViewById(R.id.new_profile_account_details);
        layoutPanCards = (LinearLayout) findViewById(R.id.new_profile_pan_card);
        layoutPayOutLimit = (CardView) findViewById(R.id.new_profile_driver_payout);
        txtWhtsAppLable = findViewById(R.id.txtWhtsAppLable);
        dialog_whatsapp_cancel = findViewById(R.id.dialog_whatsapp_cancel);

        edt_Whatsapp_number = findViewById(R.id.edt_Whatsapp_number);
        llWhatsAppNumber = findViewById(R.id.llWhatsAppNumber);

        edt_whatsapp_OTP = findViewById(R.id.edt_whatsapp_OTP);
        otpTextInputLayout = (TextInputLayout) findViewById(R.id.otpTextInputLayout);
        btn_validate = (Button) findViewById(R.id.btn_validate);

        //set visibility
        otpTextInputLayout.setVisibility(View.GONE);
        txtWhtsAppLable.setText("Type WhatsApp number");
        btn_validate.setText("Get OTP");

        dialog_whatsapp_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_whatsApp.hide();

            }
        });


        btn_validate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same two-step pattern as the delete dialog. "Get OTP" sends the number
                // to savePartnerWhatsappNumber, whose status 1 renames the button "Submit".
                // "Submit" sends the number and OTP to verifyPartnerWhatsappNumber. The number
                // field is hidden at step two but is read again there, so the number verified is
                // the one entered at step one.
                if (btn_validate.getText().toString().equalsIgnoreCase("get otp")) {
                    String whatsApp_number = edt_Whatsapp_number.getText().toString();
                    if (whatsApp_number.isEmpty()) {
                        Utils.showToast(ProfileActivity.this, "Please enter whatsApp mobile number");
                    } else {
                        // Numbers shorter than 10 characters are rejected. There is no upper limit
                        // and no check that the characters are digits.
                        if (whatsApp_number.length() < 10) {
                            Utils.showToast(ProfileActivity.this, "Please enter valid whatsApp mobile number");
                        } else {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                savePartnerWhatsappNumber(whatsApp_number);
                            } else {
                                showView();
                                Utils.showErrorScreen(ProfileActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                                    @Override
                                    public void onTryAgain() {
                                        if (mConnectionDetector.isConnectingToInternet()) {
                                            finish();
                                            startActivity(getIntent());
                                        }
                                    }
                                });
                            }
                        }
                    }

                } else {
                    String whatsApp_number = edt_Whatsapp_number.getText().toString();
                    String otpNumber = edt_whatsapp_OTP.getText().toString();
                    if (otpNumber.isEmpty()) {
                        Utils.showToast(ProfileActivity.this, "Please enter OTP");
                    } else {
                        if (otpNumber.length() < 4) {
                            Utils.showToast(ProfileActivity.this, "Please enter valid OTP");
                        } else {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                verifyPartnerWhatsappNumber(whatsApp_number, otpNumber);
                            } else {
                                showView();
                                Utils.showErrorScreen(ProfileActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                                    @Override
                                    public void onTryAgain() {
                                        if (mConnectionDetector.isConnectingToInternet()) {
                                            finish();
                                            startActivity(getIntent());
                                        }
                                    }
                                });
                            }
                        }
                    }

                }
            }
        });

        new_whatsapp_layout = (CardView) findViewById(R.id.new_profile_add_whatsapp);
        whatsapp_tv_number = (TextView) findViewById(R.id.whatsapp_tv_number);
        whatsapp_change_Add = (TextView) findViewById(R.id.add_whatsap_tv);

        new_payment_layout = findViewById(R.id.new_payment_layout);
        payment_tv_value = findViewById(R.id.payment_tv_value);

        // The WhatsApp card only opens the dialog. The cancel button hides the dialog without
        // resetting it, so the dialog reopens at whatever step it was left in until
        // setWhatsAppDialog runs.
        new_whatsapp_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateWhatsAppdialog();
            }
        });

        // The second row is shown only when the stored document status is "Approved", compared
        // without regard to letter case. It is hidden for any other value, including an empty one.
        String docStatus = Pref.getValue(ProfileActivity.this, Const.PREF_DOC_STATUS, "");
        if (docStatus.equalsIgnoreCase("Approved")) {
            mLayoutRow2.setVisibility(View.VISIBLE);
        } else {
            mLayoutRow2.setVisibility(View.GONE);
        }

        layoutSecurityAmount = (LinearLayout) findViewById(R.id.new_profile_security_deposite_amount);
        mImgDriverdetails = (ImageView) findViewById(R.id.img_new_profile_driver_details);
        mImgCabDetails = (ImageView) findViewById(R.id.img_new_profile_cab_details);
        mImgBankDetails = (ImageView) findViewById(R.id.img_new_profile_bank_details);
        mImgBankDetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
        mImgDriverdetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
        mImgCabDetails.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
        mCallSupportBtn = (Button) findViewById(R.id.call_support_btn);
        layoutDriverDetails = (LinearLayout) findViewById(R.id.new_profile_driver_details_layout);
        layoutCabDetails = (LinearLayout) findViewById(R.id.new_profile_cab_details_layout);
        layoutBankDetails = (LinearLayout) findViewById(R.id.new_profile_bank_details_layout);
        layoutChangeMobile = (CardView) findViewById(R.id.new_profile_change_mobile_layout);
        layoutChangeDriver = (CardView) findViewById(R.id.change_driver);

        mTvPersonalDetails = (TextView) findViewById(R.id.driver_details_tv_hint);
        mTvCabDetails = (TextView) findViewById(R.id.cab_details_tv_hint);
        mTvBankACDetails = (TextView) findViewById(R.id.bank_details_tv_hint);

        mTvDriverName = (TextView) findViewById(R.id.profile_tv_driver_name);
        mTvCarType = (TextView) findViewById(R.id.profile_tv_car_type);
        mTvCarRegNo = (TextView) findViewById(R.id.profile_tv_car_reg_no);

        mTvDocumentStatus = (TextView) findViewById(R.id.profile_tv_document_status);
        mTvDocumentStatusTill = (TextView) findViewById(R.id.document_status_till);

        mImgDriverProfileImage = (CircleImageView) findViewById(R.id.profile_driver_image);
        mImgAadharCard = (ImageView) findViewById(R.id.img_profile_aadhar_card);
        mImgDrivingLicense = (ImageView) findViewById(R.id.img_profile_driving_license);
        mImgDriverSelfi = (ImageView) findViewById(R.id.img_profile_driver_selfi);
        mImgRcBook = (ImageView) findViewById(R.id.img_profile_rc_book);
        mImgTaxiInsurance = (ImageView) findViewById(R.id.img_profile_taxi_insurance);
        mImgFitnessCertificate = (ImageView) findViewById(R.id.img_profile_taxi_fitness_certificate);
        mImgTaxiPhotos = (ImageView) findViewById(R.id.img_profile_taxi_photo);
        mImgAccountDetails = (ImageView) findViewById(R.id.img_profile_account_details);
        mImgPanCard = (ImageView) findViewById(R.id.img_profile_pan_card);
        mImgSecurityDeposit = (ImageView) findViewById(R.id.img_profile_security_deposit);

        series1 = Pref.getValue(ProfileActivity.this, "s1", "");
        series2 = Pref.getValue(ProfileActivity.this, "s2", "");
        series3 = Pref.getValue(ProfileActivity.this, "s3", "");
        series4 = Pref.getValue(ProfileActivity.this, "s4", "");
        modelName = Pref.getValue(ProfileActivity.this, "modelName", "");
        String mStringDocStatus = Pref.getValue(ProfileActivity.this, Const.PREF_DOC_STATUS, "");
        String driverName = Pref.getValue(ProfileActivity.this, "driver_name", "");
        // Example: s1 "A", s2 "1", s3 "B" and s4 "2" join to "A - 1 - B - 2". With nothing stored,
        // the text is " -  -  - ".
        String carReg = series1 + " - " + series2 + " - " + series3 + " - " + series4;
        mTvDriverName.setText(driverName);
        mTvCarType.setText(modelName);
        mTvDocumentStatus.setText("Document Status : " + mStringDocStatus);
        mTvCarRegNo.setText(carReg);

        // series3 is not part of this test. A missing series1, series2 or series4, or a missing
        // model name, triggers callRcBookDetailsAPI, which refills the model and registration text
        // when it answers.
        if (series1.trim().length() == 0 || modelName.trim().length() == 0 || series2.trim().length() == 0 || series4.trim().length() == 0) {
            callRcBookDetailsAPI();
        }

        // A Pending status gives red status text and relabels the support button. Approved gives
        // green text. Any other value, including an empty status, gives yellow text and the
        // pending-verification background.
        if (mStringDocStatus.equalsIgnoreCase("Pending")) {
            mCallSupportBtn.setText("Document Pending \nChat with Us");
            mTvDocumentStatusTill.setBackground(getResources().getDrawable(R.drawable.pending_document));
            mTvDocumentStatus.setTextColor(Color.RED);
        } else if (mStringDocStatus.equalsIgnoreCase("Approved")) {
            mTvDocumentStatusTill.setBackground(getResources().getDrawable(R.drawable.approved_document));
            mTvDocumentStatus.setTextColor(Color.parseColor("#59b359"));
        } else {
            mTvDocumentStatusTill.setBackground(getResources().getDrawable(R.drawable.pending_verification_document));
            mTvDocumentStatus.setTextColor(Color.YELLOW);
        }
    }

    /**
     * Fetches the selfie URL for the given id (its one caller passes the stored driver_id), caches
     * it in Pref under "selfi_photo" and downloads it. An empty URL, any status other than 1, a
     * parse error or a failed request all end the same way: the placeholder image is shown and the
     * progress bar is hidden.
     */
    private void getDriverProfileImage(String driverDisplayId) {
        mUserFunctions.getDriverImage(driverDisplayId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                String responseString = new String(response);
                try {
                    showErrorLog("getDriverProfileImage Response =" + responseString);
                    JSONObject jsonResponse = new JSONObject(responseString);
                    int status = jsonResponse.optInt("status");
                    if (status == 1) {
                        driverImageURL = jsonResponse.optString("driverProfileImage");
                        Pref.setValue(ProfileActivity.this, "selfi_photo", driverImageURL);
                        // The trim means a URL made only of spaces counts as empty and takes the
                        // placeholder branch. The cached Pref value is still overwritten with that
                        // text.
                        if (driverImageURL.trim().length() != 0) {
                            ImageView imageView = (ImageView) findViewById(R.id.profile_image_result);
                            new DownloadImageFromInternet(imageView).execute(driverImageURL);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            mImgDriverProfileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_logo));
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        mImgDriverProfileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_logo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    mImgDriverProfileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_logo));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                progressBar.setVisibility(View.GONE);
                mImgDriverProfileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_logo));
            }
        });
    }

    /**
     * The three selfie views use separate if statements, and the car-carrier row starts a new
     * if-else chain. Every click is therefore tested against each view, but since they are
     * different views it matches at most one. Each upload screen receives its document's current
     * status under its own extra key and is started with a request code that onActivityResult maps
     * back.
     */
    @Override
    public void onClick(View v) {
        if (v == layoutDriverSelfi) {
            Pref.setValue(ProfileActivity.this, "driverSelfieUsedFor", 1);
            Intent intent = new Intent(activityContext, CommonSelfieUploadActivity.class);
            intent.putExtra("driverSelfiSectionStatus", driverSelfiSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_DRIVER_PHOTO_UPLOAD);
        }
        if (v == mImgProfileClick) {
            Pref.setValue(ProfileActivity.this, "driverSelfieUsedFor", 1);
            Intent intent = new Intent(activityContext, CommonSelfieUploadActivity.class);
            intent.putExtra("driverSelfiSectionStatus", driverSelfiSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_DRIVER_PHOTO_UPLOAD);
        }
        // The profile picture opens the selfie upload only while the selfie is in state 0 or 2.
        // Once it is awaiting approval or approved, tapping the picture does nothing, but the
        // selfie row still opens the screen.
        if (v == mImgDriverProfileImage) {
            Pref.setValue(ProfileActivity.this, "driverSelfieUsedFor", 1);
            if (driverSelfiSectionStatus == 0 || driverSelfiSectionStatus == 2) {
                Intent intent = new Intent(activityContext, CommonSelfieUploadActivity.class);
                intent.putExtra("driverSelfiSectionStatus", driverSelfiSectionStatus);
                startActivityForResult(intent, REQUEST_CODE_DRIVER_PHOTO_UPLOAD);
            }
        }  if (v == new_profile_car_carrier) {
            Intent intent = new Intent(activityContext, CarCarrierUploadActivity.class);
            intent.putExtra("CarCarrierimageUrl",CarCarrierimageUrl);
            intent.putExtra("carrierVerifyStatusValue",carrierVerifyStatusValue );
            startActivityForResult(intent, REQUEST_CODE_CAR_CARRIER_UPLOAD);
        }
        else if (v == layoutAadharCard) {
            Intent intent = new Intent(activityContext, AadharCardMergeActivity.class);
            intent.putExtra("category_type", "aadhar_card");
            intent.putExtra("aadharSectionStatus", aadharSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_DRIVER_AADHAR_CARD);
        } else if (v == layoutDrivingLicense) {
            Intent intent = new Intent(activityContext, DrivingLicenceMergeActivity.class);
            intent.putExtra("category_type", "driving_license");
            intent.putExtra("driverDetailSectionStatus", drivingLicenseSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE);
        } else if (v == layoutRcBook) {
            Intent intent = new Intent(activityContext, RCBookDetailMergeActivity.class);
            intent.putExtra("category_type", "rc_book");
            intent.putExtra("rcSectionstatus", rcBookSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_RC_BOOK);
        } else if (v == layoutTaxiInsurance) {
            Intent intent = new Intent(activityContext, InsuranceMergeActivity.class);
            intent.putExtra("category_type", "taxi_insurance");
            intent.putExtra("insuranceSectionStatus", taxiInsuranceSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_TAXI_INSURANCE);
        } else if (v == layoutTaxiPhotos) {
            Intent intent = new Intent(activityContext, ProfileAadharMergeActivity.class);
            intent.putExtra("category_type", "taxi_photos");
            intent.putExtra("taxiPhotoSectionStatus", taxiPhotosSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_TAXI_PHOTOS);
        } else if (v == layoutAccountDetails) {
            // Account and PAN uploads require the selfie to have left states 0 and 2. This is the
            // same rule that gates the bank section.
            if (driverSelfiSectionStatus == 0 || driverSelfiSectionStatus == 2) {
                Utils.showToast(ProfileActivity.this, "Please upload Driver Selfie Photo.");
            } else {
                Intent intent = new Intent(activityContext, BankAccountDetailMergeActivity.class);
                intent.putExtra("category_type", "account_details");
                intent.putExtra("accountSectionStatus", accountSectionStatus);
                startActivityForResult(intent, REQUEST_CODE_ACCOUNT_DETAILS);
            }
        } else if (v == layoutPanCards) {
            if (driverSelfiSectionStatus == 0 || driverSelfiSectionStatus == 2) {
                Utils.showToast(ProfileActivity.this, "Please upload Driver Selfie Photo.");
            } else {
                Intent intent = new Intent(activityContext, PanCardDetailMergeActivity.class);
                intent.putExtra("category_type", "pan_details");
                intent.putExtra("panSectionStatus", panCardSectionStatus);
                startActivityForResult(intent, REQUEST_CODE_PAN_CARD);
            }
        } else if (v == layoutPayOutLimit) {
            Intent intent = new Intent(activityContext, DCOPayOutLimitActivity.class);
            startActivityForResult(intent, REQUEST_CODE_PAYOUT_LIMIT);
        } else if (v == layoutSecurityAmount) {
            Intent intent = new Intent(activityContext, ProfileAadharMergeActivity.class);
            intent.putExtra("category_type", "security_diposite");
            intent.putExtra("securitySectionStatus", securityDepositSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_SECURITY_DEPOSIT);
        } else if (v == layoutTaxiFitness) {
            Intent intent = new Intent(activityContext, FitnessMergeActivity.class);
            intent.putExtra("category_type", "taxi_fitness");
            intent.putExtra("fitnessSectionStatus", fitnessCertificateSectionStatus);
            startActivityForResult(intent, REQUEST_CODE_FITNESS_CERTIFICATE);
        } else if (v == mCallSupportBtn) {
            String driverName = Pref.getValue(ProfileActivity.this, "driver_name", "");
            String displayId = Pref.getValue(ProfileActivity.this, "customerDisplayId", "");
            String mStringDocStatus = Pref.getValue(ProfileActivity.this, Const.PREF_DOC_STATUS, "");
            // Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG is a shared static value set just before the
            // chat opens: 3 when the documents are Pending, 0 otherwise.
            if (mStringDocStatus.equalsIgnoreCase("Pending")) {
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 3;
                Utils.openChatActivity(ProfileActivity.this);
            } else {
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(ProfileActivity.this);
            }
        }
    }

    /**
     * An upload screen that finishes with RESULT_OK gets its icon switched to pending approval at
     * once, and its status is taken from the "sectionstatus" extra (0 if absent). The server
     * statuses are then fetched again and may replace both the icon and the status.
     * RESULT_CANCELED only refetches the affected group. A payout result, or a cancelled
     * security-deposit or car-carrier screen, causes no action.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_DRIVER_AADHAR_CARD && resultCode == Activity.RESULT_OK) {
            mImgAadharCard.setImageDrawable(null);
            mImgAadharCard.setImageResource(R.drawable.pending_approval);
            aadharSectionStatus = data.getIntExtra("sectionstatus", 0);
            callPartnerSectionAPI();
            callDriverDetailsSectionAPI();
        }
        else if (requestCode == REQUEST_CODE_CAR_CARRIER_UPLOAD && resultCode == Activity.RESULT_OK) {
            // The car-carrier result refreshes only through getCarCarrierDetail, and only when a
            // connection is detected. Otherwise the row keeps its old background.
            if (mConnectionDetector.isConnectingToInternet()) {
                getCarCarrierDetail();
            }
        }
        else if (requestCode == REQUEST_CODE_DRIVING_LICENSE && resultCode == Activity.RESULT_OK) {
            mImgDrivingLicense.setImageDrawable(null);
            drivingLicenseSectionStatus = data.getIntExtra("sectionstatus", 0);
            mImgDrivingLicense.setImageResource(R.drawable.pending_approval);
            callPartnerSectionAPI();
            callDriverDetailsSectionAPI();
        } else if (requestCode == REQUEST_CODE_DRIVER_PHOTO_UPLOAD && resultCode == Activity.RESULT_OK) {
            callPartnerSectionAPI();
            // The selfie screen returns the new image URL and status in its extras. The URL is
            // cached in Pref so that later driver-detail loads can download it without asking the
            // server for it again.
            driverImageURL = data.getExtras().getString("driverProfileImage");
            driverSelfiSectionStatus = data.getExtras().getInt("driverSelfiSectionStatus", 0);
            Pref.setValue(ProfileActivity.this, "selfi_photo", driverImageURL);
            if (mConnectionDetector.isConnectingToInternet()) {
                ImageView imageView = (ImageView) findViewById(R.id.profile_image_result);
                new DownloadImageFromInternet(imageView).execute(driverImageURL);
            }
            callDriverDetailsSectionAPI();
            mImgDriverSelfi.setImageDrawable(null);
            mImgDriverSelfi.setImageResource(R.drawable.pending_approval);
        } else if (requestCode == REQUEST_CODE_RC_BOOK && resultCode == Activity.RESULT_OK) {
            callPartnerSectionAPI();
            callCabDetailsSectionAPI();
            // The header is rebuilt from the Pref values s1 to s4, modelName and driver_name
            // without any request, so it shows whatever those keys hold at this moment.
            rcBookSectionStatus = data.getIntExtra("sectionstatus", 0);
            series1 = Pref.getValue(ProfileActivity.this, "s1", "");
            series2 = Pref.getValue(ProfileActivity.this, "s2", "");
            series3 = Pref.getValue(ProfileActivity.this, "s3", "");
            series4 = Pref.getValue(ProfileActivity.this, "s4", "");
            modelName = Pref.getValue(ProfileActivity.this, "modelName", "");
            String driverName = Pref.getValue(ProfileActivity.this, "driver_name", "");
            String carReg = series1 + " - " + series2 + " - " + series3 + " - " + series4;
            mTvCarType.setText(modelName);
            mTvCarRegNo.setText(carReg);
            mTvDriverName.setText(driverName);
            mImgRcBook.setImageDrawable(null);
            mImgRcBook.setImageResource(R.drawable.pending_approval);
        } else if (requestCode == REQUEST_CODE_TAXI_INSURANCE && resultCode == Activity.RESULT_OK) {
            taxiInsuranceSectionStatus = data.getIntExtra("sectionstatus", 0);
            callPartnerSectionAPI();
            mImgTaxiInsurance.setImageDrawable(null);
            mImgTaxiInsurance.setImageResource(R.drawable.pending_approval);
            callCabDetailsSectionAPI();
        } else if (requestCode == REQUEST_CODE_FITNESS_CERTIFICATE && resultCode == Activity.RESULT_OK) {
            callPartnerSectionAPI();
            callCabDetailsSectionAPI();
            fitnessCertificateSectionStatus = data.getIntExtra("sectionstatus", 0);
            mImgFitnessCertificate.setImageDrawable(null);
            mImgFitnessCertificate.setImageResource(R.drawable.pending_approval);
        } else if (requestCode == REQUEST_CODE_TAXI_PHOTOS && resultCode == Activity.RESULT_OK) {
            taxiPhotosSectionStatus = data.getIntExtra("sectionstatus", 0);
            callPartnerSectionAPI();
            callCabDetailsSectionAPI();
            mImgTaxiPhotos.setImageDrawable(null);
            mImgTaxiPhotos.setImageResource(R.drawable.pending_approval);
        } else if (requestCode == REQUEST_CODE_ACCOUNT_DETAILS && resultCode == Activity.RESULT_OK) {
            accountSectionStatus = data.getIntExtra("sectionstatus", 0);
            callPartnerSectionAPI();
            callBankDetailsSectionAPI();
            mImgAccountDetails.setImageDrawable(null);
            mImgAccountDetails.setImageResource(R.drawable.pending_approval);
        } else if (requestCode == REQUEST_CODE_PAN_CARD && resultCode == Activity.RESULT_OK) {
            panCardSectionStatus = data.getIntExtra("sectionstatus", 0);
            callPartnerSectionAPI();
            callBankDetailsSectionAPI();
            mImgPanCard.setImageDrawable(null);
            mImgPanCard.setImageResource(R.drawable.pending_approval);
        } else if (requestCode == REQUEST_CODE_SECURITY_DEPOSIT && resultCode == Activity.RESULT_OK) {
            securityDepositSectionStatus = data.getIntExtra("sectionstatus", 0);
            callPartnerSectionAPI();
            mImgSecurityDeposit.setImageDrawable(null);
            mImgSecurityDeposit.setImageResource(R.drawable.pending_approval);
        } else if (requestCode == REQUEST_CODE_DRIVER_AADHAR_CARD && resultCode == Activity.RESULT_CANCELED) {
            callDriverDetailsSectionAPI();
        } else if (requestCode == REQUEST_CODE_DRIVING_LICENSE && resultCode == Activity.RESULT_CANCELED) {
            callDriverDetailsSectionAPI();
        } else if (requestCode == REQUEST_CODE_DRIVER_PHOTO_UPLOAD && resultCode == Activity.RESULT_CANCELED) {
            callDriverDetailsSectionAPI();
        } else if (requestCode == REQUEST_CODE_RC_BOOK && resultCode == Activity.RESULT_CANCELED) {
            callCabDetailsSectionAPI();
        } else if (requestCode == REQUEST_CODE_TAXI_INSURANCE && resultCode == Activity.RESULT_CANCELED) {
            callCabDetailsSectionAPI();
        } else if (requestCode == REQUEST_CODE_FITNESS_CERTIFICATE && resultCode == Activity.RESULT_CANCELED) {
            callCabDetailsSectionAPI();
        } else if (requestCode == REQUEST_CODE_TAXI_PHOTOS && resultCode == Activity.RESULT_CANCELED) {
            callCabDetailsSectionAPI();
        } else if (requestCode == REQUEST_CODE_ACCOUNT_DETAILS && resultCode == Activity.RESULT_CANCELED) {
            callBankDetailsSectionAPI();
        } else if (requestCode == REQUEST_CODE_PAN_CARD && resultCode == Activity.RESULT_CANCELED) {
            callBankDetailsSectionAPI();
        }
    }

    /**
     * Step one of the WhatsApp change: sends the stored driver_id and the new number. Status 1
     * switches the dialog to the OTP field and the "Submit" button. Any other status, a parse
     * error or a failed request covers the screen with the error layout, whose retry restarts the
     * activity.
     */
    private void savePartnerWhatsappNumber(String whatsappNumber) {
        showProgress();
        String driverId = Pref.getValue(ProfileActivity.this, "driver_id", "");
        mUserFunctions.savePartnerWhatsappNumber(driverId, whatsappNumber, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                hideProgress();
                try {
                    String responseString = new String(response);
                    showErrorLog("callDriverDetailsSectionAPI Response=" + responseString);
                    JSONObject jsonResponse = new JSONObject(responseString);
                    int status = jsonResponse.optInt("status");
                    if (status == 1) {
                        llWhatsAppNumber.setVisibility(View.GONE);
                        otpTextInputLayout.setVisibility(View.VISIBLE);
                        txtWhtsAppLable.setText("Enter OTP received on whatsApp number.");
                        btn_validate.setText("Submit");
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    finish();
                                    startActivity(getIntent());
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                finish();
                                startActivity(getIntent());
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            finish();
                            startActivity(getIntent());
                        }
                    }
                });
            }
        });
    }

    /**
     * Puts the WhatsApp dialog back at step one with both fields cleared.
     * verifyPartnerWhatsappNumber calls it after a successful check, so the next opening starts
     * fresh.
     */
    public void setWhatsAppDialog() {
        edt_whatsapp_OTP.setText("");
        edt_Whatsapp_number.setText("");
        llWhatsAppNumber.setVisibility(View.VISIBLE);
        otpTextInputLayout.setVisibility(View.GONE);
        txtWhtsAppLable.setText("Type WhatsApp number");
        btn_validate.setText("Get OTP");

    }

    /**
     * Step two: sends driver_id, the number and the OTP. Status 1 hides the dialog and, while a
     * connection is detected, resets it and reloads the partner section so that the WhatsApp row
     * shows the new number.
     */
    private void verifyPartnerWhatsappNumber(String whatsappNumber, String otpNumber) {
        showProgress();
        String driverId = Pref.getValue(ProfileActivity.this, "driver_id", "");
        mUserFunctions.verifyPartnerWhatsappNumber(driverId, whatsappNumber, otpNumber, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                hideProgress();
                try {
                    String responseString = new String(response);
                    showErrorLog("callDriverDetailsSectionAPI Response=" + responseString);
                    JSONObject jsonResponse = new JSONObject(responseString);
                    int status = jsonResponse.optInt("status");
                    if (status == 1) {
                        dialog_whatsApp.hide();
                        if (mConnectionDetector.isConnectingToInternet()) {
                            setWhatsAppDialog();
                            callPartnerSectionAPI();
                        } else {
                            showView();
                            Utils.showErrorScreen(ProfileActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet()) {
                                        hideView();
                                        finish();
                                        startActivity(getIntent());
                                    }
                                }
                            });
                        }

                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    finish();
                                    startActivity(getIntent());
                                }
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                finish();
                                startActivity(getIntent());
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            finish();
                            startActivity(getIntent());
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the three group statuses, the WhatsApp number and the payment link settings for the
     * stored driver_id, then recolours the group headers. It opens the progress dialog itself and
     * closes it on every outcome. The driver and cab loads that onResume starts right after it
     * share that one dialog, so the first response to arrive closes it for all of them.
     */
    private void callPartnerSectionAPI() {
        showProgress();
        String driverId = Pref.getValue(ProfileActivity.this, "driver_id", "");
        mUserFunctions.getPartnerSectionStatus(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                try {
                    String responseString = new String(response);
                    showErrorLog("callPartnerSectionAPI Response=" + responseString);
                    JSONObject jsonResponse = new JSONObject(responseString);
                    int status = jsonResponse.optInt("status");
                    if (status == 1) {
                        driverDetailSectionStatus = jsonResponse.optInt("driverDetailSectionStatus");
                        cabDetailSectionStatus = jsonResponse.optInt("cabDetailSectionStatus");
                        bankDetailSectionStatus = jsonResponse.optInt("bankDetailSectionStatus");

                        whatsAppNumber = jsonResponse.optString("whatsappNumber");
                        showPaymentLink = jsonResponse.optString("showPaymentLink");
                        paymentLinkDisplayText = jsonResponse.optString("paymentLinkDisplayText");
                        paymentHyperlinkValue = jsonResponse.optString("paymentHyperlinkValue");
                        // "no" in any letter case hides the payment row. Every other value,
                        // including an empty or missing one, shows the row with the display text.
                        if (showPaymentLink.equalsIgnoreCase("no")) {

                            new_payment_layout.setVisibility(View.GONE);
                        } else {

                            new_payment_layout.setVisibility(View.VISIBLE);

                            String url = paymentHyperlinkValue;
                            String name = paymentLinkDisplayText;

                            payment_tv_value.setText(""+paymentLinkDisplayText);
                            // The click reads paymentHyperlinkValue at tap time, so it opens the
                            // link from the most recent response, not the one present when the
                            // listener was set.
                            payment_tv_value.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(ProfileActivity.this,WBPaymentActivity.class).putExtra("url",paymentHyperlinkValue));

                                }
                            });

                        }

                        // optString turns a JSON null into the text "null", which is why that
                        // string is tested here. In that case the row shows "Add WhatsApp Number".
                        if (whatsAppNumber != null && !whatsAppNumber.equalsIgnoreCase("null")) {
                            whatsapp_tv_number.setText("" + whatsAppNumber);
                            whatsapp_change_Add.setText(whatsAppNumber + " Change Whatsapp Number");
                        } else {
                            whatsapp_tv_number.setText("");
                            whatsapp_change_Add.setText("Add WhatsApp Number");
                        }

                        // All three headers follow the same colour rule: 0 or 2 red with white
                        // text, 1 green with white text, any other value yellow with black text.
                        // Example: driverDetailSectionStatus 3 gives a yellow header with black
                        // text.
                        if (driverDetailSectionStatus == 0 || driverDetailSectionStatus == 2) {
                            layoutDriverDetails.setBackground(getResources().getDrawable(R.drawable.round_corner_profile_red));
                            mTvPersonalDetails.setTextColor(Color.parseColor("#ffffff"));
                        } else if (driverDetailSectionStatus == 1) {
                            layoutDriverDetails.setBackground(getResources().getDrawable(R.drawable.round_corner_green_background));
                            mTvPersonalDetails.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            layoutDriverDetails.setBackground(getResources().getDrawable(R.drawable.round_corner_profile_yellow));
                            mTvPersonalDetails.setTextColor(Color.parseColor("#000000"));
                        }

                        // Refreshes driverImageURL from the cached selfie URL. This method does
                        // not download the image; only the driver-details load and the selfie
                        // result do.
                        driverImageURL = Pref.getValue(ProfileActivity.this, "selfi_photo", "");
                        if (cabDetailSectionStatus == 0 || cabDetailSectionStatus == 2) {
                            layoutCabDetails.setBackground(getResources().getDrawable(R.drawable.round_corner_profile_red));
                            mTvCabDetails.setTextColor(Color.parseColor("#ffffff"));
                        } else if (cabDetailSectionStatus == 1) {
                            layoutCabDetails.setBackground(getResources().getDrawable(R.drawable.round_corner_green_background));
                            mTvCabDetails.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            layoutCabDetails.setBackground(getResources().getDrawable(R.drawable.round_corner_profile_yellow));
                            mTvCabDetails.setTextColor(Color.parseColor("#000000"));
                        }

                        if (bankDetailSectionStatus == 0 || bankDetailSectionStatus == 2) {
                            layoutBankDetails.setBackground(getResources().getDrawable(R.drawable.round_corner_profile_red));
                            mTvBankACDetails.setTextColor(Color.parseColor("#ffffff"));
                        } else if (bankDetailSectionStatus == 1) {
                            mTvBankACDetails.setTextColor(Color.parseColor("#ffffff"));
                            layoutBankDetails.setBackground(getResources().getDrawable(R.drawable.round_corner_green_background));
                        } else {
                            mTvBankACDetails.setTextColor(Color.parseColor("#000000"));
                            layoutBankDetails.setBackground(getResources().getDrawable(R.drawable.round_corner_profile_yellow));
                        }
                        hideProgress();
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    finish();
                                    startActivity(getIntent());
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                finish();
                                startActivity(getIntent());
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            finish();
                            startActivity(getIntent());
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the aadhar card, driving licence and selfie statuses for the stored driver_id, sets
     * each icon and then shows the profile picture. It opens no progress dialog of its own, but
     * closes any open dialog and the error layout as soon as a successful response arrives.
     */
    private void callDriverDetailsSectionAPI() {
        String driverId = Pref.getValue(ProfileActivity.this, "driver_id", "");
        mUserFunctions.getDriverDetailSection(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                hideProgress();
                hideView();
                try {
                    String responseString = new String(response);
                    showErrorLog("callDriverDetailsSectionAPI Response=" + responseString);
                    JSONObject jsonResponse = new JSONObject(responseString);
                    int status = jsonResponse.optInt("status");
                    if (status == 1) {
                        aadharSectionStatus = jsonResponse.optInt("aadharCardStatus");
                        drivingLicenseSectionStatus = jsonResponse.optInt("drivingLicenseStatus");
                        driverSelfiSectionStatus = jsonResponse.optInt("drivingProfileStatus");
                        // The icon rule for this group and the bank group: 0 or 2 pending, 3
                        // pending approval, any other value approved. Example: status 1 shows the
                        // approved icon.
                        if (aadharSectionStatus == 0 || aadharSectionStatus == 2) {
                            mImgAadharCard.setImageDrawable(null);
                            mImgAadharCard.setImageResource(R.drawable.pending);
                        } else if (aadharSectionStatus == 3) {
                            mImgAadharCard.setImageDrawable(null);
                            mImgAadharCard.setImageResource(R.drawable.pending_approval);
                        } else {
                            mImgAadharCard.setImageDrawable(null);
                            mImgAadharCard.setImageResource(R.drawable.approved);
                        }

                        if (drivingLicenseSectionStatus == 0 || drivingLicenseSectionStatus == 2) {
                            mImgDrivingLicense.setImageDrawable(null);
                            mImgDrivingLicense.setImageResource(R.drawable.pending);
                        } else if (drivingLicenseSectionStatus == 3) {
                            mImgDrivingLicense.setImageDrawable(null);
                            mImgDrivingLicense.setImageResource(R.drawable.pending_approval);
                        } else {
                            mImgDrivingLicense.setImageDrawable(null);
                            mImgDrivingLicense.setImageResource(R.drawable.approved);
                        }

                        // The camera badge over the picture is visible only while a selfie is
                        // still to be uploaded (status 0 or 2).
                        if (driverSelfiSectionStatus == 0 || driverSelfiSectionStatus == 2) {
                            mImgDriverSelfi.setImageDrawable(null);
                            mImgDriverSelfi.setImageResource(R.drawable.pending);
                            mImgProfileClick.setVisibility(View.VISIBLE);
                        } else if (driverSelfiSectionStatus == 3) {
                            mImgDriverSelfi.setImageDrawable(null);
                            mImgProfileClick.setVisibility(View.GONE);
                            mImgDriverSelfi.setImageResource(R.drawable.pending_approval);
                        } else {
                            mImgDriverSelfi.setImageDrawable(null);
                            mImgProfileClick.setVisibility(View.GONE);
                            mImgDriverSelfi.setImageResource(R.drawable.approved);
                        }

                        driverImageURL = Pref.getValue(ProfileActivity.this, "selfi_photo", "");
                        // && binds tighter than ||, so this reads (status not 0 and no cached URL)
                        // or status 2. Examples: status 1 with no cached URL asks the server;
                        // status 2 always asks; status 3 with a cached URL downloads that URL
                        // directly. Status 0 with no cached URL takes the else branch with an
                        // empty URL, which cannot be opened, so the placeholder is shown.
                        if (driverSelfiSectionStatus != 0 && driverImageURL.trim().length() == 0 || driverSelfiSectionStatus == 2) {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                String displayCustomerID = Pref.getValue(ProfileActivity.this, "driver_id", "");
                                getDriverProfileImage(displayCustomerID);
                            } else {
                                showView();
                                Utils.showErrorScreen(ProfileActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                                    @Override
                                    public void onTryAgain() {
                                        if (mConnectionDetector.isConnectingToInternet()) {
                                            hideView();
                                            finish();
                                            startActivity(getIntent());
                                        }
                                    }
                                });
                            }
                        } else {
                            ImageView imageView = (ImageView) findViewById(R.id.profile_image_result);
                            new DownloadImageFromInternet(imageView).execute(driverImageURL);
                        }
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    finish();
                                    startActivity(getIntent());
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                finish();
                                startActivity(getIntent());
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            finish();
                            startActivity(getIntent());
                        }
                    }
                });
            }
        });
    }
    /**
     * Loads the RC book, insurance, fitness and cab photo statuses for the stored driver_id and
     * sets their icons. The RC book and insurance values it stores are also the gate that
     * preParedView checks before opening the driver section.
     */
    private void callCabDetailsSectionAPI() {
        String driverId = Pref.getValue(ProfileActivity.this, "driver_id", "");
        mUserFunctions.getCabDetailSection(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                hideProgress();
                try {
                    String responseString = new String(response);
                    showErrorLog("getCabDetailSection Response=" + responseString);
                    JSONObject jsonResponse = new JSONObject(responseString);
                    int status = jsonResponse.optInt("status");
                    if (status == 1) {
                        rcBookSectionStatus = jsonResponse.optInt("rcBookStatus");
                        taxiInsuranceSectionStatus = jsonResponse.optInt("cabInsuranceStatus");
                        fitnessCertificateSectionStatus = jsonResponse.optInt("cabFitnessStatus");
                        taxiPhotosSectionStatus = jsonResponse.optInt("cabPhotosStatus");
                        // The RC book uses its own rule: 0 or 2 pending, 1 approved, any other
                        // value pending approval. The other three rows use 3 for pending approval
                        // and any other value for approved. Example: status 4 shows pending
                        // approval for the RC book but approved for the insurance.
                        if (rcBookSectionStatus == 0 || rcBookSectionStatus == 2) {
                            mImgRcBook.setImageDrawable(null);
                            mImgRcBook.setImageResource(R.drawable.pending);
                        } else if (rcBookSectionStatus == 1) {
                            mImgRcBook.setImageDrawable(null);
                            mImgRcBook.setImageResource(R.drawable.approved);
                        } else {
                            mImgRcBook.setImageDrawable(null);
                            mImgRcBook.setImageResource(R.drawable.pending_approval);
                        }
                        if (taxiInsuranceSectionStatus == 0 || taxiInsuranceSectionStatus == 2) {
                            mImgTaxiInsurance.setImageDrawable(null);
                            mImgTaxiInsurance.setImageResource(R.drawable.pending);
                        } else if (taxiInsuranceSectionStatus == 3) {
                            mImgTaxiInsurance.setImageDrawable(null);
                            mImgTaxiInsurance.setImageResource(R.drawable.pending_approval);
                        } else {
                            mImgTaxiInsurance.setImageDrawable(null);
                            mImgTaxiInsurance.setImageResource(R.drawable.approved);
                        }
                        if (fitnessCertificateSectionStatus == 0 || fitnessCertificateSectionStatus == 2) {
                            mImgFitnessCertificate.setImageDrawable(null);
                            mImgFitnessCertificate.setImageResource(R.drawable.pending);
                        } else if (fitnessCertificateSectionStatus == 3) {
                            mImgFitnessCertificate.setImageDrawable(null);
                            mImgFitnessCertificate.setImageResource(R.drawable.pending_approval);
                        } else {
                            mImgFitnessCertificate.setImageDrawable(null);
                            mImgFitnessCertificate.setImageResource(R.drawable.approved);
                        }
                        if (taxiPhotosSectionStatus == 0 || taxiPhotosSectionStatus == 2) {
                            mImgTaxiPhotos.setImageDrawable(null);
                            mImgTaxiPhotos.setImageResource(R.drawable.pending);
                        } else if (taxiPhotosSectionStatus == 3) {
                            mImgTaxiPhotos.setImageDrawable(null);
                            mImgTaxiPhotos.setImageResource(R.drawable.pending_approval);
                        } else {
                            mImgTaxiPhotos.setImageDrawable(null);
                            mImgTaxiPhotos.setImageResource(R.drawable.approved);
                        }
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    finish();
                                    startActivity(getIntent());
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                finish();
                                startActivity(getIntent());
                            }
                        }
                    });
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            finish();
                            startActivity(getIntent());
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the account, PAN and security deposit statuses for the stored driver_id and sets their
     * icons with the same rule as the driver group. It runs when the bank section opens, or when
     * an account or PAN upload returns.
     */
    private void callBankDetailsSectionAPI() {
        String driverId = Pref.getValue(ProfileActivity.this, "driver_id", "");
        mUserFunctions.getBankDetailSection(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                hideProgress();
                try {
                    String responseString = new String(response);
                    showErrorLog("callBankDetailsSectionAPI Response=" + responseString);
                    JSONObject jsonResponse = new JSONObject(responseString);
                    int status = jsonResponse.optInt("status");
                    if (status == 1) {
                        accountSectionStatus = jsonResponse.optInt("accountDetailStatus");
                        panCardSectionStatus = jsonResponse.optInt("panCardStatus");
                        securityDepositSectionStatus = jsonResponse.optInt("securityDepositStatus");
                        if (accountSectionStatus == 0 || accountSectionStatus == 2) {
                            mImgAccountDetails.setImageDrawable(null);
                            mImgAccountDetails.setImageResource(R.drawable.pending);
                        } else if (accountSectionStatus == 3) {
                            mImgAccountDetails.setImageDrawable(null);
                            mImgAccountDetails.setImageResource(R.drawable.pending_approval);
                        } else {
                            mImgAccountDetails.setImageDrawable(null);
                            mImgAccountDetails.setImageResource(R.drawable.approved);
                        }

                        if (panCardSectionStatus == 0 || panCardSectionStatus == 2) {
                            mImgPanCard.setImageDrawable(null);
                            mImgPanCard.setImageResource(R.drawable.pending);
                        } else if (panCardSectionStatus == 3) {
                            mImgPanCard.setImageDrawable(null);
                            mImgPanCard.setImageResource(R.drawable.pending_approval);
                        } else {
                            mImgPanCard.setImageDrawable(null);
                            mImgPanCard.setImageResource(R.drawable.approved);
                        }

                        if (securityDepositSectionStatus == 0 || securityDepositSectionStatus == 2) {
                            mImgSecurityDeposit.setImageDrawable(null);
                            mImgSecurityDeposit.setImageResource(R.drawable.pending);
                        } else if (securityDepositSectionStatus == 3) {
                            mImgSecurityDeposit.setImageDrawable(null);
                            mImgSecurityDeposit.setImageResource(R.drawable.pending_approval);
                        } else {
                            mImgSecurityDeposit.setImageDrawable(null);
                            mImgSecurityDeposit.setImageResource(R.drawable.approved);
                        }
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    hideView();
                                    finish();
                                    startActivity(getIntent());
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                finish();
                                startActivity(getIntent());
                            }
                        }
                    });
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            finish();
                            startActivity(getIntent());
                        }
                    }
                });
            }
        });
    }

    /**
     * Dismisses any previous dialog and shows a new one that cannot be cancelled, so
     * progressDialog always refers to the latest dialog and overlapping requests share one visible
     * spinner. Because hideProgress acts on that single field, the first response to arrive closes
     * the spinner even if other requests are still running.
     */
    private void showProgress() {
        try {
            if (progressDialog != null) progressDialog.dismiss();
        } catch (Exception err) {
            try {
                err.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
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
     * Does nothing when no dialog has been created yet. Any exception from hiding or dismissing is
     * printed and not rethrown.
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
     * All log output from this screen goes through one tag, "Bank Detail Activity", so filter on
     * that tag when tracing the responses logged here.
     */
    private void showErrorLog(String msg) {
        Utils.showErrorLog("Bank Detail Activity", msg);
    }

    /**
     * Fetches the car registration parts and model name for driver_id (the default is "0" when
     * none is stored) and writes them to Pref and to the header. Unlike the other loaders, its
     * error retry calls this method again instead of restarting the activity.
     */
    public void callRcBookDetailsAPI() {
        showProgress();
        String driverId = Pref.getValue(ProfileActivity.this, "driver_id", "0");
        mUserFunctions.getRCBookDetail(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                hideProgress();
                try {
                    String responseString = new String(response);
                    showErrorLog("getRCBookDetail API Response=" + responseString);
                    JSONObject jsonResponse = new JSONObject(responseString);
                    int status = jsonResponse.optInt("status");
                    if (status == 1) {
                        series1 = jsonResponse.optString("carRegisterSeriesFirst");
                        series2 = jsonResponse.optString("carRegisterSeriesSecond");
                        series3 = jsonResponse.optString("carRegisterSeriesThird");
                        series4 = jsonResponse.optString("carRegisterSeriesFourth");
                        modelName = jsonResponse.optString("carModelTypeName");

                        // s1 to s4 are the keys that initViews reads back, so the next start finds
                        // the registration without a request. The model name is written under
                        // "car_type".
                        Pref.setValue(ProfileActivity.this, "s1", series1);
                        Pref.setValue(ProfileActivity.this, "s2", series2);
                        Pref.setValue(ProfileActivity.this, "s3", series3);
                        Pref.setValue(ProfileActivity.this, "s4", series4);
                        Pref.setValue(ProfileActivity.this, "car_type", modelName);
                        String carReg = series1 + " - " + series2 + " - " + series3 + " - " + series4;
                        mTvCarType.setText(modelName);
                        mTvCarRegNo.setText(carReg);
                    } else {
                        hideProgress();
                        showView();
                        Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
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
                    Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                callRcBookDetailsAPI();
                            }
                        }
                    });
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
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
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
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
     * Any dismissal of this dialog runs the dismiss listener and signs the user out. That includes
     * the OK button, whose null listener just dismisses, and the back key. A dialog already stored
     * in alertDialog is dismissed first, without its listener.
     */
    @Override
    public void showAlertDialog() {

        try {
            if (alertDialog != null) {
                // Clearing the old listener before dismissing stops the replaced dialog from
                // signing the user out when it closes.
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set TimeZone = India & Time = Automatic");
            builder.setPositiveButton(R.string.ok, null);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    timeZoneLogoutDeleted();
                }
            });
            alertDialog.show();

        } catch (Exception e) {
            return;
        }

    }

    /**
     * Signs the user out: resets the buzzer flags, clears every preference except the push token,
     * sets user_login to false and starts SignInActivity in a cleared task.
     */
    @Override
    public void timeZoneLogoutDeleted() {
        Pref.setValue(ProfileActivity.this, "RIDE_BUZZER_ON", false);
        Pref.setValue(ProfileActivity.this, "SHARING_RIDE_BUZZER_ON", false);
        String keyToGcm = Pref.getValue(ProfileActivity.this, "gcmToken", "");
        Pref.deleteAll(ProfileActivity.this);
        Pref.setValue(ProfileActivity.this, "gcmToken", keyToGcm);
        Pref.setValue(ProfileActivity.this, "user_login", false);
        Intent intent = new Intent(ProfileActivity.this, SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Fetches the car-carrier verification state and image URL and sets the row's background: 1
     * pending approval, 2 approved, 3 or any other value pending. Only status 1 stores the state
     * and URL in the fields that onClick sends to the upload screen. Other statuses still colour
     * the row from the response, but the fields keep their old values.
     */
    private void getCarCarrierDetail() {
        String driverId = Pref.getValue(ProfileActivity.this, "driver_id", "");
        mUserFunctions.getCarCarrierDetail(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                hideProgress();
                try {
                    String responseString = new String(response);
                    showErrorLog("getCarCarrierDetail Response=" + responseString);
                    JSONObject jsonResponse = new JSONObject(responseString);
                    int status = jsonResponse.optInt("status");
                    if (status == 1) {
                        carrierVerifyStatusValue = jsonResponse.optInt("carrierVerifyStatusValue");
                        CarCarrierimageUrl = jsonResponse.optString("imageUrl");
                          if (carrierVerifyStatusValue == 1) {
                              img_profile_car_carrier_photo.setBackground(getResources().getDrawable(R.drawable.pending_approval));
                        } else if (carrierVerifyStatusValue == 2) {
                              img_profile_car_carrier_photo.setBackground(getResources().getDrawable(R.drawable.approved));
                        } else if (carrierVerifyStatusValue == 3) {
                              img_profile_car_carrier_photo.setBackground(getResources().getDrawable(R.drawable.pending));
                        }
                        else
                        {
                            img_profile_car_carrier_photo.setBackground(getResources().getDrawable(R.drawable.pending));
                        }
                    } else {
                        int carrierStatus = jsonResponse.optInt("carrierVerifyStatusValue");

                          if (carrierStatus == 1) {
                              img_profile_car_carrier_photo.setBackground(getResources().getDrawable(R.drawable.pending_approval));
                        } else if (carrierStatus == 2) {
                              img_profile_car_carrier_photo.setBackground(getResources().getDrawable(R.drawable.approved));
                        } else if (carrierStatus == 3) {
                              img_profile_car_carrier_photo.setBackground(getResources().getDrawable(R.drawable.pending));
                        }
                        else
                        {
                            img_profile_car_carrier_photo.setBackground(getResources().getDrawable(R.drawable.pending));
                        }

                        hideProgress();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                    showView();
                    Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                hideView();
                                finish();
                                startActivity(getIntent());
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                hideProgress();
                showView();
                Utils.showErrorScreen(ProfileActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            hideView();
                            finish();
                            startActivity(getIntent());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Downloads one image off the UI thread, then shows it as a circular picture in
     * mImgDriverProfileImage and hides progressBar. An AsyncTask runs only once, so each caller
     * creates a new instance for each URL.
     */
    private class DownloadImageFromInternet extends AsyncTask<String, Void, Bitmap> {
        Bitmap bimage = null;
        String imageURL;

        public DownloadImageFromInternet(ImageView imageView) {
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // Only the first URL is used. A failure to open the URL or decode the data leaves
            // bimage null, which onPostExecute turns into the placeholder.
            imageURL = urls[0];
            try (InputStream in = new URL(imageURL).openStream()) {
                bimage = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error Message", e.getMessage());
                e.printStackTrace();
            }
            return bimage;
        }

        @Override
        protected void onPostExecute(Bitmap bimage) {
            try {
                // The field set in doInBackground is tested here, not the parameter, but both hold
                // the same bitmap. A null result shows the placeholder at once, with no delay.
                if (this.bimage != null) {
                    this.bimage = bimage;
                    // The circular picture is applied after a 1000 ms delay. The field is cleared
                    // once the drawable has wrapped the bitmap, so the task keeps no reference to
                    // it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), DownloadImageFromInternet.this.bimage);
                            circularBitmapDrawable.setCircular(true);
                            DownloadImageFromInternet.this.bimage = null;
                            mImgDriverProfileImage.setImageDrawable(circularBitmapDrawable);
                        }
                    }, 1000);
                } else {
                    progressBar.setVisibility(View.GONE);
                    mImgDriverProfileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_logo));
                }
            } catch (Exception | OutOfMemoryError e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
                mImgDriverProfileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_logo));
            }
        }
    }
}
