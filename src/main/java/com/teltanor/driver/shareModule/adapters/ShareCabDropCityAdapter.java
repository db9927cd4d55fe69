/*
 * Lists drop cities for sharing, one name per row, and reports a chosen city through a listener
 * set by the caller. Both the Book Now button and the whole row call the same listener with that
 * row's model, so either tap gives the same result. If no listener has been set, taps do nothing.
 * Item ids come from each model's hashCode.
 */
package com.teltanor.driver.shareModule.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.R;
import com.teltanor.driver.splashModule.model.SharingDropCityModel;
import com.teltanor.driver.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareCabDropCityAdapter extends RecyclerView.Adapter<ShareCabDropCityAdapter.RouteViewHolder> {

    private final Context context;
    /**
     * Kept by reference after the cast in the constructor, so callers must pass an ArrayList.
     */
    private final ArrayList<SharingDropCityModel.SharingtoCityListBean> shareCabCityList;
    private OnListItemClickListener onListItemClickListener;

    public ShareCabDropCityAdapter(Context context, List<SharingDropCityModel.SharingtoCityListBean> dropCityList) {
        this.shareCabCityList = (ArrayList<SharingDropCityModel.SharingtoCityListBean>) dropCityList;
        this.context = context;
    }

    @NonNull
    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_layout_share_drop_city, parent, false);
        // Custom fonts are applied once per inflated row, not on each bind.
        FontUtils.setCustomFont(view, context.getAssets());
        return new RouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteViewHolder holder, int position) {
        final SharingDropCityModel.SharingtoCityListBean dropCityModel = shareCabCityList.get(position);
        holder.mRouteNameTv.setText(dropCityModel.getCityName());
        // Both handlers capture this bind's model, so a recycled holder reports its current row.
        holder.mBookNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter run before a listener is set; such taps are
                // ignored.
                if (onListItemClickListener != null)
                    onListItemClickListener.onItemClick(dropCityModel);
            }
        });

        holder.mDropCityRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onListItemClickListener != null)
                    onListItemClickListener.onItemClick(dropCityModel);

            }
        });
    }

    @Override
    public int getItemCount() {
        return shareCabCityList.size();
    }

    /**
     * Replaces any earlier listener; only the latest one receives taps.
     */
    public void setOnListItemClickListener(OnListItemClickListener listener) {
        this.onListItemClickListener = listener;
    }

    public interface OnListItemClickListener {
        void onItemClick(SharingDropCityModel.SharingtoCityListBean shreCabCityModel);
    }

    /**
     * RecyclerView uses this id only when stable ids are enabled; the int hash is widened to long,
     * and items with equal hashes get the same id.
     */
    @Override
    public long getItemId(int position) {
        return shareCabCityList.get(position).hashCode();
    }

    /**
     * Holds the city label, the Book Now button and the row container that the two click handlers
     * attach to.
     */
    public static class RouteViewHolder extends RecyclerView.ViewHolder {
        private final TextView mRouteNameTv;
        private final Button mBookNowBtn;
        private final RelativeLayout mDropCityRowView;

        RouteViewHolder(View itemView) {
            super(itemView);
            mRouteNameTv = itemView.findViewById(R.id.row_drop_tv_route_name);
            mBookNowBtn = itemView.findViewById(R.id.row_drop_btn_book_now);
            mDropCityRowView = itemView.findViewById(R.id.row_drop_rr_view);
        }
    }
}
