/*
 * Shows a list of bookings fetched from the server, keeps only those whose broadcast time plus a
 * server-given delay has passed, and plays an alert sound when any are visible. onCreateView
 * routes on its arguments: a booking_id argument opens that booking's detail screen at once, a
 * display-service launch rebuilds the list from the shared buffer in Const, and every other case
 * fetches from the server. onResume runs a fetch each time the fragment comes back.
 * getVendorNDDSBookingList first requires a GMT+5:30 zone offset and automatic time; otherwise
 * showAlertDialog shows a dialog that signs the user out when dismissed. A fetch caps results at
 * 20, stores them in Const.mVendorBufferRideListArrayList and in preferences, filters them and
 * refills the list the adapter holds; Const.buzzerBusy is set when an alert starts and cleared
 * when playback ends or fails.
 */
package vendor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.rideModule.ListRefresh;
import com.teltanor.driver.rideModule.model.RequestedListEntity;
import com.teltanor.driver.splashModule.model.VendorNDDSBookingListModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;
import com.teltanor.driver.views.AbstractCustomScrollClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

import vendor.adapters.VendorAllBookingsAdapter;

/**
 * Adds the detail screen on top with add() rather than replace(), so this fragment's view and list
 * stay in place underneath and are shown again on back.
 */
public class VendorAllBookingsFragment extends Fragment {
    public static final String TAG = VendorAllBookingsFragment.class.getSimpleName();
    public Context context;
    private View rootView;
    private Toolbar mToolbar;

    private RecyclerView mRideListingRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private ProgressBar mLoadMoreProgressBar;
    private Button mCallSupportBtn;
    private VendorAllBookingsAdapter mRidesListingAdapter;
    private TextView mNoRecordFoundTextView;
    private ArrayList<RequestedListEntity> mRideListArrayList;

