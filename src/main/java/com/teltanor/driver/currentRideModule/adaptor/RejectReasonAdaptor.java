/*
 * Lists reject reasons as single-choice radio rows and reports each pick to a listener. Only the
 * selected row shows a fare picker, and only when its reason needs a fare. The picker's range
 * starts 4% above the on-hand amount. selectedPosition is the shared state: clicks set it, binding
 * reads it, and the getters let the caller read the chosen reason and its rounded fare.
 */
package com.teltanor.driver.currentRideModule.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.R;
import com.teltanor.driver.currentRideModule.model.RejectReasonList;
import com.teltanor.driver.utils.FarePickerView;
import com.teltanor.driver.utils.FontUtils;

import java.util.List;

public class RejectReasonAdaptor extends RecyclerView.Adapter<RejectReasonAdaptor.ViewHolder> {

    private List<RejectReasonList.RecordListBean> rejectReasons;
    /**
     * -1 means no reason is selected yet.
     */
    private int selectedPosition = -1;
    private OnRejectReasonSelectedListener listener;
    private Context context;
    /**
     * Used only to find the live holder of the selected row when reading the fare.
     */
    private RecyclerView recyclerView;
    /**
     * Base amount from which the picker's minimum fare is derived.
     */
    private double onHand;
    public RejectReasonAdaptor(List<RejectReasonList.RecordListBean> rejectReasons,
                               OnRejectReasonSelectedListener listener,Context context,RecyclerView recyclerView,double onHand) {
        this.rejectReasons = rejectReasons;
        this.listener = listener;
        this.context=context;
        this.recyclerView=recyclerView;
        this.onHand=onHand;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reject_reason_radio, parent, false);
        FontUtils.setCustomFont(itemView, context.getAssets());
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RejectReasonList.RecordListBean reason = rejectReasons.get(position);
        holder.radioButton.setText(reason.getRejectReason());

        // Set on every bind because holders are reused, so a recycled row could otherwise keep an
        // old checked state.
        holder.radioButton.setChecked(position == selectedPosition);



        if (position == selectedPosition && reason.getIsFareRequired()==1) {
            holder.mLayoutFarePickerView.setVisibility(View.VISIBLE);
            // Example: onHand 100 gives a minimum fare of 104.
            float minfare = (float) (onHand * 1.04f);
            holder.farePicker.setFareRange(minfare);
        }else {
            holder.mLayoutFarePickerView.setVisibility(View.GONE);
        }

        // Records the clicked position, then redraws all rows so only that row stays checked and
        // its picker appears if needed.
        holder.radioButton.setOnClickListener(v -> {
            selectedPosition = holder.getAdapterPosition();
            holder.mLayoutFarePickerView.setVisibility(View.GONE);
            notifyDataSetChanged();

            // Get the fare from the picker and pass it along with the reason
            String fare = String.valueOf(holder.farePicker.getSelectedFare());
            listener.onReasonSelected(reason, fare);
        });
    }

    @Override
    public int getItemCount() {
        return rejectReasons.size();
    }

    /**
     * Returns the selected reason, or null before any click.
     */
    public RejectReasonList.RecordListBean getSelectedReason() {
        if (selectedPosition != -1) {
            return rejectReasons.get(selectedPosition);
        }
        return null;
    }

    /**
     * Returns the selected row's fare rounded to a whole number, for example 104.6 gives "105".
     * Returns an empty string when nothing is selected, when the reason needs no fare, or when the
     * row currently has no bound holder.
     */
    public String getEnteredFare() {
        if (selectedPosition != -1 && rejectReasons.get(selectedPosition).getIsFareRequired()==1) {
            // Find the ViewHolder of the selected position directly.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition);
            if (viewHolder instanceof ViewHolder) {
                ViewHolder selectedViewHolder = (ViewHolder) viewHolder;
                float fare = selectedViewHolder.farePicker.getSelectedFare();
                return String.valueOf(Math.round(fare));
            }
        }
        return "";
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;

        FarePickerView farePicker;
        private LinearLayout mLayoutFarePickerView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radioReason);
            farePicker = itemView.findViewById(R.id.farePicker);
            mLayoutFarePickerView = itemView.findViewById(R.id.row_fare_picker_view);
        }
    }

    public interface OnRejectReasonSelectedListener {
        void onReasonSelected(RejectReasonList.RecordListBean reason, String fare);
    }
}
