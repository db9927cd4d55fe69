/*
 * Shows the driver's current booking and takes it through its steps: arrive, start (odometer, then
 * customer OTP), complete (end odometer) and unassign (penalty, then a reason). onCreate takes the
 * booking held in the shared driverObject, or falls back to the saved booking id. bindJobViews
 * draws the held booking and then asks the backend for a fresh copy. Each step request is answered
 * through StepHandler, whose onDone stores the new status and redraws the buttons via
 * setBookingDetailInViews. Completion, unassignment or a status outside the active set opens a
 * dialog that restarts the app at the splash. Subclasses supply their own layout and override
 * setBookingDetailInViews.
 */
package com.teltanor.driver.currentRideModule.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.currentRideModule.activities.DCOQuestionaryList;
import com.teltanor.driver.currentRideModule.adaptor.PenaltyMessageAdaptor;
import com.teltanor.driver.databinding.DialogUnassignPenaltyBinding;
import com.teltanor.driver.databinding.EnterEndOdometerBinding;
import com.teltanor.driver.databinding.FragmentCurrentJobBinding;
import com.teltanor.driver.databinding.StartOdometerBinding;
import com.teltanor.driver.databinding.StartOtpBinding;
import com.teltanor.driver.model.PenltyMessage;
import com.teltanor.driver.splashModule.activities.SplashActivity;
import com.teltanor.driver.splashModule.model.BookingDetails;
import com.teltanor.driver.splashModule.model.ReasonList;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONObject;

public class CurrentJobFragment extends Fragment implements View.OnClickListener {

    /**
     * Status of the current booking, set by the screens that load or accept it.
     */
    public static int mapBookingStatus;
    /**
     * Set only by this class's onCreateView. OnewayCurrentJobFragment inflates its own binding and
     * overrides setBookingDetailInViews, so this field stays unused there.
     */
    private FragmentCurrentJobBinding binding;
    protected Context context;
    protected UserFunctions mUserFunction;
    protected BookingDetails.BookingDetailEntity bookingDetail;
    /**
     * Comes from the held booking or from the PREF_locBookId preference, and is an empty string
     * when neither exists.
     */
    protected String bookingId;
    protected String driverId;
    protected Button mArriveBtn, mStartBtn, mCompleteBtn, mUnassignBtn, mGoToCustLocBtn;
    protected TextView mBookingStatusTv, mDisplayBookingIdTv, mRideNameTv;
    /**
     * Holds the start reading between the odometer dialog and the OTP dialog, because startTrip
     * sends both together.
     */
    private String startOdometer;
    /**
     * Zero means no reason has been picked yet; it is reset each time the penalty dialog opens.
     */
    private int reasonId;

    public CurrentJobFragment() {
    }

    /**
     * The flag is not stored, so this builds the same fragment as the empty constructor.
     */
    public CurrentJobFragment(boolean noti) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate, before any view exists, and used for every preference, toast and
        // dialog afterwards.
        context = getActivity();
        mUserFunction = UserFunctions.getInstance(context);
        driverId = Pref.getValue(context, "driver_id", "");
        // May be null when no job is held in memory, and then the booking is known only by its
        // saved id.
        bookingDetail = DefaultConfiguration.driverObject.getCurrentJobDetail();
        bookingId = bookingDetail != null ? bookingDetail.getBookingId() : Pref.getValue(context, Const.PREF_locBookId, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCurrentJobBinding.inflate(inflater, container, false);
        return bindJobViews(binding.getRoot());
    }

