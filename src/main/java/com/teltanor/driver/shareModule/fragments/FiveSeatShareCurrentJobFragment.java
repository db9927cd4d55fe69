/*
 * Trip state comes from getSharingBookRideDetails, which saves the reply as JSON in Pref under
 * shareRideDetailObject. prepareView always re-reads that saved copy, so the screen draws the last
 * stored trip before any reply arrives. prepareView maps each booking to a seat index, greys
 * finished seats and fills the Const lists that onClick and the pickup screen use. gateBySequence
 * then sets the per-seat arrive or drop flag that openSeat passes on. Button presses go to
 * changeBookingStatus, whose reply moves bookingNewStatus on, refreshes the trip or leaves for the
 * dashboard. Both network calls first check the India-time rule.
 */
package com.teltanor.driver.shareModule.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.databinding.SixSeaterLayoutBinding;
import com.teltanor.driver.shareModule.activities.ShareCustomerPickUpActivity;
import com.teltanor.driver.splashModule.model.GetSharingBookRideDetailsModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.MediaPlayerUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Current-job screen for a five-seat (SUV) shared ride, seats 1L, 2L, 2R, 3L and 3R. It follows the
 * three-seat screen: Going to Customer (6), Start (3) and Complete (4), with the per-seat arrive and
 * drop actions gated by booking sequence.
 */
public class FiveSeatShareCurrentJobFragment extends Fragment implements View.OnClickListener {

    /**
     * The index into SEATS is the index of every parallel array: circles, seatTexts,
     * sequenceTexts, positions, arrive and drop. Index 0 is 1L and index 4 is 3R. Reordering it
     * means reordering the view arrays built in onCreateView too.
     */
    private static final String[] SEATS = {"1L", "2L", "2R", "3L", "3R"};
    /**
     * Static, so it is shared by every instance. onDestroyView nulls it so it does not keep a
     * finished screen's context.
     */
    private static ProgressDialog progressDialog = null;

    /**
     * Public and static, so it outlives the fragment. This code sets it to 0, 3, 6 and 7; 3
     * switches prepareView to drop mode, and 7 shows Start.
     */
    public static int bookingNewStatus;

    private Context context;
    private SixSeaterLayoutBinding binding;
    private ConnectionDetector mConnectionDetector;
    private UserFunctions mUserFunction;
    private UserLogoutDeletedListener logoutDeletedListener;
    private GetSharingBookRideDetailsModel model;
    private RelativeLayout[] circles;
    private TextView[] seatTexts, sequenceTexts;
    /**
     * positions[s] is the bookingList index of the booking on seat s. It is written only for seats
     * whose value is 2 and otherwise keeps its last value, starting at 0.
     */
    private final int[] positions = new int[SEATS.length];
    /**
     * The arrive and drop flags are the strings "true" and "false" because they travel as Intent
     * extras. When gateBySequence writes them, only the next seat in line gets "true".
     */
    private final String[] arrive = {"false", "false", "false", "false", "false"};
    private final String[] drop = {"false", "false", "false", "false", "false"};
    private AlertDialog alertDialog = null;

    public FiveSeatShareCurrentJobFragment() {
    }

    /**
     * The argument is ignored; this behaves like the no-argument constructor.
     */
    public FiveSeatShareCurrentJobFragment(boolean noti) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener stays null when the host does not implement the interface. It is used for
        // server codes 1001 and 1002.
        if (activity instanceof UserLogoutDeletedListener) {
            logoutDeletedListener = (UserLogoutDeletedListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as model, positions and the flags across
        // configuration changes. onCreateView rebinds the view arrays each time.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        mConnectionDetector = ConnectionDetector.getInstance(context);
        mUserFunction = UserFunctions.getInstance(context);
        binding = SixSeaterLayoutBinding.inflate(inflater);
        circles = new RelativeLayout[]{binding.circle1L, binding.circle2L, binding.circle2R, binding.circle3L, binding.circle3R};
        seatTexts = new TextView[]{binding.txt1L, binding.txt2L, binding.txt2R, binding.txt3L, binding.txt3R};
        sequenceTexts = new TextView[]{binding.txt1LPickupSequence, binding.txt2LPickupSequence, binding.txt2RPickupSequence,
                binding.txt3LPickupSequence, binding.txt3RPickupSequence};
        for (RelativeLayout circle : circles) {
            circle.setOnClickListener(this);
        }
        binding.btnGoingToCustLoc.setOnClickListener(this);
        binding.btnStart.setOnClickListener(this);
        binding.btnComplete.setOnClickListener(this);
        binding.fragmentCurrentJobCallSupportBtn.setOnClickListener(this);
        // The request goes out first, but prepareView draws from the stored copy right away. The
        // reply later saves new data and redraws.
        getSharingBookRideDetails();
        prepareView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideProgress();
        progressDialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read because a retained fragment may now be attached to a new activity.
        context = getActivity();
        if (!isIndiaAutoTime()) {
            showAlertDialog();
            return;
        }
        // The default is non-empty, so a missing key also triggers a refresh. The key is then set
        // to "", and only an explicit empty value skips the reload on later resumes.
        if (!Pref.getValue(context, "from_share_cust_pickup", "from_share_cust_pickup").equals("")) {
            Pref.setValue(context, "from_share_cust_pickup", "");
            getSharingBookRideDetails();
        }
    }

    /**
     * 19 800 000 ms is a raw offset of 5 h 30 min, and the raw offset ignores daylight saving. If
     * the AUTO_TIME setting cannot be read, only the offset is checked.
     */
    private boolean isIndiaAutoTime() {
        try {
            return TimeZone.getDefault().getRawOffset() == 19800000
                    && Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) == 1;
        } catch (Settings.SettingNotFoundException e) {
            return TimeZone.getDefault().getRawOffset() == 19800000;
        }
    }

