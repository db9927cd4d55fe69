/*
 * Static helpers shared by the driver app's screens. They cover progress dialogs held in two
 * static fields, error overlays placed into an activity's content view, date parsing and
 * formatting with fixed patterns, and analytics events for API calls. They also supply ride and
 * trip labels, keyboard and Play services checks, and navigation that restarts the app in a fresh
 * task. Many helpers read values stored through Pref, such as login_type, homeCity and
 * customerDisplayId, so their results depend on what earlier code wrote there. Both time warnings
 * end in timeZoneLogoutDeleted when their dialog is dismissed, and it clears the stored values
 * except the push token.
 */
package com.teltanor.driver.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.teltanor.driver.R;
import com.teltanor.driver.chat.ChatActivity;
import com.teltanor.driver.currentRideModule.activities.CurrentJobActivity;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.profileModule.activity.EnrollCabActivity;
import com.teltanor.driver.splashModule.activities.SplashActivity;
import com.teltanor.driver.splashModule.model.BookingDetails;
import com.teltanor.driver.splashModule.model.DriverObjectEntity;
import com.teltanor.driver.views.ResideLayout;
import vendor.activities.VendorDashBoardActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utils {

    private static final String TAG = "Utils";
    /**
     * Request code passed to Google's error dialog in checkPlayServices; nothing in this class
     * reads it back.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Year-first pattern used for server timestamps, the analytics event time, time differences
     * and the booking display time.
     */
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Day-first pattern; formatDateAuto and both quickDispatch parsers use it, so those three
     * methods return the same Date for the same text.
     */
    private static final String QUICK_DISPATCH_DATE_TIME = "dd-MM-yyyy HH:mm:ss";
    /**
     * Indexed by getMonthName with Calendar.MONTH numbering, where January is 0 and December is
     * 11; any other index throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] MONTH_NAMES = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};


    /**
     * Only one progress dialog is tracked here at a time; each show replaces the reference after
     * dismissing the previous one.
     */
    public static ProgressDialog progressDialog;
    /**
     * A second, separate slot, so a progress bar and a progress dialog can be shown and hidden
     * without closing each other.
     */
    private static ProgressDialog progressBar;

    /**
     * Called from the error screen's Try again button.
     */
    public interface TryAgainCallBack {
        void onTryAgain();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorLog(String message) {
        showErrorLog(TAG, message);
    }

    /**
     * String.valueOf turns a null message into the text "null", so Log.e always gets a string.
     */
    public static void showErrorLog(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /**
     * Hides any dialog already in this slot first, so an earlier one is not left showing with no
     * reference to dismiss it. The message is a string resource id. If show throws, the field
     * stays null because hideProgressDialog already cleared it.
     */
    public static void showProgressDialog(Context context, int message, boolean indeterminate, boolean cancelable) {
        hideProgressDialog();
        try {
            progressDialog = ProgressDialog.show(context, "", context.getString(message), indeterminate, cancelable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when dismiss threw, so the next hide does nothing and the static field no
        // longer holds the dialog or its context.
        progressDialog = null;
    }

    /**
     * Same replace-then-show pattern as showProgressDialog, but on the progressBar slot.
     */
    public static void showProgressBar(Context context, int message, boolean indeterminate, boolean cancelable) {
        hideProgressBar();
        try {
            progressBar = ProgressDialog.show(context, "", context.getString(message), indeterminate, cancelable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideProgressBar() {
        try {
            if (progressBar != null && progressBar.isShowing()) {
                progressBar.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared after dismiss for the same reason as in hideProgressDialog.
        progressBar = null;
    }

    /**
     * Puts the error screen (message and Try again) over the activity's content. A screen whose
     * layout already holds the error layout gets that one filled in; any other gets one added. A
     * context that is not an activity (a receiver's) has no screen, so nothing is shown.
     */
    public static void showErrorScreen(Context context, String message, final TryAgainCallBack tryAgainCallBack) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Searching inside content finds the overlay whether the screen's own layout included it
        // or an earlier call added it. Repeated calls therefore reuse one overlay instead of
        // stacking copies.
        View errorScreen = content.findViewById(R.id.main_error_layout);
        if (errorScreen == null) {
            // Inflated without attaching, so it gets layout params from content, then added
            // explicitly on the next line.
            errorScreen = LayoutInflater.from(activity).inflate(R.layout.show_error_screen, content, false);
            content.addView(errorScreen);
        }
        TextView errorMessageTv = errorScreen.findViewById(R.id.error_message_tv);
        errorMessageTv.setText(message);
        Button tryAgainBtn = errorScreen.findViewById(R.id.try_againBtn);
        // The listener is replaced on each call, so Try again runs only the callback from the
        // latest call.
        tryAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryAgainCallBack.onTryAgain();
            }
        });
        errorScreen.setVisibility(View.VISIBLE);
    }

    /**
     * Only hides the overlay and leaves it in place; a later showErrorScreen finds it again and
     * makes it visible.
     */
    public static void hideErrorScreen(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View errorScreen = activity.findViewById(R.id.main_error_layout);
        if (errorScreen != null) {
            errorScreen.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the screen's auto-cutoff error overlay; Try again starts the app over from the splash
     * screen in a fresh task.
     */
    public static void viewErrorLayout(final Activity activity) {
        showCutoffError(activity, activity.findViewById(android.R.id.content));
    }

    /**
     * For callers that pass the root view holding the cutoff error views instead of the activity's
     * content.
     */
    public static void viewErrorLayout(final Activity activity, View rootView) {
        showCutoffError(activity, rootView);
    }

    /**
     * Nothing is inflated here, unlike showErrorScreen: every cutoff view id must already exist
     * under rootView. The progress view and Call us button are hidden, so only the message and Try
     * again show.
     */
    private static void showCutoffError(final Activity activity, View rootView) {
        final LinearLayout mLayoutAutocutoffError = rootView.findViewById(R.id.auto_cutoff_splash_error);
        RelativeLayout mLayoutProgress = rootView.findViewById(R.id.cutoff_error_progress_view);
        Button mTryAgainButton = rootView.findViewById(R.id.cutoff_error_try_again);
        Button mCallUsButton = rootView.findViewById(R.id.cutoff_error_call_us);
        TextView mTextView = rootView.findViewById(R.id.cutoff_error_message_tv);
        mTextView.setText("Something went wrong, try again");
        mLayoutAutocutoffError.setVisibility(View.VISIBLE);
        mTryAgainButton.setVisibility(View.VISIBLE);
        mCallUsButton.setVisibility(View.GONE);
        mLayoutProgress.setVisibility(View.GONE);
        mTryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutAutocutoffError.setVisibility(View.GONE);
                Intent intent = new Intent(activity, SplashActivity.class);
                // NEW_TASK with CLEAR_TASK empties the back stack so the splash screen starts
                // alone, and finish ends this activity as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }

    /**
     * Status 0 stands for a call that got no response and is reported as a connection problem.
     * Other codes map by group, so 502 gives "Server is not responding", and an unlisted code such
     * as 418 falls to the default text.
     */
    public static String errorStatusMessages(int statusCode) {
        switch (statusCode) {
            case 0:
                return "Internet connection problem, try again";
            case 400:
                return "Bad request, try again";
            case 401:
            case 403:
                return "Access denied, try again";
            case 404:
                return "Requested resource not found, try again";
            case 408:
                return "Request timed out, try again";
            case 500:
            case 502:
            case 503:
                return "Server is not responding, try again";
            default:
                return "Something went wrong, try again";
        }
    }

    /**
     * Logs one analytics event for a finished API call: its name, "Success" or "Failure", and the
     * seconds it took.
     */
    public static void fireAPITracker(Context context, String apiName, String status, String responseTime) {
        // Any exception while building or logging the event is printed and dropped, so the API
        // caller carries on.
        try {
            Bundle params = new Bundle();
            params.putString("api_name", apiName);
            params.putString("status", status);
            params.putString("response_time", responseTime);
            // Weekday in English and hour 0 to 23, both from the device clock and time zone.
            params.putString("weekday", getWeekDay());
            params.putString("dayhour", String.valueOf(getCurrentHour()));
            params.putString("eventdatetime", getEmazyDateTime());
            // Empty strings are sent when the display id or mobile number was never stored.
            params.putString("dco_id", Pref.getValue(context, "customerDisplayId", ""));
            params.putString("mobile_number", Pref.getValue(context, "user_mobile_no", ""));
            params.putString("source", "dcoandroid");
            FirebaseAnalytics.getInstance(context).logEvent("api_tracker", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seconds from startTime to endTime, both "yyyy-MM-dd HH:mm:ss"; "0" when either does not
     * parse.
     */
    public static String calcTimeDifference(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_TIME, Locale.getDefault());
        try {
            Date start = format.parse(startTime);
            Date end = format.parse(endTime);
            // Millisecond difference divided by 1000 and truncated. Start 10:00:00 and end
            // 10:01:30 on the same day give 90000 ms, so the result is "90". An end before the
            // start gives a negative value.
            return String.valueOf((end.getTime() - start.getTime()) / 1000);
        } catch (ParseException e) {
            return "0";
        }
    }

    public static String getWeekDay() {
        // Full English weekday name such as "Monday", whatever the device language.
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
    }

    public static int getCurrentHour() {
        // 24-hour clock, so 3 pm gives 15.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static String getEmazyDateTime() {
        // English locale keeps the digits ASCII, so the analytics value has the same form on every
        // device.
        return new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH).format(new Date());
    }

    public static String getMonthName(int month) {
        return MONTH_NAMES[month];
    }

    public static int getDayOfMonth(Date date) {
        // Day in the device's default calendar and time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns null when the text does not match, via parse.
     */
    public static Date formatDate(String dateTime) {
        return parse(dateTime, SERVER_DATE_TIME);
    }

    public static Date formatDateAuto(String dateTime) {
        return parse(dateTime, QUICK_DISPATCH_DATE_TIME);
    }

    /**
     * Single-letter M and d accept one or two digits, so "5" and "05" both parse.
     */
    public static Date formatSelectedDate(String date) {
        return parse(date, "yyyy-M-d");
    }

    public static Date quickDispatchFormatDate(String dateTime) {
        return parse(dateTime, QUICK_DISPATCH_DATE_TIME);
    }

    public static Date quickDispatchFormatDate_special(String dateTime) {
        return parse(dateTime, QUICK_DISPATCH_DATE_TIME);
    }

    public static String getDisplayBookDateTime(String dateTime) {
        // Unparseable text is returned unchanged. Parsed text is shown on a 12-hour clock, so
        // 14:05:00 becomes 02:05 PM after the day, abbreviated month and year.
        Date date = parse(dateTime, SERVER_DATE_TIME);
        if (date == null) {
            return dateTime;
        }
        return new SimpleDateFormat("dd MMM, yyyy hh:mm a", Locale.getDefault()).format(date);
    }

    /**
     * A new SimpleDateFormat per call, so no formatter is shared between threads. Any exception,
     * including one from null text, yields null instead of propagating.
     */
    private static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Great-circle distance in metres between two points given in degrees.
     */
    public static double haversine(double lat1, double lon1, double lat2, double lon2) {
        // Mean Earth radius in metres, so the result is in metres.
        final double earthRadius = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        // Haversine term: the square of half the chord between the points. For (0,0) to (0,1), a
        // is about 7.615e-5, the angle is about 0.017453 rad, and the distance is about 111,195 m.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return earthRadius * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * 1 (ReturnSet) for a booking from outside the driver's home city and its linked cities back
     * into them while the driver waits for a return set, 3 (Requested) for such a booking
     * otherwise, 2 for a booking that starts in the home area, 0 for any other.
     */
    public static int getRideType(Context context, String pickupCity, String dropCity) {
        // Pickup is checked first, so a booking that starts and ends in the home area returns 2.
        if (isHomeCity(context, pickupCity)) {
            return 2;
        }
        if (isHomeCity(context, dropCity)) {
            // The return-set wait flag is stored as an int, and only the value 1 counts.
            if (Pref.getValue(context, "isWaitingforReturnset", 0) == 1) {
                return 1;
            }
            return 3;
        }
        return 0;
    }

    private static boolean isHomeCity(Context context, String city) {
        // A null or empty city never matches, whatever homeCity holds.
        if (city == null || city.isEmpty()) {
            return false;
        }
        if (city.equalsIgnoreCase(Pref.getValue(context, "homeCity", ""))) {
            return true;
        }
        String linked = Pref.getValue(context, "homeLinkedCity", "");
        // The stored text may look like a JSON array such as ["Alpha", "Beta"]. Brackets and
        // quotes are stripped, the rest split on commas and each part trimmed, so "Alpha" and
        // "Beta" are compared case-insensitively.
        for (String linkedCity : linked.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
            if (city.equalsIgnoreCase(linkedCity.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown status codes map to an empty label.
     */
    public static String rideStatus(int status) {
        switch (status) {
            case 1:
                return "Unassigned";
            case 2:
                return "Cancelled";
            case 3:
                return "Started";
            case 4:
                return "Completed";
            case 5:
                return "Assigned";
            case 6:
                return "Going to Customer";
            case 7:
                return "Arrived";
            case 8:
                return "Rejected";
            default:
                return "";
        }
    }

    public static String getTripTYpeName(BookingDetails.BookingDetailEntity booking) {
        // Trip type is compared as text. Type "2" shows only the pickup city and is labelled
        // special package when the package flag is 1, local package otherwise.
        switch (booking.getTripType()) {
            case "1":
                return "Oneway:\n" + booking.getPickupCity() + " to " + booking.getDropoffCity();
            case "2":
                if (booking.getIsSpecialPackage() == 1) {
                    return "Special package:\n" + booking.getPickupCity();
                }
                return "Local package:\n" + booking.getPickupCity();
            case "3":
                return "SDRT:\n" + booking.getPickupCity() + " to " + booking.getDropoffCity();
            case "4":
                return "Outstation(Round Trip):\n" + booking.getPickupCity() + " to " + booking.getDropoffCity();
            default:
                return booking.getPickupCity() + " to\n" + booking.getDropoffCity();
        }
    }

    public static int getCarImageAsPerBookingType(int carType) {
        return R.drawable.cab_location;
    }

    public static void hideKeyboard(Context context) {
        // The context must be an Activity because of this cast. The decor view fallback provides a
        // window token when nothing has focus.
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideDialogKeyboard(Dialog dialog) {
        View view = dialog.getCurrentFocus();
        // Unlike hideKeyboard, this guards a dialog with no window and then does nothing.
        if (view == null && dialog.getWindow() != null) {
            view = dialog.getWindow().getDecorView();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isGooglePlayServicesAvailable(Activity activity) {
        // Only checks availability; unlike checkPlayServices it shows no dialog.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
    }

    /**
     * Like isGooglePlayServicesAvailable, but when the user can fix the problem (install or update
     * Play services) it shows Google's dialog for it.
     */
    public static boolean checkPlayServices(Activity activity) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                Dialog dialog = apiAvailability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST);
                // getErrorDialog can return null; then nothing is shown, but false is still
                // returned.
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                showErrorLog(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    public static String getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The integer versionCode as text; "0" when the package info cannot be found.
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isValidTenDigitMobileNumber(String mobileNumber) {
        // matches needs the whole string to be exactly ten ASCII digits, so 11 digits, spaces or a
        // leading plus fail.
        return mobileNumber != null && mobileNumber.matches("[0-9]{10}");
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package the device does not
            // report, which gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isJobServiceOn(Context context, int jobId) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Scans the scheduler's pending jobs for this id, so only a scheduled job that is still
        // pending counts.
        for (JobInfo jobInfo : scheduler.getAllPendingJobs()) {
            if (jobInfo.getId() == jobId) {
                return true;
            }
        }
        return false;
    }

    public static void stopLocationJobSchedular(Context context, int jobId) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Cancels by id; cancelling an id with no pending job has no effect.
        scheduler.cancel(jobId);
    }

    /**
     * Fills the screen's front note (app version, current city, date and time, DCO status and id),
     * adding the note layout at the bottom of the screen first when the screen has none.
     */
    public static void addFooterNote(Activity activity, int layoutId) {
        // Searches the whole activity, so a note already in the screen's layout is reused instead
        // of added again.
        View frontNote = activity.findViewById(R.id.front_note_view);
        if (frontNote == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The first child of content is normally the screen's layout root. The note goes
            // inside it when it is a ViewGroup, and into content itself otherwise.
            View root = content.getChildAt(0);
            ViewGroup container = root instanceof ViewGroup ? (ViewGroup) root : content;
            // layoutId must contain every front_note_view_* id read below.
            frontNote = LayoutInflater.from(activity).inflate(layoutId, container, false);
            container.addView(frontNote);
        }
        ((TextView) frontNote.findViewById(R.id.front_note_view_app_version)).setText("v" + getAppVersionName(activity));
        ((TextView) frontNote.findViewById(R.id.front_note_view_current_city)).setText(Pref.getValue(activity, "driver_city", ""));
        ((TextView) frontNote.findViewById(R.id.front_note_view_current_date_and_time)).setText(
                new SimpleDateFormat("dd MMM, yyyy hh:mm a", Locale.getDefault()).format(new Date()));
        ((TextView) frontNote.findViewById(R.id.front_note_view_dco_status)).setText(Pref.getValue(activity, "dco disp status", ""));
        ((TextView) frontNote.findViewById(R.id.front_note_view_dcoid)).setText(Pref.getValue(activity, "customerDisplayId", ""));
    }

    /**
     * Indexed by setToolbarTitle's screen argument, from 0 (Home) to 14 (Dashboard); any other
     * value throws.
     */
    private static final String[] TOOLBAR_TITLES = {"Home", "All Rides", "My Past Rides", "Performance", "Profile",
            "All Bookings", "Transaction History", "Rejected Payment History", "Pay Commission", "Urgent Payment",
            "About Us", "Waitlisted", "Sharing", "In Progress", "Dashboard"};

    public static void setToolbarTitle(Activity activity, Toolbar toolbar, int screen, int loginType) {
        toolbar.setBackgroundColor(activity.getResources().getColor(R.color.bg_color));
        // Empties the built-in title so only the custom toolbar_title view shows text.
        toolbar.setTitle("");
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(TOOLBAR_TITLES[screen]);
        toolbarTitle.setTextColor(activity.getResources().getColor(R.color.text_dark_color));
        toolbar.setNavigationIcon(R.drawable.ic_drawer);
        // loginType 2 selects the vendor drawer id. The lookup runs now, so the activity's layout
        // must already be set, and the found drawer is kept for the click listener.
        final ResideLayout menu = activity.findViewById(loginType == 2 ? R.id.vendor_drawer_layout : R.id.drawer_layout);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menu.openPane();
            }
        });
    }

    public static void navigateToDashboard(Activity activity) {
        // Clears the task so the dashboard becomes the only activity.
        Intent intent = new Intent(activity, DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void navigateToDashboard(Activity activity, MediaPlayer player) {
        // Stops and releases the player before leaving.
        stopPlayer(player);
        navigateToDashboard(activity);
    }

    /**
     * Opens the home screen for the stored user in a fresh task: sign-in when logged out, the
     * vendor dashboard for a vendor (login_type 2), cab enrolment for a new driver (login_type 0),
     * the current job for a driver who has one, else the dashboard.
     */
    public static void navigateAppAccordingToStatus(Context context) {
        Intent intent = new Intent();
        // Defaults to 11 when unset, so a logged-in user with no stored type falls through to the
        // driver branch. A user who is not logged in goes to sign-in whatever the type.
        int loginType = Pref.getValue(context, "login_type", 11);
        if (!Pref.getValue(context, "user_login", false)) {
            intent.setClass(context, SignInActivity.class);
        } else if (loginType == 2) {
            intent.setClass(context, VendorDashBoardActivity.class);
        } else if (loginType == 0) {
            intent.setClass(context, EnrollCabActivity.class);
        } else {
            // The driver config is parsed from stored JSON only while the static cache is null.
            // Gson returns null for an empty string, which sends the user to the dashboard.
            if (DefaultConfiguration.driverObject == null) {
                DefaultConfiguration.driverObject = new Gson().fromJson(Pref.getValue(context, "driver_specific_config", ""), DriverObjectEntity.class);
            }
            DriverObjectEntity driverObject = DefaultConfiguration.driverObject;
            // The current job screen needs a non-zero driver status and a current job; its trip
            // type goes along as an extra.
            if (driverObject != null && driverObject.getDriverStatus() != 0 && driverObject.getCurrentJobDetail() != null) {
                intent.setClass(context, CurrentJobActivity.class);
                intent.putExtra("tripType", driverObject.getCurrentJobDetail().getTripType());
            } else {
                intent.setClass(context, DashBoardActivity.class);
            }
        }
        // NEW_TASK lets this start from a context that is not an activity; CLEAR_TASK drops
        // whatever stack was there.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void openChatActivity(Context context) {
        context.startActivity(new Intent(context, ChatActivity.class));
    }

    /**
     * Signs the driver out: every stored value goes except the push token, and the sign-in screen
     * opens in a fresh task.
     */
    public static void timeZoneLogoutDeleted(Activity activity) {
        Pref.setValue(activity, "RIDE_BUZZER_ON", false);
        Pref.setValue(activity, "SHARING_RIDE_BUZZER_ON", false);
        // The push token is read before deleteAll and written back after it, so it is the one
        // stored value that survives.
        String gcmToken = Pref.getValue(activity, "gcmToken", "");
        Pref.deleteAll(activity);
        Pref.setValue(activity, "gcmToken", gcmToken);
        // Written after the wipe so code that checks user_login, such as
        // navigateAppAccordingToStatus, sends the user to sign-in.
        Pref.setValue(activity, "user_login", false);
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Warns that the device's time zone or clock is not automatic; closing the warning signs the
     * driver out.
     */
    public static void showAlertDialog(Activity activity) {
        // No alarm player to stop in this variant.
        showAlertDialog(activity, null);
    }

    public static void showAlertDialog(final Activity activity, final MediaPlayer player) {
        showLogoutDialog(activity, player, "Incorrect System Time", "Set TimeZone = India & Time = Automatic");
    }

    public static void showNonComplianceAlertDialog(Activity activity) {
        showLogoutDialog(activity, null, "Non-Compliance Detected. We are Logging Out You.",
                "Set Time Zone = Auto = Indian Standard Time" + "\n" + "Set Time = Auto = Network Time");
    }

    /**
     * The OK button has no listener of its own: logout runs in onDismiss, so OK, back or any other
     * dismissal signs out. Touching outside does not dismiss the dialog.
     */
    private static void showLogoutDialog(final Activity activity, final MediaPlayer player, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, null);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                stopPlayer(player);
                timeZoneLogoutDeleted(activity);
            }
        });
        alertDialog.show();
    }

    /**
     * After stop, reset and release the player cannot be used again. Exceptions from a player in
     * the wrong state are printed and ignored.
     */
    private static void stopPlayer(MediaPlayer player) {
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.reset();
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
