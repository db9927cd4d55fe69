/*
 * Shows one row per pickup-side share route (PLS), with its name and its sub-route names joined by
 * " - ". Pressing a row's Open button rebuilds that route string into openPlsRoute and starts
 * OpenDLSActivity. The intent carries this row's id, name and route, together with the cities,
 * full model and booking id held in static fields of OpenPLSActivity. OpenPLSActivity must fill
 * those fields before a click. OpenDLSAdapter later reads pickup-side values from OpenDLSActivity
 * statics, so this screen is the step before the DLS list.
 */
package com.teltanor.driver.shareModule.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.R;
import com.teltanor.driver.shareModule.activities.OpenDLSActivity;
import com.teltanor.driver.shareModule.activities.OpenPLSActivity;
import com.teltanor.driver.splashModule.model.GetPLSDLSModel;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;

import java.util.ArrayList;
import java.util.List;

public class OpenPLSAdapter extends RecyclerView.Adapter<OpenPLSAdapter.SameDayReturnViewHolder> {

    private Context context;
    private ArrayList<GetPLSDLSModel.SharePLSListBean> plsList = null;
    private OnListItemClickListener onListItemClickListener;
    /**
     * Instance field, unlike the static route in the DLS adapter, so it is visible only through
     * this adapter object and holds the last clicked row's route.
     */
    public String openPlsRoute = "";
    /**
     * A stored display id equal to this initial value is treated as missing on click.
     */
    private String customerDisplayId = "12";

    /**
     * Callers must pass an ArrayList because of the cast; the reference is kept, not copied.
     */
    public OpenPLSAdapter(Context context, List<GetPLSDLSModel.SharePLSListBean> plsList) {
        this.plsList = (ArrayList<GetPLSDLSModel.SharePLSListBean>) plsList;
        this.context = context;
    }

    @NonNull
    @Override
    public SameDayReturnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_pls_layout, parent, false);
        // Runs once per created view, so rebound recycled rows keep the custom font.
        FontUtils.setCustomFont(view, context.getAssets());
        return new SameDayReturnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SameDayReturnViewHolder holder, final int position) {
        final GetPLSDLSModel.SharePLSListBean plsModel = plsList.get(position);
        holder.txtRouteName.setText(plsModel.getPlsName());
        String route = "";
        // Joins sub-route names with " - ", e.g. X and Y give "X - Y"; no sub-routes give "".
        for (int i = 0; i < plsModel.getPls().size(); i++) {
            if (route.equals("")) {
                route = plsModel.getPls().get(i).getPlsSubRouteName();
            } else {
                route = route + " - " + plsModel.getPls().get(i).getPlsSubRouteName();
            }
        }
        holder.txtRouteDetail.setText(route);
        // Reattached on each bind so the click uses the model of the holder's current position.
        holder.btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared first so repeated clicks do not keep extending the string.
                openPlsRoute = "";

                for (int i = 0; i < plsModel.getPls().size(); i++) {
                    if (openPlsRoute.equals("")) {
                        openPlsRoute = plsModel.getPls().get(i).getPlsSubRouteName();
                    } else {
                        openPlsRoute = openPlsRoute + " - " + plsModel.getPls().get(i).getPlsSubRouteName();
                    }
                }
                // Empty or initial-value results fall back to user_mobile_no, defaulting to "0".
                customerDisplayId = Pref.getValue(context, "customerDisplayId", "");
                if (customerDisplayId.isEmpty() || customerDisplayId == null || customerDisplayId.equals("12")) {
                    customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
                }
                Intent intent = new Intent(context, OpenDLSActivity.class);
                // The global flag is set to 1 before the DLS screen is started.
                Const.SHARE_OPEN_PROC_ON = 1;
                // The id is sent as a String, so the receiver must read it as a String extra.
                intent.putExtra("open_pls_id", String.valueOf(plsModel.getPlsId()));
                intent.putExtra("open_pls_name", plsModel.getPlsName());
                // This route string is the pickup part that the next screen can prefix to a drop
                // route.
                intent.putExtra("opne_pls_route", openPlsRoute);
                intent.putExtra("share_pickup_city", OpenPLSActivity.strSharePickupCity);
                Log.e("PLSAdapter", OpenPLSActivity.strSharePickupCity);
                intent.putExtra("share_drop_city", OpenPLSActivity.strShareDropCity);
                // Passes the whole PLS/DLS model so the next screen can show drop routes without
                // another lookup in this adapter.
                intent.putExtra("share_pls_dls_model", OpenPLSActivity.getPLSDLSModel);
                intent.putExtra("booking_id", OpenPLSActivity.bookId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return plsList.size();
    }

    public void setOnListItemClickListener(OnListItemClickListener listener) {
        this.onListItemClickListener = listener;
    }

    /**
     * Callback type that receives the PLS item of a row.
     */
    public interface OnListItemClickListener {
        void onItemClick(GetPLSDLSModel.SharePLSListBean plsModel);
    }

    /**
     * Caches the row's name label, detail label and Open button from row_pls_layout.
     */
    public static class SameDayReturnViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtRouteName;
        private final TextView txtRouteDetail;
        private final Button btnOpen;

        public SameDayReturnViewHolder(View itemView) {
            super(itemView);
            txtRouteName = itemView.findViewById(R.id.row_open_pls_route_name);
            txtRouteDetail = itemView.findViewById(R.id.row_open_pls_route_detail);
            btnOpen = itemView.findViewById(R.id.row_btn_open);
        }
    }
}
