/*
 * Shows one row per drop-side share route (DLS), with its name and its sub-route names joined by "
 * - ". Pressing a row's Open button builds a route string for that row and starts
 * OpenConfirmShareRideActivity. The intent carries the chosen DLS id and name plus pickup-side
 * values read from static fields of OpenDLSActivity. Those fields must be filled before any click,
 * because the adapter reads them only when the button is pressed. A click also sets the global
 * Const.SHARE_OPEN_PROC_ON flag and the static openDlsRoute, which other code can read after
 * launch.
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
import com.teltanor.driver.shareModule.activities.OpenConfirmShareRideActivity;
import com.teltanor.driver.shareModule.activities.OpenDLSActivity;
import com.teltanor.driver.splashModule.model.GetPLSDLSModel;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;

import java.util.ArrayList;
import java.util.List;

public class OpenDLSAdapter extends
        RecyclerView.Adapter<OpenDLSAdapter.SameDayReturnViewHolder> {
    private final Context context;
    public static String strShareDlsId = "";
    private ArrayList<GetPLSDLSModel.ShareDLSListBean> dlsList = null;
    private OnListItemClickListener onListItemClickListener;
    /**
     * Static, so it holds the route of the most recently clicked row across all instances of this
     * adapter, not just this one.
     */
    public static String openDlsRoute = "";
    /**
     * Replaced from preferences on every click; a stored value equal to this initial value counts
     * as missing and triggers the mobile-number fallback.
     */
    private String customerDisplayId = "10";

    /**
     * The cast means callers must pass an ArrayList or get a ClassCastException; the list is kept
     * by reference, so later changes to it show through getItemCount.
     */
    public OpenDLSAdapter(Context context, List<GetPLSDLSModel.ShareDLSListBean> dlsList) {
        this.dlsList = (ArrayList<GetPLSDLSModel.ShareDLSListBean>) dlsList;
        this.context = context;
    }

    @NonNull
    @Override
    public OpenDLSAdapter.SameDayReturnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row use the parent's layout params
        // while RecyclerView attaches it itself.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_pls_layout, parent, false);
        // Fonts are applied once per created view; recycled holders keep them, so onBindViewHolder
        // need not repeat this.
        FontUtils.setCustomFont(view, context.getAssets());
        return new OpenDLSAdapter.SameDayReturnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final OpenDLSAdapter.SameDayReturnViewHolder holder, final int position) {
        final GetPLSDLSModel.ShareDLSListBean dlsModel = dlsList.get(position);
        holder.txtRouteName.setText(dlsModel.getDlsName());
        // Builds the joined route, e.g. sub-routes A, B, C give "A - B - C"; an empty dls list
        // leaves "", and an empty first name makes the next name start the string with no
        // separator.
        String route = "";
        for (int i = 0; i < dlsModel.getDls().size(); i++) {
            if (route.equals("")) {
                route = dlsModel.getDls().get(i).getPlsSubRouteName();
            } else {
                route = route + " - " + dlsModel.getDls().get(i).getPlsSubRouteName();
            }
        }
        holder.txtRouteDetail.setText(route);
        // The listener is replaced on every bind so a recycled holder always acts on the model of
        // its current position.
        holder.btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset before rebuilding so a previous click's route is not appended to.
                openDlsRoute = "";

                for (int i = 0; i < dlsModel.getDls().size(); i++) {
                    if (openDlsRoute.equals("")) {
                        openDlsRoute = dlsModel.getDls().get(i).getPlsSubRouteName();
                    } else {
                        openDlsRoute = openDlsRoute + " - " + dlsModel.getDls().get(i).getPlsSubRouteName();
                    }
                }
                // Falls back to user_mobile_no, or "0" if that is absent, when the stored display
                // id is empty or equals the field's initial value.
                customerDisplayId = Pref.getValue(context, "customerDisplayId", "");
                if (customerDisplayId.isEmpty() || customerDisplayId == null || customerDisplayId.equals("10")) {
                    customerDisplayId = Pref.getValue(context, "user_mobile_no", "0");
                }
                Intent intent = new Intent(context, OpenConfirmShareRideActivity.class);
                // Set before startActivity so the flag is already 1 when the next screen starts.
                Const.SHARE_OPEN_PROC_ON = 1;
                intent.putExtra("open_pls_id", String.valueOf(OpenDLSActivity.strSharePlsId));
                intent.putExtra("open_dls_id", String.valueOf(dlsModel.getDlsId()));
                intent.putExtra("open_pls_name", String.valueOf(OpenDLSActivity.strSharePlsName));
                Log.e("OpenDLSAdapter", dlsModel.getDlsName());
                intent.putExtra("open_dls_name", String.valueOf(dlsModel.getDlsName()));
                // Joins the pickup route held by OpenDLSActivity with this row's route, e.g. "P1 -
                // P2" and "D1" give "P1 - P2 - D1"; the key spelling must match what the receiving
                // screen reads.
                intent.putExtra("opne_pls_dls_route", OpenDLSActivity.strOpenPlsRoute + " - " + openDlsRoute);
                // The newline puts the title label on its own line above the "pickup to drop" city
                // text.
                intent.putExtra("share_pickup_drop_city_title", "Share Route: \n" + OpenDLSActivity.strSharePickupCity + " to " + OpenDLSActivity.strShareDropCity);
                intent.putExtra("booking_id", OpenDLSActivity.bookId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dlsList.size();
    }

    public void setOnListItemClickListener(OnListItemClickListener listener) {
        this.onListItemClickListener = listener;
    }

    /**
     * Callback type that receives the DLS item of a row.
     */
    public interface OnListItemClickListener {
        void onItemClick(GetPLSDLSModel.ShareDLSListBean dlsModel);
    }

    /**
     * Looks up the three row views once per holder so binding only sets text and listeners.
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