    private void getSharingBookRideDetails() {
        if (!isIndiaAutoTime()) {
            showAlertDialog();
            return;
        }
        // With no connection nothing happens and no message is shown.
        if (mConnectionDetector.isConnectingToInternet()) {
            showProgress();
            mUserFunction.getSharingBookRideDetails(Pref.getValue(context, "driver_id", "0"), new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    hideProgress();
                    try {
                        JSONObject response = new JSONObject(new String(responseBody));
                        if (response.optInt("status") == 1) {
                            // The parsed reply is re-serialized into Pref, so prepareView reads
                            // the same store whichever path called it.
                            GetSharingBookRideDetailsModel details = new Gson().fromJson(response.toString(), GetSharingBookRideDetailsModel.class);
                            Pref.setValue(context, "shareRideDetailObject", new Gson().toJson(details));
                            prepareView();
                            // This runs after prepareView and overrides its button choice. Status
                            // 3 shows Complete, 0, 15 and 16 show Going, 6 shows Start, and 7
                            // shows Start enabled. For example, tripStatus 6 sets bookingNewStatus
                            // to 6 and Const.isStart to true. Any other status keeps prepareView's
                            // buttons.
                            int tripStatus = details.getsharingTripStatus();
                            if (tripStatus == 3) {
                                bookingNewStatus = 3;
                                showButton(binding.btnComplete.getId());
                            } else if (tripStatus == 0 || tripStatus == 15 || tripStatus == 16) {
                                showButton(binding.btnGoingToCustLoc.getId());
                                Const.isStart = true;
                            } else if (tripStatus == 6) {
                                bookingNewStatus = 6;
                                showButton(binding.btnStart.getId());
                                Const.isStart = true;
                            } else if (tripStatus == 7) {
                                showButton(binding.btnStart.getId());
                                binding.btnStart.setEnabled(true);
                            }
                        } else {
                            // getString throws when "message" is absent; the catch below only logs
                            // it.
                            Utils.showToast(context, response.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    hideProgress();
                    // Try Again works only when a connection exists. Otherwise the error screen
                    // stays up.
                    Utils.showErrorScreen(context, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(context);
                                getSharingBookRideDetails();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Shows exactly the button with this id and hides the other two. An id matching none of them
     * hides all three.
     */
    private void showButton(int id) {
        binding.btnGoingToCustLoc.setVisibility(id == binding.btnGoingToCustLoc.getId() ? View.VISIBLE : View.GONE);
        binding.btnStart.setVisibility(id == binding.btnStart.getId() ? View.VISIBLE : View.GONE);
        binding.btnComplete.setVisibility(id == binding.btnComplete.getId() ? View.VISIBLE : View.GONE);
    }

    private void prepareView() {
        model = new Gson().fromJson(Pref.getValue(context, "shareRideDetailObject", ""), GetSharingBookRideDetailsModel.class);
        try {
            // The beep plays on the first draw only. The flag defaults to true and is set false
            // afterwards, until something else sets it true again.
            if (Pref.getValue(context, "SHARING_RIDE_BUZZER_ON", true)) {
                MediaPlayerUtils.getInstance(context).playBeepSound();
                Pref.setValue(context, "SHARING_RIDE_BUZZER_ON", false);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Pref.setValue(getActivity(), "shareTripId", model.getSharingTripId());
        binding.txtShareCabRoute.setText(model.getFromCity() + " to " + model.getToCity());

        int tripStatus = model.getsharingTripStatus();
        if (tripStatus == 3) {
            bookingNewStatus = 3;
            Const.isStart = false;
        }
        // The booking is closed for statuses 15, 6, 7 and 3. Any other status, such as 0 or 16,
        // counts as open, and Going then only shows a wait message.
        Const.SHARE_BOOKING_CLOSED = tripStatus == 15 || tripStatus == 6 || tripStatus == 7 || tripStatus == 3;
        binding.txtRideOpenClose.setText(Const.SHARE_BOOKING_CLOSED ? "Booking closed" : "Booking Open");
        binding.txtPlsDlsName.setText(model.getPlsFromRoute() + " to " + model.getPlsToRoute());

        // The mode follows the static bookingNewStatus, not tripStatus alone. The status-3 check
        // above sets it when the stored trip is already in drop mode.
        boolean dropping = bookingNewStatus == 3;
        if (dropping) {
            showButton(binding.btnComplete.getId());
            binding.txtShareRideTime.setVisibility(View.GONE);
        } else {
            showButton(bookingNewStatus == 7 ? binding.btnStart.getId() : binding.btnGoingToCustLoc.getId());
            binding.txtShareRideTime.setText(getDateFormate(model.getRideStartTime()));
        }

        int[] values = {model.getValue1L(), model.getValue2L(), model.getValue2R(), model.getValue3L(), model.getValue3R()};
        for (int s = 0; s < SEATS.length; s++) {
            // Only a seat value of 2 gets the bordered background and can be tapped. Any other
            // value shows the plus icon, is disabled and has its number cleared.
            circles[s].setBackgroundDrawable(getResources().getDrawable(values[s] == 2 ? R.drawable.round_border_textview : R.drawable.seat_plus));
            circles[s].setEnabled(values[s] == 2);
            circles[s].setClickable(values[s] == 2);
            if (values[s] != 2) {
                seatTexts[s].setText("");
            }
        }

        List<String> done = new ArrayList<>();
        List<String> sequence = new ArrayList<>();
        for (int i = 0; i < model.getBookingList().size(); i++) {
            GetSharingBookRideDetailsModel.BookingListBean booking = model.getBookingList().get(i);
            // The seat is looked up by name. A booking whose seat is not one of the five is
            // skipped entirely.
            int s = Arrays.asList(SEATS).indexOf(booking.getSharingSeatNumber());
            if (s < 0) {
                continue;
            }
            if (booking.getbookStatus().equalsIgnoreCase("11")) {
                sequenceTexts[s].setText(booking.getSequenceNo() + " : " + "No show");
            } else {
                sequenceTexts[s].setText(booking.getSequenceNo() + " : " + (dropping ? booking.getDlsCustomName() : booking.getPlsCustomName()));
                seatTexts[s].setText(String.valueOf(booking.getSequenceNo()));
            }
            // Only tappable seats record their booking, so openSeat reads positions for seats the
            // user can press.
            if (values[s] == 2) {
                positions[s] = i;
            }
            // sequence keeps bookingList order, not sorted by sequence number, and holds bookings
            // numbered 1 to 5. In drop mode, no-shows (status "11") are left out, so they are
            // never waited on.
            if (booking.getSequenceNo() >= 1 && booking.getSequenceNo() <= SEATS.length && !(dropping && booking.getbookStatus().equals("11"))) {
                sequence.add(booking.getSharingSeatNumber());
            }
            // During pickup, status "7" or a no-show counts as done and greys the seat. During
            // drop, "4" and no-shows are greyed, but only "4" counts as done, which matches
            // no-shows being left out of sequence.
            if (booking.getbookStatus().equalsIgnoreCase(dropping ? "4" : "7") || booking.getbookStatus().equalsIgnoreCase("11")) {
                showSelectedSeat(s);
                if (!dropping || booking.getbookStatus().equalsIgnoreCase("4")) {
                    done.add(booking.getSharingSeatNumber());
                }
            }
        }

        if (dropping) {
            // Copies go into Const for onClick's Complete check and for the pickup screen.
            Const.SHARE_CUSTOMER_DROPED_LIST = new ArrayList<>(done);
            Const.SHARE_CUSTOMER_ENABLE_COMPLETE = new ArrayList<>(sequence);
            // Complete is enabled only when every seat in sequence has been dropped. Otherwise the
            // next seat's drop flag is set.
            if (gateBySequence(sequence, done, drop)) {
                binding.btnComplete.setEnabled(true);
            }
        } else {
            Const.SHARE_CUSTOMER_ARRIVED_LIST = new ArrayList<>(done);
            // Arrivals are gated only once the booking is closed. While it is open, the arrive
            // flags keep their old values.
            if (Const.SHARE_BOOKING_CLOSED) {
                Const.SHARE_CUSTOMER_ENABLE_ARRIVE = new ArrayList<>(sequence);
                // An empty sequence would make gateBySequence return true (0 == 0). The isEmpty
                // check keeps Start from enabling when there are no bookings.
                if (!sequence.isEmpty() && gateBySequence(sequence, done, arrive)) {
                    bookingNewStatus = 7;
                    showButton(binding.btnStart.getId());
                    binding.btnStart.setEnabled(true);
                }
            }
        }
    }

    /**
     * Sets the flag of the next seat in sequence order once all seats before it are done; returns
     * true when every seat of the sequence is done.
     */
    private boolean gateBySequence(List<String> sequence, List<String> done, String[] flags) {
        // Counts how many leading entries of done match sequence. Example: sequence [2L, 1L, 3R]
        // and done [2L] gives next = 1, which is not 3, and equals done.size(), so only 1L's flag
        // becomes "true". With done [1L] out of order, next = 0 ≠ done.size() = 1, so the flags
        // are left unchanged and false is returned.
        int next = 0;
        while (next < sequence.size() && next < done.size() && done.get(next).equals(sequence.get(next))) {
            next++;
        }
        if (next == sequence.size()) {
            return true;
        }
        if (next == done.size()) {
            for (int s = 0; s < SEATS.length; s++) {
                flags[s] = String.valueOf(SEATS[s].equals(sequence.get(next)));
            }
        }
        return false;
    }

    private String getDateFormate(String inptTime) {
        try {
            // Turns "yyyy-MM-dd HH:mm" into "dd MMM, hh:mm a" in the default locale, so a time of
            // 14:05 shows as 02:05 PM. A null or unparseable input gives "".
            return new SimpleDateFormat("dd MMM, hh:mm a").format(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(inptTime));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A finished seat is greyed, its number cleared and taps turned off.
     */
    private void showSelectedSeat(int s) {
        circles[s].setBackgroundDrawable(getResources().getDrawable(R.drawable.seat_selected));
        seatTexts[s].setText("");
        circles[s].setEnabled(false);
        circles[s].setClickable(false);
    }

    @Override
    public void onClick(View v) {
        // Seat taps are matched by identity first; the buttons are checked only if no seat
        // matched.
        for (int s = 0; s < SEATS.length; s++) {
            if (v == circles[s]) {
                openSeat(s);
                return;
            }
        }
        if (v == binding.btnGoingToCustLoc) {
            // Start is shown before the server replies. On success changeBookingStatus disables it
            // until the arrivals are done.
            if (Const.SHARE_BOOKING_CLOSED) {
                showButton(binding.btnStart.getId());
                changeBookingStatus(6);
            } else {
                Utils.showToast(context, "Sorry,you have to wait till booking close.");
            }
        } else if (v == binding.btnStart) {
            changeBookingStatus(3);
        } else if (v == binding.btnComplete) {
            // Only the list sizes are compared. Completion is allowed when every sequenced seat is
            // dropped or nothing is waited on. Otherwise the message depends on whether drops have
            // begun or status 3 is set.
            if (Const.SHARE_CUSTOMER_ENABLE_COMPLETE.size() == Const.SHARE_CUSTOMER_DROPED_LIST.size()
                    || Const.SHARE_CUSTOMER_ENABLE_COMPLETE.isEmpty()) {
                changeBookingStatus(4);
            } else if (Const.SHARE_CUSTOMER_DROPED_LIST.size() > 0 || bookingNewStatus == 3) {
                Utils.showToast(context, "Sorry,you have to drop previous customers first.");
            } else {
                Utils.showToast(context, "Sorry,you have to press Start button first.");
            }
        } else if (v == binding.fragmentCurrentJobCallSupportBtn) {
            // A placeholder number is dialed when no support number is stored.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Pref.getValue(context, "call_support", "+910000000000"))));
        }
    }

    private void openSeat(int s) {
        try {
            // Any exception, such as an index out of range, is only logged and nothing opens.
            GetSharingBookRideDetailsModel.BookingListBean booking = model.getBookingList().get(positions[s]);
            Intent intent = new Intent(getActivity(), ShareCustomerPickUpActivity.class);
            intent.putExtra("shareBookId", String.valueOf(booking.getBookId()));
            intent.putExtra("sharePassengerName", booking.getPassengerName());
            intent.putExtra("sharePassengerNumber", booking.getContactNo());
            intent.putExtra("shareSeat", booking.getSharingSeatNumber());
            intent.putExtra("shareDispBookId", booking.getdisplayBooking());
            intent.putExtra("shareFromFrag", "fiveSeat");
            // While Const.isStart is true the pickup details and arrive flag are sent, otherwise
            // the drop ones. The drop address and time reuse the "sharePassengerPickAddress" and
            // "sharePassengerPickTime" keys.
            if (Const.isStart) {
                intent.putExtra("enableArriveCustomer", arrive[s]);
                intent.putExtra("sharePassengerPickAddress", booking.getPlsCustomName() + "\n" + booking.getPlsGooglePlaceAddress());
                intent.putExtra("sharePassengerPickTime", getDateFormate(booking.getPickUpTime()));
                intent.putExtra("shareTimerPickTime", booking.getPickUpTime());
            } else {
                intent.putExtra("enableDropCustomer", drop[s]);
                intent.putExtra("sharePassengerPickAddress", booking.getDlsCustomName() + "\n" + booking.getDlsGooglePlaceAddress());
                intent.putExtra("sharePassengerPickTime", getDateFormate(booking.getdropTime()));
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeBookingStatus(final int status) {
        Utils.hideKeyboard(context);
        if (!isIndiaAutoTime()) {
            showAlertDialog();
            return;
        }
        showProgress();
        mUserFunction.updateSharingRide(model.getSharingTripId(), "", status, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideProgress();
                try {
                    JSONObject response = new JSONObject(new String(responseBody));
                    int responseStatus = response.optInt("status");
                    // The special codes are checked before the generic non-1 case. 1001 and 1002
                    // go to the host listener, 1003 opens chat and 1004 leaves for the dashboard.
                    if (responseStatus == 1001 || responseStatus == 1002) {
                        Utils.showToast(context, response.optString("message"));
                        logoutDeletedListener.userLogoutDeleted(responseStatus, response.optString("message"));
                    } else if (responseStatus == 1003) {
                        Utils.openChatActivity(getActivity());
                    } else if (responseStatus == 1004) {
                        Utils.showToast(context, response.optString("message"));
                        navigateToDashBoard();
                    } else if (responseStatus != 1) {
                        Utils.showToast(context, response.getString("message"));
                    } else if (status == 6) {
                        bookingNewStatus = 6;
                        showButton(binding.btnStart.getId());
                        binding.btnStart.setEnabled(false);
                    } else if (status == 3) {
                        bookingNewStatus = 3;
                        Const.isStart = false;
                        // After "3", a reload redraws the screen in drop mode, since
                        // bookingNewStatus is now 3.
                        getSharingBookRideDetails();
                    } else if (status == 4) {
                        // The static state is reset before leaving, so the next shared trip starts
                        // open and not in drop mode.
                        Const.SHARE_BOOKING_CLOSED = false;
                        bookingNewStatus = 0;
                        navigateToDashBoard();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideProgress();
                Utils.showErrorScreen(context, Utils.errorStatusMessages(statusCode), new Utils.TryAgainCallBack() {
                    @Override
                    public void onTryAgain() {
                        if (mConnectionDetector.isConnectingToInternet()) {
                            Utils.hideErrorScreen(context);
                            // Retries the same status once a connection exists.
                            changeBookingStatus(status);
                        }
                    }
                });
            }
        });
    }

    private void navigateToDashBoard() {
        // The stored trip is cleared, and NEW_TASK with CLEAR_TASK leaves only the dashboard in
        // the task.
        Pref.setValue(context, "shareRideDetailObject", "");
        Intent intent = new Intent(context, DashBoardActivity.class);
        intent.putExtra(Const.fromCurrentComplete, Const.fromCurrentComplete);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("FromSharingFinshed", "FromSharingFinshed");
        startActivity(intent);
        getActivity().finish();
    }

    private void showProgress() {
        try {
            // Any earlier dialog is dismissed first, so at most one is showing.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAlertDialog() {
        try {
            if (alertDialog != null) {
                // The old dismiss listener is removed first, so replacing a dialog does not
                // trigger the time-zone logout.
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set TimeZone = India & Time = Automatic");
            builder.setPositiveButton(R.string.ok, null);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            // Any dismissal, including pressing OK, leads to the time-zone logout.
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

    public void timeZoneLogoutDeleted() {
        Utils.timeZoneLogoutDeleted(getActivity());
    }
}
