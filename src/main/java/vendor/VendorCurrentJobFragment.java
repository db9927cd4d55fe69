/*
 * Shows the vendor's current accepted booking: pickup and drop-off details, a fare and payment
 * breakdown, and dial buttons for support and the driver. Booking data comes from one of three
 * places: a push payload in the arguments when "fromGCM" is true, the cached vendor object in
 * DefaultConfiguration, or a server fetch that a Timer repeats while the fragment is resumed. A
 * fetch that returns booking status 1 refreshes the views and rewrites the cached vendor object in
 * Pref. A fetch with any other result status or booking status clears that cache and moves to the
 * dashboard. Before each fetch, and on every resume, the device must report a GMT+5:30 raw offset
 * and automatic time; otherwise a dialog appears, and dismissing it wipes preferences and returns
 * to sign-in. bookingId, bookingDetails and progressDialog are static, so they are shared by every
 * instance and outlive any one of them.
 */
package vendor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.splashModule.model.BookingDetails;
import com.teltanor.driver.splashModule.model.VendorCurrentJobDetailEntity;
import com.teltanor.driver.splashModule.model.VendorObjectEntity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

import vendor.activities.VendorDashBoardActivity;

public class VendorCurrentJobFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "VendorCurrentJobFragment";
    /**
     * Booking id sent to the detail API. It is written by setBookingDetailInViews and by the push
     * handling in prepareView, and reset to null by navigateToVendorDashBoard.
     */
    private static String bookingId;
    /**
     * Static, so at most one tracked dialog exists across instances; showProgress dismisses the
     * previous one before creating another.
     */
    private static ProgressDialog progressDialog;
    Context context;
    TextView mOWCashPrepaidOnlineTextView, mOWCommissionTaxesTextView, mOWPAymentToOnewayTextView, mOWNetDriIncomeFareTextView, mOWNetDriIncomeCommisionTextView, mOWFareTextView, mOWNetDriverIncomeTv, mOWCashToBeCollectedTextView, mOWPaymentPrepaidOnlineTextView;
    LinearLayout oneway_linear, other_linear;
    private View mRootView;
    private Toolbar mToolbar;
    private TextView mBaseFareTv, mServiceTaxTv, mCashTobeCollectedTv, mCommissionTv, mDriverNameTv, mDriverPhoneNoTv, mPickUpDateTimeTextView,
            mPickUpAddressTextView, mDropOffAddressTextView, mBookingStatusTv, mBookingDisplayIdTv, mRideNameTextView, mCarNameTv;
    private LinearLayout mDriverInfoView;
    private Button mCallSupportBtn;
    private ImageButton mCallDriverBtn;
    private ImageView mCarTypeImageView;
    private UserFunctions mUserFunction;
    private Bundle bundle;
    private UserLogoutDeletedListener logoutDeletedListener;
    private ConnectionDetector mConnectionDetector;
    /**
     * Overwritten in onCreate with the stored "vendor_id", or "" when none is stored, so this "0"
     * is only seen before onCreate runs.
     */
    private String vendorId = "0";
    /**
     * Last BookingDetails parsed from a successful fetch. It stays null until then, and both the
     * push path in prepareView and the call-driver button read it.
     */
    private static BookingDetails bookingDetails;
    private static float extraCharges;
    /**
     * Timer ticks run on the Timer's own thread; they post through this Handler so that the fetch
     * and the view updates run on the thread whose Looper the Handler was bound to.
     */
    private final Handler handler = new Handler();
    /**
     * A new Timer is created on each startTimer call and cancelled by stopTimer, because a
     * cancelled Timer cannot be scheduled again.
     */
    private Timer timer;
    /**
     * Kept so that a repeated time check can dismiss the dialog already on screen before showing a
     * new one.
     */
    AlertDialog alertDialog = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the host activity does not implement the interface, the listener stays null.
        if (activity instanceof UserLogoutDeletedListener) {
            logoutDeletedListener = (UserLogoutDeletedListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // A retained instance keeps its fields, including bundle and vendorId, across
        // configuration changes, and onCreate is not run again for it.
        setRetainInstance(true);
        // prepareView and callVendorCurrentRideDetail call bundle.getBoolean("fromGCM") with no
        // null check, so the fragment needs arguments when it is first shown.
        bundle = getArguments();
        vendorId = Pref.getValue(context, "vendor_id", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mConnectionDetector = ConnectionDetector.getInstance(context);
        mUserFunction = UserFunctions.getInstance(context);
        mRootView = inflater.inflate(R.layout.fragment_vendor_current_job, null);
        oneway_linear = (LinearLayout) mRootView.findViewById(R.id.oneway_ride_payment_linear);
        other_linear = (LinearLayout) mRootView.findViewById(R.id.other_ride_payment_linear);
        FontUtils.setCustomFont(mRootView, context.getAssets());
        mToolbar = (Toolbar) mRootView.findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));
        mToolbar.setNavigationIcon(null);
        // initComponents must run before prepareView, because prepareView writes into the views it
        // looks up; listeners are attached last, once the buttons exist.
        initComponents();
        prepareView();
        setListeners();
        return mRootView;
    }

    private void initComponents() {
        // Refreshed here because onCreateView can run again on a retained instance after its
        // activity has been recreated.
        context = getActivity();
        mCarTypeImageView = (ImageView) mRootView.findViewById(R.id.fragment_vendor_current_job_car_type_image_view);
        mCarNameTv = (TextView) mRootView.findViewById(R.id.fragment_vendor_current_job_car_name_tv);
        mDriverInfoView = (LinearLayout) mRootView.findViewById(R.id.vendor_ride_details_driverinfo_lin);
        mDriverNameTv = (TextView) mRootView.findViewById(R.id.fragment_booking_detail_vendor_driver_name_tv);
        mDriverPhoneNoTv = (TextView) mRootView.findViewById(R.id.fragment_booking_detail_vendor_driver_phone_tv);
        mCallDriverBtn = (ImageButton) mRootView.findViewById(R.id.fragment_booking_detail_vendor_call_imagebutton);
        mPickUpDateTimeTextView = (TextView) mRootView.findViewById(R.id.ride_details_date_time_tv);
        mPickUpAddressTextView = (TextView) mRootView.findViewById(R.id.ride_details_pickup_tv);
        mDropOffAddressTextView = (TextView) mRootView.findViewById(R.id.ride_details_dropoff_tv);
        mBaseFareTv = (TextView) mRootView.findViewById(R.id.ride_details_basefare_tv);
        mServiceTaxTv = (TextView) mRootView.findViewById(R.id.ride_details_servicetax_tv);
        mCashTobeCollectedTv = (TextView) mRootView.findViewById(R.id.ride_details_cashtobecollected_tv);
        mCommissionTv = (TextView) mRootView.findViewById(R.id.ride_details_comission_tv);
        mBookingDisplayIdTv = (TextView) mRootView.findViewById(R.id.fragment_vendor_current_job_display_booking_id_tv);
        mBookingStatusTv = (TextView) mRootView.findViewById(R.id.fragment_current_job_booking_status_tv);
        mRideNameTextView = (TextView) mRootView.findViewById(R.id.fragment_vendor_current_job_name_tv);
        mCallSupportBtn = (Button) mRootView.findViewById(R.id.fragment_vendor_current_job_call_support_btn);
    }

    private void prepareView() {
        oneway_linear = (LinearLayout) mRootView.findViewById(R.id.oneway_ride_payment_linear);
        other_linear = (LinearLayout) mRootView.findViewById(R.id.other_ride_payment_linear);
        // Push path: fill from any earlier fetch, then from the cached last-shown booking if it
        // matches the push, then decide which booking id to follow.
        if (bundle.getBoolean("fromGCM")) {
            // bookingDetails is null before the first successful fetch; the resulting exception is
            // caught and the views are reset to "-".
            try {
                setBookingDetailInViews(bookingDetails.getBookingDetail());
            } catch (Exception e) {
                setBookingDetailInViews(null);
            }
            // The payload must be JSON that has both "key" and "book_id"; if either is missing,
            // getString throws, the outer catch logs it, and bookingId is left as it was.
            String jsonMessage = bundle.getString("gcm_extra");
            JSONObject payloadObject;
            try {
                payloadObject = new JSONObject(jsonMessage);
                String key = payloadObject.getString("key");
                String mGcmBookingId = payloadObject.getString("book_id");
                try {
                    // "current_booking_detail" holds the JSON of the last booking that
                    // setBookingDetailInViews displayed. It is shown only when its id equals the
                    // pushed id; otherwise the views stay as the lines above left them.
                    String bookingDetailsJson = Pref.getValue(context, "current_booking_detail", "");
                    BookingDetails.BookingDetailEntity bookingDetailEntity = new Gson().fromJson(bookingDetailsJson, BookingDetails.BookingDetailEntity.class);
                    if (bookingDetailEntity.getBookingId().equals(mGcmBookingId)) {
                        setBookingDetailInViews(bookingDetailEntity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For cancel, reject and approve, the pushed id is adopted only when no booking is
                // followed yet; if it already equals bookingId the assignment changes nothing.
                // Example: bookingId "A" with assign_ride for "B" keeps "A", while an unlisted key
                // for "B" switches to "B".
                if ((key.equals("cancel_ride")) || (key.equals("reject_ride")) || (key.equals("approve_ride"))) {
                    if ((bookingId != null && bookingId.equals(mGcmBookingId)) || (bookingId == null)) {
                        bookingId = mGcmBookingId;
                    }
                } else if (key.equals("assign_ride")) {
                    if (bookingId == null) {
                        bookingId = mGcmBookingId;
                    }
                } else if (key.equals("approve_ride")) {
                    if ((bookingId != null && bookingId.equals(mGcmBookingId)) || (bookingId == null)) {
                        bookingId = mGcmBookingId;
                    }
                } else {
                    bookingId = mGcmBookingId;
                }
                // An approve or reject for the followed booking ends this screen. The timer is
                // stopped first so that no poll fires while the activity is finishing.
                if ((key.equals("approve_ride")) || (key.equals("reject_ride"))) {
                    if ((bookingId != null) && (bookingId.equals(mGcmBookingId))) {
                        stopTimer();
                        navigateToVendorDashBoard();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The first call resets every field to "-". If the cached job is null, the second call
            // just repeats that reset; otherwise it fills the views from the cache.
            setBookingDetailInViews(null);
            setBookingDetailInViews(DefaultConfiguration.vendorObject.getVendorCurrentJobDetail());
        }
    }

    private void setListeners() {
        mCallSupportBtn.setOnClickListener(this);
        mCallDriverBtn.setOnClickListener(this);
    }

    /**
     * Trip type 1 hides the extra-charge block, type 2 shows the hour and kilometre rows, type 3
     * shows only the kilometre rows, and any other type hides the block. A trip type that is not
     * an integer throws NumberFormatException to the caller.
     */
    private void extraKmHrCharges(BookingDetails.BookingDetailEntity bookingDetailEntity) {
        TextView extra_km_tv = (TextView) mRootView.findViewById(R.id.extra_km_tv);
        TextView extra_km_comm_tv = (TextView) mRootView.findViewById(R.id.extra_km_comm_tv);
        TextView extra_hr_tv = (TextView) mRootView.findViewById(R.id.extra_hr_tv);
        TextView extra_hr_comm_tv = (TextView) mRootView.findViewById(R.id.extra_hr_comm_tv);
        if (Integer.parseInt(bookingDetailEntity.getTripType()) == 1) {
            mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.GONE);
        } else if (Integer.parseInt(bookingDetailEntity.getTripType()) == 2) {
            mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.VISIBLE);
            extra_hr_tv.setVisibility(View.VISIBLE);
            extra_hr_comm_tv.setVisibility(View.VISIBLE);
            extra_km_tv.setVisibility(View.VISIBLE);
            extra_km_comm_tv.setVisibility(View.VISIBLE);
            // Each rate is parsed in its own try block, so a missing or non-numeric value hides
            // only its own row. Example: an extra kilometre charge of "12" shows 12.0 through the
            // format string, while a null hour charge hides the hour row.
            try {
                float extraKilometerCharge = Float.parseFloat(bookingDetailEntity.getExtraKilometerCharge());
                extra_km_tv.setText(getResources().getString(R.string.extra_kilometer_charge, extraKilometerCharge));
            } catch (Exception e) {
                extra_km_tv.setVisibility(View.GONE);
                e.printStackTrace();
            }
            try {
                float extraHourCharge = Float.parseFloat(bookingDetailEntity.getExtraHourCharge());
                extra_hr_tv.setText(getResources().getString(R.string.local_extra_hours_charge, extraHourCharge));
            } catch (Exception e) {
                extra_hr_tv.setVisibility(View.GONE);
                e.printStackTrace();
            }
            try {
                float extraKmCommCharge = Float.parseFloat(bookingDetailEntity.getExtraKilometerCommissionCharge());
                extra_km_comm_tv.setText(getResources().getString(R.string.extra_kilometer_comm_charge, extraKmCommCharge));
            } catch (Exception e) {
                extra_km_comm_tv.setVisibility(View.GONE);
                e.printStackTrace();
            }
            try {
                float extraMinCommCharge = Float.parseFloat(bookingDetailEntity.getExtraHourCommissionCharge());
                extra_hr_comm_tv.setText(getResources().getString(R.string.extra_local_min_comm_charge, extraMinCommCharge));
            } catch (Exception e) {
                extra_hr_comm_tv.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else if (Integer.parseInt(bookingDetailEntity.getTripType()) == 3) {
            mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.VISIBLE);
            extra_km_tv.setVisibility(View.VISIBLE);
            extra_km_comm_tv.setVisibility(View.VISIBLE);
            extra_hr_tv.setVisibility(View.GONE);
            extra_hr_comm_tv.setVisibility(View.GONE);
            try {
                float extraKilometerCharge = Float.parseFloat(bookingDetailEntity.getExtraKilometerCharge());
                extra_km_tv.setText(getResources().getString(R.string.extra_kilometer_charge, extraKilometerCharge));
            } catch (Exception e) {
                extra_km_tv.setVisibility(View.GONE);
                e.printStackTrace();
            }
            try {
                float extraKmCommCharge = Float.parseFloat(bookingDetailEntity.getExtraKilometerCommissionCharge());
                extra_km_comm_tv.setText(getResources().getString(R.string.extra_kilometer_comm_charge, extraKmCommCharge));
            } catch (Exception e) {
                extra_km_comm_tv.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else {
            mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.GONE);
        }
    }

    /**
     * Net income is the base fare minus the commission, each printed with String.valueOf. Example:
     * "1000" and "150" show 1000.0, 150.0 and 850.0.
     */
    private void netIncomeDriverCalculation(BookingDetails.BookingDetailEntity bookingDetail) {
        TextView fare_tv = (TextView) mRootView.findViewById(R.id.fare_tv_2);
        TextView comm_tv = (TextView) mRootView.findViewById(R.id.commission_tv_2);
        TextView net_driver_income_tv = (TextView) mRootView.findViewById(R.id.net_driver_income_tv);
        float baseFare = 0;
        try {
            baseFare = Float.parseFloat(bookingDetail.getBaseFareAmount());
        } catch (Exception e) {
            baseFare = Float.parseFloat(bookingDetail.getBaseFareAmount());
        }

        fare_tv.setText(String.valueOf(baseFare));

        // Commission is parsed without a fallback, so a null or non-numeric value throws out to
        // setBookingPaymentDetail.
        float commission = Float.parseFloat(bookingDetail.getCommission());
        comm_tv.setText(String.valueOf(commission));

        net_driver_income_tv.setText(String.valueOf(baseFare - commission));
    }

    /**
     * The amount owed is the commission plus the service tax, and the tax falls back to 0 when it
     * cannot be parsed. Example: 150 commission and 50 tax give 200.0.
     */
    private void paymentToOneWayCabCalculation(BookingDetails.BookingDetailEntity bookingDetail) {
        TextView comm_tv = (TextView) mRootView.findViewById(R.id.commission_tv_1);
        TextView service_tax_tv = (TextView) mRootView.findViewById(R.id.service_tax_tv_2);
        TextView payment_oneway_tv = (TextView) mRootView.findViewById(R.id.payment_to_oneway_tv);
        float servicetax = 0;
        try {
            servicetax = Float.parseFloat(bookingDetail.getServiceTax());
        } catch (Exception e) {
            servicetax = 0;
            e.printStackTrace();
        }
        float commission = Float.parseFloat(bookingDetail
                .getCommission());
        comm_tv.setText(String.valueOf(commission));
        service_tax_tv.setText(String.valueOf(servicetax));
        payment_oneway_tv.setText(String.valueOf(commission + servicetax));
    }

    /**
     * gross = base fare + service tax + toll − discount, and cash to collect = gross − online
     * payment. Example: 1000 + 50 + 100 − 20 = 1130, and with 200 paid online the result is 930.0,
     * which is also the return value.
     */
    private float cashToBeCollectedCalculation(BookingDetails.BookingDetailEntity bookingDetail) {
        TextView fare_tv = (TextView) mRootView.findViewById(R.id.fare_tv_1);
        TextView service_tax_tv = (TextView) mRootView.findViewById(R.id.service_tax_tv_1);
        TextView toll_taxt_tv = (TextView) mRootView.findViewById(R.id.toll_tax_tv);
        TextView textView10_tv = (TextView) mRootView.findViewById(R.id.textView10);
        TextView textView11_tv = (TextView) mRootView.findViewById(R.id.textView11);
        TextView gross_collection_tv = (TextView) mRootView.findViewById(R.id.gross_collection_tv);
        TextView tv_online_payment = (TextView) mRootView.findViewById(R.id.online_payment_tv);
        TextView discount_amount_tv = (TextView) mRootView.findViewById(R.id.discount_amount_tv);
        TextView cash_to_be_collectd_tv = (TextView) mRootView.findViewById(R.id.cash_to_be_collected_tv);
        float baseFare = 0;
        try {
            baseFare = Float.parseFloat(bookingDetail.getBaseFareAmount());
        } catch (Exception e) {
            baseFare = Float.parseFloat(bookingDetail.getBaseFareAmount());
        }
        fare_tv.setText(String.valueOf(baseFare));
        //service tax
        float serviceTax = 0;
        try {
            serviceTax = Float.parseFloat(bookingDetail.getServiceTax());
        } catch (Exception e) {
            serviceTax = 0;
            e.printStackTrace();
        }
        service_tax_tv.setText(String.valueOf(serviceTax));
        //Toll Tax
        float toll_tax = 0;
        try {
            toll_tax = Float.parseFloat(bookingDetail.getTollTax());
        } catch (Exception e) {
            toll_tax = 0;
            e.printStackTrace();
        }

        // A toll of zero or less, or one that cannot be parsed, hides the toll value together with
        // textView10 and textView11, the two views that accompany it.
        if (toll_tax > 0) {
            toll_taxt_tv.setText(String.valueOf(toll_tax));
        } else {
            toll_taxt_tv.setVisibility(View.GONE);
            textView10_tv.setVisibility(View.GONE);
            textView11_tv.setVisibility(View.GONE);
        }

        // Discount has no fallback, so a missing value throws out to the caller.
        float discount_amount = Float.parseFloat(bookingDetail.getDiscountAmount());
        discount_amount_tv.setText(String.valueOf(discount_amount));

        float gross_collection = baseFare + serviceTax + toll_tax - discount_amount;
        gross_collection_tv.setText(String.valueOf(gross_collection));

        float onlinePayment = 0;
        try {
            onlinePayment = Float.parseFloat(bookingDetail.getOnlinePayment());
        } catch (Exception e) {
            onlinePayment = 0;
            e.printStackTrace();
        }
        tv_online_payment.setText(String.valueOf(onlinePayment));
        float cashToBeCollected = gross_collection - onlinePayment;
        cash_to_be_collectd_tv.setText(String.valueOf(cashToBeCollected));
        return cashToBeCollected;
    }

    /**
     * Checks the device clock, then connectivity, then calls the detail API asynchronously. The
     * timer invokes it every poll, and every exception is caught and printed, so a failing poll
     * never stops the next one.
     */
    public void callVendorCurrentRideDetail() {
        try {
            TimeZone tz = TimeZone.getDefault();
            // toHours truncates toward zero and minutes is the absolute remainder. A +5.5 h raw
            // offset gives hours 5, minutes 330 − 300 = 30, then "GMT+5:30 " trimmed to
            // "GMT+5:30"; −3.5 h gives "GMT-3:30"; 0 gives "GMT0:00". The raw offset leaves out
            // daylight saving.
            long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
            long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
            String offset = hours > 0 ? String.format("GMT+%d:%02d %s", hours, minutes, "") : String.format("GMT%d:%02d %s", hours, minutes, "");
            offset = offset.trim();
            showErrorLog("TIMEZONE" + offset);
            // Requires the India time zone and automatic network time
            try {
                // AUTO_TIME must equal 1. If that setting is missing, or getActivity() returns
                // null, the exception is caught and the fetch goes ahead without the check.
                if (!offset.equals("GMT+5:30") || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1){
                    showAlertDialog();
                    return;
                }
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
            catch (Settings.SettingNotFoundException e){
                e.printStackTrace();
            }
            // When offline it only logs; the next timer tick tries again.
            if (mConnectionDetector.isConnectingToInternet()) {
                // Only a push-opened screen shows a spinner. onFinish then replaces bundle with an
                // empty one, so later polls read fromGCM as false and run without a spinner.
                if (bundle.getBoolean("fromGCM")) {
                    showProgress();
                }
                // The start time is formatted to the second and later compared with the end time
                // to report the call's duration to Utils.fireAPITracker.
                Calendar c = Calendar.getInstance();
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                final String startTime = sdf.format(c.getTime());
                mUserFunction.fetchVendorRideDetailApi(vendorId, bookingId, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        String endTime = sdf.format(Calendar.getInstance().getTime());
                        Utils.fireAPITracker(getActivity(), "bookDetailForVendor", "Success", Utils.calcTimeDifference(startTime, endTime));
                        String responseStr = new String(responseBody);
                        showErrorLog("fetchVendorRideDetailApi onSuccess response=>" + responseStr);
                        hideProgress();
                        try {
                            JSONObject responseObj = new JSONObject(responseStr);
                            int status = responseObj.optInt("status");
                            // 1001–1003 show the message and hand the status to the logout/deleted
                            // listener, 1004 only shows the message, "1" carries booking data, and
                            // any other status shows the message and leaves for the dashboard.
                            if ((status == 1003) || (status == 1001) || (status == 1002)) {
                                String errMessage = responseObj.optString("message");
                                Utils.showToast(context, errMessage);
                                logoutDeletedListener.userLogoutDeleted(status, errMessage);
                            } else if (status == 1004) {
                                String errMessage = responseObj.optString("message");
                                Utils.showToast(context, errMessage);
                            } else if (responseObj.getString("status").equalsIgnoreCase("1")) {
                                // The whole response is mapped to BookingDetails and kept in the
                                // static field for the call-driver button and for the next push.
                                bookingDetails = new Gson().fromJson(responseObj.toString(), BookingDetails.class);
                                // Booking status 1 means the job is still current. Any other
                                // status clears the cached job through navigateToVendorDashBoard.
                                if (Integer.parseInt(bookingDetails.getBookingDetail().getBookingStatus()) == 1) {
                                    setBookingDetailInViews(bookingDetails.getBookingDetail());
                                    setVendorCurrentObject(bookingDetails.getBookingDetail());
                                } else {
                                    navigateToVendorDashBoard();
                                }
                            } else {
                                Utils.showToast(context, responseObj.getString("message"));
                                navigateToVendorDashBoard();
                            }
                        } catch (Exception e) {
                            Utils.showToast(context, "Internet connection problem, try again");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        String endTime = sdf.format(Calendar.getInstance().getTime());
                        Utils.fireAPITracker(getActivity(), "bookDetailForVendor", "Failure", Utils.calcTimeDifference(startTime, endTime));
                        hideProgress();
                        // A failed request blanks the views to "-" but leaves the timer running,
                        // so the next tick retries.
                        setBookingDetailInViews(null);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgress();
                        // onFinish runs after both success and failure, so the spinner is closed
                        // and the push flag is cleared either way.
                        bundle = new Bundle();
                    }
                });
            } else {
                showErrorLog("error internet connection problem");
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A null argument resets the text views to "-" and hides the driver block. A non-null one
     * fills the details, picks a payment section by trip type, and saves the booking as JSON under
     * "current_booking_detail" for the push path in prepareView.
     */
    private void setBookingDetailInViews(BookingDetails.BookingDetailEntity bookingDetail) {
        Utils.hideKeyboard(context);
        if (bookingDetail != null) {
            // The next poll fetches whichever booking was last displayed.
            bookingId = bookingDetail.getBookingId();
            // Utils.formatDate parses the raw pickup value; the pattern prints day, short month,
            // year and 24-hour time with a trailing space, in the default locale.
            mPickUpDateTimeTextView.setText(new SimpleDateFormat("dd MMM, yyyy HH:mm ").format(Utils.formatDate(bookingDetail.getPickupDatetime())));
            mPickUpAddressTextView.setText(bookingDetail.getPickupAddress());

            // Trip types 0 and 1 show the drop-off row; every other type hides it.
            if (Integer.parseInt(bookingDetail.getTripType()) == 1) {
                mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.VISIBLE);
                mDropOffAddressTextView.setText(bookingDetail.getDropoffAddress());
            } else if (Integer.parseInt(bookingDetail.getTripType()) == 0) {
                mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.VISIBLE);
                mDropOffAddressTextView.setText(bookingDetail.getDropoffAddress());
            } else {
                mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.GONE);
            }

            // Each optional part sits in its own try block, so one bad field does not stop the
            // views after it from being filled.
            try {
                setBeforeTwoHourInfo(bookingDetail);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The car-type string is parsed as an int and mapped to a drawable by Utils; a
                // non-numeric value leaves the previous image.
                mCarTypeImageView.setImageDrawable(context.getResources().getDrawable(Utils.getCarImageAsPerBookingType(Integer.parseInt(bookingDetail.getCarType()))));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                mCarNameTv.setText(bookingDetail.getCarTypeName());
            } catch (Exception e) {
                mCarNameTv.setText("-");
                e.printStackTrace();
            }
            // Trip type "1" uses the oneway_linear section, and its mOW views are looked up on
            // each call. Every other type uses other_linear, which shows the summary texts and,
            // for status 1, the detailed breakdown.
            if (bookingDetail.getTripType().equals("1")) {
                other_linear.setVisibility(View.GONE);
                oneway_linear.setVisibility(View.VISIBLE);
                mRootView.findViewById(R.id.extra_charge_details_lin).setVisibility(View.GONE);
                mOWFareTextView = (TextView) mRootView.findViewById(R.id.ow_fare_tv_1);
                mOWCashPrepaidOnlineTextView = (TextView) mRootView.findViewById(R.id.ow_cash_collect_prepaid_online);
                mOWCashToBeCollectedTextView = (TextView) mRootView.findViewById(R.id.ow_cash_to_be_collected_tv);
                mOWCommissionTaxesTextView = (TextView) mRootView.findViewById(R.id.ow_commission_tv_1);
                mOWPaymentPrepaidOnlineTextView = (TextView) mRootView.findViewById(R.id.ow_service_tax_tv_2);
                mOWPAymentToOnewayTextView = (TextView) mRootView.findViewById(R.id.ow_payment_to_oneway_tv);
                mOWNetDriIncomeFareTextView = (TextView) mRootView.findViewById(R.id.ow_fare_tv_2);
                mOWNetDriIncomeCommisionTextView = (TextView) mRootView.findViewById(R.id.ow_commission_tv_2);
                mOWNetDriverIncomeTv = (TextView) mRootView.findViewById(R.id.ow_net_driver_income_tv);
                if (Integer.parseInt(bookingDetail.getTripType()) == 1) {
                    mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.VISIBLE);
                    mDropOffAddressTextView.setText(bookingDetail.getDropoffAddress());
                } else if (Integer.parseInt(bookingDetail.getTripType()) == 0) {
                    mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.VISIBLE);
                    mDropOffAddressTextView.setText(bookingDetail.getDropoffAddress());
                } else {
                    mRootView.findViewById(R.id.ride_details_layout_dropoff_lin).setVisibility(View.GONE);
                }
                setOnewayBookingPaymentDetail(bookingDetail);
            } else {
                oneway_linear.setVisibility(View.GONE);
                other_linear.setVisibility(View.VISIBLE);
                setBookingPaymentDetail(bookingDetail);
            }
            // Persisted only on this non-null path, so a reset never overwrites the last shown
            // booking in Pref.
            Gson gson = new Gson();
            String bookingDetailsJson = gson.toJson(bookingDetail);
            Pref.setValue(context, "current_booking_detail", bookingDetailsJson);
        } else {
            mDriverInfoView.setVisibility(View.GONE);
            mDriverNameTv.setText("-");
            mDriverPhoneNoTv.setText("-");
            mPickUpDateTimeTextView.setText("-");
            mPickUpAddressTextView.setText("-");
            mDropOffAddressTextView.setText("-");
            mBaseFareTv.setText("-");
            mServiceTaxTv.setText("-");
            mCashTobeCollectedTv.setText("-");
            mCommissionTv.setText("-");
            mRideNameTextView.setText("-");
            mBookingDisplayIdTv.setText("-");
        }
    }

    /**
     * The final amount falls back to the base fare, while service tax, driver GST, toll,
     * commission and online payment have no fallback and throw on bad input. Example: final 1000,
     * toll 100, tax 50, online 200, commission 150, GST 30 show fare 1150.0, cash 950.0, owed
     * 230.0, balance 30.0 and net income 1150 − 230 = 920.0.
     */
    private void setOnewayBookingPaymentDetail(BookingDetails.BookingDetailEntity bookingDetail) {
        float finalAmount = 0;
        try {
            finalAmount = Float.parseFloat(bookingDetail.getFinalAmount());
        } catch (Exception e) {
            finalAmount = Float.parseFloat(bookingDetail.getBaseFareAmount());
        }
        float servicetax = Float.parseFloat(bookingDetail.getServiceTax());
        float driverGst = Float.parseFloat(bookingDetail.getDriverGST());
        try {
            float servicetaxPer = Float.parseFloat(bookingDetail.getServiceTaxPER());
        } catch (Exception e) {

        }
        float commission = Float.parseFloat(bookingDetail.getCommission());
        float cashToBeCollected = finalAmount + Float.parseFloat(bookingDetail.getTollTax()) + servicetax;
        float onlinePayment = Float.parseFloat(bookingDetail.getOnlinePayment());
        mOWFareTextView.setText(String.valueOf(cashToBeCollected));
        // The minus sign is text prepended to a positive value; the subtraction itself is done in
        // the next value.
        mOWCashPrepaidOnlineTextView.setText("-" + String.valueOf(onlinePayment));
        mOWCashToBeCollectedTextView.setText(String.valueOf(cashToBeCollected - onlinePayment));

        float paymentToOneway = commission + servicetax + driverGst;
        mOWCommissionTaxesTextView.setText(String.valueOf(paymentToOneway));
        mOWPaymentPrepaidOnlineTextView.setText("-" + String.valueOf(onlinePayment));
        mOWPAymentToOnewayTextView.setText(String.valueOf(paymentToOneway - onlinePayment));

        // This equals the fare total above (final + tax + toll); the owed amount is then
        // subtracted from it to give the net income.
        float netDriveIncome = finalAmount + servicetax + Float.parseFloat(bookingDetail.getTollTax());
        mOWNetDriIncomeFareTextView.setText(String.valueOf(netDriveIncome));
        mOWNetDriIncomeCommisionTextView.setText("-" + String.valueOf(paymentToOneway));
        mOWNetDriverIncomeTv.setText(String.valueOf(netDriveIncome - paymentToOneway));
    }

    /**
     * Summary rows use final + service tax only, for example 1000 + 50 = 1050. If the tax
     * percentage is missing, it is derived as 50 × 100 / 1000 = 5.0; a final amount of 0 gives
     * Infinity or NaN rather than an exception, since this is float division.
     */
    private void setBookingPaymentDetail(BookingDetails.BookingDetailEntity bookingDetail) {
        float finalAmount = 0;
        try {
            finalAmount = Float.parseFloat(bookingDetail.getFinalAmount());
        } catch (Exception e) {
            finalAmount = Float.parseFloat(bookingDetail.getBaseFareAmount());
        }
        float servicetax = Float.parseFloat(bookingDetail.getServiceTax());
        float servicetaxPer = 0;
        try {
            servicetaxPer = Float.parseFloat(bookingDetail.getServiceTaxPER());
        } catch (Exception e) {
            servicetaxPer = (servicetax * 100) / finalAmount;
        }
        float commission = Float.parseFloat(bookingDetail.getCommission());
        float cashToBeCollected = finalAmount + servicetax;
        // The detailed breakdown is filled and shown only for booking status 1; otherwise only the
        // summary texts below are updated.
        if (Integer.parseInt(bookingDetail.getBookingStatus()) == 1) {
            mRootView.findViewById(R.id.payment_main_lin).setVisibility(View.VISIBLE);
            cashToBeCollectedCalculation(bookingDetail);
            paymentToOneWayCabCalculation(bookingDetail);
            netIncomeDriverCalculation(bookingDetail);
            extraKmHrCharges(bookingDetail);
        }
        mBaseFareTv.setText(getResources()
                .getString(R.string.base_fare_string, finalAmount));
        mServiceTaxTv.setText(getResources().getString(R.string.service_tax, servicetax, servicetaxPer));
        // Payment type 2 uses the paid-online text, and type 1 or any other integer uses the
        // cash-to-collect text, always with the same final + tax amount.
        if (Integer.parseInt(bookingDetail.getPaymentType()) == 1) {
            mCashTobeCollectedTv.setText(getResources()
                    .getString(R.string.case_tobe_collected, cashToBeCollected));
        } else if (Integer.parseInt(bookingDetail.getPaymentType()) == 2) {
            mCashTobeCollectedTv.setText(getResources()
                    .getString(R.string.paid_online, cashToBeCollected));
        } else {
            mCashTobeCollectedTv.setText(getResources()
                    .getString(R.string.case_tobe_collected, cashToBeCollected));
        }
        mCommissionTv.setText(getResources()
                .getString(R.string.commision, commission));
        mRideNameTextView.setText(Utils.getTripTYpeName(bookingDetail));
        mBookingDisplayIdTv.setText(getResources().getString(R.string.display_booking_id, bookingDetail.getDisplayBookingId()));
    }

    /**
     * Sets the status text from Utils.rideStatus. Status 5 gets a green background with white
     * text, 1, 2 and 8 get red with light text, and any other status leaves the background and
     * colour unchanged.
     */
    private void setStatusAndColor(TextView tv, int status) {
        tv.setText(Utils.rideStatus(status));
        try {
            if (status == 5) {
                tv.setBackground(context.getResources().getDrawable(R.drawable.round_corner_green_button));
                tv.setTextColor(context.getResources().getColor(R.color.white_color));
            } else if ((status == 2) || (status == 8) || (status == 1)) {
                tv.setBackground(context.getResources().getDrawable(R.drawable.round_corner_red_button));
                tv.setTextColor(context.getResources().getColor(R.color.text_light_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status 3 hides the fare row, the commission row and the service-tax text; any other status
     * shows all three.
     */
    private void setBeforeTwoHourInfo(BookingDetails.BookingDetailEntity bookingDetail) {
        if (Integer.parseInt(bookingDetail.getBookingStatus()) == 3) {
            mRootView.findViewById(R.id.ride_details_fare_lin).setVisibility(View.GONE);
            mRootView.findViewById(R.id.ride_details_commision_lin).setVisibility(View.GONE);
            mServiceTaxTv.setVisibility(View.GONE);
        } else {
            mRootView.findViewById(R.id.ride_details_fare_lin).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.ride_details_commision_lin).setVisibility(View.VISIBLE);
            mServiceTaxTv.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Reloads the vendor object from Pref, marks one accepted ride, copies the listed booking
     * fields into a fresh job entity, and saves the whole object back under "vendorObject".
     */
    private void setVendorCurrentObject(BookingDetails.BookingDetailEntity bookingDetalis) {
        String vendorObjectJson = Pref.getValue(context, "vendorObject", "");
        DefaultConfiguration.vendorObject = new Gson().fromJson(vendorObjectJson, VendorObjectEntity.class);
        // Reads the static bookingDetails rather than the parameter. Its only caller sets that
        // field from the same response just before and has already checked for status 1, so the
        // count is set to 1 there.
        if (Integer.parseInt(bookingDetails.getBookingDetail().getBookingStatus()) == 1) {
            DefaultConfiguration.vendorObject.setVendorAcceptedRideCount(1);
        } else {
            DefaultConfiguration.vendorObject.setVendorAcceptedRideCount(0);
        }
        // Only the fields set below are kept in the cached job; the driver contact number is not
        // copied.
        VendorCurrentJobDetailEntity vendorCurrentJobDetail = new VendorCurrentJobDetailEntity();
        vendorCurrentJobDetail.setBookingFare(bookingDetalis.getBookingFare());
        vendorCurrentJobDetail.setBookingId(bookingDetalis.getBookingId());
        vendorCurrentJobDetail.setBookingStatus(bookingDetalis.getBookingStatus());
        vendorCurrentJobDetail.setDropCityLat(bookingDetalis.getDropCityLat());
        vendorCurrentJobDetail.setDropCityLong(bookingDetalis.getDropCityLong());
        vendorCurrentJobDetail.setDropoffAddress(bookingDetalis.getDropoffAddress());
        vendorCurrentJobDetail.setDropoffCity(bookingDetalis.getDropoffCity());
        vendorCurrentJobDetail.setPassangerName(bookingDetalis.getPassangerName());
        vendorCurrentJobDetail.setPassangerPhone(bookingDetalis.getPassangerPhone());
        vendorCurrentJobDetail.setPickupAddress(bookingDetalis.getPickupAddress());
        vendorCurrentJobDetail.setPickupCity(bookingDetalis.getPickupCity());
        vendorCurrentJobDetail.setPickupCityLat(bookingDetalis.getPickupCityLat());
        vendorCurrentJobDetail.setPickupCityLong(bookingDetalis.getPickupCityLong());
        vendorCurrentJobDetail.setPickupDatetime(bookingDetalis.getPickupDatetime());
        vendorCurrentJobDetail.setCurrentTime(bookingDetalis.getCurrentTime());
        vendorCurrentJobDetail.setBaseFareAmount(bookingDetalis.getBaseFareAmount());
        vendorCurrentJobDetail.setServiceTax(bookingDetalis.getServiceTax());
        vendorCurrentJobDetail.setDriverGST(bookingDetalis.getDriverGST());
        vendorCurrentJobDetail.setCommission(bookingDetalis.getCommission());
        vendorCurrentJobDetail.setDisplayBookingId(bookingDetalis.getDisplayBookingId());
        vendorCurrentJobDetail.setPaymentType(bookingDetalis.getPaymentType());
        vendorCurrentJobDetail.setCarType(bookingDetalis.getCarType());
        vendorCurrentJobDetail.setCarTypeName(bookingDetalis.getCarTypeName());
        vendorCurrentJobDetail.setSubPackageId(bookingDetalis.getSubPackageId());
        vendorCurrentJobDetail.setSubPackageName(bookingDetalis.getSubPackageName());
        vendorCurrentJobDetail.setTripType(bookingDetalis.getTripType());
        vendorCurrentJobDetail.setExtraHourCharge(bookingDetalis.getExtraHourCharge());
        vendorCurrentJobDetail.setExtraKilometerCharge(bookingDetalis.getExtraKilometerCharge());
        vendorCurrentJobDetail.setDiscountAmount(bookingDetalis.getDiscountAmount());
        vendorCurrentJobDetail.setFinalAmount(bookingDetalis.getFinalAmount());
        vendorCurrentJobDetail.setServiceTaxPER(bookingDetalis.getServiceTaxPER());
        vendorCurrentJobDetail.setExtraHourCommissionCharge(bookingDetalis.getExtraHourCommissionCharge());
        vendorCurrentJobDetail.setExtraKilometerCommissionCharge(bookingDetalis.getExtraKilometerCommissionCharge());
        vendorCurrentJobDetail.setExtraMessage(bookingDetalis.getExtraMessage());
        vendorCurrentJobDetail.setNotes(bookingDetalis.getNotes());
        vendorCurrentJobDetail.setTollTax(bookingDetalis.getTollTax());
        vendorCurrentJobDetail.setOnlinePayment(bookingDetalis.getOnlinePayment());
        DefaultConfiguration.vendorObject.setVendorCurrentJobDetail(vendorCurrentJobDetail);
        Gson gson = new Gson();
        Pref.setValue(context, "vendorObject", gson.toJson(DefaultConfiguration.vendorObject));
    }

    /**
     * Clears the cached job and the accepted count and saves them before launching the dashboard
     * in a new, cleared task. The statics are reset so that a later instance does not follow the
     * old booking.
     */
    private void navigateToVendorDashBoard() {
        String vendorObjectJson = Pref.getValue(context, "vendorObject", "");
        DefaultConfiguration.vendorObject = new Gson().fromJson(vendorObjectJson, VendorObjectEntity.class);
        DefaultConfiguration.vendorObject.setVendorAcceptedRideCount(0);
        DefaultConfiguration.vendorObject.setVendorCurrentJobDetail(null);
        Gson gson = new Gson();
        Pref.setValue(context, "vendorObject", gson.toJson(DefaultConfiguration.vendorObject));
        Intent intent = new Intent(context, VendorDashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        bookingId = null;
        bookingDetails = null;
        bundle = null;
        getActivity().finish();
    }

    /**
     * Polling stops whenever the fragment is not in the foreground; any Runnable already posted to
     * the handler still runs.
     */
    @Override
    public void onPause() {
        super.onPause();
        context = getActivity();
        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        context = getActivity();
        // Same offset calculation and check as in callVendorCurrentRideDetail. Failing it shows
        // the dialog and returns before startTimer, so no polling begins.
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours));
        String offset = hours > 0 ? String.format("GMT+%d:%02d %s", hours, minutes, "") : String.format("GMT%d:%02d %s", hours, minutes, "");
        offset = offset.trim();
        showErrorLog("TIMEZONE" + offset);
        try {
            if (!offset.equals("GMT+5:30") || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1){
                showAlertDialog();
                return;
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        catch (Settings.SettingNotFoundException e){
            e.printStackTrace();
        }
        // Paired with stopTimer in onPause, so each foreground period has its own Timer.
        startTimer();
    }

    @Override
    public void onClick(View v) {
        // The support number comes from Pref, with a built-in default. ACTION_DIAL opens the
        // dialer with the number filled in but does not place the call.
        if (v == mCallSupportBtn) {
            String mobile = Pref.getValue(context, "call_support", "+910000000000");
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
            startActivity(callIntent);
        } else if (v == mCallDriverBtn) {
            // Does nothing until a successful fetch has filled bookingDetails; a cached or
            // push-only display has no driver number here.
            if (bookingDetails != null && bookingDetails.getBookingDetail() != null) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bookingDetails.getBookingDetail().getDriverContactNumber()));
                startActivity(callIntent);
            }
        }
    }

    // Polls the ride detail every 30 seconds after a 10 second delay
    private void startTimer() {
        try {
            timer = new Timer();
            TimerTask doAsynchronousTask = new TimerTask() {
                @Override
                public void run() {
                    // The tick only posts work; the fetch itself runs on the handler's thread and
                    // its request is asynchronous.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                callVendorCurrentRideDetail();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            // Timer.schedule with a period is fixed-delay: each run is timed from when the
            // previous one actually ran, so delays accumulate instead of catching up.
            timer.schedule(doAsynchronousTask, 10000, 30000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cancel discards the scheduled task and ends the Timer thread. Calling purge first removes
     * cancelled tasks from the queue; the Timer cannot be reused afterwards.
     */
    private void stopTimer() {
        try {
            if(timer!=null) {
                timer.purge();
                timer.cancel();
            }

        } catch (Exception e) {
            e.printStackTrace();
            showErrorLog("Timer Cancel Exception ");
        }
    }

    /**
     * The static dialog from an earlier call or instance is dismissed first, so only the newest
     * one is tracked; any failure to create or show it is printed and ignored.
     */
    private void showProgress() {
        try {
            try {
                if (progressDialog != null)
                    progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onSuccess or onFailure and again from onFinish, so the second call dismisses an
     * already dismissed dialog; the reference itself is cleared only in onDestroy.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing and nulling the static dialog lets it, and the context it was built on, be
        // released along with this fragment.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void showErrorLog(String msg) {
        Utils.showErrorLog(TAG, msg);
    }

    /**
     * OK has no listener and only closes the dialog. Touching outside does not close it, but any
     * dismissal, including the back key, runs the logout in the dismiss listener; exceptions while
     * building it are ignored.
     */
    public void showAlertDialog() {
        try{
        // If the earlier dialog is still showing, it is dismissed without its dismiss listener,
        // so only the new dialog starts the logout.
        if(alertDialog != null) {
            alertDialog.setOnDismissListener(null);
            alertDialog.dismiss();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Incorrect System Time");
        builder.setMessage("Set TimeZone = India & Time = Automatic");
        builder.setPositiveButton(R.string.ok, null);

        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                timeZoneLogoutDeleted();
            }
        });
        alertDialog.show();
        } catch (Exception e){

        }
    }

    /**
     * Clears the buzzer flags, wipes all preferences except the push token, marks the user as
     * logged out and opens sign-in in a new, cleared task.
     */
    public void timeZoneLogoutDeleted() {
        Pref.setValue(getActivity(), "RIDE_BUZZER_ON", false);
        Pref.setValue(getActivity(), "SHARING_RIDE_BUZZER_ON", false);
        // The token is read before deleteAll and written back after it, so it is the only stored
        // value that survives the wipe.
        String regId = Pref.getValue(getActivity(), "gcmToken", "");
        Pref.deleteAll(getActivity());
        Pref.setValue(getActivity(), "gcmToken", regId);
        Pref.setValue(getActivity(), "user_login", false);
        Intent signinIntent = new Intent(getActivity(), SignInActivity.class);
        signinIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(signinIntent);
        getActivity().finish();
    }
}
