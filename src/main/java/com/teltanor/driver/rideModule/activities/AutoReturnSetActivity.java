/*
 * Presents an auto return-set booking offer that arrives as a JSON push payload in the "gcm_extra"
 * extra, rings a buzzer, counts down to the offer's ring end time, and lets the driver accept or
 * reject it. Each onResume rebuilds the screen: initialize binds views and parses the payload into
 * autoReturnSetBookingModel, then perpareView fills the texts and calls setTimerForAutoResturnSet,
 * which builds the CountDownTimer only while countDownTimer is null and then starts sound and
 * timer. Accept, after a confirm dialog, posts code 1 and reject posts code 2. A successful accept
 * fetches the booking, stores it as the saved driver object's current job and opens
 * CurrentJobActivity. Reject, timer expiry, a matching unlock payload or an unhandled reply return
 * to the dashboard, while status 1001 or 1002 and a non-compliance message wipe preferences and go
 * to sign-in.
 */
package com.teltanor.driver.rideModule.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.currentRideModule.activities.CurrentJobActivity;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.profileModule.activity.ProfileActivity;
import com.teltanor.driver.chat.ChatActivity;
import com.teltanor.driver.splashModule.model.AutoReturnSetBookingModel;
import com.teltanor.driver.splashModule.model.BookingDetails;
import com.teltanor.driver.splashModule.model.DriverObjectEntity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.LocationTracker;
import com.teltanor.driver.utils.MediaPlayerUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Implements the click listener for the accept, reject and support buttons, and
 * LocationTracker.UpdateUI, whose location callback updateUserInterface receives.
 */
public class AutoReturnSetActivity extends BaseActivity implements View.OnClickListener, LocationTracker.UpdateUI{

    /**
     * Set true in onResume and false only in onDestroy, so it stays true while the activity is
     * paused or stopped; being static, it can be read without an instance.
     */
    public static boolean isActive = false;

    /**
     * Pattern for onTick's hours:minutes:seconds text, with each part zero-padded to two digits.
     */
    private static final String FORMAT = "%02d:%02d:%02d";
    /**
     * Request code passed to both requestPermissions calls; onRequestPermissionsResult acts on a
     * grant only when this code comes back.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    private TextView rideNameTextView, displayBookingIdTextView, ridedetailsdatetimetv, ridedetailspickuptv, ridedetailsdropofftv, lableReturnsetCommi, txtReturnsetCommi, toolbar_title;
    private LinearLayout linReturnsetCommi;
    private RelativeLayout rootView;
    private MediaPlayerUtils mediaPlayerUtils;
    private ProgressDialog progressDialog;
    private LocationTracker mLocationTracker;
    private Button acceptbtn, rejectBtn, mCallSupportBtn;
    private Intent intent;
    private NotificationBadge mBadge;
    /**
     * Image downloaded on a background thread for the document pending popup; shared between the
     * AsyncTask and the popup's OK button, which clears it.
     */
    private Bitmap bmp = null;
    /**
     * Countdown length in milliseconds. initialize sets it from ring_time minutes, and
     * setTimerForAutoResturnSet overwrites it with the time left until ring_end_time when that
     * parses.
     */
    long future_time;
    /**
     * Tick period of the countdown, one second.
     */
    long interval_time = 1000;
    /**
     * Null means no countdown exists; stopTimerAndSound resets it to null so the next
     * setTimerForAutoResturnSet call builds a fresh one.
     */
    CountDownTimer countDownTimer;

    /**
     * Static analytics values shared by every instance of this activity; setFirebaseEvent fills
     * them on each call.
     */
    private static int currentHour = 0;
    private static String currentDateTime = "", type = "", weekDay = "";
    /**
     * Driver's stored position and the booking pickup, built in startTimerAndSound; static like
     * the fields above.
     */
    private static LatLng sourceLocation, destinationLocation;
    private String eventName = "";
    private Double pickupLatitude, pickupLongitude;
    /**
     * The offer being shown, parsed from a lock payload in initialize. It survives later resumes,
     * so an unlock payload delivered through onNewIntent can be matched against it; while null,
     * perpareView sends the driver straight to the dashboard.
     */
    private AutoReturnSetBookingModel autoReturnSetBookingModel;
    FirebaseAnalytics mFirebaseAnalytics;

