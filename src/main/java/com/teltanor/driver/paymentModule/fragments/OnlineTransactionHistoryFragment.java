/*
 * Shows the details of one payment transaction, fetched from the server by the id passed in the
 * fragment's arguments, and checks the device clock each time the fragment resumes. onCreate reads
 * the id. onCreateView binds the views and starts the request, or shows an error screen with retry
 * when offline. getOnlineTransactionDetails fills the text views from the JSON reply, or routes
 * special status codes to logout, chat or a toast. onResume builds a GMT offset string from the
 * default time zone and, unless it is GMT+5:30 with automatic time on, shows a dialog whose
 * dismissal wipes stored preferences and returns to sign-in.
 */
package com.teltanor.driver.paymentModule.fragments;

import android.app.Activity;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.chat.ChatActivity;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.UserLogoutDeletedListener;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.json.JSONObject;

public class OnlineTransactionHistoryFragment extends Fragment {
    private static final String TAG = "OnlineTransactionHistoryFragment";
    private Bundle bundle;
    private Context context;
    private UserLogoutDeletedListener logoutDeletedListener;
    private OnFragmentInteractionListener mListener;
    private View mView;
    private UserFunctions mUserFunctions;
    private ConnectionDetector mConnectionDetector;
    private TextView mTvTransactionId, mTvTransactionAmount, mTvTransactionDate;
    private TextView mTvSubCategoryName, mTvCategoryName, mTvBookingId, mTvExternalRemarks;
    private TextView mToolBarTitleTv;
    private Toolbar mToolbar;
    private Button mBtnHelpLine;
    private LinearLayout mLayoutBookingId,mLayoutExternalRemarks;
    private NotificationBadge mBadge;
    /**
     * Filled from the details reply. transactionId starts as the argument value and is then
     * replaced by the server's transactionId. subGroupName has no initial value, so it stays null
     * until a reply arrives.
     */
    private String transactionId = "", groupName = "", subGroupName,amount = "", transactionDate = "",bookingId="",externalRemarks="";

