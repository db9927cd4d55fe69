/*
 * Binds a list of TransactionHistoryModel records to RecyclerView rows that show a date, a time, a
 * type label, and coloured payable and outstanding amounts. onCreateViewHolder inflates
 * row_transaction_history and runs font setup once per inflated row. CustomViewHolder looks up the
 * row views a single time. onBindViewHolder fills those views from the record at the given
 * position. A row click goes to the listener set through setOnListItemClickListener, or shows a
 * toast when none is set. The constructor's list is kept as the same object, so getItemCount
 * follows that list's current size.
 */
package com.teltanor.driver.paymentModule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.R;
import com.teltanor.driver.splashModule.model.TransactionHistoryModel;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.CustomViewHolder>
{
    private OnListItemClickListener onListItemClickListener;

    private ArrayList<TransactionHistoryModel> mTransactionList;
    private Context context;

    public TransactionHistoryAdapter(Context context, List<TransactionHistoryModel> dataList) {
        // The cast needs dataList to be an ArrayList at runtime, or a ClassCastException is thrown
        // here. The list is not copied, so a caller that changes it must notify the adapter
        // itself.
        this.mTransactionList = (ArrayList<TransactionHistoryModel>) dataList;
        this.context = context;

    }
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View mView = mInflater.inflate(R.layout.row_transaction_history, parent, false);
        // Font setup runs only when a row is inflated, not on every bind, so recycled rows keep it
        // without repeating the work.
        FontUtils.setCustomFont(mView, context.getAssets());
        return new CustomViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        final TransactionHistoryModel transactionModel = mTransactionList.get(position);
        // Fresh formatters are built on each bind. The date-only format reads only the leading
        // yyyy-MM-dd part of the same string, because DateFormat.parse(String) does not need to
        // consume the whole text.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat time24Format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat timeFormat=new SimpleDateFormat( "HH:mm:ss");
        // The date stays null when the full timestamp fails to parse, and the time view further
        // down is then set to an empty string.
        Date date = null;
        try {
            // If either parse throws, the day and month views are not set in this bind and keep
            // whatever text the recycled row last had.
            date =time24Format.parse(transactionModel.getTransactionDate());
            Date orderDate = dateFormat.parse(transactionModel.getTransactionDate());
            Calendar orderCal = Calendar.getInstance();
            orderCal.setTime(orderDate);
            int paymentDay = Utils.getDayOfMonth(orderDate);
            holder.mListItemRideDay.setText(String.valueOf(paymentDay));
            // Date.getMonth is zero-based (0 is January), and that index is passed unchanged to
            // Utils.getMonthName.
            int monthNumber = orderDate.getMonth();
            holder.mListItemRideMonth.setText(Utils.getMonthName(monthNumber));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The type string is parsed to an int at each comparison, so null or non-numeric text
        // throws NumberFormatException. Types 1 and 2 label the amount AMOUNT and type 0 labels it
        // PAYABLE. Any other type leaves these labels as the recycled row had them.
        if (Integer.parseInt(transactionModel.getTransactionType())==1){
            holder.mTransactionTypeTv.setText("PAY. TYPE");
            holder.mTransactionTypeTitleTv.setText(transactionModel.getTransactionPaymentMode());
            holder.mPayableTitleTv.setText("AMOUNT");
            holder.mTransactionSubTypeTv.setVisibility(View.GONE);
            // Trip type 0 replaces the generic labels with the group and sub-group names and
            // blanks the title. It is the only case that reveals the sub-type view hidden just
            // above.
            if (transactionModel.getTransactionTripType()==0){
                holder.mTransactionSubTypeTv.setVisibility(View.VISIBLE);
                holder.mTransactionTypeTv.setText(transactionModel.getGroupName());
                holder.mTransactionSubTypeTv.setText(transactionModel.getSubGroupName());
                holder.mTransactionTypeTitleTv.setText("");
            }
        }else if (Integer.parseInt(transactionModel.getTransactionType())==2){
            holder.mTransactionTypeTv.setText("PAYMENT");
            holder.mTransactionTypeTitleTv.setText("Made");
            holder.mPayableTitleTv.setText("AMOUNT");
            holder.mTransactionSubTypeTv.setVisibility(View.GONE);
            if (transactionModel.getTransactionTripType()==0){
                holder.mTransactionSubTypeTv.setVisibility(View.VISIBLE);
                holder.mTransactionTypeTv.setText(transactionModel.getGroupName());
                holder.mTransactionSubTypeTv.setText(transactionModel.getSubGroupName());
                holder.mTransactionTypeTitleTv.setText("");
            }
        }else if (Integer.parseInt(transactionModel.getTransactionType())==0) {
            transactionModel.getTransactionTripType();
            // Trip types 1, 3, 4 and 10 show a two-line route ("pickup", then "to drop"). Type 2
            // shows only the pickup city, and type 0 shows group and sub-group names. Other trip
            // types change only the payable title.
            if (transactionModel.getTransactionTripType() == 1) {
                holder.mTransactionTypeTv.setText("ONEWAY");
                holder.mTransactionSubTypeTv.setVisibility(View.GONE);
                holder.mTransactionTypeTitleTv.setText(transactionModel.getTransactionPickUpCityName() + " \nto " + transactionModel.getTransactionDropCityName());
            } else if (transactionModel.getTransactionTripType() == 2) {
                holder.mTransactionTypeTv.setText("LOCAL PACKAGE");
                holder.mTransactionSubTypeTv.setVisibility(View.GONE);
                holder.mTransactionTypeTitleTv.setText(transactionModel.getTransactionPickUpCityName());
            } else if (transactionModel.getTransactionTripType() == 3) {
                holder.mTransactionTypeTv.setText("SDRT");
                holder.mTransactionSubTypeTv.setVisibility(View.GONE);
                holder.mTransactionTypeTitleTv.setText(transactionModel.getTransactionPickUpCityName() + " \nto " + transactionModel.getTransactionDropCityName());
            } else if (transactionModel.getTransactionTripType() == 4) {
                holder.mTransactionTypeTv.setText("OUTSTATION");
                holder.mTransactionSubTypeTv.setVisibility(View.GONE);
                holder.mTransactionTypeTitleTv.setText(transactionModel.getTransactionPickUpCityName() + " \nto " + transactionModel.getTransactionDropCityName());
            } else if (transactionModel.getTransactionTripType() == 10) {
                holder.mTransactionTypeTv.setText("SHARING");
                holder.mTransactionSubTypeTv.setVisibility(View.GONE);
                holder.mTransactionTypeTitleTv.setText(transactionModel.getTransactionPickUpCityName() + " \nto " + transactionModel.getTransactionDropCityName());
            }else if (transactionModel.getTransactionTripType() == 0){
                holder.mTransactionSubTypeTv.setVisibility(View.VISIBLE);
                holder.mTransactionTypeTv.setText(transactionModel.getGroupName());
                holder.mTransactionSubTypeTv.setText(transactionModel.getSubGroupName());
                holder.mTransactionTypeTitleTv.setText("");
            }
            holder.mPayableTitleTv.setText("PAYABLE");
        }
        // The time is shown as HH:mm:ss from the full timestamp parse.
        holder.mListItemRideTime.setText(date != null ? timeFormat.format(date) : "");

        // Amounts are compared as text, so only exactly "0" takes this black, unsigned branch. For
        // example, "0.0" falls through to the signed branches below.
        if (transactionModel.getTransactionPayableAmount().equals("0")){
            holder.mPayableAmountTv.setTextColor(Color.parseColor("#000000"));
            holder.mPayableAmountTv.setText(context.getResources().getString(R.string.rs_amount,""+transactionModel.getTransactionPayableAmount()));
        }else {
            // Type "1" always shows green with a "+" prefix. For other types, "-150" shows green
            // as "+150" and "150" shows red as "-150", each through the rs_amount format string.
            if (transactionModel.getTransactionType().equals("1")){
                holder.mPayableAmountTv.setTextColor(Color.parseColor("#008000"));
                holder.mPayableAmountTv.setText(context.getResources().getString(R.string.rs_amount,"+"+transactionModel.getTransactionPayableAmount()));
            }else if (transactionModel.getTransactionPayableAmount().contains("-")){
                holder.mPayableAmountTv.setTextColor(Color.parseColor("#008000"));
                holder.mPayableAmountTv.setText(context.getResources().getString(R.string.rs_amount,""+transactionModel.getTransactionPayableAmount().replace("-","+")));
            }else{
                holder.mPayableAmountTv.setTextColor(Color.parseColor("#F70000"));
                holder.mPayableAmountTv.setText(context.getResources().getString(R.string.rs_amount,"-"+transactionModel.getTransactionPayableAmount()));
            }
        }

        // The outstanding amount counts both "0" and "0.0" as zero. A negative value shows green
        // with every "-" replaced by "+", and any other value shows red with a "-" prefix.
        if (transactionModel.getTransactionOutStandingAmount().equals("0")||transactionModel.getTransactionOutStandingAmount().equals("0.0")){
            holder.mOutStandingAmountTv.setTextColor(Color.parseColor("#000000"));
            holder.mOutStandingAmountTv.setText(context.getResources().getString(R.string.rs_amount,""+transactionModel.getTransactionOutStandingAmount()));
        }else {
            if (transactionModel.getTransactionOutStandingAmount().contains("-")) {
                holder.mOutStandingAmountTv.setTextColor(Color.parseColor("#008000"));
                holder.mOutStandingAmountTv.setText(context.getResources().getString(R.string.rs_amount,""+transactionModel.getTransactionOutStandingAmount().replace("-","+")));
            }else {
                holder.mOutStandingAmountTv.setTextColor(Color.parseColor("#F70000"));
                holder.mOutStandingAmountTv.setText(context.getResources().getString(R.string.rs_amount,"-"+transactionModel.getTransactionOutStandingAmount()));
            }
        }


        // Each bind attaches a new listener, replacing the one set for the view's earlier item.
        // The listener captures this record and the position as it was at bind time.
        holder.mRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onListItemClickListener != null) {
                    onListItemClickListener.onItemClick(transactionModel);
                } else {
                    // With no listener registered, a tap only shows a toast naming the bound
                    // position.
                    Utils.showToast(context, "vvv position" + position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTransactionList.size();
    }

    /**
     * Can be called at any time, because each click reads the field when it happens rather than at
     * bind time.
     */
    public void setOnListItemClickListener(OnListItemClickListener listItemClickListener) {
        this.onListItemClickListener = listItemClickListener;
    }

    /**
     * Receives the record bound to the tapped row.
     */
    public interface OnListItemClickListener {
        void onItemClick(TransactionHistoryModel transaction);
    }


    /**
     * Holds the row's views, found once at inflation, so each bind only sets their contents.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mRowView;
        RelativeLayout mListItemRideMain;
        TextView mListItemRideDay;
        TextView mListItemRideMonth;
        TextView mListItemRideTime;
        TextView mTransactionTypeTv;
        TextView mTransactionTypeTitleTv;
        TextView mTransactionSubTypeTv;
        TextView mPayableTitleTv;
        TextView mPayableAmountTv;
        TextView mOutStandingAmountTv;

        CustomViewHolder(View view) {
            super(view);
            // The mainLayout view must be a LinearLayout, and it is the view that receives row
            // clicks.
            this.mRowView = (LinearLayout) view.findViewById(R.id.mainLayout);
            this.mListItemRideMain=view.findViewById(R.id.row_trans_mainview);
            this.mListItemRideDay = (TextView) view.findViewById(R.id.list_item_ride_date_tv);
            this.mListItemRideMonth = (TextView) view.findViewById(R.id.list_item_ride_month_tv);
            this.mListItemRideTime = (TextView) view.findViewById(R.id.list_item_ride_time_tv);
            this.mTransactionTypeTv = (TextView) view.findViewById(R.id.row_tras_tv_type);
            this.mTransactionTypeTitleTv = (TextView) view.findViewById(R.id.row_tras_tv_type_title);
            this.mTransactionSubTypeTv = (TextView) view.findViewById(R.id.row_tras_tv_sub_type);
            this.mPayableTitleTv = (TextView) view.findViewById(R.id.row_tras_tv_payable_title);
            this.mPayableAmountTv = (TextView) view.findViewById(R.id.row_tras_tv_payable_amount);
            this.mOutStandingAmountTv = (TextView) view.findViewById(R.id.row_tras_out_amount);
        }
    }
}