    /**
     * Takes the step buttons and booking views from the layout (the round-trip and one-way
     * layouts give them the same ids), shows the held booking and loads the current one.
     */
    protected View bindJobViews(View root) {
        mArriveBtn = root.findViewById(R.id.fragment_current_job_arrive_btn);
        mStartBtn = root.findViewById(R.id.fragment_current_job_start_btn);
        mCompleteBtn = root.findViewById(R.id.fragment_current_job_Complete_btn);
        mUnassignBtn = root.findViewById(R.id.fragment_current_job_unassign_btn);
        mGoToCustLocBtn = root.findViewById(R.id.fragment_current_job_go_to_cust_loc_btn);
        mBookingStatusTv = root.findViewById(R.id.fragment_current_job_booking_status_tv);
        mDisplayBookingIdTv = root.findViewById(R.id.fragment_current_job_display_booking_id_tv);
        mRideNameTv = root.findViewById(R.id.fragment_current_job_name_tv);
        root.findViewById(R.id.fragment_current_job_call_support_btn).setOnClickListener(this);
        // Listeners go on before the booking is drawn. The held booking is drawn first so the
        // screen is not blank while the fresh copy loads, and the fetch runs every time the view
        // is created.
        setListeners();
        if (bookingDetail != null) {
            setBookingDetailInViews(bookingDetail);
        }
        getCurrentJobDetail();
        return root;
    }

    private void setListeners() {
        mArriveBtn.setOnClickListener(this);
        mStartBtn.setOnClickListener(this);
        mCompleteBtn.setOnClickListener(this);
        mUnassignBtn.setOnClickListener(this);
        mGoToCustLocBtn.setOnClickListener(this);
    }

    /**
     * The round trip shows the passenger and the route in the name line, the drop city under it.
     */
    protected void setBookingDetailInViews(BookingDetails.BookingDetailEntity detail) {
        setCommonDetailInViews(detail);
        mRideNameTv.setText(detail.getPassangerName() + "\n" + detail.getPickupAddress());
        binding.bookOutStationRideTvDestination.setText(detail.getDropoffAddress());
        binding.fragmentCurrentJobCarNameTv.setText(detail.getCarTypeName());
        // Shows the booking fare with the rupee sign, for example "Fare: ₹850".
        binding.fragmentCurrentJobDistance.setText("Fare: ₹" + detail.getBookingFare());
    }

    protected void setCommonDetailInViews(BookingDetails.BookingDetailEntity detail) {
        // The status must be numeric text; Integer.parseInt throws otherwise. The value is stored
        // in the static field so other screens can read it.
        mapBookingStatus = Integer.parseInt(detail.getBookingStatus());
        mDisplayBookingIdTv.setText(detail.getDisplayBookingId());
        mBookingStatusTv.setText(Utils.rideStatus(mapBookingStatus));
        // Statuses 5 and 6 show arrive and go-to-customer, 7 shows start, and 3 shows complete and
        // hides unassign; every other status keeps only unassign. For example, status 7 leaves
        // start and unassign visible.
        mArriveBtn.setVisibility(mapBookingStatus == 5 || mapBookingStatus == 6 ? View.VISIBLE : View.GONE);
        mGoToCustLocBtn.setVisibility(mapBookingStatus == 5 || mapBookingStatus == 6 ? View.VISIBLE : View.GONE);
        mStartBtn.setVisibility(mapBookingStatus == 7 ? View.VISIBLE : View.GONE);
        mUnassignBtn.setVisibility(mapBookingStatus == 3 ? View.GONE : View.VISIBLE);
        mCompleteBtn.setVisibility(mapBookingStatus == 3 ? View.VISIBLE : View.GONE);
        // Saving the status and booking id lets a later onCreate with no held booking still find
        // this job through PREF_locBookId.
        Pref.setValue(context, "status", detail.getBookingStatus());
        Pref.setValue(context, Const.PREF_locBookId, detail.getBookingId());
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity against the bound buttons. The call-support view is
        // the only other view given this listener, so it lands in the last branch.
        if (v == mArriveBtn) {
            driverArrived();
        } else if (v == mStartBtn) {
            showStartOdometerDialog();
        } else if (v == mCompleteBtn) {
            showEndOdometerDialog();
        } else if (v == mUnassignBtn) {
            getUnassignPenalty();
        } else if (v == mGoToCustLocBtn) {
            // Hands the pickup city coordinates to a navigation app as
            // google.navigation:q=lat,long, for example q=12.97,77.59.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + bookingDetail.getPickupCityLat() + "," + bookingDetail.getPickupCityLong())));
        } else {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed. The number comes from the "call_support" preference, with a fixed
            // fallback.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Pref.getValue(context, "call_support", "+910000000000"))));
        }
    }

