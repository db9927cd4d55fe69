/*
 * Shows one booking's details to a vendor, using the booking id and driver id passed as arguments.
 * onCreateView binds the layout, fills placeholders and calls getVendorRideDetail, whose response
 * is parsed into the static bookingDetails and rendered by setBookingDetailInViews, which also
 * leaves the screen for statuses that do not belong here. The unassign button starts a second
 * chain: callUnAssignAPI fetches a penalty and reasons, the popup and MyCustomAdapter store a
 * reason in the static selectedReasonId, and callUnassignAPI submits it. Each request first
 * requires a GMT+5:30 offset with automatic time, else a dialog whose dismissal logs the user out.
 */
package vendor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.rideModule.ListRefresh;
import com.teltanor.driver.rideModule.model.RequestedListEntity;
import com.teltanor.driver.splashModule.model.BookingDetails;
import com.teltanor.driver.splashModule.model.ReasonList;
import com.teltanor.driver.splashModule.model.VendorObjectEntity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vendor.activities.VendorDashBoardActivity;

/**
 * The fragment is its own click listener for the driver-call, support-call and unassign buttons,
 * and onClick tells them apart by comparing view references.
 */
public class VendorInProgressRideDetailFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "VendorInProgressRideDetailFragment";

    /**
     * Static, so it is shared by every instance of this fragment. onCreate, onResume and onPause
     * refresh it from getActivity(), and the dialogs, toasts and error screens of the unassign
     * flow use it.
     */
    private static Context context;

    /**
     * Static and shared across instances. showProgress dismisses whatever dialog it still holds
     * before putting a new one here, so at most one progress dialog opened through this field is
     * shown at a time.
     */
    private static ProgressDialog progressDialog;

    private UserFunctions mUserFunction;

    private View mRootView;

    private Toolbar mToolbar;

    private ConnectionDetector mConnectionDetector;

    private ImageButton mCallDriverBtn;

    private LinearLayout mDriverDetailView, mRideStatusView;

    private TextView mDriverNameTv, mDriverPhoneNoTv, mCommissionTv, mRideStatusTv;

    private ImageView mCarTypeImageView;

    private TextView mRideNameTextView, mBookingDisplayIdTv, mCarNameTv, mPickUpDateTimeTextView, mPickUpAddressTextView, mDropOffAddressTextView, mBaseFareTv, mServiceTaxTv,
	    mCashTobeCollectedTv, mExtraKmChargeTv, mExtraHrChargeTv, mExtraHrCommissionTv, mExtraKmCommission;

    private Bundle bundle;

    private Button mCallSupportBtn, mUnAssignBtn, mAcceptRideButton;

    /**
     * Optional. When set, the ride list is told to refresh each time this screen pops itself off
     * the back stack. It is checked for null before each use.
     */
    ListRefresh mRefreshList;

    /**
     * Set in onAttach only when the hosting activity implements the interface. Server statuses
     * 1001 to 1003 are forwarded to it.
     */
    private UserLogoutDeletedListener logoutDeletedListener;

    /**
     * Read from the "ridemodel" argument. It decides only which navigation icon the toolbar shows;
     * the displayed data comes from bookingDetails.
     */
    private RequestedListEntity mSelectedRide;

    /**
     * Static holder of the last parsed server response. The driver-call button dials only while it
     * and its inner detail are non-null. onDestroy and navigateToVendorDashBoard reset it to null.
     */
    private static BookingDetails bookingDetails;

    /**
     * The unassign popup. It is dismissed when it is submitted, cancelled, or when the device goes
     * offline during unassign.
     */
    AlertDialog alertDialogUnAssign = null;
    /**
     * bookingId and driverId are overwritten from the arguments in onCreate, and vendorId from
     * preferences in onCreateView, so the "0" values stand only until then.
     */
    private String vendorId = "0", bookingId = "0", driverId = "0";

    AlertDialog.Builder builderUnAssign = null;
    /**
     * Static, and assigned by showUnassignPenaltyPopup. callUnAssignAPI sets the reason adapter on
     * it right after opening the popup, so the popup has to be created first.
     */
    private static ListView lstUnassignPopup;
    /**
     * The list screen's RecyclerView, given through the second constructor. It is hidden while
     * this fragment is resumed and shown again on pause. It stays null when the no-argument
     * constructor is used.
     */
    private RecyclerView recyclerView;
    /**
     * Static id of the reason the user tapped, where 0 means no choice. It is reset when the popup
     * opens and when it is cancelled, and read when the request is submitted or retried.
     */
    private static int selectedReasonId;


    public VendorInProgressRideDetailFragment() {

    }

    /**
     * Keeps the list view so this fragment can hide it on resume and restore it on pause.
     */
    public VendorInProgressRideDetailFragment(RecyclerView mUpcomingRideRecyclerView) {
        this.recyclerView = mUpcomingRideRecyclerView;
    }


    @Override
    public void onAttach(Activity activity) {
	super.onAttach(activity);

	// A host that does not implement the listener leaves logoutDeletedListener null.
	if (activity instanceof UserLogoutDeletedListener) {
	    logoutDeletedListener = (UserLogoutDeletedListener) activity;
	}
    }

    public void setRefreshList(ListRefresh refreshListener) {
	mRefreshList = refreshListener;
    }

    @Override
    public void onDestroy() {
	super.onDestroy();
	mPickUpDateTimeTextView = null;
	mPickUpAddressTextView = null;
	mDropOffAddressTextView = null;
	mBaseFareTv = null;
	mServiceTaxTv = null;
	mCashTobeCollectedTv = null;
	mCommissionTv = null;
	mRideNameTextView = null;
	mBookingDisplayIdTv = null;
	mCarNameTv = null;
	mExtraKmChargeTv = null;
	mExtraHrChargeTv = null;
	mExtraHrCommissionTv = null;
	mExtraKmCommission = null;
	mCallSupportBtn = null;
	mAcceptRideButton = null;
	mCarTypeImageView = null;
	mRootView = null;
	mToolbar = null;
	bundle = null;
	mRefreshList = null;
	mSelectedRide = null;
	// bookingDetails is static, so clearing it here also clears the value seen by any other live
	// instance.
	bookingDetails = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// GET THE CONTEXT
	context = getActivity();

	// A retained instance skips onCreate on configuration changes, so bookingId, driverId and the
	// other fields survive a rotation.
	setRetainInstance(true);
	bundle = getArguments();
	// Arguments must be set before the fragment is created. A missing bundle makes getString throw
	// a NullPointerException here.
	bookingId = bundle.getString("booking_id");
	driverId = bundle.getString(Const.DRIVER_ID);

	try {
	    // imgBanner is a static view on the dashboard activity. When it is null, as under a
	    // different host, the NullPointerException is swallowed and nothing is hidden.
	    VendorDashBoardActivity.imgBanner.setVisibility(View.GONE);
	} catch (NullPointerException e) {

	}
    }

    @Override
    public void onResume() {
	super.onResume();

	// GET THE CONTEXT
	context = getActivity();

        // Require the India time zone and automatic device time
        TimeZone tz = TimeZone.getDefault();
        // toHours truncates toward zero. For a raw offset of 19800000 ms (5h30m) hours is 5, and
        // for -12600000 ms it is -3.
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        // The remainder minutes are made positive: 330 - 300 = 30 for +5:30, and abs(-210 -
        // (-180)) = 30 for -3:30.
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(tz.getRawOffset())));
        String timeZone;
        // Only positive offsets get an explicit "+", because a negative hour already prints its
        // "-". Offset zero gives "GMT0:00", +5:30 gives "GMT+5:30", -3:30 gives "GMT-3:30".
        if (hours > 0)
            timeZone = String.format("GMT+%d:%02d %s", hours, minutes, "");
        else
            timeZone = String.format("GMT%d:%02d %s", hours, minutes, "");
        // The format adds a trailing space plus an empty string, and trim strips it so that the
        // equals check below can match.
        timeZone = timeZone.trim();

        showErrorLog("TIMEZONE" + timeZone);

        try {

            // Both the raw offset and the AUTO_TIME global setting must pass. Any other
            // combination shows the dialog and returns before the banner and list below are
            // hidden. Raw offset ignores daylight saving, so only zones whose standard offset is
            // +5:30 pass.
            if ((timeZone.equals("GMT+5:30")) && (Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) == 1)) {
            }  else {

                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            // A null activity throws here. The exception is caught and execution continues past
            // the check, as it also does when the setting is not found.
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        try {
            VendorDashBoardActivity.imgBanner.setVisibility(View.GONE);
        } catch (NullPointerException e) {

        }

        // The list behind this detail view is hidden while it is in front. onPause shows it again.
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
	super.onPause();
	// GET THE CONTEXT
	context = getActivity();

	// Undoes the hiding done in onResume so the list is visible once this screen leaves the front.
	if (recyclerView != null) {
	    recyclerView.setVisibility(View.VISIBLE);
	}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	mConnectionDetector = ConnectionDetector.getInstance(getActivity());
	mUserFunction = UserFunctions.getInstance(getActivity());
	vendorId = Pref.getValue(getActivity(), "vendor_id", "");
	// Inflated without a parent, so layout params of the root element are not applied from a
	// container.
	mRootView = inflater.inflate(R.layout.fragment_vendor_ride_detail, null);
	FontUtils.setCustomFont(mRootView, getActivity().getAssets());
	mToolbar = (Toolbar) mRootView.findViewById(R.id.toolbar);
	mToolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
	mToolbar.setTitle("");
	mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));
	Drawable upArrow = getResources().getDrawable(R.drawable.back_icon);
	if (upArrow != null) {
	    upArrow.setColorFilter(getResources().getColor(R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
	}
	mToolbar.setNavigationIcon(upArrow);
	// Back navigation hides any progress bar before popping, so a pending request's bar does not
	// stay over the previous screen.
	mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View v) {
		Utils.hideProgressBar();
		getActivity().getSupportFragmentManager().popBackStack();
	    }
	});

	// Order matters: initComponents finds the views that prepareView and setListeners use, and it
	// may replace the navigation icon set above with the drawer icon.
	initComponents();
	prepareView();
	setListeners();

	// The detail request starts on every view creation, so the screen refetches whenever its view
	// is rebuilt.
	getVendorRideDetail();
	return mRootView;
    }

    private void initComponents() {

	mRideStatusView = (LinearLayout) mRootView.findViewById(R.id.ride_details_layout_status);
	mRideStatusTv = (TextView) mRootView.findViewById(R.id.ride_details_status_tv);
	mDriverDetailView = (LinearLayout) mRootView.findViewById(R.id.vendor_ride_details_driverinfo_lin);
	mDriverNameTv = (TextView) mRootView.findViewById(R.id.fragment_booking_detail_vendor_driver_name_tv);
	mDriverPhoneNoTv = (TextView) mRootView.findViewById(R.id.fragment_booking_detail_vendor_driver_phone_tv);
	mCallDriverBtn = (ImageButton) mRootView.findViewById(R.id.fragment_booking_detail_vendor_call_imagebutton);
	// The driver and status sections are always shown on this screen, unlike the accept button and
	// payment panels hidden below.
	mDriverDetailView.setVisibility(View.VISIBLE);
	mRideStatusView.setVisibility(View.VISIBLE);

	mPickUpDateTimeTextView = (TextView) mRootView.findViewById(R.id.ride_details_date_time_tv);
	mPickUpAddressTextView = (TextView) mRootView.findViewById(R.id.ride_details_pickup_tv);
	mDropOffAddressTextView = (TextView) mRootView.findViewById(R.id.ride_details_dropoff_tv);
	mBaseFareTv = (TextView) mRootView.findViewById(R.id.ride_details_basefare_tv);
	mServiceTaxTv = (TextView) mRootView.findViewById(R.id.ride_details_servicetax_tv);
	mCashTobeCollectedTv = (TextView) mRootView.findViewById(R.id.ride_details_cashtobecollected_tv);
	mCommissionTv = (TextView) mRootView.findViewById(R.id.ride_details_comission_tv);
	mRideNameTextView = (TextView) mRootView.findViewById(R.id.rideNameTextView);
	mBookingDisplayIdTv = (TextView) mRootView.findViewById(R.id.displayBookingIdTextView);
	mCallSupportBtn = (Button) mRootView.findViewById(R.id.callSupportButton);
	mUnAssignBtn = (Button) mRootView.findViewById(R.id.activity_ride_details_unassign_btn);
	// Hidden until setBookingDetailInViews learns the booking status, which decides whether
	// unassigning is offered.
	mUnAssignBtn.setVisibility(View.GONE);
	mAcceptRideButton = (Button) mRootView.findViewById(R.id.activity_ride_details_accept_btn);
	mCarTypeImageView = (ImageView) mRootView.findViewById(R.id.activity_ride_detail_car_type_image_view);
	mCarNameTv = (TextView) mRootView.findViewById(R.id.activity_ride_detail_car_name_tv);
	mExtraKmChargeTv = (TextView) mRootView.findViewById(R.id.ride_details_extra_km_charge_tv);
	mExtraHrChargeTv = (TextView) mRootView.findViewById(R.id.ride_details_extra_h_charge_tv);
	mExtraHrCommissionTv = (TextView) mRootView.findViewById(R.id.ride_details_extra_h_commision_tv);
	mExtraKmCommission = (TextView) mRootView.findViewById(R.id.ride_details_extra_km_commision_tv);

	mAcceptRideButton.setVisibility(View.GONE);

	// Both payment panels stay hidden; setBookingDetailInViews does not fill fare fields, so they
	// would show only placeholders.
	mRootView.findViewById(R.id.ride_payment_old_lin).setVisibility(View.GONE);
	mRootView.findViewById(R.id.payment_main_lin).setVisibility(View.GONE);

	// GET THE SELECTED RIDE FROM MODEL CLASS SERIALIZABLE
	try {
	    // When no "ridemodel" is supplied, or it is not a RequestedListEntity, the screen is
	    // treated as a top-level page: the toolbar gets the drawer icon and opens the dashboard's
	    // side pane instead of popping back.
	    mSelectedRide = (RequestedListEntity) bundle.getSerializable("ridemodel");

	    if (mSelectedRide == null) {
		// CHANGE TOOLBAR ICON
		mToolbar.setNavigationIcon(R.drawable.ic_drawer);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        DashBoardActivity.resideLayout.openPane();
		    }
		});
	    }
	} catch (Exception e) {
	    // CHANGE TOOLBAR ICON
	    mToolbar.setNavigationIcon(R.drawable.ic_drawer);
	    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		    DashBoardActivity.resideLayout.openPane();
		}
	    });
	    e.printStackTrace();
	}
    }

    private void prepareView() {
	setBookingDefaultValues();
    }

    /**
     * Method to initialize view with default value.
     */
    private void setBookingDefaultValues() {
	// Every field starts as "-" so that a slow or failed request never shows stale or empty text.
	mDriverNameTv.setText("-");
	mDriverPhoneNoTv.setText("-");
	mPickUpDateTimeTextView.setText("-");
	mPickUpAddressTextView.setText("-");
	mDropOffAddressTextView.setText("-");
	mBaseFareTv.setText("-");
	mServiceTaxTv.setText("-");
	mCashTobeCollectedTv.setText("-");
	mCommissionTv.setText("-");
	mBookingDisplayIdTv.setText("-");
	// The main layout is shown and the "no upcoming ride" text hidden. The text is still set so
	// that the null branch of setBookingDetailInViews finds it filled.
	try {
	    mRootView.findViewById(R.id.mainViewLinearLayout).setVisibility(View.VISIBLE);
	    mCarTypeImageView.setVisibility(View.GONE);
	    mRootView.findViewById(R.id.activity_ride_detail_no_upcoming_tv).setVisibility(View.GONE);
	    ((TextView) mRootView.findViewById(R.id.activity_ride_detail_no_upcoming_tv)).setText(R.string.no_upcoming_ride);
	} catch (Exception e) {
	    e.printStackTrace();
	    // The ride name is reset only when a lookup above fails. Otherwise it keeps its layout
	    // text until the response arrives.
	    mRideNameTextView.setText("-");
	}
    }

    private void setListeners() {
	// The accept button gets no listener here because initComponents hides it.
	mCallDriverBtn.setOnClickListener(this);
	mCallSupportBtn.setOnClickListener(this);
	mUnAssignBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
	// ACTION_DIAL only opens the dialer with the number filled in. The driver number comes from
	// the loaded booking, while the support number comes from preferences and uses a built-in
	// fallback when no "call_support" value is stored.
	if (v == mCallDriverBtn) {
	    // CALL TO DRIVER
	    if (bookingDetails != null && bookingDetails.getBookingDetail() != null) {
		Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bookingDetails.getBookingDetail().getDriverContactNumber()));
		startActivity(callIntent);
	    }
	} else if (v == mCallSupportBtn) {
	    //CALL TO SUPPORT
	    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Pref.getValue(getActivity(), "call_support", "+910000000000")));
	    startActivity(callIntent);
	} else if (v == mUnAssignBtn) {
	    // When online, the penalty lookup runs first; the unassign itself happens only after a
	    // reason is chosen in the popup. When offline, any open popup is closed and the retry
	    // repeats the lookup once a connection is back.
	    if (mConnectionDetector.isConnectingToInternet()) {
		callUnAssignAPI(bookingId, driverId);
	    } else {
		if (alertDialogUnAssign != null) {
		    alertDialogUnAssign.dismiss();
		}
		Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {

		    @Override
		    public void onTryAgain() {
			if (mConnectionDetector.isConnectingToInternet()) {
			    Utils.hideErrorScreen(context);
			    callUnAssignAPI(bookingId, driverId);
			}
		    }
		});
	    }

	}

    }

    /**
     * Fetches the booking for vendorId and bookingId and routes the response by its status field.
     * It is also the retry target of both error screens below, so each retry repeats the time-zone
     * check.
     */
    public void getVendorRideDetail() {

        try {

            // Require the India time zone and automatic device time
            TimeZone tz = TimeZone.getDefault();
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
            long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(tz.getRawOffset())));
            String timeZone;
            if (hours > 0)
                timeZone = String.format("GMT+%d:%02d %s", hours, minutes, "");
            else
                timeZone = String.format("GMT%d:%02d %s", hours, minutes, "");
            timeZone = timeZone.trim();

            showErrorLog("TIMEZONE" + timeZone);

            try {

                if ((timeZone.equals("GMT+5:30")) && (Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) == 1)) {
                } else {
                    showAlertDialog();
                    return;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            // Any progress bar left from an earlier attempt is cleared before the new request.
            if (mConnectionDetector.isConnectingToInternet()) {
                Utils.hideProgressBar();

                // The start time is formatted to whole seconds and later compared with the
                // callback time by Utils.calcTimeDifference for the API tracker.
                final Calendar c = Calendar.getInstance();
                final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                final String currentDateandTime1 = dateFormat.format(c.getTime());

                mUserFunction.fetchVendorRideDetailApi(vendorId, bookingId, new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                        final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                        Utils.fireAPITracker(getActivity(), "bookDetailForVendor", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                        String result = new String(response);
                        showErrorLog("fetchVendorRideDetailApi onSuccess response=>" + result);
                        try {
                            JSONObject mJsonObj = new JSONObject(result);
                            // optInt yields 0 when "status" is missing or not numeric, which falls
                            // to the final else branch.
                            int status = mJsonObj.optInt("status");

                            // Statuses 1001 to 1003 are passed to the host's logout handling along
                            // with the server message; 1004 only shows the message.
                            if (status == 1003 || status == 1001 || status == 1002) {
                                String message = mJsonObj.optString("message");
                                Utils.showToast(getActivity(), message);
                                logoutDeletedListener.userLogoutDeleted(status, message);
                            } else if (status == 1004) {
                                String message = mJsonObj.optString("message");
                                Utils.showToast(getActivity(), message);
                            } else {
                                // getString reads "status" as text, so a numeric 1 matches as "1".
                                // A missing key throws JSONException, which the catch below logs.
                                if (mJsonObj.getString("status").equalsIgnoreCase("1")) {
                                    Gson gson = new Gson();
                                    // The whole response object is mapped onto BookingDetails, and
                                    // only its inner detail is rendered. The static field keeps it
                                    // for the driver-call button.
                                    bookingDetails = gson.fromJson(mJsonObj.toString(), BookingDetails.class);
                                    setBookingDetailInViews(bookingDetails.getBookingDetail());
                                } else {
                                    // Any other status means the booking cannot be shown: the
                                    // message is shown, the screen is popped, and the list is
                                    // refreshed.
                                    Utils.hideProgressBar();
                                    Utils.showToast(getActivity(), mJsonObj.getString("message"));
                                    getActivity().getSupportFragmentManager().popBackStack();
                                    if (mRefreshList != null) {
                                        mRefreshList.refreshRideList();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Runs after every success path, including one where parsing threw, so the
                        // bar never outlives the response.
                        Utils.hideProgressBar();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                        final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                        Utils.fireAPITracker(getActivity(), "bookDetailForVendor", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                        Utils.hideProgressBar();
                        Utils.showErrorScreen(getActivity(), Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(getActivity());
                                    getVendorRideDetail();
                                }
                            }
                        });
                        // With null, setBookingDetailInViews hides the main layout and shows the
                        // "no upcoming ride" text behind the error screen.
                        setBookingDetailInViews(null);
                    }
                });

                // The bar is shown after the request has been issued. Its callbacks hide it on
                // both success and failure.
                Utils.showProgressBar(getActivity(), R.string.please_wait, false, true);
            } else {
                // Offline: nothing is requested, and the retry calls this method again only once
                // connectivity has returned.
                Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            Utils.hideErrorScreen(getActivity());
                            getVendorRideDetail();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set the details in various views of details class.
     *
     * @param bookingObject booking details to show, or null to show placeholders.
     */
    private void setBookingDetailInViews(BookingDetails.BookingDetailEntity bookingObject) {
        // A non-numeric trip type or status throws NumberFormatException out of this method. When
        // called from onSuccess, that exception is logged there.
        if (bookingObject != null) {
	    // This formatter uses the device's default locale, so month names follow the device
	    // language.
	    final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy HH:mm ");
	    String pickUpDateTime = dateFormat.format(Utils.formatDate(bookingObject.getPickupDatetime()));
	    mDriverPhoneNoTv.setText(bookingObject.getDriverContactNumber());
	    mDriverNameTv.setText(bookingObject.getDriverName());
	    mPickUpDateTimeTextView.setText(pickUpDateTime);
	    mPickUpAddressTextView.setText(bookingObject.getPickupAddress());
	    // Trip types 0 and 1 show the drop-off row with its address; any other type hides the row
	    // and leaves the address text as it was.
	    if (Integer.parseInt(bookingObject.getTripType()) == 1) {
                mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.VISIBLE);
		mDropOffAddressTextView.setText(bookingObject.getDropoffAddress());
	    } else if (Integer.parseInt(bookingObject.getTripType()) == 0) {
                mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.VISIBLE);
		mDropOffAddressTextView.setText(bookingObject.getDropoffAddress());
	    } else {
                mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.GONE);
	    }
	    mDriverDetailView.setVisibility(View.VISIBLE);
	    mRideNameTextView.setText(Utils.getTripTYpeName(bookingObject));
	    // The display id is placed into the display_booking_id string resource as its format
	    // argument.
	    mBookingDisplayIdTv.setText(getResources().getString(R.string.display_booking_id, bookingObject.getDisplayBookingId()));
	    try {
                mRootView.findViewById(R.id.activity_ride_detail_no_upcoming_tv).setVisibility(View.GONE);
		mCarTypeImageView.setVisibility(View.VISIBLE);
		mRootView.findViewById(R.id.mainViewLinearLayout).setVisibility(View.VISIBLE);
	    } catch (Exception e) {
		e.printStackTrace();
	    }

	    try {
		// The car type string is parsed to an int and mapped to a drawable by Utils. A parse or
		// lookup failure keeps the previous image.
		mCarTypeImageView.setImageDrawable(getActivity().getResources().getDrawable(Utils.getCarImageAsPerBookingType(Integer.parseInt(bookingObject.getCarType()))));
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	    try {
		mCarNameTv.setText(bookingObject.getCarTypeName());
	    } catch (Exception e) {
		mCarNameTv.setText("-");
		e.printStackTrace();
	    }
	    // The statuses fall into three groups: ones that close the screen, 3 which shows a label
	    // with unassign hidden, and 5, 6, 7 and 9 which show a label with unassign offered. Any
	    // other value changes neither the label nor the button.
	    int bookingStatus = Integer.parseInt(bookingObject.getBookingStatus());

	    // these statuses do not belong on this screen: close it and refresh the list
	    if (bookingStatus == 0 || bookingStatus == 1 || bookingStatus == 2
		    || bookingStatus == 4 || bookingStatus == 8 || bookingStatus == 10) {
		try {
		    // The unassign button is made visible for 0 and 1 just before the screen is popped.
		    // The same pop-and-refresh path runs for all six statuses.
		    if (bookingStatus == 0 || bookingStatus == 1) {
			mUnAssignBtn.setVisibility(View.VISIBLE);
		    }
		    Utils.hideProgressBar();
		    getActivity().getSupportFragmentManager().popBackStack();
		    if (mRefreshList != null) {
			mRefreshList.refreshRideList();
		    }
		} catch (Exception e) {
		    e.printStackTrace();
		}
	    } else if (bookingStatus == 3) {
		// Status 3 is the only labelled status that withholds unassigning.
		mRideStatusTv.setText("Journey Started");
		mUnAssignBtn.setVisibility(View.GONE);
	    } else if (bookingStatus == 5) {
		mRideStatusTv.setText("Auto Approved");
		mUnAssignBtn.setVisibility(View.VISIBLE);
	    } else if (bookingStatus == 6) {
		mRideStatusTv.setText("Going to Customer Location");
		mUnAssignBtn.setVisibility(View.VISIBLE);
	    } else if (bookingStatus == 7) {
		mRideStatusTv.setText("Arrived at Customer Location");
		mUnAssignBtn.setVisibility(View.VISIBLE);
	    } else if (bookingStatus == 9) {
		mRideStatusTv.setText("Approved by Admin");
		mUnAssignBtn.setVisibility(View.VISIBLE);
	    }

        } else {
	    // The null path is reached after a request failure: placeholders replace the text and the
	    // "no upcoming ride" message takes the place of the main layout.
	    try {
		mDriverNameTv.setText("-");
		mDriverPhoneNoTv.setText("-");
		mPickUpDateTimeTextView.setText("-");
		mPickUpAddressTextView.setText("-");
		mDropOffAddressTextView.setText("-");
		mBaseFareTv.setText("-");
		mServiceTaxTv.setText("-");
		mCashTobeCollectedTv.setText("-");
		mCommissionTv.setText("-");
		mBookingDisplayIdTv.setText("-");
		mRootView.findViewById(R.id.mainViewLinearLayout).setVisibility(View.GONE);
		mCarTypeImageView.setVisibility(View.GONE);
		mRootView.findViewById(R.id.activity_ride_detail_no_upcoming_tv).setVisibility(View.VISIBLE);
		((TextView) mRootView.findViewById(R.id.activity_ride_detail_no_upcoming_tv)).setText(R.string.no_upcoming_ride);
	    } catch (Exception e) {
		e.printStackTrace();
		mRideNameTextView.setText("-");
	    }
	}
    }

    /**
     * Method to set the ride details.
     *
     * @param bookingObject booking details of the ride.
     */
    private void setBookingPaymentDetail(BookingDetails.BookingDetailEntity bookingObject) {
        float baseFare;
        try {
	    // The final amount is used when it parses; otherwise the base fare amount is used. If that
	    // also fails to parse, the exception leaves this method.
	    baseFare = Float.parseFloat(bookingObject.getFinalAmount());
	} catch (Exception e) {
	    baseFare = Float.parseFloat(bookingObject.getBaseFareAmount());
	}
	// Service tax, commission and the base fare fallback have no recovery, so a value that does
	// not parse ends the method before any text is set.
	float serviceTax = Float.parseFloat(bookingObject.getServiceTax());
        float serviceTaxPERFloat;
        try {
	    serviceTaxPERFloat = Float.parseFloat(bookingObject.getServiceTaxPER());
	} catch (Exception e) {
	    // Without a stored percentage, it is derived as tax * 100 / fare; for example 50 * 100 /
	    // 1000 = 5.0. A zero fare gives infinity or NaN, since float division does not throw.
	    serviceTaxPERFloat = (serviceTax * 100) / baseFare;
	}

	float commission = Float.parseFloat(bookingObject.getCommission());
	// Cash to collect is fare plus tax, for example 1000 + 50 = 1050.
	float totalBookingAmt = baseFare + serviceTax;

	mBaseFareTv.setText(getResources().getString(R.string.base_fare_string, baseFare));
	mServiceTaxTv.setText(getResources().getString(R.string.service_tax, serviceTax, serviceTaxPERFloat));

	// Payment type 1 uses the cash wording, 2 the paid-online wording, and any other value falls
	// back to the cash wording.
	if (bookingObject.getPaymentType().equals(1)) {

	    mCashTobeCollectedTv.setText(getResources().getString(R.string.case_tobe_collected, totalBookingAmt));
	} else if (bookingObject.getPaymentType().equals(2)) {

	    mCashTobeCollectedTv.setText(getResources().getString(R.string.paid_online, totalBookingAmt));
	} else {
	    mCashTobeCollectedTv.setText(getResources().getString(R.string.case_tobe_collected, totalBookingAmt));
	}
	mCommissionTv.setText(getResources().getString(R.string.commision, commission));
    }

    /**
     * Method to manage the visibility of views.
     *
     * @param rideDetailsObject booking details of the ride.
     */
    private void visibleViewsBasedOnBookingStatus(BookingDetails.BookingDetailEntity rideDetailsObject) {
        // Only status 2 acts: the progress bar is hidden, the screen pops and the list refreshes.
        // Every other status returns without change.
        if (Integer.parseInt(rideDetailsObject.getBookingStatus()) == 2) {

            try {
                Utils.hideProgressBar();
                getActivity().getSupportFragmentManager().popBackStack();
                if (mRefreshList != null) {
                    mRefreshList.refreshRideList();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Method to show the requested booking details.
     *
     * @param rideDetailsObject booking details of the ride.
     */
    private void showRequestedBooking(BookingDetails.BookingDetailEntity rideDetailsObject) {
        // Fills the breakdown panel's views but hides its container payment_main_lin first, so the
        // computed numbers stay invisible unless that container is shown elsewhere.
        mRootView.findViewById(R.id.payment_main_lin).setVisibility(View.GONE);
        TextView baseFare1 = (TextView) mRootView.findViewById(R.id.fare_tv_1);
        TextView serviceTaxTv1 = (TextView) mRootView.findViewById(R.id.service_tax_tv_1);
        TextView grossCollectionTv = (TextView) mRootView.findViewById(R.id.gross_collection_tv);
        TextView onlinePayment = (TextView) mRootView.findViewById(R.id.online_payment_tv);
        TextView discountAmount = (TextView) mRootView.findViewById(R.id.discount_amount_tv);
        TextView cashToBeCollected = (TextView) mRootView.findViewById(R.id.cash_to_be_collected_tv);
        TextView commission1 = (TextView) mRootView.findViewById(R.id.commission_tv_1);

        TextView serviceTaxTv2 = (TextView) mRootView.findViewById(R.id.service_tax_tv_2);
        TextView paymentToOneWay = (TextView) mRootView.findViewById(R.id.payment_to_oneway_tv);
        TextView baseFare2 = (TextView) mRootView.findViewById(R.id.fare_tv_2);
        TextView commission2 = (TextView) mRootView.findViewById(R.id.commission_tv_2);
        TextView netDriverIncome = (TextView) mRootView.findViewById(R.id.net_driver_income_tv);

        /**
         * Extra charge related views
         */
        TextView extraKMCharge = (TextView) mRootView.findViewById(R.id.extra_km_tv);
        TextView extraCommissionKM = (TextView) mRootView.findViewById(R.id.extra_km_comm_tv);
        TextView extraHrCharge = (TextView) mRootView.findViewById(R.id.extra_hr_tv);
        TextView extraCommissonHrCharge = (TextView) mRootView.findViewById(R.id.extra_hr_comm_tv);

        // Service tax, toll tax and online payment default to 0 when their text does not parse.
        // Base fare, discount and commission have no default, so a bad value throws out of the
        // method.
        float baseFare, serviceTax = 0, tollTax = 0, discount = 0, onlinePaymentValue = 0, grossCollection;

        try {
            baseFare = Float.parseFloat(rideDetailsObject.getBaseFareAmount());
        } catch (Exception e) {
            baseFare = Float.parseFloat(rideDetailsObject.getBaseFareAmount());
        }
        baseFare1.setText(String.valueOf(baseFare));

        try {
            serviceTax = Float.parseFloat(rideDetailsObject.getServiceTax());
        } catch (Exception e) {
            e.printStackTrace();
        }
        serviceTaxTv1.setText(String.valueOf(serviceTax));

        // SHOW TOLL TAX
        try {
            // The toll is not shown in its own field; it enters only the gross collection below.
            tollTax = Float.parseFloat(rideDetailsObject.getTollTax());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //SHOW DISCOUNT
        discount = Float.parseFloat(rideDetailsObject.getDiscountAmount());
        discountAmount.setText(String.valueOf(discount));

        // SHOW GROSS COLLECTION VALUE
        grossCollection = baseFare + serviceTax + tollTax - discount;
        // Gross is fare + tax + toll - discount: 1000 + 50 + 100 - 20 = 1130. Cash to collect then
        // subtracts the online payment, for example 1130 - 500 = 630.
        grossCollectionTv.setText(String.valueOf(grossCollection));

        try {
            onlinePaymentValue = Float.parseFloat(rideDetailsObject.getOnlinePayment());
        } catch (Exception e) {
            e.printStackTrace();
        }
        onlinePayment.setText(String.valueOf(onlinePaymentValue));

        // SHOW CASH TO BE COLLECTED
        cashToBeCollected.setText(String.valueOf(grossCollection - onlinePaymentValue));

        // The commission appears twice: once in the collection breakdown, and once in the payout
        // breakdown next to the fare.
        float commission = Float.parseFloat(rideDetailsObject.getCommission());
        commission1.setText(String.valueOf(commission));
        serviceTaxTv2.setText(String.valueOf(serviceTax));
        // The amount shown as owed is commission plus service tax, for example 150 + 50 = 200.
        paymentToOneWay.setText(String.valueOf(commission + serviceTax));
        baseFare2.setText(String.valueOf(baseFare));
        commission2.setText(String.valueOf(commission));
        // Net driver income is fare minus commission, for example 1000 - 150 = 850. Tax and toll
        // are left out of this figure.
        netDriverIncome.setText(String.valueOf(baseFare - commission));

        /**
         * Setting values for Extra charge details
         */
        if (Integer.parseInt(rideDetailsObject.getTripType()) == 1) {
            // Trip type 1 has no extra charges. Type 2 shows the kilometre and hour rows, type 3
            // only the kilometre rows, and any other type hides the panel.
            mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.GONE);
        } else if (Integer.parseInt(rideDetailsObject.getTripType()) == 2) {
            // All four rows are made visible first, and each one is hidden again on its own if its
            // value fails to parse.
            mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.VISIBLE);
            extraHrCharge.setVisibility(View.VISIBLE);
            extraCommissonHrCharge.setVisibility(View.VISIBLE);
            extraKMCharge.setVisibility(View.VISIBLE);
            extraCommissionKM.setVisibility(View.VISIBLE);

            //SHOW EXTRA KM
            try {
                float kmCharge = Float.parseFloat(rideDetailsObject.getExtraKilometerCharge());
                extraKMCharge.setText(getResources().getString(R.string.extra_kilometer_charge, kmCharge));
            } catch (Exception e) {
                extraKMCharge.setVisibility(View.GONE);
                e.printStackTrace();
            }


            //SHOW EXTRA HOUR
            try {
                float extraHr = Float.parseFloat(rideDetailsObject.getExtraHourCharge());
                extraHrCharge.setText(getResources().getString(R.string.local_extra_hours_charge, extraHr));
            } catch (Exception e) {
                extraHrCharge.setVisibility(View.GONE);
                e.printStackTrace();
            }
            //SHOW EXTRA KM COMMISSION

            try {
                float extraKMCommission = Float.parseFloat(rideDetailsObject.getExtraKilometerCommissionCharge());
                extraCommissionKM.setText(getResources().getString(R.string.extra_kilometer_comm_charge, extraKMCommission));
            } catch (Exception e) {
                extraCommissionKM.setVisibility(View.GONE);
                e.printStackTrace();
            }

            //SHOW EXTRA HOUR COMMISSION CHARGE
            try {
                float extraHrCommison = Float.parseFloat(rideDetailsObject.getExtraHourCommissionCharge());
                extraCommissonHrCharge.setText(getResources().getString(R.string.extra_local_min_comm_charge, extraHrCommison));
            } catch (Exception e) {
                extraCommissonHrCharge.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else if (Integer.parseInt(rideDetailsObject.getTripType()) == 3) {
            // The hour rows are hidden outright for this trip type, and only the kilometre rows
            // are filled.
            mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.VISIBLE);
            extraKMCharge.setVisibility(View.VISIBLE);
            extraCommissionKM.setVisibility(View.VISIBLE);
            extraHrCharge.setVisibility(View.GONE);
            extraCommissonHrCharge.setVisibility(View.GONE);
            try {
                float kmCharge = Float.parseFloat(rideDetailsObject.getExtraKilometerCharge());
                extraKMCharge.setText(getResources().getString(R.string.extra_kilometer_charge, kmCharge));
            } catch (Exception e) {
                extraKMCharge.setVisibility(View.GONE);
                e.printStackTrace();
            }


            //SHOW EXTRA KM COMMISSION
            try {
                float extraKMCommission = Float.parseFloat(rideDetailsObject.getExtraKilometerCommissionCharge());
                extraCommissionKM.setText(getResources().getString(R.string.extra_kilometer_comm_charge, extraKMCommission));
            } catch (Exception e) {
                extraCommissionKM.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else {
            mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.GONE);
        }
    }

    /**
     * First step of unassigning: fetches the penalty and the reason list for the booking and
     * driver, then opens the reason popup. The actual unassign is sent later by callUnassignAPI.
     */
    public void callUnAssignAPI(final String bookingId, final String driverId) {

        // Same time-zone and automatic-time gate as getVendorRideDetail: a mismatch shows the
        // logout dialog and stops here.
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(tz.getRawOffset())));
        String timeZone;
        if (hours > 0)
            timeZone = String.format("GMT+%d:%02d %s", hours, minutes, "");
        else
            timeZone = String.format("GMT%d:%02d %s", hours, minutes, "");
        timeZone = timeZone.trim();

        showErrorLog("TIMEZONE" + timeZone);

        try {

            if ((timeZone.equals("GMT+5:30")) && (Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) == 1)) {
            } else {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }


        // The dialog is shown before the connectivity check, and only the callbacks below hide it.
        showProgress();
        if (mConnectionDetector.isConnectingToInternet()) {

            final Calendar c = Calendar.getInstance();
            final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            final String currentDateandTime1 = dateFormat.format(c.getTime());
            // The start timestamp feeds the "getVendorUnassignPenalty" tracker entry on both
            // success and failure.
            mUserFunction.getVendorUnassingPenaly(bookingId, driverId, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {

                    final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(getActivity(), "getVendorUnassignPenalty", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                    try {
                        String result = new String(response);
                        // The dialog is hidden before parsing, so a malformed body does not leave
                        // it showing.
                        hideProgress();
                        JSONObject mJsonObj = new JSONObject(result);
                        showErrorLog("get DriverPenalty onSuccess response=>" + mJsonObj.toString());
                        int status = mJsonObj.optInt("status");
                        // Status 1 carries the penalty and reasons. Any other status shows the
                        // server message, and two exact messages also send the vendor back to the
                        // dashboard.
                        if (status == 1) {

                            String penaltyAmount = mJsonObj.optString("penaltyAmount");
                            // The popup has to open before the adapter is set below, because
                            // showUnassignPenaltyPopup is what assigns lstUnassignPopup.
                            showUnassignPenaltyPopup("Penalty Amount : " + penaltyAmount);
                            Gson gson = new Gson();
                            JSONArray reasonListJsonArray = new JSONArray();
                            // getJSONArray throws when "reasonList" is missing; the outer catch
                            // then logs it, and the popup stays open with no rows.
                            reasonListJsonArray = mJsonObj.getJSONArray("reasonList");
                            List<ReasonList> rList = null;
                            JSONObject reasonJson = null;
                            try {

                                rList = new ArrayList<ReasonList>();
                                // Each entry becomes a ReasonList with optString and optInt
                                // defaults, so a missing reasonId becomes 0. Such a reason cannot
                                // be submitted, because 0 means no selection.
                                for (int i = 0; i < reasonListJsonArray.length(); i++) {
                                    ReasonList rl = new ReasonList();
                                    reasonJson = reasonListJsonArray.getJSONObject(i);
                                    rl.setReason(reasonJson.optString("reason"));
                                    rl.setReasonId(reasonJson.optInt("reasonId"));
                                    rList.add(rl);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            ArrayAdapter<ReasonList> adapter = new ArrayAdapter<ReasonList>(context, R.layout.row_penlaty_list, rList);

                            // The custom adapter is what the popup shows; it draws one radio
                            // button per reason.
                            lstUnassignPopup.setAdapter(new MyCustomAdapter(getActivity(), rList));

                        } else {
                            String message = mJsonObj.optString("message");
                            Utils.showToast(context, message);

                            // Exact, case-sensitive comparison with the server text: a booking
                            // that is completed or not assigned to this vendor resets the vendor's
                            // job and returns to the dashboard.
                            if (message.equals("Sorry,Booking is completed or not assigned to you!") || message.equals("Sorry,Booking is not assigned to you!")) {
                                Utils.showErrorLog("from", " Sorry");
                                navigateToVendorDashBoard();
                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                    final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(getActivity(), "getVendorUnassignPenalty", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                    hideProgress();
                    // The retry reruns the whole lookup, including the time check and a new popup.
                    Utils.showErrorScreen(context, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(context);
                                callUnAssignAPI(bookingId, driverId);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Second step of unassigning: sends the chosen reasonId for the booking and driver. On success
     * it records the unassign and returns to the dashboard.
     */
    public void callUnassignAPI(final String bookingId, final String driverId, String reasonId) {

        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(tz.getRawOffset())));
        String timeZone;
        if (hours > 0)
            timeZone = String.format("GMT+%d:%02d %s", hours, minutes, "");
        else
            timeZone = String.format("GMT%d:%02d %s", hours, minutes, "");
        timeZone = timeZone.trim();

        showErrorLog("TIMEZONE" + timeZone);

        try {

            if ((timeZone.equals("GMT+5:30")) && (Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) == 1)) {
            } else {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // As in callUnAssignAPI, the dialog opens before the connectivity check and is hidden only
        // by a callback.
        showProgress();
        if (mConnectionDetector.isConnectingToInternet()) {

            final Calendar c = Calendar.getInstance();
            final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            final String currentDateandTime1 = dateFormat.format(c.getTime());
            mUserFunction.callVendorUnassingAPI(bookingId, driverId, reasonId, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {

                    final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(getActivity(), "addVendorUnassignPenalty", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                    try {
                        String result = new String(response);
                        hideProgress();
                        JSONObject mJsonObj = new JSONObject(result);
                        showErrorLog("get DriverPenalty onSuccess response=>" + mJsonObj.toString());
                        int status = mJsonObj.optInt("status");
                        // Success sets the "unassignStatus" preference to true before
                        // navigateToVendorDashBoard, which clears all preferences of this user
                        // only on the time-zone logout path and not here.
                        if (status == 1) {
                            Utils.showErrorLog("from", " driver assign success");

                            Pref.setValue(getActivity(), "unassignStatus", true);

                            navigateToVendorDashBoard();
                        } else {
                            String message = mJsonObj.optString("message");
                            Utils.showToast(context, message);

                            // The same two exact server messages as in the penalty lookup send the
                            // vendor back to the dashboard even though the unassign failed.
                            if (message.equals("Sorry,Booking is completed or not assigned to you!") || message.equals("Sorry,Booking is not assigned to you!")) {
                                Utils.showErrorLog("from", " sorry driver assign failure");

                                navigateToVendorDashBoard();
                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                    final String currentDateandTime2 = dateFormat.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(getActivity(), "addVendorUnassignPenalty", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                    hideProgress();
                    // After navigateToVendorDashBoard the fragment's bookingId is null, so a retry
                    // after that would send null as the booking.
                    Utils.showErrorScreen(context, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(context);
                                // The retry uses selectedReasonId as it is at retry time and the
                                // fragment's bookingId field, not the arguments of the failed
                                // call.
                                String reasonId = String.valueOf(selectedReasonId);
                                callUnassignAPI(VendorInProgressRideDetailFragment.this.bookingId, driverId, reasonId);
                            }
                        }
                    });
                }
            });
        }
    }


    /**
     * Lists unassign reasons with one radio button per row. Single selection is kept by hand
     * through the selected field. A tap writes the row's id into the static selectedReasonId.
     */
    public class MyCustomAdapter extends ArrayAdapter<ReasonList> {

        /**
         * Holds the row views of one inflated row. Each getView builds a new holder, and the click
         * listener closes over it.
         */
        public class ViewHolder {
            protected TextView ReasonTitle;
            protected TextView txtReasonId;
            protected RadioButton radioButton;

        }

        /**
         * The radio button currently checked. Clicking another row unchecks this one, which keeps
         * a single choice across rows that are separate views.
         */
        private RadioButton selected = null;
        private boolean userSelected;
        private final List<ReasonList> list;
        private final Activity context;

        /**
         * userSelected is set to false here and not read anywhere else in the adapter.
         */
        public MyCustomAdapter(Activity context, List<ReasonList> list) {
            super(context, R.layout.row_penlaty_list, list);
            this.context = context;
            this.list = list;
            userSelected = false;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public ReasonList getItem(int pos) {
            return list.get(pos);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = context.getLayoutInflater();
            // A new row is inflated on every call and convertView is ignored, so each scroll or
            // redraw produces fresh radio buttons that start unchecked.
            View view = inflater.inflate(R.layout.row_penlaty_list, null);

            final ViewHolder holder = new ViewHolder();
            holder.ReasonTitle = (TextView) view.findViewById(R.id.txtReason);
            holder.radioButton = (RadioButton) view.findViewById(R.id.radioReasonList);

            holder.txtReasonId = (TextView) view.findViewById(R.id.txtReasonId);

            view.setTag(holder);

            final ReasonList reason = list.get(position);

            holder.radioButton.setText(reason.getReason());

            // The id is kept as text in a hidden view so the click handler can parse it back into
            // selectedReasonId.
            String id = "";
            try {
                id = String.valueOf(reason.getReasonId());
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            holder.txtReasonId.setText(id);
            // INVISIBLE keeps the id view in the layout without showing it.
            holder.txtReasonId.setVisibility(View.INVISIBLE);

            // This runs for the last row only, and only while nothing is selected. The radio is
            // pre-checked only when the list has exactly two rows (last position 1).
            // selectedReasonId is not set here, so submitting still needs a tap.
            if (position == getCount() - 1) {
                if (selected == null) {
                    if (position == 1) {
                        holder.radioButton.setChecked(true);
                    }
                    String str = holder.txtReasonId.getText().toString();
                    selected = holder.radioButton;

                }

            }

            // A tap unchecks the previously selected button, checks this one, stores the parsed id
            // in the fragment's static field, and becomes the new selection.
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (selected != null) {
                        selected.setChecked(false);
                    }


                    holder.radioButton.setChecked(true);
                    String strId = holder.txtReasonId.getText().toString();

                    try {

                        // An id text that does not parse leaves selectedReasonId at its previous
                        // value.
                        VendorInProgressRideDetailFragment.selectedReasonId = Integer.parseInt(strId);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    selected = holder.radioButton;

                }
            });

            return view;
        }
    }

    /**
     * Builds the unassign popup showing the penalty text, and stores its reason list in the static
     * lstUnassignPopup for the caller to fill.
     */
    public void showUnassignPenaltyPopup(String penalty) {

        showErrorLog("showEnterKmDialog start temp");
        // Clears any choice left from an earlier popup, since the field is static.
        selectedReasonId = 0;
        builderUnAssign = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        LayoutInflater inflaterLayout = LayoutInflater.from(context);
        View dialogView = inflaterLayout.inflate(R.layout.dialog_unassign_penalty, null);
        FontUtils.setCustomFont(dialogView, context.getAssets());
        builderUnAssign.setView(dialogView);
        TextView txtPopupPenaltyAmount = (TextView) dialogView.findViewById(R.id.dialog_penalty_amt_tv);
        Button btnPopupUnassign = (Button) dialogView.findViewById(R.id.dialog_penalty_btn_unassing);
        Button btnPopupCancel = (Button) dialogView.findViewById(R.id.dialog_penalty_btn_Cancel);
        lstUnassignPopup = (ListView) dialogView.findViewById(R.id.dialog_unassign_reason_list);


        txtPopupPenaltyAmount.setText(penalty);

        // Neither the back key nor an outside touch closes the popup; only its two buttons do.
        alertDialogUnAssign = builderUnAssign.create();
        alertDialogUnAssign.setCancelable(false);
        alertDialogUnAssign.setCanceledOnTouchOutside(false);
        alertDialogUnAssign.show();

        // Submitting needs a chosen reason. When online, the popup closes and callUnassignAPI runs
        // with that reason. When offline, the popup closes and the retry reads selectedReasonId at
        // retry time.
        btnPopupUnassign.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // selectedReasonId == 0 means no reason is selected. A reason whose id is 0 therefore
                // can never be submitted.
                if (selectedReasonId != 0) {
                    if (mConnectionDetector.isConnectingToInternet()) {

                        alertDialogUnAssign.dismiss();
                        String reasonId = String.valueOf(selectedReasonId);
                        callUnassignAPI(bookingId, driverId, reasonId);
                    } else {
                        if (alertDialogUnAssign != null) {
                            alertDialogUnAssign.dismiss();
                        }
                        Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {

                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(context);
                                    String reasonId = String.valueOf(selectedReasonId);
                                    callUnassignAPI(bookingId, driverId, reasonId);
                                }
                            }
                        });
                    }
                } else {
                    // Nothing is sent and the popup stays open until a reason is tapped.
                    Utils.showToast(context, "Select Unassign Reason");
                }
            }
        });

        btnPopupCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                alertDialogUnAssign.dismiss();
                // selectedReasonId is static. The last choice is cleared here, and again when the
                // next popup opens.
                selectedReasonId = 0;

            }
        });
    }

    // ************************************* DIALOG CODE END
    // *****************************************

    private void navigateToVendorDashBoard() {
        // clear the vendor's current job in the saved vendor object
        DefaultConfiguration.vendorObject = new Gson().fromJson(Pref.getValue(context, "vendorObject", ""), VendorObjectEntity.class);
        // The stored vendor object is read from preferences, its accepted-ride count is set to 0
        // and its current job to null, and it is written back as JSON. This runs before the
        // dashboard starts, so the dashboard reads a vendor with no active job.
        DefaultConfiguration.vendorObject.setVendorAcceptedRideCount(0);
        DefaultConfiguration.vendorObject.setVendorCurrentJobDetail(null);
        String vendorData = new Gson().toJson(DefaultConfiguration.vendorObject);
        Pref.setValue(context, "vendorObject", vendorData);
        Intent intent = new Intent(context, VendorDashBoardActivity.class);
        // NEW_TASK with CLEAR_TASK replaces the whole task with a fresh dashboard, so back does
        // not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The booking id and the shared booking details are cleared once the vendor leaves the
        // booking.
        this.bookingId = null;
        bookingDetails = null;
        bundle = null;
        getActivity().finish();

    }

    /**
     * Replaces any progress dialog held in the shared static field with a new one built from the
     * static context.
     */
    private void showProgress() {
        try {
            // hide
            if (progressDialog != null) {
                // Failures while dismissing, such as a dialog whose window is gone, are logged and
                // do not stop the new dialog from being created.
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            try {

                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        try {
            // start
            progressDialog = new ProgressDialog(context);
            // The message is read through the static context, so it follows whichever activity
            // last set that field.
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog.isShowing()) {
            } else {
                progressDialog.show();
            }
        } catch (Exception e) {
            try {

                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    private void hideProgress() {
        try {
            if (progressDialog != null) {
                // hide runs before dismiss, and both are inside the try so an already-detached
                // dialog only logs.
                progressDialog.hide();
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to show the error log.
     *
     * @param message Message which has to be printed.
     */
    private void showErrorLog(String message) {
        // Every log line in this class is tagged with the class name.
        Utils.showErrorLog(TAG, message);
    }
 /**
  * The time-zone warning dialog currently on screen, kept so that a newer warning can replace it.
  */
 AlertDialog alertDialog=null;
    public void showAlertDialog() {
        try {
            // Show Top Alert Dialog

            if (alertDialog != null) {
                // The old dialog's dismiss listener is removed first, so closing it to make room
                // for the new one does not start a logout.
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
            alertDialogBuilder.setTitle("Incorrect System Time");
            alertDialogBuilder.setMessage("Set TimeZone = India & Time = Automatic");

            // The OK button has no listener of its own; pressing it only dismisses the dialog,
            // which triggers the dismiss listener below.
            alertDialogBuilder.setPositiveButton(R.string.ok, null);
            alertDialog = alertDialogBuilder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            // Any dismissal, whether by OK or by the back key (which cancels and then dismisses),
            // logs the user out. The warning therefore cannot be acknowledged without signing out.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    timeZoneLogoutDeleted();
                }
            });
            alertDialog.show();
        } catch (Exception e) {

        }
    }


    /**
     * Signs the user out after a time-zone failure: it turns off the ride buzzer flags, wipes the
     * stored preferences except the push token, marks the user logged out and starts sign-in as a
     * new task.
     */
    public void timeZoneLogoutDeleted() {
        // log the user out, keeping only the push token
        Pref.setValue(getActivity(), "RIDE_BUZZER_ON", false);
        Pref.setValue(getActivity(), "SHARING_RIDE_BUZZER_ON", false);
        // The push token is read before the preferences are wiped and written back afterwards, so
        // it survives the logout.
        String gcmToken = Pref.getValue(getActivity(), "gcmToken", "");
        Pref.deleteAll(getActivity());
        Pref.setValue(getActivity(), "gcmToken", gcmToken);
        Pref.setValue(getActivity(), "user_login", false);
        Intent intent = new Intent(getActivity(), SignInActivity.class);
        // Clearing the task removes the dashboard and this screen, so back cannot return to a
        // logged-in view.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();


    }
}
