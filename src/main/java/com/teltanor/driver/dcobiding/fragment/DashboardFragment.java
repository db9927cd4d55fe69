/*
 * Drives the driver dashboard screen: it shows the saved city and coordinates, lets the driver
 * switch between online and busy, and routes taps on its cards to booking lists, chat or a support
 * dial. Going online passes through a settings-check activity, and its OK result sends the
 * ring-state request with status 0; going offline sends status 1 directly. A successful reply
 * updates preferences, the location job scheduler, notifications and the switch. The "buzzerRing"
 * preference gates the booking cards and their text colours. Each resume and each ring-state
 * request first checks for a +5:30 time zone with automatic time, and otherwise shows a dialog
 * whose dismissal clears preferences and returns to sign-in.
 */
package com.teltanor.driver.dcobiding.fragment;

import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.dashboardModule.activities.CheckAllSettingsActivity;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.dashboardModule.activities.MapLocationUpdateActivity;
import com.teltanor.driver.dcobiding.activity.DCOBidbookingActivity;
import com.teltanor.driver.dcobiding.model.ProbCityModel;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.profileModule.activity.PerformanceActivity;
import com.teltanor.driver.rideModule.fragment.RideListingFragment;
import com.teltanor.driver.service.FloatingWidgetService;
import com.teltanor.driver.service.LocationUpdateService;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

public class DashboardFragment extends Fragment implements View.OnClickListener {
    private View view;
    /**
     * Refreshed from the "login_type" preference in both onCreateView and initComponents; values 1
     * and 2 choose which preference keys fill the identity fields, and any other value leaves them
     * empty.
     */
    private int loginType = 0;
    private String customerDisplayId = "";
    private String mobileNo = "";
    private String name = "";
    /**
     * The home and current city are read once in onCreateView. The requested-chat card and its
     * click handler both compare these cached values, so a change in preferences shows only after
     * the view is rebuilt.
     */
    private String driverHomeCity = "";
    private String driverCurrentCity = "";
    /**
     * Holds the "isWaitingForReturnset" preference, with "0" as the default; only "0" allows the
     * return-trip chat card.
     */
    private String isWaitingForReturnSet;
    private CardView mCardLiveBooking, mCardUpdateMapLocation, mCardAdvanceBooking, mCardRequestedChat;
    private TextView mTvChatRequested;
    private LinearLayout mLayoutCall, mLayoutChat;
    private LinearLayout mLayoutNotice;
    private LinearLayout mLayoutPerformance;

    private Toolbar mToolbar;
    private UserFunctions mUserFunction;
    private ConnectionDetector mConnectionDetector;
    /**
     * Static, so it is shared by every instance of this fragment; showProgress dismisses whatever
     * dialog it holds before replacing it.
     */
    private static ProgressDialog progressDialog;
    /**
     * Public static, so code outside this class can reach the switch; it is reassigned by each
     * initComponents call and so points at the most recently built view.
     */
    public static SwitchCompat simpleSwitch;
    /**
     * Public static like the switch; it shows the saved latitude and longitude to three decimals.
     */
    public static TextView dashboard_current_city_latlong;
    private FirebaseAnalytics firebaseAnalytics;
    private CardView mLayoutHelpBtn;

    private static String APP_ID = "YOUR_APP_ID";
    private static String APP_KEY = "YOUR_APP_KEY";

    /**
     * Row-direction flex container that updateCity fills with one coloured tag per record.
     */
    FlexboxLayout citytagFlexLayout;
    /**
     * Holds the last time-zone dialog so that showAlertDialog can dismiss it before building a new
     * one.
     */
    AlertDialog alertDialog;
    TextView txt_bookProb_title, txtLiveBooking, txtAdvancebooking;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Public static city label, set from the "displayCityName" preference on create, on resume and
     * after a successful settings check.
     */
    public static TextView mTvCurretnCity;