    /**
     * Load-more state read by the scroll listener: onLoadMore only acts when isLoading is true and
     * isFirstTime is false, and then sets isLoadMoreSelected. onCreateView shows the progress
     * dialog only while isLoadMoreSelected is false.
     */
    private boolean isLoadMoreSelected = false;
    private boolean isLoading = false;
    private boolean isFirstTime = true;

    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunction;
    private String vendorId = "";
    String bundleValue;
    Bundle bundle;
    String booking_id = "";
    /**
     * Current list size as a string, written by onLoadMore as the count of records already shown.
     */
    private String displayRecords = "0";
    /**
     * Static and shared by every instance: it holds the bookings that passed the visibility filter
     * before the 20-item cap is applied, and it is replaced with a new list at the start of each
     * rebuild.
     */
    public static ArrayList<RequestedListEntity> mTempRideListArrayList = new ArrayList<>();
    /**
     * True when the screen was opened by the display service or from a completed ride; while true,
     * a fetch does not write localNddsArraySize to preferences.
     */
    Boolean displayFlag = false;
    /**
     * Alarm time passed in the arguments in "dd-MM-yyyy HH:mm:ss" form; it is used only to log how
     * many seconds have passed since the alarm.
     */
    String alarmRealTime = "";
    /**
     * Player created by BackgroundSound; its completion listener releases it.
     */
    MediaPlayer player;
    String formattedDate;
    Date convertedDate;
    /**
     * Kept so a new time-zone dialog can close the earlier one before it is shown.
     */
    AlertDialog alertDialog;
    /**
     * Set only when the host activity implements the interface; it receives the logout statuses
     * 1001, 1002 and 1003 from the server.
     */
    private UserLogoutDeletedListener logoutDeletedListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The reference is dropped if the activity does not implement the listener, so the logout
        // callback depends on a host that does.
        if (activity instanceof UserLogoutDeletedListener) {
            logoutDeletedListener = (UserLogoutDeletedListener) activity;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps its fields, such as alertDialog, player and vendorId, across
        // configuration changes, while the views are inflated again in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Clears both ride-detail flags in Const because the list, not a detail screen, is now
        // showing.
        Const.vendor_ride_detail=false;
        Const.driver_ride_detail=false;

        mConnectionDetector = ConnectionDetector.getInstance(getActivity());
        mUserFunction = UserFunctions.getInstance(getActivity());
        context=getActivity();

        // Loads the last stored server delay in minutes so the visibility filter works before the
        // first response comes in; each successful response overwrites it.
        Const.VENDOR_SDT = Pref.getValue(getActivity(), "vendorSDTFactor", 0);
        vendorId =String.valueOf(Pref.getValue(getActivity(), "vendor_id", ""));
        rootView = inflater.inflate(R.layout.fragment_vendor_all_bookings, container, false);
        FontUtils.setCustomFont(rootView, getActivity().getAssets());
        mToolbar = (Toolbar) rootView.findViewById(R.id.toolbar);

        int login_type = Pref.getValue(getActivity(), "login_type", 0);

        Utils.setToolbarTitle(getActivity(), mToolbar, 5, login_type);

        initComponents();
        prepareView();
        setListener();

        // The branches below decide whether to rebuild from the buffer, fetch from the server, or
        // open a detail screen; onResume runs after this method and fetches again in every case it
        // does not return early.
        bundle=getArguments();
        if(bundle!=null)
        {
            try {
                booking_id = bundle.getString("booking_id");

                // A booking_id argument means the caller wants that booking's detail: the detail
                // screen is added on top and the method returns before any list loading or
                // progress dialog.
                if (booking_id != null) {
                    showErrorLog("bundlemodify");
                    Bundle bundle = new Bundle();
                    bundle.putString("booking_id", booking_id);
                    bundle.putString("fromModifyDetail", "fromModifyDetail");
                    // The RecyclerView is passed in so the detail fragment can refer to this
                    // screen's list.
                    VendorRideDetailFragment fragment = new VendorRideDetailFragment(mRideListingRecyclerView);
                    fragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.container, fragment).addToBackStack(null)
                            .commitAllowingStateLoss();
                    return rootView;

                }

            }catch (NullPointerException e){
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }



            // Each key is read in its own try block, so a failure on one lookup does not stop the
            // next; the display-service key is tried first and the completed-ride key only when it
            // gave null.
            try {
                bundleValue = bundle.getString("fromVendorDisplayService");
                showErrorLog("bundlefromVendorDisplayService");

            }catch (NullPointerException e){
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                if (bundleValue == null) {
                    bundleValue = bundle.getString(Const.fromCurrentComplete);
                    showErrorLog("bundle" + Const.fromCurrentComplete);
                }
            }catch (NullPointerException e){
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }


            if (bundleValue!=null) {
                // Display-service launch: marks the screen as display-driven, sets
                // Const.refreshRides, and may start the alert before rebuilding the list from the
                // buffer.
                if (bundleValue.equals("fromVendorDisplayService")) {
                    displayFlag = true;
                    Const.refreshRides=true;
                    showErrorLog("mediafromVendorDisplayService");
                     // Starts a new alert only when none is playing; Const.buzzerBusy is set here
                     // and cleared by the player's completion listener or by a playback failure.
                     if (!Const.buzzerBusy) {
                         bundle.getString("book_id");
                         booking_id = bundle.getString("book_id");
                         alarmRealTime = bundle.getString(Const.ALARM_REAL_TIME);
                         Calendar c = Calendar.getInstance();
                         // Both times go through the same pattern, so the current time is
                         // truncated to whole seconds before the difference is taken. For example,
                         // an alarm at 10:00:00 read at 10:00:45.700 gives 45000 ms, which is 45
                         // seconds.
                         SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                          try {
                            Date dateTimeBook = dateFormat.parse(alarmRealTime);
                            showErrorLog("dateTimeBook" + dateTimeBook);
                            String formattedDateCurent = dateFormat.format(c.getTime());
                            Date dateTimeCurrent = dateFormat.parse(formattedDateCurent);
                            showErrorLog("dateTimeCurrent" + dateTimeCurrent);
                            long diff = dateTimeCurrent.getTime() - dateTimeBook.getTime();
                            long difference_In_Seconds = diff / 1000;
                            showErrorLog("difference in second++++++++++++++++++" + String.valueOf(difference_In_Seconds));
                        }catch (ParseException e){
                              e.printStackTrace();
                          }catch (Exception e){
                              e.printStackTrace();
                          }
                         // AsyncTask.execute runs the sound setup on a background thread, so this
                         // thread goes on at once.
                         new BackgroundSound().execute();
                         Pref.setValue(context, "RIDE_BUZZER_ON", false);
                         // Set here and also inside BackgroundSound, so a second launch that
                         // arrives before playback starts still sees the alert as busy.
                         Const.buzzerBusy = true;
                         showErrorLog("bookId" + bundle.getString("book_id") + "media");
                         SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                         formattedDate = df.format(c.getTime());

                     }

                    try {
                        String refresh=bundle.getString("isRefresh");
                        // With isRefresh present the list is rebuilt from the buffer with no
                        // network call. If the key is missing, refresh is null, equals throws, and
                        // the catch below falls back to a server fetch. Any other value leaves the
                        // list unchanged.
                        if (refresh.equals("isRefresh")) {
                            showErrorLog("inside refresh: ");
                            mTempRideListArrayList = new ArrayList<>();
                            int listSize = 0;
                            // Uses the same visibility rule as the fetch path: a buffered booking
                            // is shown once its broadcast time plus Const.VENDOR_SDT minutes is at
                            // or before now.
                            if (Const.mVendorBufferRideListArrayList.size() > 0) {
                                Calendar now = Calendar.getInstance();
                                SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                                SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                                String formattedNow = df2.format(now.getTime());
                                Date visibleFrom = new Date();
                                convertedDate = new Date();
                                showErrorLog("listSize Ride list buffer ==> " + String.valueOf(Const.mVendorBufferRideListArrayList.size()));
                                for (int i = 0; i < Const.mVendorBufferRideListArrayList.size(); i++) {
                                    try {
                                        // Now is formatted and parsed again so it holds whole
                                        // seconds, like the broadcast times, which lets the equals
                                        // test below match exactly.
                                        convertedDate = df2.parse(formattedNow);
                                        try {
                                            visibleFrom = df2.parse(Const.mVendorBufferRideListArrayList.get(i).getBookingBroadCastTime());
                                            // shift the broadcast time by the server delay (minutes)
                                            Calendar calendar = Calendar.getInstance();
                                            calendar.setTime(visibleFrom);
                                            // The minutes are turned into milliseconds with int
                                            // arithmetic. For example, VENDOR_SDT 2 gives 120000
                                            // ms, so a broadcast at 10:00:00 becomes visible from
                                            // 10:02:00.
                                            calendar.add(Calendar.MILLISECOND, (60000 * Const.VENDOR_SDT));
                                            visibleFrom = df2.parse(sdf1.format(calendar.getTime()));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        showErrorLog("convertedDate2" + visibleFrom);
                                        showErrorLog("convertedDate" + convertedDate);
                                        // At or before now means visible. With the example above,
                                        // the booking is left out at 10:01:59 and shown at
                                        // 10:02:00. If a broadcast time fails to parse,
                                        // visibleFrom keeps the value from the previous item.
                                        if (visibleFrom.before(convertedDate) || visibleFrom.equals(convertedDate)) {
                                            listSize = listSize + 1;
                                            mTempRideListArrayList.add(Const.mVendorBufferRideListArrayList.get(i));
                                        }
                                    } catch (ParseException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }
                            Const.refreshRides=false;
                            // The adapter was built around this list object, so it is cleared and
                            // refilled in place rather than replaced; notifyDataSetChanged then
                            // redraws the rows.
                            mRideListArrayList.clear();
                            // At most the first 20 visible bookings are shown; with 25 visible,
                            // items 0 to 19 are copied.
                            if (listSize > 20) {
                                for (int i = 0; i < 20; i++) {
                                    mRideListArrayList.add(mTempRideListArrayList.get(i));
                                }
                            } else {
                                mRideListArrayList.addAll(mTempRideListArrayList);
                            }
                            showErrorLog("listSize Ride adapter ==> " + String.valueOf(mRideListArrayList.size()));
                            mRidesListingAdapter.notifyDataSetChanged();

                        }
                    }catch (NullPointerException e){
                        showErrorLog("getNDDSBookingList exception: ");
                        // Any failure while rebuilding from the buffer, including a missing
                        // isRefresh key, falls back to a full server fetch.
                        getVendorNDDSBookingList(vendorId);
                        e.printStackTrace();
                    }catch (Exception e){
                        showErrorLog("getNDDSBookingList exception: ");
                        getVendorNDDSBookingList(vendorId);
                        e.printStackTrace();
                    }

                } else if (bundleValue.equals(Const.fromCurrentComplete)) {
                    displayFlag=true;
                    Const.refreshRides=true;
                    showErrorLog("getNDDSBookingList complete");
                    getVendorNDDSBookingList(vendorId);
                }else {
                    showErrorLog("bundle not match");
                    Const.refreshRides = true;
                    showErrorLog("getNDDSBookingList bundle not match");
                    getVendorNDDSBookingList(vendorId);
                }
            }else {
                showErrorLog("bundle null");
                Const.refreshRides = true;
                showErrorLog("getNDDSBookingList bundle null");
                getVendorNDDSBookingList(vendorId);

            }
        }else {
            showErrorLog("bundle null");
            Const.refreshRides = true;
            showErrorLog("getNDDSBookingList bundle null");
            getVendorNDDSBookingList(vendorId);

        }

        // When online and not loading more, the blocking progress dialog is shown; offline, an
        // error screen is shown whose retry only hides it once a connection is back.
        if (!isLoadMoreSelected) {
            if (mConnectionDetector.isConnectingToInternet()) {
                showDialog();
            } else {
                Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            Utils.hideErrorScreen(getActivity());
                        }
                    }
                });
            }
        }
        return rootView;
    }

    private void prepareView() {
    }

    /**
     * Must run before setListener, which attaches listeners to the adapter and RecyclerView
     * created here.
     */
    private void initComponents() {
        mLoadMoreProgressBar = (ProgressBar) rootView.findViewById(R.id.fragment_vendor_all_bookings_progressBar);
        mNoRecordFoundTextView = (TextView) rootView.findViewById(R.id.fragment_vendor_all_bookings_no_record_tv);
        mRideListingRecyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_vendor_all_bookings_rv);
        mCallSupportBtn = (Button) rootView.findViewById(R.id.call_support_btn);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRideListingRecyclerView.setLayoutManager(mLayoutManager);
        mRideListArrayList = new ArrayList<>();
        // The adapter shares mRideListArrayList by reference; later code mutates that same list
        // and notifies the adapter.
        mRidesListingAdapter = new VendorAllBookingsAdapter(getActivity(), mRideListArrayList, VendorAllBookingsAdapter.VENDOR_ALL_BOOKINGS_LIST);
        mRideListingRecyclerView.setAdapter(mRidesListingAdapter);
    }


    private void setListener() {
        rideItemClick();
        callToHelpLineNumber();
        callListScrollListener();
    }


    /**
     * AbstractCustomScrollClass calls onLoadMore with a page number when scrolling nears the end.
     * This handler sets the load-more flag, records the current count in displayRecords and shows
     * the bottom progress bar, or an offline error screen whose retry shows the bar once the
     * connection is back.
     */
    private void callListScrollListener() {

        mRideListingRecyclerView.addOnScrollListener(new AbstractCustomScrollClass(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {

                // isAdded guards against callbacks after the fragment has left its activity, where
                // getActivity would be null.
                if (isAdded()) {
                    if (isLoading) {
                        if (!isFirstTime) {
                            isLoadMoreSelected = true;
                            int listSize = mRideListArrayList.size();
                            displayRecords = String.valueOf(listSize);
                            if (mConnectionDetector.isConnectingToInternet()) {
                                mLoadMoreProgressBar.setVisibility(View.VISIBLE);
                            } else {
                                Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                                    @Override
                                    public void onTryAgain() {
                                        if (mConnectionDetector.isConnectingToInternet()) {
                                            Utils.hideErrorScreen(getActivity());
                                            mLoadMoreProgressBar.setVisibility(View.VISIBLE);

                                        }
                                    }
                                });

                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Checks the device clock settings, then requests the booking list, times the call for
     * Utils.fireAPITracker, and on success refills the buffer, preferences and on-screen list. Any
     * exception thrown before the request is sent is caught by the outer catch and only printed.
     */
    public void getVendorNDDSBookingList(final String vendorIds) {
        try{
        TimeZone tz = TimeZone.getDefault();
        // Builds a zone label from the raw offset. For example, 19800000 ms gives hours 5 and
        // minutes 330 - 300 = 30, so "GMT+5:30". For -12600000 ms, toHours truncates to -3 and the
        // minutes are |-210 + 180| = 30, giving "GMT-3:30". A zero offset gives "GMT0:00".
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset())
                - TimeUnit.HOURS.toMinutes(hours));
        // Format strings end in "%s" with an empty argument, which leaves a trailing space that
        // the trim below removes before the comparison.
        String tzName = hours > 0
                ? String.format("GMT+%d:%02d %s", +hours, minutes, "")
                : String.format("GMT%d:%02d %s", +hours, minutes, "");
        tzName = tzName.trim();
        try {
            // The request goes ahead only when the offset is exactly GMT+5:30 and
            // Settings.Global.AUTO_TIME is 1; otherwise the sign-out dialog appears and nothing is
            // fetched.
            if (!tzName.equals("GMT+5:30")
                    || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                showAlertDialog();
                return;
            }
        }catch (NullPointerException e) {
            // If the activity is gone or the AUTO_TIME setting cannot be found, the exception is
            // printed and the request still goes ahead.
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
                    if (mConnectionDetector.isConnectingToInternet()) {
                        // Any earlier progress dialog is hidden before the request, and a new one
                        // is shown right after the request is sent; both callbacks hide it.
                        Utils.hideProgressBar();
                        final Calendar c = Calendar.getInstance();
                        SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        // Start time of the request; the callbacks format their own end time in
                        // the same pattern, and Utils.calcTimeDifference turns the pair into the
                        // response time passed to the tracker.
                        final String currentDateandTime1 = DateFormat.format(c.getTime());
                        mUserFunction.getVendorNDDSBookingList(vendorIds, new AsyncHttpResponseHandler() {

                            @Override
                            public void onSuccess(int statusCode, Header[] headers, byte[] response) {

                                // called when response HTTP status is "200 OK"

                                String currentDateandTime2 = DateFormat.format(Calendar.getInstance().getTime());
                                String responseTime=Utils.calcTimeDifference(currentDateandTime1,currentDateandTime2);
                                Utils.fireAPITracker(getActivity(),"getVendorNDDSBookingList","Success",responseTime);
                                try {
                                    String responseStr = new String(response);
                                    showErrorLog("getVendorNDDSBookingList onSuccess response=>" + responseStr);
                                    Utils.hideProgressBar();
                                    JSONObject object = new JSONObject(responseStr);
                                    int status = object.optInt("status");
                                    // The server's delay in minutes replaces the stored value
                                    // before filtering; optInt returns 0 when the field is absent,
                                    // which makes bookings visible from their raw broadcast time.
                                    Const.VENDOR_SDT =object.optInt("serverBookingDelayTime");
                                    // Statuses 1001, 1002 and 1003 carry a message that is shown
                                    // as a toast and passed to the host activity's logout handler;
                                    // no list update follows.
                                    if ((status == 1003) || (status == 1001) || (status == 1002)) {
                                        String message=object.optString("message");

                                        Utils.showToast(context,message);
                                        logoutDeletedListener.userLogoutDeleted(status, message);
                                    } else {

                                        // Gson maps the whole response onto
                                        // VendorNDDSBookingListModel, and getNddsBookingList
                                        // supplies the raw bookings; a null or empty list leaves
                                        // the final list empty.
                                        mTempRideListArrayList = new ArrayList<>();
                                        JSONObject jObject = new JSONObject(responseStr);// json
                                        Gson gson = new Gson();

                                        VendorNDDSBookingListModel vendorNDDSBookingListModel = gson.fromJson(jObject.toString(), VendorNDDSBookingListModel.class);
                                        ArrayList<RequestedListEntity> mRideListArrayListTemp = (ArrayList<RequestedListEntity>) vendorNDDSBookingListModel.getNddsBookingList();
                                        ArrayList<RequestedListEntity> mRideListArrayListFinal = new ArrayList<>();
                                        if (mRideListArrayListTemp != null) {
                                            if (mRideListArrayListTemp.size() > 0) {
                                                // The raw list is cut to its first 20 entries before
                                                // it goes into the shared buffer. For example, 35
                                                // received bookings leave 20 in the buffer.
                                                if (mRideListArrayListTemp.size() > 20) {
                                                    for (int i = 0; i < 20; i++) {
                                                        mRideListArrayListFinal.add(mRideListArrayListTemp.get(i));
                                                    }
                                                } else {
                                                    for (int i = 0; i < mRideListArrayListTemp.size(); i++) {
                                                        mRideListArrayListFinal.add(mRideListArrayListTemp.get(i));
                                                    }
                                                }
                                            }
                                        }

                                        // The shared buffer gets a new list object, so code still
                                        // holding the old buffer keeps the old contents.
                                        Const.mVendorBufferRideListArrayList = new ArrayList<>();
                                        Const.mVendorBufferRideListArrayList.clear();
                                        Const.mVendorBufferRideListArrayList.addAll(mRideListArrayListFinal);
                                        // nddsPrefArray stores the capped buffer as JSON, while
                                        // nddsPrevPrefArray below stores the full uncapped
                                        // response list.
                                        Pref.setValue(context, "nddsPrefArray", new Gson().toJson(Const.mVendorBufferRideListArrayList));
                                        showErrorLog("NDDS_PREF_ARRAY size in list second=> " + String.valueOf(Const.mVendorBufferRideListArrayList.size()));
                                        Pref.setValue(context, "nddsPrevPrefArray", new Gson().toJson(mRideListArrayListTemp));
                                        int listSize = 0;

                                        if (Const.mVendorBufferRideListArrayList.size() > 0) {
                                            Calendar c1 = Calendar.getInstance();
                                            SimpleDateFormat df1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                                            String formattedDate1 = df1.format(c1.getTime());
                                            Date visibleFrom = new Date();
                                            convertedDate = new Date();
                                            // Applies the same visibility rule as the
                                            // display-service path in onCreateView: broadcast time
                                            // plus Const.VENDOR_SDT minutes at or before now, with
                                            // now truncated to whole seconds.
                                            for (int i = 0; i < Const.mVendorBufferRideListArrayList.size(); i++) {
                                                try {
                                                    convertedDate = df1.parse(formattedDate1);
                                                    try {
                                                        visibleFrom = df1.parse(Const.mVendorBufferRideListArrayList.get(i).getBookingBroadCastTime());
                                                        // shift the broadcast time by the server delay (minutes)
                                                        Calendar calendar = Calendar.getInstance();
                                                        calendar.setTime(visibleFrom);
                                                        calendar.add(Calendar.MILLISECOND, (60000 * Const.VENDOR_SDT));
                                                        visibleFrom = df1.parse(sdf.format(calendar.getTime()));
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                    if (visibleFrom.before(convertedDate) || visibleFrom.equals(convertedDate)) {
                                                        listSize = listSize + 1;
                                                        mTempRideListArrayList.add(Const.mVendorBufferRideListArrayList.get(i));
                                                    }
                                                } catch (ParseException e1) {
                                                    e1.printStackTrace();
                                                }
                                            }
                                        }
                                        Const.refreshRides = false;
                                        // The shown list is cleared and refilled in place, with at
                                        // most 20 visible bookings.
                                        mRideListArrayList.clear();
                                        if (listSize > 20) {
                                            for (int i = 0; i < 20; i++) {
                                                mRideListArrayList.add(mTempRideListArrayList.get(i));
                                            }
                                        } else {
                                            mRideListArrayList.addAll(mTempRideListArrayList);
                                        }

                                        // An empty result shows the no-record text and hides the
                                        // list; otherwise the list is shown.
                                        if (mRideListArrayList.size() == 0) {
                                            mNoRecordFoundTextView.setText(R.string.no_record_found);
                                            mNoRecordFoundTextView.setVisibility(View.VISIBLE);
                                            mRideListingRecyclerView.setVisibility(View.GONE);
                                        } else {

                                            // The alert plays on every non-empty refresh unless
                                            // Const.buzzerPlaying is set; this path does not check
                                            // Const.buzzerBusy.
                                            if (!Const.buzzerPlaying) {
                                                new BackgroundSound().execute();
                                            }
                                            mNoRecordFoundTextView.setText(R.string.no_record_found);
                                            mNoRecordFoundTextView.setVisibility(View.GONE);
                                            mRideListingRecyclerView.setVisibility(View.VISIBLE);
                                        }

                                        mRidesListingAdapter.notifyDataSetChanged();
                                        // Display-driven launches skip this, so localNddsArraySize
                                        // records counts only from normal refreshes.
                                        if (!displayFlag) {
                                            Pref.setValue(getActivity(), "localNddsArraySize", mRideListArrayList.size());
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                                // called when response HTTP status is "4XX" (eg. 401, 403, 404)

                                String currentDateandTime2 = DateFormat.format(Calendar.getInstance().getTime());
                                String responseTime=Utils.calcTimeDifference(currentDateandTime1,currentDateandTime2);
                                Utils.fireAPITracker(getActivity(),"getVendorNDDSBookingList","Failure",responseTime);

                                Utils.hideProgressBar();
                                // The error screen's retry calls this method again with the same
                                // id, but only when a connection is present; otherwise the screen
                                // stays up.
                                Utils.showErrorScreen(context, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                                    @Override
                                    public void onTryAgain() {
                                        if (mConnectionDetector.isConnectingToInternet()) {
                                            Utils.hideErrorScreen(context);
                                            getVendorNDDSBookingList(vendorIds);
                                        }
                                    }
                                });
                            }
                        });
                        Utils.showProgressBar(context, R.string.please_wait, false, true);
                    } else {
                        // Offline: the error screen's retry only hides the screen once connected
                        // and does not fetch.
                        Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                            @Override
                            public void onTryAgain() {
                                if (mConnectionDetector.isConnectingToInternet()) {
                                    Utils.hideErrorScreen(context);
                                }
                            }
                        });
                    }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        context=getActivity();
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset())
                - TimeUnit.HOURS.toMinutes(hours));
        String tzName = hours > 0
                ? String.format("GMT+%d:%02d %s", +hours, minutes, "")
                : String.format("GMT%d:%02d %s", +hours, minutes, "");
        tzName = tzName.trim();
        showErrorLog("TIMEZONE" + tzName);
        try {
            // A failed check here shows the sign-out dialog and returns before the fetch, which
            // would have run the same check.
            if (!tzName.equals("GMT+5:30")
                    || Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) != 1) {
                showAlertDialog();
                return;
            }
        }catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        vendorId  =String.valueOf(Pref.getValue(getActivity(), "vendor_id", ""));
        getVendorNDDSBookingList(vendorId);

    }
    /**
     * Formats an epoch time in milliseconds with the given pattern in the device's default zone.
     * For example, 0 with "HH:mm" gives "05:30" on a GMT+5:30 device.
     */
    public static String getDate(long milliSeconds, String dateFormat)
    {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. The
     * number comes from the call_support preference, with a default used when none is stored.
     */
    private void callToHelpLineNumber() {
        mCallSupportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Pref.getValue(getActivity(), "call_support", "+910000000000")));
                startActivity(intent);
            }
        });
    }

    /**
     * Opening a row passes both the id as a string and the whole entity as a Serializable to the
     * detail screen.
     */
    private void rideItemClick() {
        mRidesListingAdapter.setOnListItemClickListener(new VendorAllBookingsAdapter.OnListItemClickListener() {
            @Override
            public void onItemClick(RequestedListEntity requestedListEntity) {
                Bundle bundle = new Bundle();
                bundle.putString("booking_id", "" + requestedListEntity.getBookingId());
                bundle.putSerializable("ridemodel", requestedListEntity);
                VendorRideDetailFragment fragment = new VendorRideDetailFragment(mRideListingRecyclerView);
                // The detail screen calls back through ListRefresh to have this list shown again
                // and fetched anew; offline, the fetch waits until the error screen's retry finds
                // a connection.
                fragment.setRefreshList(new ListRefresh() {
                    @Override
                    public void refreshRideList() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            mRideListingRecyclerView.setVisibility(View.VISIBLE);
                            mNoRecordFoundTextView.setVisibility(View.GONE);
                            getVendorNDDSBookingList(vendorId);
                        } else {
                            Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                                @Override
                                public void onTryAgain() {
                                    if (mConnectionDetector.isConnectingToInternet()) {
                                        Utils.hideErrorScreen(getActivity());
                                        mRideListingRecyclerView.setVisibility(View.VISIBLE);
                                        mNoRecordFoundTextView.setVisibility(View.GONE);
                                        getVendorNDDSBookingList(vendorId);
                                    }
                                }
                            });
                        }
                    }
                });
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, fragment).addToBackStack(null)
                        .commitAllowingStateLoss();

            }
        });
    }

    private void showErrorLog(String message) {
        Utils.showErrorLog(TAG, message);
    }

    private void showDialog() {
        Utils.showProgressBar(getActivity(), R.string.please_wait, false, true);
    }

    private void hideDialog() {
        Utils.hideProgressBar();
    }

    /**
     * Builds a new adapter around the same list, sets which of the list or no-record text is
     * visible, and calls setListener again because the click listener is registered on the adapter
     * object that was just replaced.
     */
    private void setUpAdapter(boolean isLoadMoreSelected) {
        if (isAdded()) {
            mRidesListingAdapter = new VendorAllBookingsAdapter(getActivity(), mRideListArrayList, VendorAllBookingsAdapter.VENDOR_ALL_BOOKINGS_LIST);
            mRideListingRecyclerView.setAdapter(mRidesListingAdapter);
            if (isLoadMoreSelected) {
                mRideListingRecyclerView.setVisibility(View.VISIBLE);
                mNoRecordFoundTextView.setVisibility(View.GONE);
            } else {
                if (mRideListArrayList.size() == 0) {
                    mNoRecordFoundTextView.setText(R.string.no_record_found);
                    mNoRecordFoundTextView.setVisibility(View.VISIBLE);
                    mRideListingRecyclerView.setVisibility(View.GONE);

                } else {
                    mNoRecordFoundTextView.setText(R.string.no_record_found);
                    mNoRecordFoundTextView.setVisibility(View.GONE);
                    mRideListingRecyclerView.setVisibility(View.VISIBLE);

                }
            }
            setListener();
        }
    }

    /**
     * Returns true only when the zone offset label equals "GMT+5:30"; otherwise it shows the
     * sign-out dialog and returns false. Unlike the checks in onResume and the fetch, it does not
     * look at automatic time.
     */
    public boolean timeZone(){
        TimeZone tz = TimeZone.getDefault();
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset())
                - TimeUnit.HOURS.toMinutes(hours));
        String tzName = hours > 0
                ? String.format("GMT+%d:%02d %s", +hours, minutes, "")
                : String.format("GMT%d:%02d %s", +hours, minutes, "");
        tzName = tzName.trim();
        showErrorLog("TIMEZONE" + tzName);
        if(!tzName.equals("GMT+5:30")) {
            showAlertDialog();
            return false;
        }else {
            return true;
        }
    }
    /**
     * Any way the dialog closes, including its OK button, whose null listener just dismisses it,
     * fires the dismiss listener and signs the user out. Touching outside does not close it, and
     * exceptions while building or showing it are ignored.
     */
    public void showAlertDialog() {
        try {
            // The earlier dialog's dismiss listener is removed first, so replacing it does not
            // sign out.
            if(alertDialog!=null){
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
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
        } catch (Exception e) {
        }
    }
    /**
     * Clears every preference except the gcmToken, which is read first and written back after
     * deleteAll, then opens the sign-in screen. The NEW_TASK and CLEAR_TASK flags drop the
     * existing back stack, and finish closes this activity.
     */
    public void timeZoneLogoutDeleted(){
        Pref.setValue(getActivity(), "RIDE_BUZZER_ON", false);
        Pref.setValue(getActivity(), "SHARING_RIDE_BUZZER_ON", false);
        String gcmToken = Pref.getValue(getActivity(), "gcmToken", "");
        Pref.deleteAll(getActivity());
        Pref.setValue(getActivity(), "gcmToken", gcmToken);
        Pref.setValue(getActivity(), "user_login", false);
        Intent intent = new Intent(getActivity(), SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }



    /**
     * Plays the alert sound once, sets the media stream volume and vibrates for 500 ms.
     * Const.buzzerBusy is cleared when playback completes or when any step throws; calling
     * getActivity on the worker thread assumes the fragment is still attached.
     */
    public class BackgroundSound extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... nothing) {
            try {

                player = MediaPlayer.create(getActivity(), R.raw.house_fire_alert);
                player.setLooping(false);
                player.setVolume(100, 100);
                AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
                // Sets the music stream to index 20 with no flags, so no volume UI is shown.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
                Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(500);
                // When the sound finishes, the player is stopped, reset and released, and the busy
                // flag is cleared so the next display-service launch can start a new alert.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.stop();
                        mp.reset();
                        mp.release();
                        Const.buzzerBusy = false;
                    }
                });
                player.start();


                Calendar now = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
                // Records the time playback started, overwriting the value set in onCreateView.
                formattedDate = df.format(now.getTime());


            } catch (Exception e) {
                e.printStackTrace();
                // Clearing the flag on failure, for example when MediaPlayer.create returns null,
                // keeps later alerts from being blocked.
                Const.buzzerBusy = false;
            }
            return null;
        }
    }
}
