/*
 * Lets a vendor pick one of their free drivers and one of their cars for a booking, then confirm
 * that assignment with the server. The fragment reads the booking from its arguments in onCreate
 * and draws the booking summary. It then fetches the vendor's available drivers and cars, and
 * those lists feed two picker dialogs. Each pick stores an id in selectedDriverId or
 * selectedCarId, and the submit button turns on only when both ids are non-zero. Before either
 * server call, and again on every resume, the device time zone and automatic-time setting are
 * checked. A failed check shows a dialog that signs the user out when it is dismissed.
 */
package vendor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.rideModule.ListRefresh;
import com.teltanor.driver.splashModule.model.BookingDetails;
import com.teltanor.driver.splashModule.model.VendorCarModel;
import com.teltanor.driver.splashModule.model.VendorDriverCarDTO;
import com.teltanor.driver.splashModule.model.VendorDriverModel;
import com.teltanor.driver.splashModule.model.VendorObjectEntity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

import vendor.adapters.VendorCarAdapter;
import vendor.adapters.VendorDriverAdapter;

/**
 * A Fragment that is also the click listener for its own buttons, so all taps are routed through
 * onClick by comparing the clicked view. Its fields hold both the booking data taken from the
 * arguments and the selection state built up by the picker dialogs.
 */
public class VendorAssignDriverCarToBooking extends Fragment implements View.OnClickListener {

    /**
     * Log tag passed to Utils.showErrorLog by showErrorLog.
     */
    private static final String TAG = "VendorAssignDriverCarToBooking";

    private Toolbar toolbar;
    private Bundle bundle;
    private View rootView;

    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunction;

    private ImageView mRideCarTypeImg;
    private TextView mRideCarTypeNameTv;
    private Button mCallSupportBtn;
    private TextView mRideRouteNameTv;
    private TextView mRideDisplayBookingIdTv;
    private TextView mDriverSelectionTv;
    private TextView mCarSelectionTv;
    private TextView mDriverNameTv;
    private TextView mDriverMobileTv;
    private TextView mCarNameTv;
    private TextView mCarNumberTv;
    private Button mSubmitBtn;

    /**
     * Starts as "0" but is replaced in onCreateView by the stored "vendor_id" preference, which
     * falls back to "" when unset. It is sent unchanged to both the fetch and the accept APIs.
     */
    private String vendorId = "0";
    private String bookingId;
    private String tripName = "";
    private String carTypeName = "";
    /**
     * Numeric car type parsed from the booking detail. It only chooses the car image shown in the
     * summary.
     */
    private int carType = 0;

    private BookingDetails bookingDetails;

    /**
     * Both lists are replaced wholesale when a fetch succeeds. The picker dialogs build their
     * adapters from them and index into them by the tapped position, so a list must not change
     * while its dialog is open.
     */
    private ArrayList<VendorDriverModel> vendorDriverList = new ArrayList<>();
    private ArrayList<VendorCarModel> vendorCarList = new ArrayList<>();
    /**
     * Zero means no driver has been chosen yet. The submit button stays disabled while this or
     * selectedCarId is zero, so a driver whose id is 0 can never be submitted.
     */
    private int selectedDriverId = 0;
    private int selectedCarId = 0;

    /**
     * The time-zone warning dialog currently on screen, kept so showAlertDialog can replace it
     * instead of stacking a second one.
     */
    AlertDialog alertDialog = null;
    /**
     * Stays null unless the host activity implements UserLogoutDeletedListener. Both response
     * handlers call it for three specific status codes.
     */
    private UserLogoutDeletedListener logoutDeletedListener;
    private ImageView mPaymentTypeImageView;

    /**
     * Captures the host activity as the logout listener when it supports that interface. The
     * deprecated Activity overload is used here.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof UserLogoutDeletedListener) {
            logoutDeletedListener = (UserLogoutDeletedListener) activity;
        }
    }

    /**
     * Optional callback told to reload the ride list after an accept attempt that the server
     * answered. It is checked for null before each use.
     */
    ListRefresh mRefreshList;

