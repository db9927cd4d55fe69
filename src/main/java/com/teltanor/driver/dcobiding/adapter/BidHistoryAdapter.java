/*
 * Shows a driver's past bids as RecyclerView rows, one per BiddingListBean in the list passed to
 * the constructor. Each bind builds route text from the trip type and shows the bid fare, the
 * pickup day, month and time, and a coloured bid status. The row whose booking id matches
 * GiveBidingActivity.submittedBookId is tinted orange, but only when the list holds more than one
 * row. The Bid Now button hands that row's bean to the listener given to
 * setOnListItemClickListener. Each getItemCount call also writes the list size into
 * RideListingFragment.rideCount.
 */
package com.teltanor.driver.dcobiding.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.R;
import com.teltanor.driver.dcobiding.activity.GiveBidingActivity;
import com.teltanor.driver.dcobiding.model.BiddingHistory;
import com.teltanor.driver.rideModule.fragment.RideListingFragment;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.List;

public class BidHistoryAdapter extends RecyclerView.Adapter<BidHistoryAdapter.CustomViewHolder> {
    /**
     * Held by reference, not copied, so the caller's later edits to this list show once the
     * adapter is told to refresh.
     */
    private List<BiddingHistory.BiddingListBean> mRideList;
    private Context context;
    /**
     * Null until setOnListItemClickListener runs; it is read only when a button is clicked, not
     * when a row is bound.
     */
    OnListItemClickListener onListItemClickListener;

    public BidHistoryAdapter(Context context, List<BiddingHistory.BiddingListBean> rideList) {
        this.mRideList = rideList;
        this.context = context;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is not attached here (attachToRoot false) because RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_bidhistory_list, viewGroup, false);
        // The custom font is applied once per created row, so recycled rows keep it without
        // redoing the work on each bind.
        FontUtils.setCustomFont(view, context.getAssets());

        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BidHistoryAdapter.CustomViewHolder customViewHolder, final int position) {
        String fromCity = mRideList.get(position).getFromCity();
        String dropCity = mRideList.get(position).getDropCity();
        String pickupAddress = mRideList.get(position).getPickupAddress();
        String dropAddress = mRideList.get(position).getDropAddress();
        String pickUpdateTime = mRideList.get(position).getPickUpdateTime();
        // The texts for "Oneway", "Outstation" and any other type differ. With fromCity A and
        // dropCity B, "Oneway" gives "Oneway : \nA To B" and "Outstation" gives "Outstation(Round
        // Trip) From : \nA". Any other type, such as "Local", gives "Local:  \nA", with no drop
        // city.
        if (mRideList.get(position).getTripType().equals("Oneway")) {
            customViewHolder.mTvRoute.setText(mRideList.get(position).getTripType() + " : "
                    + "\n" + fromCity + " To " + dropCity);
        } else if (mRideList.get(position).getTripType().equals("Outstation")) {
            customViewHolder.mTvRoute.setText(mRideList.get(position).getTripType() + "(Round Trip)" + " From : "
                    + "\n" + fromCity);
        } else {
            customViewHolder.mTvRoute.setText(mRideList.get(position).getTripType() + ":" + "  \n" + fromCity);
        }

        customViewHolder.mTvBidAmount.setText(context.getResources().getString(R.string.ruppi_symbol)
                + " " + mRideList.get(position).getBidFare());

        // New formatters on each bind use the default locale. The pickup time goes through
        // Utils.formatDate three times, once for each part. For a pickup at 14:05 on 7 March, this
        // gives "07", "Mar" and "02:05 PM".
        SimpleDateFormat date_format = new SimpleDateFormat("dd");
        SimpleDateFormat Month_format = new SimpleDateFormat("MMM");
        SimpleDateFormat time_format = new SimpleDateFormat("hh:mm a");
        final String time = time_format.format(Utils.formatDate(mRideList.get(position).getPickUpdateTime()));
        final String date = date_format.format(Utils.formatDate(mRideList.get(position).getPickUpdateTime()));
        final String month = Month_format.format(Utils.formatDate(mRideList.get(position).getPickUpdateTime()));
        customViewHolder.mTvDt.setText(date);
        customViewHolder.mTvMonth.setText(month);
        customViewHolder.mTvBidStatus.setText(mRideList.get(position).getBidStatus());
        // Only this exact status text turns red; any other status, including an empty one, is
        // shown in green.
        if (mRideList.get(position).getBidStatus().equals("Your Price is HIGH")) {
            customViewHolder.mTvBidStatus.setTextColor(Color.RED);

        } else {
            customViewHolder.mTvBidStatus.setTextColor(Color.parseColor("#008000"));
        }

        // Highlight the just-submitted booking when there are other entries
        customViewHolder.mLayoutMain.setBackground(customViewHolder.mDefaultBackground);
        // The previous line resets a recycled holder to its default background, so an orange tint
        // does not carry over to another booking. The book id is compared as text, so id 1234
        // matches "1234". While submittedBookId is "0", no row is tinted unless a booking's id is
        // 0.
        if (GiveBidingActivity.submittedBookId.equals(String.valueOf(mRideList.get(position).getBookId()))) {
            // A single-row list is never tinted, even when it holds the just-submitted booking.
            if (mRideList.size() > 1) {
                customViewHolder.mLayoutMain.setBackground(new ColorDrawable(Color.parseColor("#ff9933")));
            }
        }


        customViewHolder.mTvPickupDateTime.setText(time);
        // A new click listener is set on each bind. It captures the position it was bound at and
        // looks up the item at click time.
        customViewHolder.mBtnBidNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onListItemClickListener.onItemClick(mRideList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // This is a side effect of a size query: the static count tracks whichever list
        // RecyclerView last asked about.
        RideListingFragment.rideCount = mRideList.size();
        return mRideList.size();
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView mTvRoute, mTvDt, mTvMonth, mTvPickupDateTime, mTvBidAmount, mTvBidStatus;
        Button mBtnBidNow;
        LinearLayout mLayoutMain;
        Drawable mDefaultBackground;

        CustomViewHolder(View view) {
            super(view);
            this.mTvRoute = (TextView) view.findViewById(R.id.row_biding_route);
            this.mTvPickupDateTime = (TextView) view.findViewById(R.id.row_biding_pickup_datetime);
            this.mTvDt = (TextView) view.findViewById(R.id.row_biding_ride_date_tv);
            this.mTvMonth = (TextView) view.findViewById(R.id.row_biding_ride_month_tv);
            this.mTvBidAmount = (TextView) view.findViewById(R.id.row_biding_amount);
            this.mBtnBidNow = (Button) view.findViewById(R.id.row_btn_bid_now);
            this.mLayoutMain = (LinearLayout) view.findViewById(R.id.row_bid_history_main);
            // Saved straight after lookup, before any bind can change it, so onBindViewHolder can
            // restore the layout's own background.
            this.mDefaultBackground = mLayoutMain.getBackground();
            this.mTvBidStatus = (TextView) view.findViewById(R.id.row_biding_status);
        }
    }

    public interface OnListItemClickListener {
        void onItemClick(BiddingHistory.BiddingListBean bookingDetail);
    }

    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }

    private void showErrorLog(String toShow) {
        Utils.showErrorLog("ADAPTER", toShow);
    }
}
