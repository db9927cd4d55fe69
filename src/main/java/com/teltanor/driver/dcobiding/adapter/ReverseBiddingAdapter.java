/*
 * Shows bookings that are open for bidding as RecyclerView rows, one per
 * OpenBookingBiddingListBean. It builds the route text by trip type, as the bid history rows do,
 * and shows the pickup day, month and time plus the closing time of the bid. The Bid Now button
 * forwards the row's bean to the registered listener. Each getItemCount call writes the list size
 * into RideListingFragment.rideCount, which the other bidding adapter also writes to.
 */
package com.teltanor.driver.dcobiding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.R;
import com.teltanor.driver.dcobiding.model.ReverseBidingList;
import com.teltanor.driver.rideModule.fragment.RideListingFragment;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.List;

public class ReverseBiddingAdapter extends RecyclerView.Adapter<ReverseBiddingAdapter.CustomViewHolder> {
    private List<ReverseBidingList.OpenBookingBiddingListBean> mRideList;
    private Context context;
    /**
     * Set by setOnListItemClickListener and read only when a button is clicked.
     */
    OnListItemClickListener onListItemClickListener;

    public ReverseBiddingAdapter(Context context, List<ReverseBidingList.OpenBookingBiddingListBean> rideList) {
        this.mRideList = rideList;
        this.context = context;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view;
        // With no context, the holder is built on a bare View that has no child views, so every
        // view lookup in CustomViewHolder returns null.
        if (context == null) {
            view = new View(viewGroup.getContext());
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.row_bidding_list, viewGroup, false);
            // The font is set once per created row, not on each bind.
            FontUtils.setCustomFont(view, context.getAssets());
        }
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ReverseBiddingAdapter.CustomViewHolder customViewHolder, final int position) {

        String fromCity = mRideList.get(position).getFromCity();
        String dropCity = mRideList.get(position).getDropCity();
        String pickUpdateTime = mRideList.get(position).getPickUpdateTime();

        // This check stops route text from being written when the holder was built from the bare
        // View.
        if (customViewHolder.mTvRoute != null) {
            // "Oneway" with cities A and B gives "Oneway : \nA To B", and "Outstation" gives
            // "Outstation(Round Trip) From : \nA". Any other type, such as "Local", gives "Local :
            // \nA". This spacing differs from the history rows, which show "Local:  \nA".
            if (mRideList.get(position).getTripType().equals("Oneway")) {
                customViewHolder.mTvRoute.setText(mRideList.get(position).getTripType() + " : "
                        + "\n" + fromCity + " To " + dropCity);
            } else if (mRideList.get(position).getTripType().equals("Outstation")) {
                customViewHolder.mTvRoute.setText(mRideList.get(position).getTripType() + "(Round Trip)" + " From : "
                        + "\n" + fromCity);
            } else {
                customViewHolder.mTvRoute.setText(mRideList.get(position).getTripType() + " : " + "\n" + fromCity);
            }
        }

        // These formatters use the default locale. A pickup at 09:30 on 21 June shows as "21",
        // "Jun" and "09:30 AM".
        SimpleDateFormat date_format = new SimpleDateFormat("dd");
        SimpleDateFormat Month_format = new SimpleDateFormat("MMM");
        SimpleDateFormat time_format = new SimpleDateFormat("hh:mm a");
        final String time = time_format.format(Utils.formatDate(mRideList.get(position).getPickUpdateTime()));
        final String date = date_format.format(Utils.formatDate(mRideList.get(position).getPickUpdateTime()));
        final String month = Month_format.format(Utils.formatDate(mRideList.get(position).getPickUpdateTime()));
        customViewHolder.mTvDt.setText(date);
        customViewHolder.mTvMonth.setText(month);
        customViewHolder.mTvPickupDateTime.setText(time);

        // The closing time is shown exactly as the server sent it, with only a label in front.
        customViewHolder.mTvBidClosingTime.setText("Bid open Till : " + mRideList.get(position).getBiddingCloseTime());


        // The click is forwarded through the listener field as it stands at click time.
        // AdvanceBookingFragment sets that field just after it attaches this adapter.
        customViewHolder.mBtnBidNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onListItemClickListener.onItemClick(mRideList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The last adapter to report its size wins, since both bidding adapters write this same
        // static field.
        RideListingFragment.rideCount = mRideList.size();
        return mRideList.size();
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView mTvRoute, mTvDt, mTvMonth, mTvPickupDateTime, mTvBidClosingTime;
        Button mBtnBidNow;

        CustomViewHolder(View view) {
            super(view);
            this.mTvRoute = (TextView) view.findViewById(R.id.row_biding_route);
            // The date and month ids differ from those in the bid history row layout, because the
            // two adapters use different row layouts.
            this.mTvDt = (TextView) view.findViewById(R.id.list_ride_date_tv);
            this.mTvMonth = (TextView) view.findViewById(R.id.list_ride_month_tv);
            this.mTvPickupDateTime = (TextView) view.findViewById(R.id.row_biding_pickup_datetime);
            this.mTvBidClosingTime = (TextView) view.findViewById(R.id.row_biding_closing_time);
            this.mBtnBidNow = (Button) view.findViewById(R.id.row_btn_bid_now);
        }
    }

    public interface OnListItemClickListener {
        void onItemClick(ReverseBidingList.OpenBookingBiddingListBean bookingDetail);
    }

    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }

    private void showErrorLog(String toShow) {
        Utils.showErrorLog("ADAPTER", toShow);
    }
}
