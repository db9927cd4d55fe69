/*
 * Binds a list of RequestedListEntity ride records into RecyclerView rows, with the row layout
 * chosen from the list type given to the constructor. onCreateViewHolder inflates that layout,
 * sets customerDisplayId from Pref according to the stored login type, and applies the custom
 * font. CustomViewHolder then looks up the row's views once. onBindViewHolder fills each row with
 * the pickup day and month, a trip label, the pickup time or "Instant", the status, the income and
 * payable amounts, driver details for the vendor lists, and a background color by trip type. Row
 * clicks go to the listener set through setOnListItemClickListener, and getItemCount also stores
 * the list size in RideListingFragment.rideCount.
 */
package com.teltanor.driver.rideModule.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.R;
import com.teltanor.driver.rideModule.fragment.RideListingFragment;
import com.teltanor.driver.rideModule.model.RequestedListEntity;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RidesListingAdapter extends RecyclerView.Adapter<RidesListingAdapter.CustomViewHolder> {

    /**
     * List type codes passed in as listType. getLayoutAsPerScreen maps them to row layouts, and
     * onBindViewHolder fills driver fields only for IN_PROGRESS_VENDOR and TRANSACTION_VENDOR.
     * ALL_BOOKING_VENDOR has no case of its own and gets the default layout.
     */
    public static final int ALL_RIDE_DRIVER = 1;
    public static final int PAST_RIDE_DRIVER = 2;
    public static final int ALL_BOOKING_VENDOR = 3;
    public static final int IN_PROGRESS_VENDOR = 4;
    public static final int TRANSACTION_VENDOR = 5;
    /**
     * Read from the "login_type" preference in each onCreateViewHolder call. Only the values 1 and
     * 2 change customerDisplayId; any other value leaves it as it was.
     */
    int loginType = 0;
    MediaPlayer player;
    MediaController mediaController;
    String formattedDate;
    OnListItemClickListener onListItemClickListener;
    private ArrayList<RequestedListEntity> mRideList;
    private Context context;

    private int listType;
    String customerDisplayId = "";

    public RidesListingAdapter(Context context, List<RequestedListEntity> rideList, int listType) {
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here. The list is kept by reference, so later changes by the caller
        // are seen by binding and counting.
        mRideList = (ArrayList<RequestedListEntity>) rideList;
        this.context = context;
        this.listType = listType;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with a null parent, so layout_* attributes on the layout's root are
        // not resolved against the RecyclerView.
        View list_item_all_rides = LayoutInflater.from(context).inflate(getLayoutAsPerScreen(listType), null);

        try {
            // Preferences are re-read for every new view holder, so a changed login type affects
            // rows created afterwards. Type 1 uses the customer display id and type 2 the vendor
            // display id. When that value is empty or equals "19", the matching stored mobile
            // number is used instead, and "0" is the fallback when a key is missing.
            loginType = Pref.getValue(context, "login_type", 0);
            if (loginType == 1) {
                customerDisplayId = Pref.getValue(context, "customerDisplayId", "0");
                if (!customerDisplayId.isEmpty()) {
                    if (customerDisplayId == null || customerDisplayId.equals("19")) {
                        customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
                    }
                } else {
                    customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
                }
            } else if (loginType == 2) {

                customerDisplayId = Pref.getValue(context, "vendor_display_id", "0");
                if (!customerDisplayId.isEmpty()) {
                    if (customerDisplayId == null || customerDisplayId.equals("19")) {
                        customerDisplayId = Pref.getValue(context, "vendor_mobile", "0");
                    }
                } else {
                    customerDisplayId = Pref.getValue(context, "vendor_mobile", "0");
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

        // The font is applied once when the row is created. Rebinding a recycled row reuses the
        // already styled views.
        FontUtils.setCustomFont(list_item_all_rides, context.getAssets());

        return new CustomViewHolder(list_item_all_rides);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, int i) {
        // Position i indexes mRideList directly, so it must be below the list's current size.
        final RequestedListEntity rideModel = mRideList.get(i);

        // The pickup date must be in dd-MM-yyyy form. If parsing fails, the day and month views
        // are cleared.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        try {
            // The day view shows the two-digit day and the month view shows the locale's short
            // month name. For example, a date string starting "05-03" gives "05" and the
            // abbreviation for March.
            Date date = format.parse(rideModel.getPickupDate());
            String monthName = (String) DateFormat.format("MMM", date); // Jun
            String day = (String) DateFormat.format("dd", date); // 20
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            customViewHolder.mListItemRideDay.setText(day + "");
            customViewHolder.mListItemRideMonth.setText(monthName + "");
        } catch (ParseException e) {
            e.printStackTrace();
            customViewHolder.mListItemRideDay.setText("");
            customViewHolder.mListItemRideMonth.setText("");
        }

        // Trip labels by type: 1 is one-way and 4 is round trip, both showing both cities; 2 shows
        // special or local package with only the pickup city; 3 shows SDRT with both cities. Any
        // other type shows both cities with no prefix. If the package flag lookup throws, the
        // label falls back to local package.
        if (rideModel.getTripType() == 1) {
            customViewHolder.mListItemRideName.setText("Oneway:\n" + rideModel.getPickupCity() + " to " +
                    rideModel.getDropOffCity());
        } else if (rideModel.getTripType() == 2) {

            try {
                if (rideModel.getIsSpecialPackage() == 1) {
                    customViewHolder.mListItemRideName.setText("Special package:\n" + rideModel.getPickupCity());
                } else {
                    customViewHolder.mListItemRideName.setText("Local package:\n" + rideModel.getPickupCity());
                }
            } catch (Exception e) {
                e.printStackTrace();
                customViewHolder.mListItemRideName.setText("Local package:\n" + rideModel.getPickupCity());
            }
        } else if (rideModel.getTripType() == 3) {
            customViewHolder.mListItemRideName.setText("SDRT:\n" + rideModel.getPickupCity() + " to " +
                    rideModel.getDropOffCity());
        } else if (rideModel.getTripType() == 4) {
            customViewHolder.mListItemRideName.setText("Outstation(Round Trip):\n" + rideModel.getPickupCity() + " to " +
                    rideModel.getDropOffCity());
        } else {
            customViewHolder.mListItemRideName.setText(rideModel.getPickupCity() + " to\n" + rideModel.getDropOffCity());
        }
        // The fare view is hidden in every row, whatever the layout.
        customViewHolder.mListItemRideFare.setVisibility(View.GONE);

        try {

            Date date = Utils.quickDispatchFormatDate(rideModel.getPickupDateAndTime());
            Calendar reqCal = Calendar.getInstance();
            reqCal.setTime(date);
            Calendar now = Calendar.getInstance();
            // The difference is pickup minus now, in milliseconds. Hours are truncated toward
            // zero, and minutes are the remainder within the hour. Pickup in 25 minutes: 1,500,000
            // ms gives 0 hours and 25 minutes, so the row shows Instant. Pickup in 70 minutes: 1
            // hour and 10 minutes, so the row shows the pickup time. A past pickup gives zero or
            // negative hours and a minute remainder at or below zero, so it shows Instant. A parse
            // failure falls to the catch, which shows the pickup time.
            long different = reqCal.getTimeInMillis() - now.getTimeInMillis();
            long diffSeconds = different / 1000 % 60;
            int diffHours = (int) (different / (60 * 60 * 1000));
            long diffMinutes = different / (60 * 1000) % 60;
            // pickups less than 30 minutes away are shown as instant
            if (diffHours <= 0 && diffMinutes < 30L) {
                customViewHolder.mListItemRideTime.setText("Pickup:\nInstant");
            } else {
                customViewHolder.mListItemRideTime.setText(rideModel.getPickupTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
            customViewHolder.mListItemRideTime.setText(rideModel.getPickupTime());
        }
        customViewHolder.mListItemRideStatus.setText(Utils.rideStatus(rideModel.getBookingStatus()));
        // Income and payable text come from the R.string.income and R.string.payable format
        // strings, with the entity's values as arguments.
        customViewHolder.mNetCome.setText(context.getResources().getString(R.string.income, rideModel.getNetIncome()));
        customViewHolder.mPayableToOneWay.setText(context.getResources().getString(R.string.payable,
                rideModel.getPayableToOneway()));
        customViewHolder.mListItemRideStatus.setText(Utils.rideStatus(rideModel.getBookingStatus()));
        // Only the vendor in-progress and transaction layouts are written with driver name and
        // phone; null values become empty strings. Rows of other list types leave these views
        // untouched.
        if (listType == IN_PROGRESS_VENDOR || listType == TRANSACTION_VENDOR) {
            customViewHolder.mDriverName.setText(rideModel.getDriverName() != null ? rideModel.getDriverName() : "");
            customViewHolder.mDriverPhone.setText(rideModel.getDriverPhone() != null ? rideModel.getDriverPhone() : "");
        }
        try {
            // getColorForBookingType returns a color resource id, which is resolved here. If the
            // lookup throws, the error is only logged and the row's background is left unchanged.
            customViewHolder.mListItemRideMain.setBackgroundColor(this.context.getResources()
                    .getColor(getColorForBookingType(rideModel.getTripType())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new listener is attached on every bind and captures this row's entity, so a click
        // reports the item bound at that moment. The adapter's listener is checked when the click
        // happens, so a listener set after binding still receives clicks.
        customViewHolder.mListItemRideMain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (onListItemClickListener != null) {
                    onListItemClickListener.onItemClick(rideModel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every count query writes the size to the static RideListingFragment.rideCount, so that
        // field holds the size seen at the latest call.
        RideListingFragment.rideCount=mRideList.size();
        return mRideList.size();
    }

    /**
     * Custom view holders for list item
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView mListItemRideDay;
        TextView mListItemRideMonth;
        TextView mListItemRideName;
        TextView mListItemRideStatus;
        TextView mListItemRideFare;
        TextView mListItemRideTime;
        RelativeLayout mListItemRideMain;
        TextView mListItemExtraHrCharge;
        TextView mDriverName;
        TextView mDriverPhone;
        TextView mNetCome;
        TextView mPayableToOneWay;

        /**
         * @param itemView inflate layout for view holder
         */
        CustomViewHolder(View itemView) {
            // Views are looked up once per holder and reused on every bind. onBindViewHolder
            // writes the day, month, name, time, status, income, payable and main views for every
            // layout, so each layout used must contain those ids.
            super(itemView);

            mListItemRideDay = (TextView) itemView.findViewById(R.id.list_item_ride_date_tv);
            mListItemRideMonth = (TextView) itemView.findViewById(R.id.list_item_ride_month_tv);
            mListItemRideName = (TextView) itemView.findViewById(R.id.list_item_ride_name_tv);
            mListItemRideStatus = (TextView) itemView.findViewById(R.id.list_item_ride_status_tv);
            mListItemRideFare = (TextView) itemView.findViewById(R.id.list_item_ride_fare_tv);
            mListItemRideTime = (TextView) itemView.findViewById(R.id.list_item_ride_time_tv);
            mListItemRideMain = (RelativeLayout) itemView.findViewById(R.id.list_item_ride_mainview);
            mListItemExtraHrCharge = (TextView) itemView.findViewById(R.id.list_item_ride_extra_hr_charge_tv);
            mListItemExtraHrCharge = (TextView) itemView.findViewById(R.id.list_item_ride_extra_hr_charge_tv);
            mDriverName = (TextView) itemView.findViewById(R.id.list_item_ride_driver_name_tv);
            mDriverPhone = (TextView) itemView.findViewById(R.id.list_item_ride_driver_phone_tv);
            mNetCome = (TextView) itemView.findViewById(R.id.list_item_ride_netincome_tv);
            mPayableToOneWay = (TextView) itemView.findViewById(R.id.list_item_ride_payable_tv);

        }
    }

    /**
     * sets the listener for list item clicks
     *
     * @param onListItemClickListener receives list item clicks
     */
    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }

    /**
     * handle click from list item
     */
    public interface OnListItemClickListener {
        /**
         * Receives the entity that was bound to the clicked row.
         */
        void onItemClick(RequestedListEntity rideItem);
    }

    /**
     * use to show error log
     *
     * @param message contains error message
     */
    private void showErrorLog(String message) {
        // Logs under the fixed tag "ADAPTER".
        Utils.showErrorLog("ADAPTER", message);
    }

    private static int getColorForBookingType(int tripType) {
        // Trip type 2 maps to green, 3 and 4 to orange, and 1 or any other value to bg_color.
        switch (tripType) {
            case 2:
                return R.color.green;
            case 3:
            case 4:
                return R.color.orange;
            default:
                return R.color.bg_color;
        }
    }

    private int getLayoutAsPerScreen(int listType) {
        // Putting default before ALL_RIDE_DRIVER gives ALL_BOOKING_VENDOR and any unknown list
        // type the all-rides layout.
        switch (listType) {
            default:
            case ALL_RIDE_DRIVER:
                return R.layout.list_item_all_rides_listing;
            case PAST_RIDE_DRIVER:
                return R.layout.list_item_rides_listing;
            case IN_PROGRESS_VENDOR:
            case TRANSACTION_VENDOR:
                return R.layout.list_item_vendor_inprogress_transaction_listing;
        }
    }


}