    /**
     * Looks the two booking labels up again on every call, so the view must already be inflated.
     * They turn black while "buzzerRing" is true (the default when unset) and take the a_a_color
     * colour otherwise. It runs once on view creation and again after each successful ring-state
     * change.
     */
    public void switchBookStatusWise() {

        txtLiveBooking = (TextView) view.findViewById(R.id.txtLiveBooking);
        txtAdvancebooking = (TextView) view.findViewById(R.id.txtAdvancebooking);

        if (Pref.getValue(getActivity(), "buzzerRing", true)) {
            txtLiveBooking.setTextColor(getContext().getColor(R.color.black));
            txtAdvancebooking.setTextColor(getContext().getColor(R.color.black));
        } else {
            txtLiveBooking.setTextColor(getContext().getColor(R.color.a_a_color));
            txtAdvancebooking.setTextColor(getContext().getColor(R.color.a_a_color));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // initComponents must run first, because setActionListener registers this fragment on the
        // cards that it finds.
        initComponents();
        setActionListener();

        FontUtils.setCustomFont(view, getActivity().getAssets());
        loginType = Pref.getValue(getActivity(), "login_type", 0);
        driverHomeCity = Pref.getValue(getActivity(), "city", "");
        driverCurrentCity = Pref.getValue(getActivity(), "driver_city", "");
        isWaitingForReturnSet = Pref.getValue(getActivity(), "isWaitingForReturnset", "0");

        // The card starts hidden and is shown only for a driver outside the home city with no
        // return wait set. For example, home "A", current "B" and flag "0" show "Chat : Request
        // Trip From B To A".
        mCardRequestedChat.setVisibility(View.GONE);
        if (!driverCurrentCity.equals(driverHomeCity) && isWaitingForReturnSet.equals("0")) {
            mTvChatRequested.setText(Html.fromHtml("<b>Chat :</b> Request Trip <br> <b>From</b>  "
                    + driverCurrentCity + " <b>To</b> " + driverHomeCity));
            mCardRequestedChat.setVisibility(View.VISIBLE);
        }
        // Uses the loginType that was just read from preferences.
        Utils.setToolbarTitle(getActivity(), mToolbar, 14, loginType);

        switchBookStatusWise();
        return view;
    }

    private void expectedBookingAreaWiseForDCO() {
        if (mConnectionDetector.isConnectingToInternet()) {
            String driverId = Pref.getValue(getActivity(), "driver_id", "");
            mUserFunction.expectedBookingAreaWiseForDCO(driverId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                    try {
                        JSONObject response = new JSONObject(new String(bytes));
                        showErrorLog("expectedBookingAreaWiseForDCO response=>" + response.toString());
                        int status = response.optInt("status");
                        if (status == 1) {
                            ProbCityModel probCityModel = new Gson().fromJson("" + response, ProbCityModel.class);

                            if (probCityModel.getRecordList().size() > 0) {
                                citytagFlexLayout.setVisibility(View.VISIBLE);
                                txt_bookProb_title.setVisibility(View.VISIBLE);
                            } else {
                                citytagFlexLayout.setVisibility(View.GONE);
                                txt_bookProb_title.setVisibility(View.GONE);
                            }
                            updateCity(probCityModel.getRecordList());

                        } else {
                            citytagFlexLayout.setVisibility(View.GONE);
                            txt_bookProb_title.setVisibility(View.GONE);
                            String message = response.optString("message");
                            Utils.showToast(getActivity(), message);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {

                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

            });
        }
    }

    /**
     * Rebuilds the tag row from scratch: earlier tags are removed, and each record then adds one
     * tag whose rounded background uses the record's colour code and whose label is its area name.
     * The list must not be null; an empty list leaves the row empty.
     */
    public void updateCity(final List<ProbCityModel.Record> data) {
        citytagFlexLayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            LayoutInflater myinflater = getLayoutInflater();
            // Inflating with a null parent means the tag's root layout params are not resolved
            // against the flex container before addView.
            final View tagView = myinflater.inflate(R.layout.tagview, null);
            FontUtils.setCustomFont(tagView, getActivity().getAssets());
            TextView textView = tagView.findViewById(R.id.txttag);
            RelativeLayout tagLayout = tagView.findViewById(R.id.rlTagview);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            String bgColor = data.get(i).getColorCode();
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for any other string, and this method does not catch it.
            shape.setColor(Color.parseColor(bgColor));
            shape.setCornerRadius(20);
            tagLayout.setBackground(shape);
            textView.setText(data.get(i).getAreaName());
            ImageView imgclose = tagView.findViewById(R.id.imgclose);
            citytagFlexLayout.addView(tagView);
        }
    }

    /**
     * Binds views and listeners and reads preferences; it needs the inflated view, and several
     * results are written into static fields. It also sets the switch from "buzzerRing" and fills
     * the identity fields for the login type.
     */
    private void initComponents() {
        citytagFlexLayout = view.findViewById(R.id.citytagFlexLayout);
        txt_bookProb_title = view.findViewById(R.id.txt_bookProb_title);
        citytagFlexLayout.setFlexDirection(FlexDirection.ROW);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mConnectionDetector = new ConnectionDetector(getActivity());
        mUserFunction = new UserFunctions(getContext());
        mCardLiveBooking = (CardView) view.findViewById(R.id.dash_board_card_live_booking);
        mCardUpdateMapLocation = (CardView) view.findViewById(R.id.update_map_location);
        mCardAdvanceBooking = (CardView) view.findViewById(R.id.dash_board_card_advance_booking);
        mTvCurretnCity = (TextView) view.findViewById(R.id.dashboard_current_city);
        dashboard_current_city_latlong = (TextView) view.findViewById(R.id.dashboard_current_city_latlong);
        String currentCityName = Pref.getValue(getActivity(), "displayCityName", "");
        mTvCurretnCity.setText(currentCityName);

        String currentLati, currentLongi;
        currentLati = Pref.getValue(getActivity(), "driver_lati", "");
        currentLongi = Pref.getValue(getActivity(), "driver_longi", "");
        // Empty or non-numeric preference values throw NumberFormatException here, and the catch
        // leaves the label as it was. Locale.US keeps the decimal point a dot, so 12.97166 and
        // 77.59456 show as "12.972,77.595".
        try {
            double mCurrentLati = Double.parseDouble(currentLati);
            double mCurrentLongi = Double.parseDouble(currentLongi);
            String latLongText = String.format(Locale.US, "%.3f,%.3f", mCurrentLati, mCurrentLongi);
            dashboard_current_city_latlong.setText(latLongText);
            dashboard_current_city_latlong.setTextColor(Color.GRAY);
        } catch (NumberFormatException e) {
        }
        mCardRequestedChat = (CardView) view.findViewById(R.id.dash_board_card_requested_chat);
        mLayoutHelpBtn = view.findViewById(R.id.help_btn);
        // The help card is forced visible whatever the layout sets.
        mLayoutHelpBtn.setVisibility(View.VISIBLE);
        mTvChatRequested = (TextView) view.findViewById(R.id.layout_requested_chat);
        mLayoutChat = (LinearLayout) view.findViewById(R.id.front_note_layout_chat);
        mLayoutNotice = (LinearLayout) view.findViewById(R.id.front_note_layout_notice);

        mLayoutCall = (LinearLayout) view.findViewById(R.id.front_note_layout_call);
        mLayoutPerformance = (LinearLayout) view.findViewById(R.id.front_note_layout_performance);

        mLayoutPerformance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), PerformanceActivity.class);
                startActivity(i);

            }
        });
        mLayoutNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The shared display tag tells the chat screen which view to open: 1 here for
                // notices, 0 for plain chat and the return-trip card, and 2 for help.
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 1;
                // fresh notice layout
                Utils.openChatActivity(getActivity());
            }
        });
        mLayoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number comes from the "call_support" preference, with a fixed default.
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                String call_support = Pref.getValue(getActivity(), "call_support", "+910000000000");
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + call_support));
                startActivity(callIntent);
            }
        });

        mCardUpdateMapLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getActivity(), MapLocationUpdateActivity.class);
                startActivity(i);
            }
        });

        mLayoutChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Chat uses tag 0, the same value as the return-trip chat card.
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(getActivity());

            }
        });
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        simpleSwitch = view.findViewById(R.id.simpleSwitch);
        // Not focusable, so the switch reacts only through the touch and click listeners set
        // below.
        simpleSwitch.setFocusable(false);

        // Matches the switch to the stored flag without any network call; setChecked does not fire
        // the click listener. The offline branch also stops the job that has id 1, if it is
        // running.
        if (Pref.getValue(getActivity(), "buzzerRing", true)) {
            firebaseAnalytics.setUserProperty("availability", "Free");
            simpleSwitch.setChecked(true);
            Pref.setValue(getActivity(), "dco_online_offline", 1);
            showErrorLog("BUZ true");
        } else {
            firebaseAnalytics.setUserProperty("availability", "Busy");
            simpleSwitch.setChecked(false);
            Pref.setValue(getActivity(), "dco_online_offline", 0);
            showErrorLog("BUZ false");

            if (Utils.isJobServiceOn(getContext(), 1)) {
                Utils.stopLocationJobSchedular(getContext(), 1);
            }

        }

        // swallow drag gestures so the switch can only be toggled by a click
        simpleSwitch.setOnTouchListener(null);
        // Consuming ACTION_MOVE while letting down and up pass through means that a press still
        // ends in a click.
        simpleSwitch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_MOVE)
                    return true;
                return false;
            }
        });

        // When this runs, the switch already shows its new state. Turning it on is undone at once,
        // and CheckAllSettingsActivity is started with request 224; onActivityResult then asks for
        // status 0. Turning it off stops FloatingWidgetService and asks for status 1 with the
        // switch already off.
        simpleSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (simpleSwitch.isChecked()) {
                    simpleSwitch.setChecked(false);
                    Intent in = new Intent(getActivity(), CheckAllSettingsActivity.class);
                    startActivityForResult(in, 224);
                } else {
                    getActivity().stopService(new Intent(getActivity(), FloatingWidgetService.class));
                    setDCORingState(1);
                }
            }
        });
        loginType = Pref.getValue(getActivity(), "login_type", 0);
        if (loginType == 1) {
            customerDisplayId = Pref.getValue(getActivity(), "customerDisplayId", "0");
            // A display id that is empty or equal to "3" is replaced by the mobile number
            // preference, with "0" as the fallback default.
            if (customerDisplayId.isEmpty() || customerDisplayId == null || customerDisplayId.equals("3")) {
                customerDisplayId = Pref.getValue(getActivity(), "user_mobile_no", "0");
            }
            name = Pref.getValue(getActivity(), "driver_name", "");
            mobileNo = Pref.getValue(getActivity(), "user_mobile_no", "");
        } else if (loginType == 2) {
            // Vendor logins read the vendor keys, with the same empty-or-"3" fallback to the
            // vendor mobile number.
            customerDisplayId = Pref.getValue(getActivity(), "vendor_display_id", "0");
            if (customerDisplayId.isEmpty() || customerDisplayId == null || customerDisplayId.equals("3")) {
                customerDisplayId = Pref.getValue(getActivity(), "vendor_mobile", "0");
            }
            mobileNo = Pref.getValue(getActivity(), "vendor_mobile", "");
            name = Pref.getValue(getActivity(), "vendor_name", "");
        }

    }

    /**
     * All four views share this fragment's onClick, which tells them apart by reference.
     */
    private void setActionListener() {
        mCardLiveBooking.setOnClickListener(this);
        mCardAdvanceBooking.setOnClickListener(this);
        mLayoutHelpBtn.setOnClickListener(this);
        mCardRequestedChat.setOnClickListener(this);
    }

    private void showErrorLog(String message) {
        Utils.showErrorLog("DashBoardFragment", message);
    }


    /**
     * Recomputes the device time zone on every resume, refreshes the city and coordinate labels,
     * then shows the logout dialog unless the zone is +5:30 with automatic time on.
     */
    @Override
    public void onResume() {
        super.onResume();
        TimeZone tz = TimeZone.getDefault();
        // Raw offset ignores daylight saving. For +5:30 the offset is 19,800,000 ms, so hours is 5
        // and minutes is 330 minus 300, giving 30. For -4:30, toHours truncates toward zero to -4,
        // and minutes is -270 plus 240, giving -30 before Math.abs.
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours);
        // avoid -4:-30 issue
        minutes = Math.abs(minutes);
        String result = "";
        // Only a positive hour count gets an explicit plus sign; a negative one carries its own
        // minus from %d, so -4:30 gives "GMT-4:30". The trailing "%s" with an empty argument adds
        // a space that trim removes.
        if (hours > 0) {
            result = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            result = String.format("GMT%d:%02d %s", hours, minutes, "");
        }
        String currentCityName = Pref.getValue(getActivity(), "displayCityName", "");
        mTvCurretnCity.setText(currentCityName);
        String currentLati, currentLongi;
        currentLati = Pref.getValue(getActivity(), "driver_lati", "");
        currentLongi = Pref.getValue(getActivity(), "driver_longi", "");
        try {
            double mCurrentLati = Double.parseDouble(currentLati);
            double mCurrentLongi = Double.parseDouble(currentLongi);
            String latLongText = String.format(Locale.US, "%.3f,%.3f", mCurrentLati, mCurrentLongi);
            dashboard_current_city_latlong.setText(latLongText);
            dashboard_current_city_latlong.setTextColor(Color.GRAY);
        } catch (NumberFormatException e) {
        }
        String timezone = "" + result;
        timezone = timezone.trim();
        showErrorLog("TIMEZONE" + timezone);
        // the app requires Indian time zone and automatic time
        try {
            if (timezone.equals("GMT+5:30")) {
                // Settings.Global.AUTO_TIME is 1 when network-provided time is on. A missing
                // setting throws SettingNotFoundException, and a detached fragment (getActivity
                // null) throws NullPointerException; both are caught, and no dialog is shown then.
                int iAutoTime = Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME);
                if (iAutoTime != 1)
                    showAlertDialog();
            } else {
                showAlertDialog();
            }
        } catch (NullPointerException ee) {
            ee.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a non-cancelable message dialog that only its OK text closes. Any exception, such as
     * one from a detached fragment, is swallowed and nothing is shown.
     */
    public void showAlertMessage(String message) {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(R.layout.dialog_message_display);
            TextView txt = (TextView) dialog.findViewById(R.id.txtDesc);
            txt.setText("" + message);
            TextView txtOK = (TextView) dialog.findViewById(R.id.txtOK);
            txtOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Both booking cards work only while "buzzerRing" is true and show "Please Go Online."
     * otherwise. Help opens chat with tag 2, and the return-trip card rechecks its visibility
     * condition before opening chat with tag 0.
     */
    @Override
    public void onClick(View v) {
        if (v == mCardLiveBooking) {
            if (Pref.getValue(getActivity(), "buzzerRing", true)) {
                DashBoardActivity.getInstance().displayBanner();
                DashBoardActivity.openFrom = 1;
                // Adds RideListingFragment over the container with tag "home" and puts it on the
                // back stack, so back returns here. commitAllowingStateLoss avoids the exception
                // that commit throws after the activity state is saved.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, new RideListingFragment(), "home")
                        .addToBackStack(null)
                        .commitAllowingStateLoss();

            } else {
                showAlertMessage("Please Go Online.");
            }

        } else if (v == mCardAdvanceBooking) {
            if (Pref.getValue(getActivity(), "buzzerRing", true)) {
                Intent advBooking = new Intent(getActivity(), DCOBidbookingActivity.class);
                startActivity(advBooking);

            } else {
                showAlertMessage("Please Go Online.");
            }

        } else if (v == mLayoutHelpBtn) {
            int _15day_corpo_rec = Integer.parseInt(Pref.getValue(getActivity(), "tripdoneinLat15Day", "0"));
            String corpo_track_status = Pref.getValue(getActivity(), "dco disp status", "");

            Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 2;
            Utils.openChatActivity(getActivity());

        } else if (v == mCardRequestedChat) {
            if (!driverCurrentCity.equals(driverHomeCity) && isWaitingForReturnSet.equals("0")) {

                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(getActivity());
            }
        }
    }

    /**
     * Sends the requested state to the server: 0 makes the driver free (buzzerRing true) and 1
     * makes the driver busy. The time-zone check comes first and returns early with the logout
     * dialog. Without a connection nothing is sent and the switch keeps whatever state the click
     * left.
     */
    private void setDCORingState(int status) {
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) - TimeUnit.HOURS.toMinutes(hours);
        // avoid -4:-30 issue
        minutes = Math.abs(minutes);
        String result = "";
        if (hours > 0) {
            result = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            result = String.format("GMT%d:%02d %s", hours, minutes, "");
        }
        String timezone = "" + result;
        timezone = timezone.trim();
        try {
            if (timezone.equals("GMT+5:30")) {
                int iAutoTime = Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME);
                if (iAutoTime != 1) {
                    showAlertDialog();
                    return;
                }
            } else {
                showAlertDialog();
                return;
            }
        } catch (NullPointerException ee) {
            ee.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // Progress shows before the request, and onFinish hides it whatever the outcome.
        if (mConnectionDetector.isConnectingToInternet()) {
            showProgress();
            Calendar c = Calendar.getInstance();
            // The local variable named DateFormat shadows the class name. It and the start time
            // are effectively final, so the response callbacks can capture them to log elapsed
            // time with Utils.calcTimeDifference.
            DateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentDateandTime1 = DateFormat.format(c.getTime());
            mUserFunction.setDCORingState(status, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {

                    String currentDateandTime2 = DateFormat.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(getActivity(), "updateDriverBusyStatus", "Success", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                    try {
                        JSONObject response = new JSONObject(new String(bytes));
                        showErrorLog("setDCORingState response=>" + response.toString());

                        int responseStatus = response.optInt("status");
                        // Only a response status of 1 applies the new state; hideProgress runs
                        // here as well as in onFinish, and repeated dismissal is harmless.
                        if (responseStatus == 1) {
                            hideProgress();
                            String driverId = Pref.getValue(getActivity(), "driver_id", "");
                            String hashKey = Pref.getValue(getActivity(), "hashKey", "");
                            // Device details are sent after each successful change, with the
                            // "driver_id" and "hashKey" preferences.
                            callsavePartnerDeviceDetails(driverId, hashKey);

                            // Going free turns buzzerRing on and starts job 1 if it is not
                            // running, with the update interval copied from
                            // "free_location_update_time" (default 15 * 60). The switch is checked
                            // only at this point.
                            if (status == 0) {
                                Pref.setValue(getContext(), "buzzerRing", true);
                                Pref.setValue(getContext(), Const.FromSplash, false);
                                if (!Utils.isJobServiceOn(getContext(), 1)) {
                                    Pref.setValue(getContext(), "location_update_time", Pref.getValue(getContext(), "free_location_update_time", 15 * 60));
                                    LocationUpdateService.startLocationJobScheduler(getContext(), 1);
                                }
                                firebaseAnalytics.setUserProperty("availability", "Free");
                                Pref.setValue(getContext(), "dco_online_offline", 0);
                                simpleSwitch.setChecked(true);
                            } else {

                                // Going busy stops LocationUpdateService and job 1 if the job is
                                // running, and cancels notification 101 and then every
                                // notification of this app.
                                if (Utils.isJobServiceOn(getContext(), 1)) {
                                    try {
                                        getContext().stopService(new Intent(getContext(), LocationUpdateService.class));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Utils.stopLocationJobSchedular(getContext(), 1);
                                }
                                cancelNotification(getActivity(), 101);
                                Pref.setValue(getContext(), "dco_online_offline", 1);
                                firebaseAnalytics.setUserProperty("availability", "Busy");
                                Pref.setValue(getContext(), "buzzerRing", false);
                                Pref.setValue(getContext(), Const.FromSplash, false);
                                simpleSwitch.setChecked(false);

                                NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                                notificationManager.cancel(101);
                                notificationManager.cancelAll();

                            }
                            // Recolours the booking labels to match the new buzzerRing value.
                            switchBookStatusWise();
                        } else {
                            // A non-1 status puts the switch back to its state before the
                            // request, then shows the server message.
                            if (status == 0 || simpleSwitch.isChecked()) {
                                // For example, a failed free request (status 0) unchecks the
                                // switch, and a failed busy request, which was sent with the
                                // switch off, checks it again.
                                simpleSwitch.setChecked(false);
                            } else {
                                simpleSwitch.setChecked(true);
                            }
                            String message = response.optString("message");
                            Utils.showToast(getContext(), message);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }


                // Network failure logs the elapsed time as "Failure", hides progress and shows the
                // shared error layout; the switch keeps the state that the click left.
                @Override
                public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {

                    String currentDateandTime2 = DateFormat.format(Calendar.getInstance().getTime());
                    Utils.fireAPITracker(getActivity(), "updateDriverBusyStatus", "Failure", Utils.calcTimeDifference(currentDateandTime1, currentDateandTime2));
                    hideProgress();
                    Utils.viewErrorLayout(getActivity());

                }


                @Override
                public void onFinish() {
                    super.onFinish();
                    hideProgress();


                }
            });

        }
    }

    /**
     * Posts the driver id and hash key when online; the parsed reply is only logged, and failures
     * are ignored.
     */
    private void callsavePartnerDeviceDetails(final String driverId, final String hashKey) {
        if (mConnectionDetector.isConnectingToInternet()) {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentDateandTime1 = DateFormat.format(c.getTime());
            mUserFunction.savePartnerDeviceDetails(driverId, hashKey, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {


                    try {
                        JSONObject response = new JSONObject(new String(bytes));
                        showErrorLog("savePartnerDeviceDetails response=>" + response.toString());
                        response.optInt("status");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }


                @Override
                public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {


                }


                @Override
                public void onFinish() {
                    super.onFinish();

                }
            });

        }
    }

    /**
     * Cancels one notification by id; static, so it needs a Context passed in and no fragment
     * instance.
     */
    public static void cancelNotification(Context ctx, int notifyId) {
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(notifyId);
    }

    /**
     * The dialog has only an OK button, and its dismissal by OK or the back key runs
     * timeZoneLogoutDeleted. A replacing call dismisses the earlier dialog without it.
     */
    public void showAlertDialog() {
        // Clearing the old listener before dismissing stops the replaced dialog from starting a
        // logout of its own.
        try {
            if (alertDialog != null) {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set TimeZone = India & Time = Automatic");
            // A null listener on the OK button still closes the dialog, so OK reaches the dismiss
            // listener.
            builder.setPositiveButton(R.string.ok, null);
            alertDialog = builder.create();
            // Touches outside do not close it, but the back key does, and that also logs out.
            alertDialog.setCanceledOnTouchOutside(false);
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
     * Logs the user out after a bad time setting: both buzzer flags are set false, then every
     * preference is cleared except the push token. The sign-in screen is started in a new task
     * that clears the old one, and the hosting activity is finished.
     */
    public void timeZoneLogoutDeleted() {
        Pref.setValue(getActivity(), "RIDE_BUZZER_ON", false);
        Pref.setValue(getActivity(), "SHARING_RIDE_BUZZER_ON", false);
        // The token is read before deleteAll and written back afterwards, so it survives the wipe.
        String gcmToken = Pref.getValue(getActivity(), "gcmToken", "");
        Pref.deleteAll(getActivity());
        Pref.setValue(getActivity(), "gcmToken", gcmToken);
        Pref.setValue(getActivity(), "user_login", false);
        Intent i = new Intent(getActivity(), SignInActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        getActivity().finish();
    }

    private Boolean isOverlaypermission() {
        Boolean canDrawOverlays = false;
        if (!Settings.canDrawOverlays(getActivity())) {
            canDrawOverlays = false;
        } else {
            canDrawOverlays = true;
        }
        return canDrawOverlays;
    }

    /**
     * Handles only request 224 from the switch's settings check. A result other than OK leaves the
     * switch off, because the click handler has already unchecked it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 224) {
            if (resultCode == getActivity().RESULT_OK) {
                // Refreshes the city and coordinates from preferences before asking the server to
                // mark the driver free.
                String currentCityName = Pref.getValue(getActivity(), "displayCityName", "");
                mTvCurretnCity.setText(currentCityName);
                String currentLati, currentLongi;
                currentLati = Pref.getValue(getActivity(), "driver_lati", "");
                currentLongi = Pref.getValue(getActivity(), "driver_longi", "");
                try {
                    double mCurrentLati = Double.parseDouble(currentLati);
                    double mCurrentLongi = Double.parseDouble(currentLongi);
                    String latLongText = String.format(Locale.US, "%.3f,%.3f", mCurrentLati, mCurrentLongi);
                    dashboard_current_city_latlong.setText(latLongText);
                    dashboard_current_city_latlong.setTextColor(Color.GRAY);
                } catch (NumberFormatException e) {
                }
                setDCORingState(0);
            }
        }
    }


    /**
     * Replaces the shared static dialog with a new one that cannot be closed by an outside touch.
     * Exceptions are printed and swallowed, so a detached fragment shows no dialog.
     */
    private void showProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            // A dialog that has just been built is not yet showing, so this check never returns
            // before show.
            if (progressDialog.isShowing()) return;
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides and dismisses the shared dialog if one exists, and is safe to call more than once per
     * request.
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

}