    public OnlineTransactionHistoryFragment() {
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is kept as the logout listener only when it implements
        // UserLogoutDeletedListener; otherwise the field stays null. The 1001/1002 branch of the
        // reply handler calls this listener.
        if (activity instanceof UserLogoutDeletedListener) {
            logoutDeletedListener = (UserLogoutDeletedListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle, since a null bundle makes the
        // next line throw. The id read here is what getOnlineTransactionDetails sends to the
        // server.
        bundle = getArguments();
        transactionId = bundle.getString(Const.TRANSACTION_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_online_transaction_history, container,
                false);
        // Applies the app's custom font across the inflated view tree before the individual views
        // are looked up.
        FontUtils.setCustomFont(mView, getActivity().getAssets());

        //initialize members
        context = getActivity();
        mUserFunctions = new UserFunctions(getActivity());
        mConnectionDetector = new ConnectionDetector(getActivity());

        mTvTransactionId = (TextView) mView.findViewById(R.id.fragment_transaction_history_transaction_id);
        mTvTransactionAmount = (TextView) mView.findViewById(R.id.fragment_transaction_history_amount);
        mTvTransactionDate = (TextView) mView.findViewById(R.id.fragment_transaction_history_transaction_date);
        mTvTransactionDate = (TextView) mView.findViewById(R.id.fragment_transaction_history_transaction_date);
        mTvBookingId=(TextView) mView.findViewById(R.id.fragment_transaction_history_booking_id);
        mTvCategoryName=(TextView) mView.findViewById(R.id.fragment_transaction_history_category_name);
        mTvSubCategoryName=(TextView) mView.findViewById(R.id.fragment_transaction_history_sub_category_name);
        mTvExternalRemarks=(TextView) mView.findViewById(R.id.fragment_transaction_history_external_remarks);

        mToolBarTitleTv = mView.findViewById(R.id.toolbar_title);
        mBtnHelpLine = mView.findViewById(R.id.call_support_btn);
        mLayoutBookingId=mView.findViewById(R.id.layout_booking_id);
        mLayoutExternalRemarks=mView.findViewById(R.id.layout_external_remarks);

        mBadge = mView.findViewById(R.id.badge_count_text);
        mToolbar = mView.findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.seperater_color));
        mToolBarTitleTv.setText("Transaction Details");
        mToolBarTitleTv.setTextColor(getResources().getColor(R.color.text_light_color));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));
        // The back icon is tinted with the dark text color before it becomes the navigation icon;
        // the null check only guards the tint.
        Drawable drawable = getResources().getDrawable(R.drawable.back_icon);
        if (null != drawable) drawable.setColorFilter(getResources().getColor(R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);

        mToolbar.setNavigationIcon(drawable);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any error screen shown by this fragment is hidden first so it does not stay over
                // the previous screen, and then the back stack is popped.
                Utils.hideErrorScreen(getActivity());
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // When offline at creation, the retry on the error screen only hides it and loads once a
        // connection exists. A retry while still offline leaves the screen up.
        if (mConnectionDetector.isConnectingToInternet()) {
            getOnlineTransactionDetails();
        } else {

            Utils.showErrorScreen(getActivity(), "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        Utils.hideErrorScreen(getActivity());
                        getOnlineTransactionDetails();
                    }
                }
            });
        }

        mBtnHelpLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resets the chat display tag to 0 before opening the chat activity.
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(getActivity());
            }
        });

        // Login type 2, read from a stored int preference with default 0, hides both the
        // notification badge and the help-line button.
        if(Pref.getValue(context,"login_type",0) == 2) {
            mBadge.setVisibility(View.GONE);
            mBtnHelpLine.setVisibility(View.GONE);
        }
        return mView;
    }


    @Override
    public void onResume() {
        super.onResume();
        context=getActivity();
        TimeZone tz = TimeZone.getDefault();
        // The raw offset excludes daylight saving. For 19,800,000 ms, hours is 5 and minutes is
        // |330 − 300| = 30, giving "GMT+5:30". For −12,600,000 ms, toHours truncates to −3 and
        // minutes is |−210 + 180| = 30, giving "GMT-3:30". A zero offset gives "GMT0:00".
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset()) -
                TimeUnit.HOURS.toMinutes(hours));

        String result;
        if (hours > 0) {
            result = String.format("GMT+%d:%02d %s", hours, minutes, "");
        } else {
            result = String.format("GMT%d:%02d %s", hours, minutes, "");
        }
        // The format ends with a space and an empty string, so trim removes the trailing space
        // before the comparison below.
        result = result.trim();
        showErrorLog("TIMEZONE" + result);

        // The device must use the India time zone with automatic time enabled
        try {
            // A different offset and automatic time being off both lead to the same dialog.
            // Because this runs on every resume, coming back from the settings screen checks
            // again. If AUTO_TIME cannot be read, the exception is printed and no dialog appears.
            if (result.equals("GMT+5:30")) {
                if (Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) == 1) {

                } else {
                    showAlertDialog();
                }
            } else {
                showAlertDialog();
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Sends the stored transactionId to the details API while a progress bar is showing. It
     * records the start time so that both callbacks can report the elapsed time to the API tracker
     * under "vendorPaymentTransactionDetails". When offline, it shows the retry error screen
     * instead.
     */
    public void getOnlineTransactionDetails() {
        if (mConnectionDetector.isConnectingToInternet()) {
            Utils.showProgressBar(context, R.string.please_wait, false, true);
            Calendar c = Calendar.getInstance();
            SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Captured before the request starts. It is final so the callbacks can read it.
            final String currentDateandTime1 = DateFormat.format(c.getTime());
            mUserFunctions.fetchVendorPayamenttransactionDetailsApi(transactionId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // Uses the same pattern as the start time, so calcTimeDifference gets two
                    // strings in the same format.
                    String currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());
                    String timeDiff = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime);
                    Utils.fireAPITracker(getActivity(), "vendorPaymentTransactionDetails", "Success", timeDiff);
                    try {
                        String response = new String(responseBody);
                        showErrorLog("fetchVendorPaymentTransactionDetailsApi onSuccess response=>" + response);
                        Utils.hideProgressBar();
                        JSONObject jobj = new JSONObject(response);
                        // A missing status reads as 0 and lands in default, as does any code other
                        // than 1001 to 1004. Default is the display branch even though it is
                        // written first, because Java matches case labels regardless of their
                        // order.
                        switch (jobj.optInt("status")) {
                            default:
                                groupName = jobj.optString("groupName");
                                subGroupName = jobj.optString("subGroupName");
                                amount = jobj.optString("amount");
                                transactionDate = jobj.optString("transactionDate");
                                externalRemarks= jobj.optString("externalRemarks");
                                transactionId = jobj.optString("transactionId");
                                bookingId=jobj.optString("bookId");

                                mTvCategoryName.setText(": " + groupName);
                                mTvSubCategoryName.setText(": " + subGroupName);
                                // The raw server date is converted by Utils.getDisplayBookDateTime
                                // before display.
                                mTvTransactionDate.setText(": " + Utils.getDisplayBookDateTime(transactionDate));
                                mTvTransactionAmount.setText(": " + amount);
                                mTvTransactionId.setText(": " + transactionId);

                                // optString returns an empty string for an absent key. The remarks
                                // and booking rows are made visible only for non-empty values;
                                // otherwise each row keeps its layout visibility and shows just
                                // the colon.
                                if(externalRemarks.length() != 0&& externalRemarks != null){
                                    mLayoutExternalRemarks.setVisibility(View.VISIBLE);
                                    mTvExternalRemarks.setText(": " + externalRemarks );
                                }else{
                                    mTvExternalRemarks.setText(": ");
                                }

                                if(bookingId.length()!=0 && bookingId != null){
                                    mLayoutBookingId.setVisibility(View.VISIBLE);
                                    mTvBookingId.setText(": " + bookingId);
                                }else {
                                    mTvBookingId.setText(": ");
                                }
                                break;
                            // 1001 and 1002 show the server message as a toast and pass the status
                            // and message to the activity's logout listener.
                            case 1001:
                            case 1002:
                                String error = jobj.optString("message");
                                Utils.showToast(context, error);
                                logoutDeletedListener.userLogoutDeleted(jobj.optInt("status"), error);
                                break;
                            case 1003:
                                // 1003 opens the chat screen instead of showing details.
                                Intent chatActivityIntent=new Intent(getActivity(), ChatActivity.class);
                                startActivity(chatActivityIntent);
                                onFinish();
                                break;
                            // 1004 only shows the server message, leaving the fields unfilled.
                            case 1004:
                                Utils.showToast(context, jobj.optString("message"));
                                break;
                        }
                    } catch (Exception e) {
                        // A JSON or view error is printed and swallowed, leaving the screen as it
                        // was; the progress bar was already hidden before parsing.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    String currentDateandTime = DateFormat.format(Calendar.getInstance().getTime());
                    String timeDiff = Utils.calcTimeDifference(currentDateandTime1, currentDateandTime);
                    Utils.fireAPITracker(getActivity(), "vendorPaymentTransactionDetails", "Failure", timeDiff);
                    Utils.hideProgressBar();
                    // Utils maps the HTTP status code to a message. Retry reruns the whole
                    // request, which checks the connection again.
                    String errorMsg = Utils.errorStatusMessages(statusCode);
                    Utils.showErrorScreen(context, errorMsg, new Utils.TryAgainCallBack() {
                        @Override
                        public void onTryAgain() {
                            if (mConnectionDetector.isConnectingToInternet()) {
                                Utils.hideErrorScreen(context);
                                getOnlineTransactionDetails();
                            }
                        }
                    });
                }
            });
        } else {
            Utils.showErrorScreen(context, "Internet connection problem, try again", new Utils.TryAgainCallBack() {
                @Override
                public void onTryAgain() {
                    if (mConnectionDetector.isConnectingToInternet()) {
                        Utils.hideErrorScreen(context);
                        getOnlineTransactionDetails();
                    }
                }
            });
        }
    }

    private void showErrorLog(String log) {
        Utils.showErrorLog(TAG, log);
    }
    /**
     * Holds the currently shown time warning so a later call can replace it.
     */
    AlertDialog alertDialog = null;

    /**
     * Only one time-warning dialog is kept. An earlier one is dismissed without its dismiss
     * listener, so replacing it does not start the logout.
     */
    public void showAlertDialog() {
        // Any exception while building or showing the dialog is ignored, so no warning appears in
        // that case.
        try {
            if (alertDialog != null) {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Incorrect System Time");
            builder.setMessage("Set TimeZone = India & Time = Automatic");
            // The OK button has no listener of its own; pressing it dismisses the dialog, which
            // fires the dismiss listener and logs out. Cancelling with back also dismisses and
            // logs out; only touches outside the dialog are blocked.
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
     * Ends the session: it turns off both buzzer flags, wipes stored preferences and opens sign-in
     * as a new task with the back stack cleared, then finishes the host activity. The push token
     * is read before deleteAll and written back after it so it survives the wipe. user_login is
     * then set to false.
     */
    public void timeZoneLogoutDeleted(){
        Pref.setValue(getActivity(),"RIDE_BUZZER_ON",false);
        Pref.setValue(getActivity(),"SHARING_RIDE_BUZZER_ON",false);
        String gcm_token = Pref.getValue(getActivity(), "gcmToken", "");
        Pref.deleteAll(getActivity());
        Pref.setValue(getActivity(),"gcmToken",gcm_token);
        Pref.setValue(getActivity(), "user_login", false);
        Intent in = new Intent(getActivity(), SignInActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        getActivity().finish();

    }
}
