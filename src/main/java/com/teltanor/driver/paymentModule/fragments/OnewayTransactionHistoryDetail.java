/*
 * Displays the details of a single booking transaction, fetched by booking id for the signed-in
 * driver or vendor. onCreate reads the booking id from the fragment arguments. onCreateView picks
 * the user id from preferences, binds views through init and then either sends the detail request
 * or shows the error layout when offline. The request callback turns the JSON reply into an
 * OnewayTransanctionDetail with Gson. It then adds one row per extra stop and passes the object to
 * setTransactionDetailsInView, which fills the route, date and money fields and shows or hides
 * each charge row by its value.
 */
package com.teltanor.driver.paymentModule.fragments;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.paymentModule.model.OnewayTransanctionDetail;
import com.teltanor.driver.rideModule.model.AddressPointsModel;
import com.teltanor.driver.utils.ConnectionDetector;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.http.Header;
import org.json.JSONObject;

public class OnewayTransactionHistoryDetail extends Fragment {
    Bundle bundle;
    /**
     * Replaced in onCreate by the "booking_id" argument and parsed to an int when the request is
     * sent, so it must hold digits.
     */
    String bookingId = "0";

    private View rooView;
    private TextView mTvPickupCity;
    private TextView mTvDropCity;
    private TextView mTvPickupAddress;
    private TextView mTvDropAddress;
    private TextView mTvPickupDateTime;
    private TextView mTvOnHand;
    private TextView mTvTollTax;
    private TextView mTvAirportEntry;
    private TextView mTvCommission;
    private TextView mTvTotal;
    private TextView mTvcash;
    private TextView mTvOnline;
    private TextView mTvBorderPermit;

    private UserFunctions mUserFunctions;
    private ProgressBar mLoadMoreProgressBar;
    private ScrollView mScrollMain;
    private ConnectionDetector mConnectionDetector;
    LinearLayout imgAirportParkingInclude, AddressPointsModels_container;
    Button call_support_btn;

    private Toolbar mToolbar;
    private int loginType = 0;
    /**
     * Stays "0" unless login_type is 1 or 2; it is also parsed to an int for the request.
     */
    private String userId = "0";

    private LinearLayout linBorderPermit;
    private LinearLayout linAirportEntry;
    private LinearLayout linCommission;
    private LinearLayout linTollTax;

    TextView txtTitleBook;
    private ImageView imgStops;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = this.getArguments();