    public void setListRefresh(ListRefresh mRefreshList) {
        this.mRefreshList = mRefreshList;
    }

    public VendorAssignDriverCarToBooking() {
    }

    /**
     * Reads the booking from the arguments once. The Bundle must carry a BookingDetails under
     * "ride_booking_detail", and its car type must be a numeric string, or this method throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so this onCreate and the fields
        // it sets survive rotation. onCreateView still runs again and starts a fresh fetch.
        setRetainInstance(true);
        bundle = getArguments();

        bookingDetails = (BookingDetails) bundle.getSerializable("ride_booking_detail");

        bookingId = bookingDetails.getBookingDetail().getBookingId();
        carTypeName = bookingDetails.getBookingDetail().getCarTypeName();
        // Integer.parseInt throws NumberFormatException for an empty or non-numeric car type,
        // which would stop the fragment from being created.
        carType = Integer.parseInt(bookingDetails.getBookingDetail().getCarType());

        tripName = Utils.getTripTYpeName(bookingDetails.getBookingDetail());
    }

    /**
     * Builds the view, then loads the driver and car lists. Everything that needs the Activity,
     * such as the connection detector, the API client and the vendor id, is looked up here and not
     * in onCreate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Sets two shared static flags on Const, the vendor one on and the driver one off, each
        // time the view is created.
        Const.vendor_ride_detail = true;
        Const.driver_ride_detail = false;
        mConnectionDetector = ConnectionDetector.getInstance(getActivity());
        mUserFunction = UserFunctions.getInstance(getActivity());
        vendorId = Pref.getValue(getActivity(), "vendor_id", "");
        rootView = inflater.inflate(R.layout.fragment_assign_driver_to_booking, container, false);
        FontUtils.setCustomFont(rootView, getActivity().getAssets());

        // Order matters: initialize must find the views before setListeners and
        // setDetailForBooking touch them. setToolbarTitle looks up the toolbar on its own, so it
        // can run first.
        setToolbarTitle();
        initialize();
        setListeners();
        setDetailForBooking();

        // The fetch is started only when online. Otherwise an error screen appears, and its retry
        // does nothing unless the connection is back by then.
        if (mConnectionDetector.isConnectingToInternet()) {
            callGetVendorDriverCarDetail();
        } else {
            Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet())
                        callGetVendorDriverCarDetail();
                }
            });
        }

        return rootView;
    }

    /**
     * Styles the toolbar with an empty title and a tinted back arrow. The arrow leaves the screen
     * through goBack, so the progress bar and error screen are hidden first.
     */
    private void setToolbarTitle() {
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar.setTitle("");
        toolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));

        // SRC_ATOP keeps the icon's shape and replaces its colour with text_dark_color. The null
        // check skips tinting when no drawable is returned.
        Drawable drawable = getResources().getDrawable(R.drawable.back_icon);
        if (drawable != null) {
            drawable.setColorFilter(getResources().getColor(R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        }

        toolbar.setNavigationIcon(drawable);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    /**
     * Finds every view in the inflated layout and sets the starting enabled states. It must run
     * after rootView is inflated.
     */
    private void initialize() {
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        mRideCarTypeImg = (ImageView) rootView.findViewById(R.id.carTypeImageView);
        mRideCarTypeNameTv = (TextView) rootView.findViewById(R.id.carTypeNameTextView);
        mCallSupportBtn = (Button) rootView.findViewById(R.id.callSupportButton);
        mRideRouteNameTv = (TextView) rootView.findViewById(R.id.rideNameTextView);
        mRideDisplayBookingIdTv = (TextView) rootView.findViewById(R.id.displayBookingIdTextView);

        mDriverSelectionTv = (TextView) rootView.findViewById(R.id.selectDriverTextView);
        mCarSelectionTv = (TextView) rootView.findViewById(R.id.selectCarTextView);
        mDriverNameTv = (TextView) rootView.findViewById(R.id.driverNameTextView);
        mDriverMobileTv = (TextView) rootView.findViewById(R.id.driverPhoneNoTextView);
        mCarNameTv = (TextView) rootView.findViewById(R.id.carNameTextView);
        mCarNumberTv = (TextView) rootView.findViewById(R.id.carNumberTextView);
        mSubmitBtn = (Button) rootView.findViewById(R.id.okButton);

        mSubmitBtn.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.round_corner_red_button));
        mSubmitBtn.setTextColor(getActivity().getResources().getColor(R.color.text_light_color));

        mPaymentTypeImageView = (ImageView) rootView.findViewById(R.id.activity_ride_detail_payment_type_image_view);

        // A payment type of exactly "1" hides the payment icon, and any other value shows it. The
        // payment type must not be null, or equals throws.
        if (!bookingDetails.getBookingDetail().getPaymentType().equals("1")) {
            mPaymentTypeImageView.setVisibility(View.VISIBLE);
        } else {
            mPaymentTypeImageView.setVisibility(View.GONE);
        }

        // The submit button waits for both selections, and the two pickers wait for a fetch that
        // returns a non-empty driver list and a non-empty car list.
        mSubmitBtn.setEnabled(false);
        mDriverSelectionTv.setEnabled(false);
        mCarSelectionTv.setEnabled(false);
    }

    /**
     * All four controls share this fragment as their listener, and onClick tells them apart by
     * identity.
     */
    private void setListeners() {
        mCallSupportBtn.setOnClickListener(VendorAssignDriverCarToBooking.this);
        mDriverSelectionTv.setOnClickListener(VendorAssignDriverCarToBooking.this);
        mCarSelectionTv.setOnClickListener(VendorAssignDriverCarToBooking.this);
        mSubmitBtn.setOnClickListener(VendorAssignDriverCarToBooking.this);
    }

    //	Click events of all buttons on this screen.
    @Override
    public void onClick(View view) {
        // Views are compared by reference, so only the exact view objects found in initialize
        // match here.
        if (view == mCallSupportBtn) {
            // Uses the stored support number, or the built-in fallback when no "call_support"
            // preference is saved.
            String support = Pref.getValue(getActivity(), "call_support", "+910000000000");
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself, so no call permission is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + support));
            startActivity(callIntent);
        } else if (view == mSubmitBtn) {
            showAcceptConfirmAlert();
        } else if (view == mDriverSelectionTv) {
            displayVendorDriverDialog();
        } else if (view == mCarSelectionTv) {
            displayVendorCarDialog();
        }
    }

    /**
     * Shared exit path. It re-enables submit and clears any progress or error overlay before going
     * back, so neither is left over the previous screen.
     */
    private void goBack() {
        disableEnableBtn(mSubmitBtn, true);
        Utils.hideProgressBar();
        Utils.hideErrorScreen(getActivity());
        getActivity().onBackPressed();
    }

    /**
     * Also used after failed driver and car list requests to put the selection labels and the
     * driver and car fields back to their placeholders.
     */
    private void setDetailForBooking() {

        mRideCarTypeImg.setImageDrawable(getActivity().getResources().getDrawable(Utils.getCarImageAsPerBookingType(carType)));
        mRideCarTypeNameTv.setText(carTypeName);
        mRideRouteNameTv.setText(tripName);

        mDriverSelectionTv.setText("Select Driver");
        mCarSelectionTv.setText("Select Car");

        mRideDisplayBookingIdTv.setText(getResources().getString(R.string.display_booking_id,
                bookingDetails.getBookingDetail().getDisplayBookingId()));

        mDriverNameTv.setText("-");
        mDriverMobileTv.setText("-");
        mCarNameTv.setText("-");
        mCarNumberTv.setText("-");
    }

    /**
     * Asks for confirmation before sending the assignment. Submit is disabled while the dialog is
     * open so that a second tap cannot open another one.
     */
    private void showAcceptConfirmAlert() {
        // Disabling here blocks double submission until the dialog is dismissed by either button.
        disableEnableBtn(mSubmitBtn, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setMessage(FontUtils.getSpannableString("Are you sure to accept this ride?"));
        builder.setPositiveButton(FontUtils.getSpannableString("Accept"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The connection is checked again when Accept is tapped, since it may have dropped
                // while the dialog was open.
                if (mConnectionDetector.isConnectingToInternet())
                    callSubmitForApproval();
                else {
                    Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet())
                                callSubmitForApproval();
                        }
                    });
                }
            }
        });
        builder.setNegativeButton(FontUtils.getSpannableString("Cancel"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                disableEnableBtn(mSubmitBtn, true);
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        // The dialog cannot be closed with Back or an outside tap, so it only closes through
        // Accept or Cancel.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Runs after either button, because both dismiss the dialog. Submit is therefore
        // re-enabled even after Accept, while the request may still be running.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                disableEnableBtn(mSubmitBtn, true);
            }
        });
        dialog.show();
    }

    /**
     * Sends the chosen driver, car and booking to the accept API, but only after the same
     * time-zone and automatic-time check used for the fetch. Results are turned into a toast, a
     * logout, a switch to the all-bookings list, a step back, or a retryable error screen.
     */
    @SuppressLint({"SimpleDateFormat", "DefaultLocale"})
    private void callSubmitForApproval() {

        // The progress bar appears before the time-zone check, so it is already showing when the
        // check returns early.
        Utils.showProgressBar(getActivity(), R.string.please_wait, false, true);

        final Calendar c = Calendar.getInstance();
        SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This timestamp is formatted without an explicit locale and is the one sent to the server
        // as the acceptance time.
        String currentDateandTime = mdformat.format(c.getTime());

        TimeZone tz = TimeZone.getDefault();

        // Worked case: a raw offset of 19,800,000 ms gives 5 hours and 330 total minutes, so 330 −
        // 300 = 30 remaining minutes. For −12,600,000 ms, toHours truncates to −3, and −210 −
        // (−180) = −30, which abs makes 30.
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours);
        minutes = Math.abs(minutes);

        String format = "%d:%02d %s";

        // Only a positive hour count gets an explicit "+", because a negative count already prints
        // its own sign. For example, 5 and 30 give "GMT+5:30 " and −3 and 30 give "GMT-3:30 ". An
        // offset of zero hours with 30 minutes gives "GMT0:30 ".
        String formattedTimeZone = (hours > 0) ? String.format("GMT+" + format, hours, minutes, "")
                : String.format("GMT" + format, hours, minutes, "");

        // Removes the trailing space left by the empty "%s" argument, so the equality test below
        // can match.
        formattedTimeZone = formattedTimeZone.trim();

        // Requests are only allowed with the India time zone and automatic time enabled
        try {
            if (formattedTimeZone.equals("GMT+5:30")) {
                // AUTO_TIME is 1 when the device takes its time from the network. Any other value
                // fails the check.
                boolean isAutomaticTime = Settings.Global.getInt(getActivity().getContentResolver(),
                        Settings.Global.AUTO_TIME) == 1;
                if (isAutomaticTime) {

                } else {
                    showAlertDialog();
                    return;
                }
            } else {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (Settings.SettingNotFoundException settingNotFoundException) {
            settingNotFoundException.printStackTrace();
        }

        // When offline at this point, nothing is sent and the progress bar shown above stays up.
        if (mConnectionDetector.isConnectingToInternet()) {

            // A second formatter, with the default locale, is used only to time the request for
            // the API tracker and is never sent.
            final SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            final String currentDateandTime1 = dateFormat.format(c.getTime());
            // The ids are sent as decimal strings, for example selectedDriverId 42 becomes "42".
            // The untouched acceptance time from above goes with them.
            mUserFunction.vendorAcceptBookingApi(vendorId, Integer.toString(selectedDriverId),
                    currentDateandTime, Integer.toString(selectedCarId), bookingId, new JsonHttpResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            super.onSuccess(statusCode, headers, response);

                            // The elapsed time between sending and this response is reported to
                            // the tracker under "driverBookingStatusChange" as a success.
                            String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                            String timeDifference = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                            Utils.fireAPITracker(getActivity(), "driverBookingStatusChange", "Success", timeDifference);
                            try {
                                if (response != null) {

                                    showErrorLog("vendorAcceptBookingApi onSuccess response=>" + response.toString());


                                    // optInt returns 0 when "status" is missing, which falls
                                    // through to the last else branch.
                                    int status = response.optInt("status");
                                    // These three codes hide the progress bar, show the server
                                    // message and pass the code to the host activity's logout
                                    // handler.
                                    if (status == 1003 || status == 1001
                                            || status == 1002) {
                                        Utils.hideProgressBar();
                                        String errMsg = response.optString("message");
                                        Utils.showToast(getActivity(), errMsg);
                                        logoutDeletedListener.userLogoutDeleted(status, errMsg);
                                    } else if (status == 1004) {
                                        Utils.hideProgressBar();
                                        String errMsg = response.optString("message");
                                        Utils.showToast(getActivity(), errMsg);
                                    } else if (status == 1) {
                                        Utils.hideProgressBar();
                                        String msg = response.optString("message");
                                        Utils.showToast(getActivity(), msg);
                                        // Rebuilds the vendor object from its saved JSON so that
                                        // the counters are changed on the stored copy.
                                        DefaultConfiguration.vendorObject = new Gson().fromJson(Pref.getValue(getActivity(), "vendorObject", ""), VendorObjectEntity.class);

                                        // The accepted-ride count is set to 0 and the current job
                                        // detail is cleared, and the result is written back under
                                        // the same "vendorObject" key.
                                        DefaultConfiguration.vendorObject.setVendorAcceptedRideCount(0);
                                        DefaultConfiguration.vendorObject.setVendorCurrentJobDetail(null);

                                        String vendorObjectJson = new Gson().toJson(DefaultConfiguration.vendorObject);
                                        Pref.setValue(getActivity(), "vendorObject", vendorObjectJson);

                                        if (mRefreshList != null) {
                                            mRefreshList.refreshRideList();
                                        }
                                        // commitAllowingStateLoss lets the transaction go ahead
                                        // even if the activity has saved its state while the
                                        // request was in flight.
                                        getActivity().getSupportFragmentManager()
                                                .beginTransaction()
                                                .replace(R.id.container, new VendorAllBookingsFragment(), "all_booking")
                                                .commitAllowingStateLoss();
                                    } else {
                                        // Any other status shows the server message, refreshes the
                                        // list and leaves the screen.
                                        Utils.hideProgressBar();
                                        String msg = response.optString("message");
                                        Utils.showToast(getActivity(), msg);
                                        if (mRefreshList != null)
                                            mRefreshList.refreshRideList();
                                        goBack();
                                    }
                                } else {
                                    // When the response is null, a retryable error screen is
                                    // shown. The retry runs the whole method again, including the
                                    // time-zone check.
                                    Utils.hideProgressBar();
                                    Utils.showErrorScreen(getActivity(), "Something went wrong, try again",
                                            new Utils.TryAgainCallBack() {
                                                @Override
                                                public void onTryAgain() {
                                                    if (mConnectionDetector.isConnectingToInternet())
                                                        callSubmitForApproval();
                                                }
                                            });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utils.hideProgressBar();
                                Utils.showErrorScreen(getActivity(), "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                    @Override
                                    public void onTryAgain() {
                                        if (mConnectionDetector.isConnectingToInternet())
                                            callSubmitForApproval();
                                    }
                                });
                            }
                        }

                        // This variant handles a successful HTTP response whose body was not
                        // delivered as a JSONObject. It is treated as an error and is not reported
                        // to the tracker.
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String res) {
                            super.onSuccess(statusCode, headers, res);
                            Utils.hideProgressBar();
                            Utils.showErrorScreen(getActivity(), "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet())
                                        callSubmitForApproval();
                                }
                            });
                        }

                        // For HTTP or network failures, both failure variants report "Failure"
                        // timing to the tracker and offer a retry.
                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              Throwable throwable, JSONObject errorResponse) {
                            super.onFailure(statusCode, headers, throwable,
                                    errorResponse);
                            String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                            String timeDifference = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                            Utils.fireAPITracker(getActivity(), "driverBookingStatusChange", "Failure", timeDifference);
                            Utils.hideProgressBar();
                            Utils.showErrorScreen(getActivity(), "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet())
                                        callSubmitForApproval();
                                }
                            });
                        }

                        // Same handling as the JSON failure variant, for an error body delivered
                        // as plain text.
                        @Override
                        public void onFailure(int statusCode,
                                              Header[] headers, String res,
                                              Throwable throwable) {
                            super.onFailure(statusCode, headers, res, throwable);

                            String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                            String timeDifference = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                            Utils.fireAPITracker(getActivity(), "driverBookingStatusChange", "Failure", timeDifference);
                            Utils.hideProgressBar();
                            Utils.showErrorScreen(getActivity(), "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet())
                                        callSubmitForApproval();
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Loads the vendor's free drivers and cars for this booking, after the same time and zone
     * check as submitting. The pickers are enabled only when both lists come back non-empty.
     * Failures reset the summary with setDetailForBooking and show a retryable error screen.
     */
    @SuppressLint("SimpleDateFormat")
    private void callGetVendorDriverCarDetail() {

        TimeZone tz = TimeZone.getDefault();

        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours);
        minutes = Math.abs(minutes);

        String format = "%d:%02d %s";

        String formattedTimeZone = (hours > 0) ? String.format("GMT+" + format, hours, minutes, "")
                : String.format("GMT" + format, hours, minutes, "");

        formattedTimeZone = formattedTimeZone.trim();
        // The formatted zone string is written to the error log before it is compared.
        showErrorLog("TIMEZONE" + formattedTimeZone);
        try {
            // Only the exact string "GMT+5:30" passes. For example, a device at "GMT+5:45" gets
            // the warning dialog, and this method returns without fetching.
            if (formattedTimeZone.equals("GMT+5:30")) {
                boolean isAutomaticTime = Settings.Global.getInt(getActivity().getContentResolver(),
                        Settings.Global.AUTO_TIME) == 1;
                if (isAutomaticTime) {

                } else {
                    showAlertDialog();
                    return;
                }
            } else {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (Settings.SettingNotFoundException settingNotFoundException) {
            settingNotFoundException.printStackTrace();
        }

        // Unlike submitting, the progress bar is shown only here, after the check has passed and
        // the device is online.
        if (mConnectionDetector.isConnectingToInternet()) {

            Utils.showProgressBar(getActivity(), R.string.please_wait, false, true);

            final Calendar c = Calendar.getInstance();
            final SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            final String currentDateandTime1 = dateFormat.format(c.getTime());
            // The elapsed time for this call is reported under "vendorAvailableDriverCarList".
            mUserFunction.fetchVendorDriverCabDetailApi(vendorId, bookingId, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    super.onSuccess(statusCode, headers, response);

                    String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                    String timeDifference = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                    Utils.fireAPITracker(getActivity(), "vendorAvailableDriverCarList", "Success", timeDifference);
                    try {
                        if (response != null) {
                            showErrorLog("fetchVendorDriverCabDetailApi onSuccess response=>" + response.toString());

                            Gson gson = new Gson();
                            // The whole response is parsed into the DTO before the status is read.
                            // The lists it holds are used only when the status is 1.
                            VendorDriverCarDTO vendorDriverCarDTO = gson.fromJson(response.toString(), VendorDriverCarDTO.class);
                            int status = response.optInt("status");
                            // For these three codes the message is shown and passed to the logout
                            // handler, and the progress bar is not hidden here.
                            if (status == 1003 || status == 1001
                                    || status == 1002) {
                                String errMsg = response.optString("message");
                                Utils.showToast(getActivity(), errMsg);
                                logoutDeletedListener.userLogoutDeleted(status, errMsg);
                            } else if (status == 1004) {
                                Utils.hideProgressBar();
                                String errMsg = response.optString("message");
                                Utils.showToast(getActivity(), errMsg);
                            } else if (status == 1) {
                                Utils.hideProgressBar();
                                vendorDriverList = vendorDriverCarDTO.getVendorDriverList();
                                vendorCarList = vendorDriverCarDTO.getVendorCarList();

                                // Both lists must have at least one entry. For example, three
                                // drivers and no cars leads to the error dialog, which sends the
                                // user back.
                                if (vendorCarList.size() > 0 && vendorDriverList.size() > 0) {
                                    mDriverSelectionTv.setEnabled(true);
                                    mCarSelectionTv.setEnabled(true);
                                } else {
                                    displayVendorDriverCarErrorDialog("You don't have Free Driver or Cab.");
                                }
                            } else {
                                // Any other status shows the server message in a dialog whose OK
                                // button leaves the screen.
                                Utils.hideProgressBar();
                                String errMsg = response.optString("message");
                                displayVendorDriverCarErrorDialog(errMsg);
                            }
                        } else {
                            // When the response is null, no lists are loaded, and the retry runs
                            // the whole fetch again, including the time check.
                            Utils.hideProgressBar();
                            Utils.showErrorScreen(getActivity(), "Something went wrong, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet())
                                        callGetVendorDriverCarDetail();
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.hideProgressBar();
                        Utils.showErrorScreen(getActivity(), "Something went wrong, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet())
                                    callGetVendorDriverCarDetail();
                            }
                        });
                    }
                }

                // A successful response whose body was not delivered as a JSONObject is logged to
                // the tracker as a success, yet it is handled like a failure.
                @Override
                public void onSuccess(int statusCode, Header[] headers, String response) {
                    super.onSuccess(statusCode, headers, response);

                    String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                    String timeDifference = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                    Utils.fireAPITracker(getActivity(), "vendorAvailableDriverCarList", "Success", timeDifference);
                    // Resets the summary labels before the error screen, so that no stale
                    // selection text remains.
                    setDetailForBooking();
                    Utils.hideProgressBar();
                    Utils.showErrorScreen(getActivity(), "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet())
                                callGetVendorDriverCarDetail();
                        }
                    });
                }

                // Failure variants reset the labels, report "Failure" timing and offer a retry.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                    String timeDifference = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                    Utils.fireAPITracker(getActivity(), "vendorAvailableDriverCarList", "Failure", timeDifference);

                    setDetailForBooking();
                    Utils.hideProgressBar();
                    Utils.showErrorScreen(getActivity(), "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet())
                                callGetVendorDriverCarDetail();
                        }
                    });
                }

                // Same as the JSON failure path, for a plain-text error body.
                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                    super.onFailure(statusCode, headers, res, throwable);
                    String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                    String timeDifference = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2);
                    Utils.fireAPITracker(getActivity(), "vendorAvailableDriverCarList", "Failure", timeDifference);
                    setDetailForBooking();
                    Utils.hideProgressBar();
                    Utils.showErrorScreen(getActivity(), "Something went wrong, try again", new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet())
                                callGetVendorDriverCarDetail();
                        }
                    });
                }
            });
        }
    }

    /**
     * Shows a message that can only be closed with OK, and OK leaves the screen through goBack. It
     * is used when the fetch returns a non-success status or empty lists.
     */
    private void displayVendorDriverCarErrorDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setMessage(FontUtils.getSpannableString(msg));
        builder.setPositiveButton(FontUtils.getSpannableString("Ok"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                goBack();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Sets enabled and clickable together so the button neither looks active nor takes taps. A
     * null view is ignored.
     */
    private void disableEnableBtn(View view, boolean clickable) {
        if (view != null) {
            view.setEnabled(clickable);
            view.setClickable(clickable);
        }
    }

    /**
     * Adds this class's TAG to every log message.
     */
    private void showErrorLog(String msg) {
        Utils.showErrorLog(TAG, msg);
    }

    /**
     * Repeats the time-zone and automatic-time check each time the fragment resumes, so a setting
     * changed while the app was in the background is caught. This runs after onCreateView, so on
     * first display the check can run twice in a row.
     */
    @Override
    public void onResume() {
        super.onResume();

        TimeZone tz = TimeZone.getDefault();

        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours);
        minutes = Math.abs(minutes);

        String format = "%d:%02d %s";

        String formattedTimeZone = (hours > 0) ? String.format("GMT+" + format, hours, minutes, "")
                : String.format("GMT" + format, hours, minutes, "");

        formattedTimeZone = formattedTimeZone.trim();
        showErrorLog("TIMEZONE" + formattedTimeZone);
        try {
            // Here there is no early return, because nothing follows the check.
            if (formattedTimeZone.equals("GMT+5:30")) {
                boolean isAutomaticTime = Settings.Global.getInt(getActivity().getContentResolver(),
                        Settings.Global.AUTO_TIME) == 1;
                if (isAutomaticTime) {

                } else {
                    showAlertDialog();
                }
            } else {
                showAlertDialog();
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        } catch (Settings.SettingNotFoundException settingNotFoundException) {
            settingNotFoundException.printStackTrace();
        }
    }

    /**
     * Shows the "Incorrect System Time" dialog. Dismissing it in any way signs the user out.
     */
    public void showAlertDialog() {
        try {
            // Keeps at most one time-zone dialog on screen. The earlier one's dismiss listener is
            // removed first, so replacing it does not sign the user out.
            if (alertDialog != null) {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set TimeZone = India & Time = Automatic");
            // A null listener still dismisses the dialog on OK, which then fires the dismiss
            // listener below.
            builder.setPositiveButton(R.string.ok, null);
            alertDialog = builder.create();
            // Outside taps are ignored, but the dialog stays cancelable with Back. Cancelling
            // dismisses the dialog and so also signs the user out.
            alertDialog.setCanceledOnTouchOutside(false);
            // Every dismissal routes to timeZoneLogoutDeleted, so the user cannot continue without
            // fixing the time settings.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    timeZoneLogoutDeleted();
                }
            });
            alertDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Signs the user out after a failed time check. It clears stored preferences, keeps only the
     * push token, then starts sign-in in a fresh task and finishes this activity.
     */
    public void timeZoneLogoutDeleted() {
        Pref.setValue(getActivity(), "RIDE_BUZZER_ON", false);
        Pref.setValue(getActivity(), "SHARING_RIDE_BUZZER_ON", false);

        // The token is read before deleteAll and written back afterwards, so it is the only stored
        // value carried over apart from the login flag.
        String gcmToken = Pref.getValue(getActivity(), "gcmToken", "");
        Pref.deleteAll(getActivity());
        Pref.setValue(getActivity(), "gcmToken", gcmToken);
        Pref.setValue(getActivity(), "user_login", false);
        Intent intent = new Intent(getActivity(), SignInActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every existing activity in the task, so Back
        // from sign-in cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Lists the fetched drivers. The tapped position indexes vendorDriverList directly, because
     * the adapter was built from that same list.
     */
    private void displayVendorDriverDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setAdapter(new VendorDriverAdapter(getActivity(), vendorDriverList), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After a pick, the label and both detail fields show that driver. Submit is
                // re-evaluated and stays off until a car with a non-zero id is also chosen.
                VendorDriverModel driver = vendorDriverList.get(which);
                selectedDriverId = driver.getDriverId();
                mDriverSelectionTv.setText(driver.getDriverName());
                mDriverNameTv.setText(driver.getDriverName());
                mDriverMobileTv.setText(driver.getDriverContactNumber());
                disableEnableBtn(mSubmitBtn, selectedDriverId != 0 && selectedCarId != 0);
            }
        });
        builder.show();
    }

    /**
     * Lists the fetched cars. The tapped position indexes vendorCarList directly, because the
     * adapter was built from that same list.
     */
    private void displayVendorCarDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setAdapter(new VendorCarAdapter(getActivity(), vendorCarList), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                VendorCarModel car = vendorCarList.get(which);
                selectedCarId = car.getCarId();
                mCarSelectionTv.setText(car.getCarNumber());
                // The name field joins company and model with one space. For example, company "A"
                // and model "B" display as "A B", and the car number fills both the label and the
                // number field.
                mCarNameTv.setText(car.getCarCompany() + " " + car.getCarModel());
                mCarNumberTv.setText(car.getCarNumber());
                disableEnableBtn(mSubmitBtn, selectedDriverId != 0 && selectedCarId != 0);
            }
        });
        builder.show();
    }
}