    private static final String TAG = AutoReturnSetActivity.class.getSimpleName();
    /**
     * Kept so that a second non-compliance alert dismisses the previous one before showing.
     */
    AlertDialog nonComplianceDialog = null;
    UserFunctions userFunctions;
    ConnectionDetector connectionDetector;
    String formattedDate;
    /**
     * Identity string resolved in initialize from the login type; stays "1" when the login type is
     * neither 1 nor 2.
     */
    String customerDisplayId = "1";
    int loginType = 0;
    /**
     * Intent extra keys for the pickup coordinates read in onCreate.
     */
    public static final String PICKUP_LONGI = "bookingPickupLongitude";
    public static final String PICKUP_LATI = "bookingPickupLatitude";
    /**
     * Full booking returned by getDriverRideDetail; startCurrentBookingScreen reads it right after
     * it is set.
     */
    BookingDetails bookingDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_return_set);
        showErrorLog("autoReturnSet oncreate");

        //location tracker service
        if (checkForLocationPermission() && Utils.isGooglePlayServicesAvailable(AutoReturnSetActivity.this)) {
            // The stored interval is in seconds and defaults to 15 * 60 = 900; multiplying by 1000
            // gives 900000 ms, used for both LocationTracker interval arguments. The tracker is
            // made here only when permission is already granted; otherwise
            // onRequestPermissionsResult can make it later.
            int interval = Pref.getValue(AutoReturnSetActivity.this, "location_update_time", 15 * 60) * 1000;
            mLocationTracker = LocationTracker.newInstance(AutoReturnSetActivity.this, AutoReturnSetActivity.this, interval, interval);
            LocationTracker.setCloseApp(false);
        }

        try {
            // getDoubleExtra yields 0 for an absent extra, so a missing pickup becomes 0,0; these
            // values feed destinationLocation in startTimerAndSound.
            pickupLatitude = getIntent().getDoubleExtra(PICKUP_LATI, 0);
            pickupLongitude = getIntent().getDoubleExtra(PICKUP_LONGI, 0);
        }catch (NullPointerException nullPointerException){
            nullPointerException.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

        //initialization apis classes
        userFunctions = new UserFunctions(AutoReturnSetActivity.this);
        // Both helpers must exist before onResume, because every network call below checks
        // connectionDetector first.
        connectionDetector=new ConnectionDetector(AutoReturnSetActivity.this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The tracker is null when permission or Play services were missing in onCreate, hence the
        // null check in each lifecycle hook.
        if(mLocationTracker != null)
            mLocationTracker.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(mLocationTracker != null)
            mLocationTracker.disConnect();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent does not replace getIntent(), so the new intent is kept here; the onResume
        // that follows runs initialize, which reads this field before falling back to getIntent().
        this.intent = intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;

        // Updates restart only while permission is still granted; onPause stops them again.
        if (mLocationTracker != null && checkForLocationPermission())
            mLocationTracker.startLocationUpdates();

        // Runs on every resume, not just the first. initialize must come first: it binds the views
        // that FontUtils, perpareView and setListner use and parses the model that perpareView
        // shows. No second timer is made, because setTimerForAutoResturnSet builds one only while
        // countDownTimer is null.
        initialize();
        FontUtils.setCustomFont(rootView, getAssets());
        perpareView();
        setListner();
        checkForAutomaticTimeset();

    }

    private void checkForAutomaticTimeset() {
        // AUTO_TIME is read as a string; "0" means the device clock is set manually, and the
        // driver is asked either to switch to automatic time or to reject the offer.
        String auto_time = Settings.System.getString(getContentResolver(), Settings.Global.AUTO_TIME);
        if (auto_time.contentEquals("0")) {
            showDialogForAutomarticTimeSet();
        }
    }

    private void showDialogForAutomarticTimeSet() {
        // Yes opens the date settings and rebuilds the timer; No rejects the offer with code 2,
        // the same code the reject button sends.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AutoReturnSetActivity.this, R.style.AlertDialogTheme);
        alertDialog.setMessage(FontUtils.getSpannableString(getString(R.string.automatic_time_set_msg)));
        alertDialog.setPositiveButton(FontUtils.getSpannableString(getString(R.string.yes)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The driver is sent to the date settings to switch time to automatic, and the
                // timer is stopped and rebuilt so its length is recomputed from the ring end.
                startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                stopTimerAndSound();
                setTimerForAutoResturnSet();
            }
        });
        alertDialog.setNegativeButton(FontUtils.getSpannableString(getString(R.string.no)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                acceptRejectAutoReturnSet(2);
            }
        });

        final AlertDialog dialog = alertDialog.create();
        // Neither back nor an outside tap closes it, so the driver has to choose Yes or No.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mLocationTracker != null)
            mLocationTracker.stopLocationUpdates();

        stopLocationService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only here; the buzzer and timer are stopped so they do not outlive the screen.
        isActive = false;
        LocationTracker.setCloseApp(true);
        stopTimerAndSound();
    }

    private void setListner() {
        // Listeners are attached again on each resume because initialize looks the buttons up
        // again every time.
        acceptbtn.setOnClickListener(this);
        rejectBtn.setOnClickListener(this);
        mCallSupportBtn.setOnClickListener(this);
    }

    private void showAcceptAlert() {
        // Accepting is confirmed first. Accept sends code 1, while Cancel only re-enables the
        // buttons that onClick disabled.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AutoReturnSetActivity.this, R.style.AlertDialogTheme);
        alertDialog.setMessage(FontUtils.getSpannableString("Are you sure to accept this ride?"));
        alertDialog.setPositiveButton(FontUtils.getSpannableString("Accept"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                acceptRejectAutoReturnSet(1);
            }
        });
        alertDialog.setNegativeButton(FontUtils.getSpannableString("Cancel"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                enableBtn();
            }
        });

        final AlertDialog dialog = alertDialog.create();
        // Back and outside taps are blocked, so only Accept or Cancel can close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        dialog.show();
    }

    private void acceptRejectAutoReturnSet(final int autoReturnsetAcceptOrReject) {
        // Callers use 1 to accept and 2 to reject. When offline, the buttons are re-enabled and
        // the retry on the error screen goes through afterErrorCall, which calls the server only
        // once a connection exists.
        if (connectionDetector.isConnectingToInternet()) {
            callAcceptRejectAutoReturnSet(autoReturnsetAcceptOrReject);
        } else {
            enableBtn();
            Utils.showErrorScreen(AutoReturnSetActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    afterErrorCall(autoReturnsetAcceptOrReject);
                }
            });
        }
    }

    private void callAcceptRejectAutoReturnSet(final int autoReturnsetAcceptOrReject) {
        // On a successful accept this dialog is left showing for getDriverRideDetail; every other
        // outcome in this method hides it, either directly or through navigateToDashBoard.
        Utils.showProgressDialog(AutoReturnSetActivity.this, R.string.please_wait, false, false);
        final Calendar c = Calendar.getInstance();
        // The start time is captured as yyyy-MM-dd HH:mm:ss so Utils.calcTimeDifference can
        // measure the request duration that Utils.fireAPITracker reports on both success and
        // failure.
        final DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        final String currentDateandTime1 = DateFormat.format(c.getTime());
        userFunctions.approveRejectAutoReturnSet(autoReturnSetBookingModel.getBook_id(), autoReturnsetAcceptOrReject, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                final String currentDateandTime2 = DateFormat.format(Calendar.getInstance().getTime());
                Utils.fireAPITracker(AutoReturnSetActivity.this, "approveRejectAutoReturnSet", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                // Buttons are re-enabled on every reply before the status is examined, so a reply
                // that keeps the driver on this screen, such as 1004, leaves them usable.
                enableBtn();
                try {

                    String responseBody = new String(response);
                    Utils.showErrorLog("approveRejectAutoReturnSet ", responseBody);
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int status = jsonObject.optInt("status");
                    // 1001 and 1002 both log out through userLogoutDeleted after a toast. 1003
                    // opens chat and finishes. 1004 shows the message and leaves the offer, timer
                    // and sound running.
                    if (status == 1001 || status == 1002) {
                        Utils.hideProgressDialog();
                        final String errorMessage = jsonObject.optString("message");
                        Utils.showToast(AutoReturnSetActivity.this, errorMessage);
                        userLogoutDeleted(status, errorMessage);
                        return;
                    } else if (status == 1003) {
                        Utils.hideProgressDialog();
                        Intent chatIntent = new Intent(AutoReturnSetActivity.this, ChatActivity.class);
                        startActivity(chatIntent);
                        finish();
                    } else if(status == 1004){
                        Utils.hideProgressDialog();
                        final String errorMessage = jsonObject.optString("message");
                        Utils.showToast(AutoReturnSetActivity.this, errorMessage);
                    } else {
                        // A status of "1" stops the ring first. Reject then returns to the
                        // dashboard; accept fetches the booking so it can become the current job.
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            stopTimerAndSound();
                            if (2 == autoReturnsetAcceptOrReject){
                                navigateToDashBoard();
                            }else{
                                getDriverRideDetail();
                            }
                        } else {
                            try {
                                Calendar calendar = Calendar.getInstance();
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                                final String strDate = simpleDateFormat.format(calendar.getTime());
                                final String booking_id = autoReturnSetBookingModel.getDisplayBookingId();
                                final String getPre_boook_id = Pref.getValue(AutoReturnSetActivity.this, "previous_booking_id", "");

                            } catch (NullPointerException nullPointerException) {
                                nullPointerException.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Any other status shows the server message and ends the offer on the
                            // dashboard.
                            Utils.hideProgressDialog();
                            Utils.showToast(getApplicationContext(), jsonObject.getString("message"));
                            navigateToDashBoard();
                        }
                    }
                } catch (Exception e) {
                    // A malformed body is only printed after the dialog is hidden; the offer stays
                    // on screen with its buttons already re-enabled.
                    Utils.hideProgressDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                // On a network failure the dialog is hidden, the buttons are re-enabled, and the
                // same accept or reject code can be retried from the error screen through
                // afterErrorCall.
                final String currentDateandTime2 = DateFormat.format(Calendar.getInstance().getTime());
                Utils.fireAPITracker(AutoReturnSetActivity.this, "approveRejectAutoReturnSet", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                Utils.hideProgressDialog();
                enableBtn();
                Utils.showErrorScreen(AutoReturnSetActivity.this, "Something went wrong, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        afterErrorCall(autoReturnsetAcceptOrReject);
                    }
                });
            }
        });
    }

    private void afterErrorCall(final int autoReturnsetAcceptOrReject) {
        // The retry goes ahead only when a connection is available; otherwise the error screen
        // stays and the tap does nothing.
        if (connectionDetector.isConnectingToInternet()) {
            Utils.hideErrorScreen(AutoReturnSetActivity.this);
            callAcceptRejectAutoReturnSet(autoReturnsetAcceptOrReject);
        }
    }

    // Get Ride Booking  detail API
    public void getDriverRideDetail() {

        // Fetches the booking the driver has just accepted, using the stored driver id (default
        // "0") and the offer's book id. When a reply or failure arrives it hides the progress
        // dialog left by callAcceptRejectAutoReturnSet. The request time is also kept in
        // formattedDate.
        try {
            if (connectionDetector.isConnectingToInternet()) {
                final String driverId = Pref.getValue(AutoReturnSetActivity.this, "driver_id", "0");
                final Calendar c = Calendar.getInstance();
                final SimpleDateFormat localdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                final String currentDateandTime1 = localdf.format(c.getTime());
                formattedDate = currentDateandTime1;
                userFunctions.getRideBookingDetailRedis("0", 0, driverId,  currentDateandTime1, 0, autoReturnSetBookingModel.getBook_id(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                        final String currentDateandTime2 = localdf.format(Calendar.getInstance().getTime());
                        Utils.fireAPITracker(AutoReturnSetActivity.this, "redisBookDetailForDriver", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                        Utils.hideProgressDialog();
                        try {
                            String responseBody = new String(response);
                            Utils.showErrorLog("getRideBookingDetail", " onSuccess response=>" + responseBody);
                            JSONObject jsonObject = new JSONObject(responseBody);
                            int status = jsonObject.optInt("status");

                            // The non-compliance message is checked before any status code: its
                            // dialog logs out on dismissal and the method returns. Handling
                            // continues with the status only if showing the dialog throws.
                            if (jsonObject.optString("message").equals("Non-Compliance Detected")) {
                                showErrorLog("Non-Compliance Detected");
                                try {
                                    showNonComplianceAlertDialog();
                                    return;
                                } catch (NullPointerException nullPointerException) {
                                    nullPointerException.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Routes 1001 to 1004 the same way as the accept reply, without hiding
                            // a dialog because it was already hidden above.
                            if (status == 1001 || status == 1002) {
                                final String errorMessage = jsonObject.optString("message");
                                Utils.showToast(AutoReturnSetActivity.this, errorMessage);
                                userLogoutDeleted(status, errorMessage);
                                return;
                            } else if (status == 1003) {
                                Intent chatIntent = new Intent(AutoReturnSetActivity.this, ChatActivity.class);
                                startActivity(chatIntent);
                                finish();
                            }  else if(status == 1004){
                                final String errorMessage = jsonObject.optString("message");
                                Utils.showToast(AutoReturnSetActivity.this, errorMessage);
                            } else if (status == 5) {
                                final String imageUrl = jsonObject.optString("documentPendingPopupImage");

                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected void onPreExecute() {
                                        super.onPreExecute();
                                        progressDialog = new ProgressDialog(AutoReturnSetActivity.this);
                                        progressDialog.setMessage("Please Wait");
                                        progressDialog.setCancelable(false);
                                        progressDialog.show();
                                    }

                                    @Override
                                    protected Void doInBackground(Void... params) {
                                        try {
                                            InputStream in = new URL(imageUrl).openStream();
                                            try {
                                                bmp = BitmapFactory.decodeStream(in);
                                            } finally {
                                                in.close();
                                            }
                                        } catch (Exception e) {

                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void result) {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();

                                        if (bmp != null)
                                            showDocumentPendingPopup(bmp);
                                    }
                                }.execute();

                            } else { // new Booking
                                // A status of "1" maps the whole reply onto BookingDetails with
                                // Gson and opens the current job screen; any other status only
                                // toasts the message and keeps the offer showing.
                                if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                                    bookingDetails = new Gson().fromJson(jsonObject.toString(), BookingDetails.class);
                                    bookingDetails = new Gson().fromJson(jsonObject.toString(), BookingDetails.class);
                                    Calendar calendar = Calendar.getInstance();
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                                    String currentTime = simpleDateFormat.format(calendar.getTime());
                                    String booking_id = "";
                                    String prev_booking_id = "";
                                    try {
                                        booking_id = bookingDetails.getBookingDetail().getDisplayBookingId();
                                    } catch (NullPointerException nullPointerException) {
                                        nullPointerException.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        prev_booking_id = Pref.getValue(AutoReturnSetActivity.this, "previous_booking_id", "");
                                    } catch (NullPointerException nullPointerException) {
                                        nullPointerException.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Relies on bookingDetails being set just above, because it
                                    // reads getBookingDetail from it.
                                    startCurrentBookingScreen();

                                } else {
                                    Utils.showToast(AutoReturnSetActivity.this, jsonObject.getString("message"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                        final String currentDateandTime2 = localdf.format(Calendar.getInstance().getTime());
                        Utils.fireAPITracker(AutoReturnSetActivity.this, "redisBookDetailForDriver", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                        Utils.hideProgressDialog();
                        // The message is chosen from the HTTP status code by
                        // Utils.errorStatusMessages; the retry runs this method again only when
                        // online.
                        Utils.showErrorScreen(AutoReturnSetActivity.this, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (connectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(AutoReturnSetActivity.this);
                                    getDriverRideDetail();
                                }
                            }
                        });
                    }
                });

            } else {
                // When offline nothing is sent; the retry runs this method again once a connection
                // exists.
                Utils.showErrorScreen(AutoReturnSetActivity.this, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (connectionDetector.isConnectingToInternet()) {
                            Utils.hideErrorScreen(AutoReturnSetActivity.this);
                            getDriverRideDetail();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCurrentBookingScreen() {
        // Reloads the stored driver object JSON, sets driver status 2, attaches the booking with
        // its booking status set to "5" as the current job, and saves it back before opening
        // CurrentJobActivity. Any exception is printed and the activity stays where it is.
        try {
            final String driver_object = Pref.getValue(AutoReturnSetActivity.this, "driverObject", "");
            DefaultConfiguration.driverObject = new Gson().fromJson(driver_object, DriverObjectEntity.class);
            DefaultConfiguration.driverObject.setDriverStatus(2);
            BookingDetails.BookingDetailEntity bookingDetailEntity = bookingDetails.getBookingDetail();
            bookingDetailEntity.setBookingStatus("5");
            DefaultConfiguration.driverObject.setCurrentJobDetail(bookingDetailEntity);
            Pref.setValue(AutoReturnSetActivity.this, "driverObject", new Gson().toJson(DefaultConfiguration.driverObject));
            final Intent currentJobIntent = new Intent(AutoReturnSetActivity.this, CurrentJobActivity.class);
            startActivity(currentJobIntent);
            finish();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopTimerAndSound() {
        // Each step has its own try, so a timer or media player that was never created does not
        // stop the other from being released.
        try {
            countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mediaPlayerUtils.releaseMedia();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resetting to null is what lets setTimerForAutoResturnSet build a new timer later, as the
        // Yes button of the automatic time dialog does.
        countDownTimer = null;
    }

    /**
     * The buzzer and the countdown are in separate try blocks. A missing or non-numeric stored
     * driver position throws after the sound starts, and the timer still starts.
     */
    private void startTimerAndSound() {
        try {
            //play ride buzzer
            mediaPlayerUtils = new MediaPlayerUtils(this, R.raw.auto_return_set_ring);
            mediaPlayerUtils.playBeepSound();
            eventName = "ed_buzz";

            sourceLocation = new LatLng(Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_lati", "")), Double.parseDouble(Pref.getValue(getApplicationContext(), "driver_longi", "")));
            // Both coordinates go into static fields; the pickup comes from the intent extras read
            // in onCreate.
            destinationLocation = new LatLng(pickupLatitude, pickupLongitude);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (Exception e) {
            Utils.showErrorLog("", "startTimerAndSound" + " music play dismiss");
            e.printStackTrace();
        }

        try {
            // startTimerAndSound is called only right after setTimerForAutoResturnSet assigns
            // countDownTimer, so a timer exists to start here.
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFirebaseEvent(Context mContext, AutoReturnSetBookingModel model, Double deadMeter, String eventName) {
        //set event into the firebase analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // All values are gathered inside the try, so a missing pickup or dropoff city throws
        // before logEvent; the event is then skipped and only a stack trace remains.
        try {
            weekDay = Utils.getWeekDay();
            currentHour = Utils.getCurrentHour();
            currentDateTime = Utils.getEmazyDateTime();
            String bookingId = model.getDisplayBookingId();
            String city = model.getPickupCity();
            // route is the pickup city, " To ", and the lowercased dropoff, then lowercased as a
            // whole: pickup "Pune" and dropoff "Mumbai" give "pune to mumbai".
            String route = city + " To " + model.getDropoffCity().toLowerCase();
            // dcostatus is "free" when the buzzerRing preference is true or absent and "busy" when
            // it is false.
            String dcoStatus = Pref.getValue(getApplicationContext(), "buzzerRing", true) ? "free" : "busy";
            String mobileNo = Pref.getValue(mContext, "user_mobile_no", "");
            // This local customerDisplayId shadows the field and is read straight from
            // preferences.
            String customerDisplayId = Pref.getValue(mContext, "customerDisplayId", "");

            Bundle params = new Bundle();
            params.putString("booking_type", "oneway");
            params.putString("route", route.toLowerCase());
            params.putString("fromcity", city.toLowerCase());
            params.putString("bookingid", bookingId);
            params.putString("weekday", weekDay);
            params.putString("dayhour", String.valueOf(currentHour));
            params.putString("dcostatus", dcoStatus);
            params.putString("type", "");
            params.putString("deadmeter", String.valueOf(deadMeter));
            params.putString("eventdatetime", currentDateTime);
            params.putString("dco_id", customerDisplayId);
            params.putString("mobile_number", mobileNo);
            params.putString("account_id", "owcsupply");
            params.putString("source", "dcoandroid");

            mFirebaseAnalytics.logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void perpareView() {
        // A null model means no lock payload has been parsed, so the screen closes to the
        // dashboard.
        if (autoReturnSetBookingModel != null) {

            // Falls back to the internal book id when no display id was sent.
            if (autoReturnSetBookingModel.getDisplayBookingId() != null)
                displayBookingIdTextView.setText(getString(R.string.display_booking_id, autoReturnSetBookingModel.getDisplayBookingId()));
            else
                displayBookingIdTextView.setText(getString(R.string.display_booking_id, autoReturnSetBookingModel.getBook_id()));

            rideNameTextView.setText(String.format("%s to %s", autoReturnSetBookingModel.getPickupCity(), autoReturnSetBookingModel.getDropoffCity()));
            // The pickup time is shown in the device locale as dd MMM, yyyy HH:mm; parsing the
            // incoming value is left to Utils.formatDateAuto.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy HH:mm ", Locale.getDefault());
            Date pickUpTime = Utils.formatDateAuto(autoReturnSetBookingModel.getPickupDatetime());
            String pickUpDateTime = simpleDateFormat.format(pickUpTime);

            ridedetailsdatetimetv.setText(pickUpDateTime);
            ridedetailspickuptv.setText(autoReturnSetBookingModel.getPickupAddress());
            ridedetailsdropofftv.setText(autoReturnSetBookingModel.getDropoffAddress());
            linReturnsetCommi.setVisibility(View.VISIBLE);
            txtReturnsetCommi.setText(String.valueOf(autoReturnSetBookingModel.getReturnsetDriverOnHand()));
            toolbar_title.setText(getString(R.string.returnset_title));
            toolbar_title.setTextColor(getColor(R.color.black));

            // Called last so the timer and ring start only after every view has been filled.
            setTimerForAutoResturnSet();
        } else {
            navigateToDashBoard();
        }

    }

    private void setTimerForAutoResturnSet() {

        // When ring_end_time parses, future_time becomes the milliseconds left: an end 90 seconds
        // from now gives 90000. When it does not, the ring_time value from initialize is kept, for
        // example "3" minutes gives 180000.
        String ring_end_time = autoReturnSetBookingModel.getRing_end_time();

        Date endDate = Utils.formatDateAuto(ring_end_time);
        if (endDate != null) {
            Date currentTime = new Date();
            future_time = endDate.getTime() - currentTime.getTime();
            Utils.showErrorLog(TAG, "future_time: " + future_time / 1000);
        }
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String currentTime = simpleDateFormat.format(calendar.getTime());
        String booking_id = "";

        try {
            booking_id = autoReturnSetBookingModel.getDisplayBookingId();
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String booking_complete_time = Pref.getValue(this, "BOOKING_COMPLETE_TIME", null);

        if (booking_complete_time != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {

                // The stored completion time must match yyyy-MM-dd HH:mm:ss; if it does not, a
                // ParseException is printed and the timer setup continues.
                Date date1 = format.parse(booking_complete_time);
                System.out.println(date1);
                Date date2 = new Date();

                // Calculate time difference in milliseconds
                long difference = date2.getTime() - date1.getTime();

                // Calculate time difference in seconds
                long differenceSeconds
                        = difference / 1000;

                // Calculate time difference in minutes
                long differenceMinutes
                        = difference / (60 * 1000);

                // Calculate time difference in hours
                long differenceHours
                        = difference / (60 * 60 * 1000);

                // Calculate time difference in days
                long differenceDates
                        = difference / (24 * 60 * 60 * 1000);

                if (date1.before(date2)) {

                    String day = String.valueOf(differenceDates);
                    String hour = String.valueOf(differenceHours);
                    String min = String.valueOf(differenceMinutes);
                    String second = String.valueOf(differenceSeconds);
                }
            } catch (NullPointerException nullPointerException) {
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        // The null check stops repeated resumes from creating a second timer or restarting the
        // ring while one is running; a new timer starts only after stopTimerAndSound.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(future_time, interval_time) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 3725000 ms left gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 =
                    // 5 seconds, so "01:02:05"; the text is only logged.
                    String hms = String.format(Locale.getDefault(), FORMAT,
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                    Utils.showErrorLog(TAG, "onTick: " + hms);


                }

                @Override
                public void onFinish() {
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                    String currentTime = simpleDateFormat.format(calendar.getTime());
                    String booking_id = "";
                    try {
                        booking_id = autoReturnSetBookingModel.getDisplayBookingId();
                    } catch (NullPointerException nullPointerException) {
                        nullPointerException.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    navigateToDashBoard();

                }
            };
            startTimerAndSound();
        }
    }


    private void initialize() {
        rideNameTextView = (TextView) findViewById(R.id.rideNameTextView);
        displayBookingIdTextView = (TextView) findViewById(R.id.displayBookingIdTextView);
        ridedetailsdatetimetv = (TextView) findViewById(R.id.ride_details_date_time_tv);
        ridedetailspickuptv = (TextView) findViewById(R.id.ride_details_pickup_tv);
        ridedetailsdropofftv = (TextView) findViewById(R.id.ride_details_dropoff_tv);
        linReturnsetCommi = (LinearLayout) findViewById(R.id.lin_returnset_commi);
        txtReturnsetCommi = (TextView) findViewById(R.id.txt_return_set_commi);
        lableReturnsetCommi = (TextView) findViewById(R.id.lable_returnset_commi);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        rootView = (RelativeLayout) findViewById(R.id.rootView);
        acceptbtn = (Button) findViewById(R.id.acceptbtn);
        rejectBtn = (Button) findViewById(R.id.rejectBtn);
        mBadge = (NotificationBadge) findViewById(R.id.badge_count_text);
        mCallSupportBtn = rootView.findViewById(R.id.call_support_btn);
        // The support button and badge are hidden, so accept and reject are the only visible
        // actions.
        mCallSupportBtn.setVisibility(View.GONE);
        mBadge.setVisibility(View.GONE);
        try {
            // Login type 1 reads customerDisplayId and type 2 reads vendor_display_id; each falls
            // back to the matching mobile number when the stored id is empty or equals "1". Any
            // other type keeps the current value.
            loginType = Pref.getValue(getApplicationContext(), "login_type", 0);
            if (loginType == 1) {
                customerDisplayId = Pref.getValue(getApplicationContext(), "customerDisplayId", "0");
                if (!customerDisplayId.isEmpty()) {
                    if (customerDisplayId == null || customerDisplayId.equals("1"))
                        customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
                } else
                    customerDisplayId = Pref.getValue(getApplicationContext(), "user_mobile_no", "0");
            } else if (loginType == 2) {
                customerDisplayId = Pref.getValue(getApplicationContext(), "vendor_display_id", "0");
                if (!customerDisplayId.isEmpty()) {
                    if (customerDisplayId == null || customerDisplayId.equals("1"))
                        customerDisplayId = Pref.getValue(getApplicationContext(), "vendor_mobile", "0");
                } else
                    customerDisplayId = Pref.getValue(getApplicationContext(), "vendor_mobile", "0");
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Buttons are re-enabled on every resume, undoing a disable left by an earlier tap.
        enableBtn();

        // Prefers the intent from onNewIntent; getIntent() is used only when none has arrived.
        if (intent == null)
            intent = getIntent();

        // A missing or malformed payload throws inside the try, is printed, and leaves the model
        // as it was; on a first launch the model stays null and perpareView goes to the dashboard.
        final String gcmExtra = intent.getStringExtra("gcm_extra");
        try {
            JSONObject jsonObject = new JSONObject(gcmExtra);

            if (jsonObject.getString("key").equals("lock_autoreturnset")) {

                autoReturnSetBookingModel = new Gson().fromJson(jsonObject.getString("booking_detail"), AutoReturnSetBookingModel.class);
                // ring_time is in minutes: "2" gives 2 * 60 * 1000 = 120000 ms, the fallback
                // length when ring_end_time cannot be parsed.
                future_time = Integer.parseInt(autoReturnSetBookingModel.getRing_time()) * 60 * 1000L;

            } else if (jsonObject.getString("key").equals("unlock_autoreturnset")) {
                final String bookingId = jsonObject.getString("book_id");
                // An unlock closes the screen only when its book_id matches the offer already
                // shown; an unlock for any other booking is ignored.
                if (autoReturnSetBookingModel != null && bookingId.equals(autoReturnSetBookingModel.getBook_id()))
                    navigateToDashBoard();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void navigateToDashBoard() {
        // Every exit to the dashboard goes through here, so the ring and timer stop first.
        stopTimerAndSound();
        Utils.hideProgressDialog();
        String driver_object = Pref.getValue(AutoReturnSetActivity.this, "driverObject", "");
        DefaultConfiguration.driverObject = new Gson().fromJson(driver_object, DriverObjectEntity.class);
        // The saved driver object is marked with status 0 and no current job before it is written
        // back, the reverse of startCurrentBookingScreen.
        DefaultConfiguration.driverObject.setDriverStatus(0);
        DefaultConfiguration.driverObject.setCurrentJobDetail(null);
        Pref.setValue(AutoReturnSetActivity.this, "driverObject", new Gson().toJson(DefaultConfiguration.driverObject));
        Intent dashBoardIntent = new Intent(AutoReturnSetActivity.this, DashBoardActivity.class);
        // NEW_TASK together with CLEAR_TASK leaves the dashboard as the only activity in the task.
        dashBoardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(dashBoardIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Buttons are disabled before any branch runs, so a double tap cannot send two requests;
        // the cancel, offline and reply paths re-enable them.
        disableBtn();
        switch (v.getId()) {
            case R.id.acceptbtn:
                showAcceptAlert();
                break;

            case R.id.rejectBtn:
                acceptRejectAutoReturnSet(2);
                break;

            case R.id.call_support_btn:
                // The shared Const display tag is set to 0 before the chat screen opens.
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(this);
                break;
        }
    }

    public void userLogoutDeleted(int errorCode, String message) {

        // The buzzer flags are set false, then every preference is wiped except the push token,
        // which is read before deleteAll and written back afterwards so it survives. The sign-in
        // screen then replaces the whole task.
        Pref.setValue(AutoReturnSetActivity.this, "RIDE_BUZZER_ON", false);
        Pref.setValue(AutoReturnSetActivity.this, "SHARING_RIDE_BUZZER_ON", false);
        String gcmRegId = Pref.getValue(AutoReturnSetActivity.this, "gcmToken", "");
        Pref.deleteAll(AutoReturnSetActivity.this);
        Pref.setValue(AutoReturnSetActivity.this, "gcmToken", gcmRegId);
        final Intent sign_intent = new Intent(getApplicationContext(), SignInActivity.class);
        sign_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(sign_intent);
        finish();
    }

    private void enableBtn() {
        // The support button uses setEnabled while accept and reject use setClickable; disableBtn
        // mirrors this exactly.
        try {
            mCallSupportBtn.setEnabled(true);
            acceptbtn.setClickable(true);
            rejectBtn.setClickable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void disableBtn() {
        try {
            mCallSupportBtn.setEnabled(false);
            acceptbtn.setClickable(false);
            rejectBtn.setClickable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean checkForLocationPermission() {

        // Returns true only when fine location is already granted. Every other path starts a
        // request or shows a dialog and returns false, and the outcome arrives later in
        // onRequestPermissionsResult or through the settings screen.
        boolean result = true;
        int locationPermission = ContextCompat.checkSelfPermission(AutoReturnSetActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        final boolean first_loc = Pref.getValue(getApplicationContext(), "first_loc", true);

        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            // When no rationale is due, the first attempt (first_loc true) asks directly and
            // clears the flag. Later attempts send the driver to this app's settings page, and
            // Cancel there quits the app.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(AutoReturnSetActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (first_loc) {
                    Pref.setValue(getApplicationContext(), "first_loc", false);
                    ActivityCompat.requestPermissions(AutoReturnSetActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
                } else {
                    showMessageOKCancel(getResources().getString(R.string.access_location_msg), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                }
                result = false;
            } else {
                // When the system wants a rationale shown, the permission is simply requested
                // again.
                ActivityCompat.requestPermissions(AutoReturnSetActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
                result = false;
            }
        }

        return result;
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // OK runs the caller's listener; Cancel quits through stopApp.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopApp();
                    }
                })
                .create()
                .show();

    }

    private void stopApp() {
        // The activity finishes first, and the process exits 1500 ms later.
        finish();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 1500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty results and is a cancellation: nothing changes.
        if (grantResults.length == 0) return;
        // A grant with no tracker creates one when Play services are available; with an existing
        // tracker, updates simply restart. A denial, or any other request code, shows a toast and
        // quits the app.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (mLocationTracker == null) {
                if (Utils.isGooglePlayServicesAvailable(AutoReturnSetActivity.this)) {
                    int interval = Pref.getValue(AutoReturnSetActivity.this, "location_update_time", 15 * 60) * 1000;
                    mLocationTracker = LocationTracker.newInstance(AutoReturnSetActivity.this, AutoReturnSetActivity.this, interval, interval);
                }
            } else
                mLocationTracker.startLocationUpdates();
        } else {
            // Permission Denied
            Utils.showToast(AutoReturnSetActivity.this, getResources().getString(R.string.location_required_msg));
            stopApp();
        }
    }

    // show document pending popup
    public void showDocumentPendingPopup(Bitmap bitmap) {
        // Shows the downloaded image in a dialog that back and outside taps cannot close. OK
        // clears bmp, dismisses the dialog and opens ProfileActivity, leaving this activity
        // underneath.
        showErrorLog("show document pending popup");
        final AlertDialog.Builder alertDialogue = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        View promptsView = LayoutInflater.from(this).inflate(R.layout.dialog_document_pending_popup, null);
        FontUtils.setCustomFont(promptsView, getAssets());
        alertDialogue.setView(promptsView);
        final Button dialogOk = (Button) promptsView.findViewById(R.id.dialog_document_pending_ok);
        final ImageView imageView = (ImageView) promptsView.findViewById(R.id.document_pending_image);
        imageView.setImageBitmap(bitmap);
        final AlertDialog alertDialogUnAssign = alertDialogue.create();
        alertDialogUnAssign.setCancelable(false);
        alertDialogUnAssign.setCanceledOnTouchOutside(false);
        alertDialogUnAssign.show();

        dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bmp = null;
                alertDialogUnAssign.dismiss();
                alertDialogUnAssign.dismiss();
                final Intent profileIntent = new Intent(AutoReturnSetActivity.this, ProfileActivity.class);
                startActivity(profileIntent);
            }
        });
    }

    private void showErrorLog(String message) {
        Utils.showErrorLog(TAG, message);
    }

    /**
     * Back is ignored, so the offer can end only by accept, reject, timer expiry or an unlock
     * push.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void showNonComplianceAlertDialog() {

        // Any earlier alert is dismissed first so only one shows. The new dialog's dismiss
        // listener logs out, so OK or any other way of closing it ends the session.
        try {
            if (nonComplianceDialog != null)
                nonComplianceDialog.dismiss();

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(AutoReturnSetActivity.this, R.style.AppCompatAlertDialogStyle);
            alertDialog.setTitle("Non-Compliance Detected. We are Logging Out You.");

            alertDialog.setMessage("Set Time Zone = Auto = Indian Standard Time" + "\n" + "Set Time = Auto = Network Time");
            alertDialog.setMessage("Set Time Zone = Auto = Indian Standard Time" + "\n" + "Set Time = Auto =  Network Time");
            alertDialog.setPositiveButton(R.string.ok, null);
            nonComplianceDialog = alertDialog.create();
            nonComplianceDialog.setCanceledOnTouchOutside(false);
            nonComplianceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    timeZoneLogoutDeleted();
                }
            });
            nonComplianceDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void timeZoneLogoutDeleted() {

        // The same wipe as userLogoutDeleted, keeping only the push token, and user_login is also
        // written false after the wipe.
        Pref.setValue(AutoReturnSetActivity.this, "RIDE_BUZZER_ON", false);
        Pref.setValue(AutoReturnSetActivity.this, "SHARING_RIDE_BUZZER_ON", false);
        String gcmRegId = Pref.getValue(AutoReturnSetActivity.this, "gcmToken", "");
        Pref.deleteAll(AutoReturnSetActivity.this);
        Pref.setValue(AutoReturnSetActivity.this, "gcmToken", gcmRegId);
        Pref.setValue(AutoReturnSetActivity.this, "user_login", false);
        final Intent sign_intent = new Intent(AutoReturnSetActivity.this, SignInActivity.class);
        sign_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(sign_intent);
        finish();
    }

    private void stopLocationService(){
    }

    @Override
    public void updateUserInterface(Location mLastLocation) {

    }
}
