/*
 * Binds a penalty history list to RecyclerView rows. Each row shows the entry's time and its
 * amount with a rupee prefix, and the divider line below a row is hidden on the last row only.
 */
package com.teltanor.driver.currentRideModule.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.R;
import com.teltanor.driver.model.PenltyMessage;

import java.util.ArrayList;
import java.util.List;

public class PenaltyMessageAdaptor extends RecyclerView.Adapter<PenaltyMessageAdaptor.CustomViewHolder> {

    private ArrayList<PenltyMessage.PenaltyAmountBean.HistoryBean> mPenaltyHistoryList;
    private Context context;

    public PenaltyMessageAdaptor(Context context, List<PenltyMessage.PenaltyAmountBean.HistoryBean> penaltyHistoryList) {
        // The cast requires callers to pass an ArrayList. The list is kept by reference, not
        // copied.
        this.mPenaltyHistoryList = (ArrayList<PenltyMessage.PenaltyAmountBean.HistoryBean>) penaltyHistoryList;
        this.context = context;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_penalty_message, viewGroup, false);
        return new CustomViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {


        PenltyMessage.PenaltyAmountBean.HistoryBean historyBean = mPenaltyHistoryList.get(position);
        holder.mTvTime.setText(historyBean.getDateTime());
        holder.mTvAmount.setText("₹"+historyBean.getAmount());
        // Example: with 3 entries, position 2 hides the divider and positions 0 and 1 show it.
        // Both branches are set explicitly because recycled holders keep their previous
        // visibility.
        if (mPenaltyHistoryList.size() - 1 == position){
            holder.mViewLine.setVisibility(View.GONE);
        } else {
            holder.mViewLine.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return mPenaltyHistoryList.size();
    }


    /**
     * Caches the two text views and the divider of a row so binding skips repeated lookups.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTime,mTvAmount;
        View mViewLine;
        CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTime = itemView.findViewById(R.id.row_penalty_tv);
            mViewLine = itemView.findViewById(R.id.view_dash_line);
            mTvAmount = itemView.findViewById(R.id.row_penalty_tv_amount);
        }
    }
}
