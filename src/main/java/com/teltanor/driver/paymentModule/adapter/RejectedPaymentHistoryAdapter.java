/*
 * Lists rejected payments in a RecyclerView, one row each with the rejection's day, month and
 * time, a signed and coloured amount, and the reason. The date string is parsed on each bind. The
 * amount's sign is read from its text: a negative amount is shown in green with a plus sign, and
 * any other amount in red with a minus sign.
 */
package com.teltanor.driver.paymentModule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.R;
import com.teltanor.driver.splashModule.model.RejectedPaymentHistoryModel;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RejectedPaymentHistoryAdapter extends RecyclerView.Adapter<RejectedPaymentHistoryAdapter.CustomViewHolder> {

    private Context context;
    private ArrayList<RejectedPaymentHistoryModel> mRejectedPaymentHistoryList;
    private OnListItemClickListener onListItemClickListener;

    public RejectedPaymentHistoryAdapter(Context context, List<RejectedPaymentHistoryModel> rejectedPaymentHistoryList) {

        // The list is cast, not copied, so the caller must pass an ArrayList or this throws
        // ClassCastException.
        this.mRejectedPaymentHistoryList = (ArrayList<RejectedPaymentHistoryModel>) rejectedPaymentHistoryList;
        this.context = context;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rejectedPaymentHistoryItemView = LayoutInflater.from(context).inflate(R.layout.row_rejected_payment_history, parent, false);
        // Custom fonts are applied once when a row is inflated, not on each bind, so recycled rows
        // keep them.
        FontUtils.setCustomFont(rejectedPaymentHistoryItemView, context.getAssets());
        return new CustomViewHolder(rejectedPaymentHistoryItemView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        final RejectedPaymentHistoryModel rejectedPayment = mRejectedPaymentHistoryList.get(position);

        // New formatters are built on each bind, using the device's default locale and time zone.
        DateFormat dateFormatDate = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat dateFormatDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        Date date = null, paymentDay = null;
        try {
            // The full date-time must parse. If it fails, the day, month and time views are all
            // left as they were. The second parse reads only the leading date, so paymentDay is
            // midnight of that day.
            date = dateFormatDateTime.parse(rejectedPayment.getRejectedPaymentDate());
            paymentDay = dateFormatDate.parse(rejectedPayment.getRejectedPaymentDate());

            Calendar cal = Calendar.getInstance();
            cal.setTime(paymentDay);
            holder.mListItemRideDay.setText(String.valueOf(Utils.getDayOfMonth(paymentDay)));
            // Calendar.MONTH is zero-based, so January reaches getMonthName as 0.
            holder.mListItemRideMonth.setText(Utils.getMonthName(cal.get(Calendar.MONTH)));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date != null) {
            // Shows only the time of day: a value ending in 14:05:09 shows 14:05:09.
            holder.mListItemRideTime.setText(timeFormat.format(date));
        }

        // The sign is found by looking for "-" in the amount's text. For -250, the text "-250"
        // loses its "-", is parsed back to 250 and is shown in green as "+250".
        if(String.valueOf(rejectedPayment.getRejectedPaymentPayableAmount()).contains("-") )
        {
            holder.mPayableAmountTv.setTextColor(Color.parseColor("#008000"));
            holder.mPayableAmountTv.setText(context.getResources().getString(R.string.rs_amount, "+" + new DecimalFormat("##,##,##0").format(Double.parseDouble(String.valueOf(rejectedPayment.getRejectedPaymentPayableAmount()).replace("-","")))));

        }else {
            holder.mPayableAmountTv.setTextColor(Color.parseColor("#F70000"));
            // A positive amount such as 250 is shown in red as "-250". The pattern has no decimal
            // places, so any fraction is rounded away in both branches.
            holder.mPayableAmountTv.setText(context.getResources().getString(R.string.rs_amount, "-" + new DecimalFormat("##,##,##0").format(rejectedPayment.getRejectedPaymentPayableAmount())));
        }


        holder.mReasonTv.setText(rejectedPayment.getRejectedPaymentReason());

    }

    @Override
    public int getItemCount() {
        return mRejectedPaymentHistoryList.size();
    }

    static class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView mReasonTv, mPayableAmountTv,mListItemRideDay,mListItemRideMonth, mListItemRideTime;
        RelativeLayout mListItemRideMain;

        CustomViewHolder(View view) {
            super(view);

            mListItemRideMain = (RelativeLayout) view.findViewById(R.id.row_trans_mainview);
            mListItemRideDay = (TextView) view.findViewById(R.id.list_item_ride_date_tv);
            mListItemRideMonth = (TextView) view.findViewById(R.id.list_item_ride_month_tv);
            mListItemRideTime = (TextView) view.findViewById(R.id.list_item_ride_time_tv);
            mReasonTv = (TextView) view.findViewById(R.id.row_rejected_tv_reason);
            mPayableAmountTv = (TextView) view.findViewById(R.id.row_rejected_tv_amount);

        }
    }

    public interface OnListItemClickListener {
        void onItemClick(RejectedPaymentHistoryModel paymentModeItem);
    }

    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }

}