    /**
     * Any status other than assigned, going to the customer, arrived or started means the job has
     * closed at the backend, and the splash routes the driver on.
     */
    protected void getCurrentJobDetail() {
        // Sends the driver id, the device's local time and the booking id; an empty booking id is
        // sent as it is.
        mUserFunction.getRideBookingDetail("current", 0, driverId, clientTime(), 0, bookingId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String response = new String(responseBody);
                    Utils.showErrorLog("getCurrentJobDetail response=" + response);
                    BookingDetails details = new Gson().fromJson(response, BookingDetails.class);
                    if (details.getStatus() == 1) {
                        int status = Integer.parseInt(details.getBookingDetail().getBookingStatus());
                        // Only 3, 5, 6 and 7 count as active. For example, status 4 shows the
                        // closed dialog with that status's name and the backend message.
                        if (status == 5 || status == 6 || status == 7 || status == 3) {
                            bookingDetail = details.getBookingDetail();
                            // Stored in the shared driverObject so that screens reading it see the
                            // refreshed booking.
                            DefaultConfiguration.driverObject.setCurrentJobDetail(bookingDetail);
                            setBookingDetailInViews(bookingDetail);
                        } else {
                            showJobClosed(Utils.rideStatus(status), details.getMessage());
                        }
                    } else {
                        Utils.showToast(context, details.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Utils.showToast(context, Utils.errorStatusMessages(statusCode));
            }
        });
    }