        // The fragment must be created with an arguments bundle, because getArguments is
        // dereferenced directly here.
        bookingId = bundle.getString("booking_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rooView = inflater.inflate(R.layout.fragment_oneway_transaction_history_detail, container, false);

        // A login_type of 1 reads the driver id and 2 reads the vendor id; any other value keeps
        // the default "0".
        loginType = Pref.getValue(getActivity(), "login_type", 0);
        if (loginType == 1) {
            userId = Pref.getValue(getActivity(), "driver_id", "");
        } else if (loginType == 2) {
            userId = Pref.getValue(getActivity(), "vendor_id", "0");
        }

        // Must run before the connection check and the request, since it creates
        // mConnectionDetector and binds every view that the callback writes to.
        init();
        mToolbar = rooView.findViewById(R.id.toolbar);
        call_support_btn = rooView.findViewById(R.id.call_support_btn);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.seperater_color));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.text_light_color));

        // The back drawable is tinted with the dark text colour before it is set as the navigation
        // icon; the null check skips tinting when no drawable is returned.
        Drawable upArrow = getResources().getDrawable(R.drawable.back_icon);
        if (upArrow != null) {
            upArrow.setColorFilter(getResources().getColor(R.color.text_dark_color),
                    PorterDuff.Mode.SRC_ATOP);
        }
        mToolbar.setNavigationIcon(upArrow);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any error layout from viewErrorLayout before going back.
                Utils.hideErrorScreen(getActivity());
                // Returns to the previous fragment by popping the back stack instead of finishing
                // the activity.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        if (mConnectionDetector.isConnectingToInternet()) {
            callOnewayTrasantionHistoryAPI();
        } else {
            // When offline, no request is made and the content views keep their layout-defined
            // state.
            Utils.viewErrorLayout(getActivity(), rooView);
        }
        call_support_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the shared static display tag to 0 before opening the chat screen.
                Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
                Utils.openChatActivity(getActivity());
            }
        });
        return rooView;
    }

    /**
     * Only looks up views and creates helpers, so it needs rooView to be inflated first.
     */
    private void init() {
        mUserFunctions = new UserFunctions(getActivity());
        mConnectionDetector = new ConnectionDetector(getActivity());
        imgAirportParkingInclude = rooView.findViewById(R.id.imgAirportParkingInclude);
        AddressPointsModels_container = rooView.findViewById(R.id.AddressPointsModels_container);
        txtTitleBook = rooView.findViewById(R.id.txtTitleBook);
        mScrollMain = rooView.findViewById(R.id.scroll_view_main);
        mLoadMoreProgressBar = rooView.findViewById(R.id.fragment_transaction_history_progressBar);

        mTvPickupCity = rooView.findViewById(R.id.txt_pickup_city);
        mTvDropCity = rooView.findViewById(R.id.txt_drop_city);

        mTvPickupAddress = rooView.findViewById(R.id.txt_pickup_address);
        mTvDropAddress = rooView.findViewById(R.id.txt_drop_address);

        mTvPickupDateTime = rooView.findViewById(R.id.txt_pickup_date_time);

        mTvOnHand = rooView.findViewById(R.id.txt_on_hand);
        mTvTollTax = rooView.findViewById(R.id.txt_tolltax);
        mTvAirportEntry = rooView.findViewById(R.id.txt_airport_entry);
        mTvBorderPermit = rooView.findViewById(R.id.txt_border_permit);
        mTvCommission = rooView.findViewById(R.id.txt_commission);
        mTvcash = rooView.findViewById(R.id.txt_cash);
        mTvOnline = rooView.findViewById(R.id.txt_online);
        mTvTotal = rooView.findViewById(R.id.txt_total_rs);
        linBorderPermit = rooView.findViewById(R.id.lin_border_permit);
        linAirportEntry = rooView.findViewById(R.id.lin_airport_entry);
        linCommission = rooView.findViewById(R.id.lin_commission);
        linTollTax = rooView.findViewById(R.id.lin_toll_tax);
        imgStops = rooView.findViewById(R.id.imgStops);
    }

    /**
     * To call oneway transaction history API to get data
     */
    private void callOnewayTrasantionHistoryAPI() {
        Calendar calendar = Calendar.getInstance();
        // The content is hidden and the spinner shown until a reply arrives; success shows the
        // content again, while failure or a parse exception hides the spinner and shows the error
        // layout.
        mScrollMain.setVisibility(View.GONE);
        mLoadMoreProgressBar.setVisibility(View.VISIBLE);

        // The current moment is formatted in the device's default time zone as year-month-day and
        // 24-hour time, then sent with the request.
        SimpleDateFormat formateddate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDateandTime = formateddate.format(calendar.getTime());

        mUserFunctions.getBookingTransactionDetails(Integer.parseInt(userId), Integer.parseInt(bookingId), currentDateandTime,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            String source_string = new String(responseBody);
                            // An empty-string extraAddressPoints is rewritten to an empty JSON
                            // array so Gson can map it to the list the model exposes.
                            source_string = source_string.replace("\"extraAddressPoints\":\"\"", "\"extraAddressPoints\":[]");
                            showErrorLog("getRideBookingDetail onSuccess response=>" + source_string);
                            mScrollMain.setVisibility(View.VISIBLE);
                            mLoadMoreProgressBar.setVisibility(View.GONE);

                            JSONObject mainObj = new JSONObject(source_string);
                            // optInt yields 0 when status is missing, so such a reply takes the
                            // toast path, and optString gives an empty message.
                            int status = mainObj.optInt("status");
                            String message = mainObj.optString("message");
                            if (status == 1) {
                                Gson gson = new Gson();
                                OnewayTransanctionDetail transanctionDetail = gson.fromJson(source_string, OnewayTransanctionDetail.class);
                                // Stop rows are built only for a non-null, non-empty list;
                                // otherwise the container and title keep their layout defaults.
                                if (transanctionDetail.getExtraAddressPoints() != null && transanctionDetail.getExtraAddressPoints().size() > 0) {
                                    AddressPointsModels_container.setVisibility(View.VISIBLE);
                                    // Clears earlier rows so a repeated response does not
                                    // duplicate stops.
                                    AddressPointsModels_container.removeAllViews();
                                    txtTitleBook.setText("One Way Trip - " + "Multi Stop");

                                    LayoutInflater inflater = LayoutInflater.from(getContext());

                                    for (int i = 0; i < transanctionDetail.getExtraAddressPoints().size(); i++) {
                                        AddressPointsModel addressPoint = transanctionDetail.getExtraAddressPoints().get(i);

                                        final View routeView = inflater.inflate(R.layout.item_address_points_new, AddressPointsModels_container, false);
                                        TextView tvSummary = routeView.findViewById(R.id.route_summary);
                                        TextView tvDetails = routeView.findViewById(R.id.route_details);

                                        // Stops are numbered from 1, so index 0 is labelled "Stop
                                        // 1".
                                        tvSummary.setText("Stop " + (i + 1));
                                        tvDetails.setText(addressPoint.getAddress());

                                        AddressPointsModels_container.addView(routeView);
                                    }
                                }
                                setTransactionDetailsInView(transanctionDetail);
                            } else {
                                // The content was already made visible above, so on this path it
                                // shows whatever the layout holds.
                                Utils.showToast(getActivity(), message);
                            }
                        } catch (Exception e) {
                            // Any exception from parsing or from filling the views lands here and
                            // replaces the screen with the error layout.
                            Utils.viewErrorLayout(getActivity(), rooView);
                            mLoadMoreProgressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        Utils.viewErrorLayout(getActivity(), rooView);
                        mLoadMoreProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Showing error logs in console
     *
     * @param message Message
     */
    private void showErrorLog(String message) {
        Utils.showErrorLog("OnewayTransactionHistoryDetail", message);
    }

    /**
     * To set common details in view
     *
     * @param response Response
     */
    private void setTransactionDetailsInView(OnewayTransanctionDetail response) {
        // The raw pickup date-time is set first and then replaced with the reformatted value
        // further down.
        mTvPickupCity.setText(response.getPickupCity());
        mTvDropCity.setText(response.getDropoffCity());
        mTvPickupAddress.setText(response.getPickupAddress());
        mTvDropAddress.setText(response.getDropoffAddress());
        mTvPickupDateTime.setText(response.getPickupDatetime());
        Date pickupTime = null;

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat newDateFormat = new SimpleDateFormat("dd MMM");
        // The pickup value is split on whitespace into a day-month-year part and a 24-hour time
        // part.
        String[] parts = response.getPickupDatetime().split("\\s+");
        // Date/time pattern of input date
        DateFormat df = new SimpleDateFormat("H:mm:ss");
        // Date/time pattern of desired output date
        DateFormat outputformat = new SimpleDateFormat("hh:mm a");


        // Both values are parsed before either is rewritten, so if either parse fails, both parts
        // keep their raw text. For example, a time of "14:30:00" becomes "02:30 PM", and the date
        // becomes day plus short month name.
        try {
            pickupTime = df.parse(parts[1]);
            Date pickupDate = dateFormat.parse(parts[0]);
            parts[1] = outputformat.format(pickupTime);
            parts[0] = newDateFormat.format(pickupDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A toll above zero shows its row with the raw string; zero, a negative value, null or
            // unparseable text hides the row.
            if (Double.parseDouble(response.getDynamicBookingTollTax()) > 0) {
                linTollTax.setVisibility(View.VISIBLE);
                mTvTollTax.setText(response.getDynamicBookingTollTax());
            } else {
                linTollTax.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            linTollTax.setVisibility(View.GONE);
        }
        mTvPickupDateTime.setText(parts[0] + " | " + parts[1]);
        mTvcash.setText("CASH " + response.getCashAmount());

        try {
            // A positive airport charge shows both its row and the parking-included marker;
            // otherwise both keep their layout-defined visibility.
            if (Double.parseDouble(response.getDynamicBookingAirportCharge()) > 0) {
                linAirportEntry.setVisibility(View.VISIBLE);
                mTvAirportEntry.setText(response.getDynamicBookingAirportCharge());
                imgAirportParkingInclude.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A positive inter-state charge shows the border-permit row; otherwise the row keeps
            // its layout-defined visibility.
            if (Double.parseDouble(response.getDynamicBookingInterStateCharge()) > 0) {
                linBorderPermit.setVisibility(View.VISIBLE);
                mTvBorderPermit.setText(response.getDynamicBookingInterStateCharge());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The commission row is shown and filled first, then all five amounts are parsed. A
            // null (NullPointerException from parseDouble) or malformed value in any of them hides
            // the row again.
            linCommission.setVisibility(View.VISIBLE);
            mTvCommission.setText(response.getDynamicBookingTotalCommissionTaxs());
            double totalAmount;
            double tollTax;
            double airportEntry;
            double permit;
            double commission;
            totalAmount = Double.parseDouble(response.getDynamicBookingTotalAmount());
            tollTax = Double.parseDouble(response.getDynamicBookingTollTax());
            airportEntry = Double.parseDouble(response.getDynamicBookingAirportCharge());
            permit = Double.parseDouble(response.getDynamicBookingInterStateCharge());
            commission = Double.parseDouble(response.getDynamicBookingTotalCommissionTaxs());
        } catch (NullPointerException e) {
            linCommission.setVisibility(View.GONE);
        } catch (Exception e) {
            linCommission.setVisibility(View.GONE);
        }


        // String.valueOf accepts whatever type the on-hand getter returns.
        mTvOnHand.setText(String.valueOf(response.getDynamicDriverOnHand()));

        try {
            double totalAmount;
            totalAmount = Double.parseDouble(response.getDynamicBookingTotalAmount());
            double cashAmount;
            cashAmount = Double.parseDouble(response.getCashAmount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Online payment and total are shown as the raw strings from the response, without number
        // formatting.
        mTvOnline.setText("ONLINE " + response.getOnlinePayment());
        mTvTotal.setText(response.getDynamicBookingTotalAmount());

    }
}