    private void driverArrived() {
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        // Sends the last coordinates saved in preferences, which are 0.0 when none were stored.
        mUserFunction.driverArrived(driverId, bookingId, latitude(), longitude(), clientTime(), new StepHandler("driverArrived") {
            @Override
            void onDone(JSONObject response) {
                // The new status redraws the buttons. For example, a reply carrying "7" leaves
                // only start and unassign visible.
                bookingDetail.setBookingStatus(response.optString("bookingStatus"));
                setBookingDetailInViews(bookingDetail);
                // The society questions of the pickup are asked once a booking.
                if (response.optInt("societyQuestion") == 1 && !bookingId.equals(Pref.getValue(context, "PickUpQstBookingID", ""))) {
                    Intent intent = new Intent(context, DCOQuestionaryList.class);
                    intent.putExtra("bookingid", bookingId);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Starting takes two dialogs: the odometer reading first, then the customer OTP. Cancelling
     * either one drops the whole start.
     */
    private void showStartOdometerDialog() {
        StartOdometerBinding odometerBinding = StartOdometerBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(odometerBinding.getRoot()).create();
        // Not cancelable, so only its own buttons can close it.
        dialog.setCancelable(false);
        odometerBinding.dialogOdometerBtnCancel.setOnClickListener(v -> dialog.dismiss());
        odometerBinding.dialogOdometerBtnSubmit.setOnClickListener(v -> {
            String odometer = odometerBinding.dialogOdometerEdtStart.getText().toString().trim();
            // Trimmed input that is empty keeps the dialog open with a field error.
            if (odometer.isEmpty()) {
                odometerBinding.dialogKmTxtinputlayoutEmail.setError("Enter start odometer reading");
                return;
            }
            startOdometer = odometer;
            dialog.dismiss();
            showStartOtpDialog();
        });
        dialog.show();
    }

    private void showStartOtpDialog() {
        StartOtpBinding otpBinding = StartOtpBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(otpBinding.getRoot()).create();
        dialog.setCancelable(false);
        otpBinding.dialogInvalidOtpMessage.setVisibility(View.GONE);
        otpBinding.dialogOtpBtnCancel.setOnClickListener(v -> dialog.dismiss());
        otpBinding.dialogOtpBtnSubmit.setOnClickListener(v -> {
            String otp = otpBinding.dialogOtpEdtStart.getText().toString().trim();
            if (otp.isEmpty()) {
                otpBinding.dialogInvalidOtpMessage.setText("Enter the customer's OTP");
                otpBinding.dialogInvalidOtpMessage.setVisibility(View.VISIBLE);
                return;
            }
            // The dialog stays open while the request runs; only a successful start dismisses it.
            startTrip(otp, dialog, otpBinding.dialogInvalidOtpMessage);
        });
        dialog.show();
    }

    /**
     * A refused OTP keeps the dialog open with the backend's message.
     */
    private void startTrip(String otp, final AlertDialog dialog, final TextView invalidOtpMessage) {
        // StepHandler hides this progress dialog on success and on failure alike.
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        mUserFunction.startTrip(driverId, bookingId, otp, startOdometer, latitude(), longitude(), clientTime(), new StepHandler("startTrip") {
            @Override
            void onDone(JSONObject response) {
                // Dismissed only on success. A network failure shows a toast and leaves the OTP
                // dialog open, so the driver can submit again.
                dialog.dismiss();
                bookingDetail.setBookingStatus(response.optString("bookingStatus"));
                setBookingDetailInViews(bookingDetail);
            }

            @Override
            void onRefused(String message) {
                invalidOtpMessage.setText(message);
                invalidOtpMessage.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showEndOdometerDialog() {
        EnterEndOdometerBinding odometerBinding = EnterEndOdometerBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(odometerBinding.getRoot()).create();
        dialog.setCancelable(false);
        odometerBinding.dialogStartOdometerBtnCancel.setOnClickListener(v -> dialog.dismiss());
        odometerBinding.dialogEndOdometerBtnSubmit.setOnClickListener(v -> {
            String odometer = odometerBinding.dialogOdometerEdtEnd.getText().toString().trim();
            if (odometer.isEmpty()) {
                odometerBinding.dialogEndTxtinputOdometer.setError("Enter end odometer reading");
                return;
            }
            endTrip(odometer, dialog, odometerBinding);
        });
        dialog.show();
    }

    private void endTrip(String endOdometer, final AlertDialog dialog, final EnterEndOdometerBinding odometerBinding) {
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        // A refused reading marks the end-odometer field and leaves the dialog open for another
        // attempt.
        mUserFunction.endTrip(driverId, bookingId, endOdometer, latitude(), longitude(), clientTime(), new StepHandler("endTrip") {
            @Override
            void onDone(JSONObject response) {
                dialog.dismiss();
                // Each figure uses optString, which gives an empty string for a missing key, so
                // such a line reads like "Distance:  km".
                showJobClosed("Trip Completed", "Distance: " + response.optString("totalKm") + " km"
                        + "\nFare: ₹" + response.optString("totalFare")
                        + "\nCommission and taxes: ₹" + response.optString("commission")
                        + "\nPaid online: ₹" + response.optString("onlinePayment")
                        + "\nCash to collect: ₹" + response.optString("cashToCollect"));
            }

            @Override
            void onRefused(String message) {
                odometerBinding.dialogEndTxtinputOdometer.setError(message);
            }
        });
    }

    private void getUnassignPenalty() {
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        // The penalty is fetched first, and the unassign request is sent only after a reason is
        // confirmed in the dialog.
        mUserFunction.getUnassignPenalty(driverId, bookingId, new StepHandler("getUnassignPenalty") {
            @Override
            void onDone(JSONObject response) {
                // The JSON reply is turned back into text and bound to PenltyMessage with Gson.
                showUnassignPenaltyDialog(new Gson().fromJson(response.toString(), PenltyMessage.class));
            }
        });
    }

    /**
     * Shows the backend's penalty message, the penalty for this unassign, the driver's earlier
     * penalties and the reasons to choose from.
     */
    private void showUnassignPenaltyDialog(PenltyMessage penalty) {
        DialogUnassignPenaltyBinding penaltyBinding = DialogUnassignPenaltyBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(penaltyBinding.getRoot()).create();
        dialog.setCancelable(false);
        penaltyBinding.dialogLblUnassignReason.setText(penalty.getMessage());
        penaltyBinding.dialogPenaltyAmtTv.setText("Penalty Amount : ₹" + penalty.getPenaltyAmount().getAmount());
        penaltyBinding.recyclerViewPenaltyHistory.setLayoutManager(new LinearLayoutManager(context));
        penaltyBinding.recyclerViewPenaltyHistory.setAdapter(new PenaltyMessageAdaptor(context, new ArrayList<>(penalty.getPenaltyAmount().getHistory())));
        final List<ReasonList> reasons = penalty.getReasonList();
        List<String> reasonTexts = new ArrayList<>();
        for (ReasonList reason : reasons) {
            reasonTexts.add(reason.getReason());
        }
        ListView reasonList = penaltyBinding.dialogUnassignReasonList;
        reasonList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        reasonList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, reasonTexts));
        // Reset so that a reason picked in an earlier opening of the dialog does not carry over.
        reasonId = 0;
        // reasonTexts was filled in the same order as reasons, so a list position maps straight to
        // its reason id.
        reasonList.setOnItemClickListener((parent, view, position, id) -> reasonId = reasons.get(position).getReasonId());
        penaltyBinding.dialogPenaltyBtnCancel.setOnClickListener(v -> dialog.dismiss());
        penaltyBinding.dialogPenaltyBtnUnassing.setOnClickListener(v -> {
            // A reason whose own id is 0 counts as no selection and is refused here.
            if (reasonId == 0) {
                Utils.showToast(context, "Select Unassign Reason");
                return;
            }
            // The dialog closes before the request is sent, so a refusal shows only as a toast.
            dialog.dismiss();
            unassignBooking();
        });
        dialog.show();
    }

    private void unassignBooking() {
        Utils.showProgressDialog(context, R.string.please_wait, false, false);
        mUserFunction.unassignBooking(driverId, bookingId, reasonId, new StepHandler("unassignBooking") {
            @Override
            void onDone(JSONObject response) {
                showJobClosed("Booking Unassigned", response.optString("message"));
            }
        });
    }

    /**
     * The answer to a step of the job: status 1 goes to onDone; another status shows the backend's
     * message (a toast unless the step shows it in its dialog); a failed request shows its error.
     */
    private abstract class StepHandler extends AsyncHttpResponseHandler {
        /**
         * Used only to label the logged response.
         */
        private final String step;

        StepHandler(String step) {
            this.step = step;
        }

        abstract void onDone(JSONObject response);

        void onRefused(String message) {
            Utils.showToast(context, message);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // Runs first on every reply, so the progress dialog never outlives the request.
            Utils.hideProgressDialog();
            try {
                // Unparsable JSON is caught below, and then neither onDone nor onRefused runs,
                // leaving any open dialog as it was.
                JSONObject response = new JSONObject(new String(responseBody));
                Utils.showErrorLog(step + " response=" + response);
                // optInt gives 0 for a missing status, so such a reply is treated as refused.
                if (response.optInt("status") == 1) {
                    onDone(response);
                } else {
                    onRefused(response.optString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Utils.hideProgressDialog();
            Utils.showToast(context, Utils.errorStatusMessages(statusCode));
        }
    }

    /**
     * The job is over: OK restarts from the splash, which routes the driver by the backend's
     * record.
     */
    private void showJobClosed(String title, String message) {
        final Dialog dialog = new Dialog(context);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_cancel_ride);
        ((TextView) dialog.findViewById(R.id.txtTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.txtDesc)).setText(message);
        dialog.findViewById(R.id.txtOK).setOnClickListener(v -> {
            dialog.dismiss();
            Intent splash = new Intent(context, SplashActivity.class);
            // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to this
            // closed job.
            splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(splash);
        });
        // Not cancelable, so the OK button is the only way out and always leads to the splash.
        dialog.setCancelable(false);
        dialog.show();
    }

    private double latitude() {
        // Parsed from the preference text; a missing value falls back to "0.0", which gives 0.0.
        return Double.parseDouble(Pref.getValue(context, Const.LastUpdatedLat, "0.0"));
    }

    private double longitude() {
        return Double.parseDouble(Pref.getValue(context, Const.LastUpdatedLong, "0.0"));
    }

    private static String clientTime() {
        // A new formatter on each call, because SimpleDateFormat instances are not thread-safe. It
        // gives local device time on a 24-hour clock, 19 characters long.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }
}
