/*
 * Shows one row per payment category in a RecyclerView, choosing an icon from the category name.
 * For the UPI row it also shows an inner horizontal list of the UPI apps installed on the device.
 * Taps on a row go to the listener set through setOnListItemClickListener, and taps on an app icon
 * go to the one set through setUPIItemClickListener. Each bind queries the installed apps again
 * and rebuilds the inner list's layout manager and adapter, for every row.
 */
package com.teltanor.driver.paymentModule.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.teltanor.driver.R;
import com.teltanor.driver.paymentModule.model.GatewayComboModel;
import com.teltanor.driver.paymentModule.model.UPIAppFetcher;
import com.teltanor.driver.paymentModule.model.UPIAppInfo;
import com.teltanor.driver.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PaymentSelectionAdapter extends RecyclerView.Adapter<PaymentSelectionAdapter.CustomViewHolder> {

    private Context context;
    private ArrayList<GatewayComboModel.ListOfCombinationBean> mPaymentModeList;

    OnListUPIclickListener onListUPIclickListener;
    OnListItemClickListener onListItemClickListener;

    public PaymentSelectionAdapter(Context context, List<GatewayComboModel.ListOfCombinationBean> paymentModeList) {
        // The list is cast, not copied, so the caller must pass an ArrayList or this throws
        // ClassCastException; later changes to that list are seen here.
        this.mPaymentModeList = (ArrayList<GatewayComboModel.ListOfCombinationBean>) paymentModeList;
        this.context = context;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View paymentSelectionItemView = LayoutInflater.from(context).inflate(R.layout.row_payment_selection_item, parent, false);
        return new CustomViewHolder(paymentSelectionItemView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        final GatewayComboModel.ListOfCombinationBean listOfCombinationBean = mPaymentModeList.get(position);
        holder.mPaymentModeTv.setText(listOfCombinationBean.getCategoryName());

        Drawable drawable = null,upiDrawable=null;
        // The first keyword found in the lowercased name wins, so order matters: "UPI Wallet"
        // matches "upi" before "wallet" and gets the UPI icon. A name with none of the keywords
        // falls back to the credit card icon.
        if (listOfCombinationBean.getCategoryName().toLowerCase().contains("credit")) {
            drawable = context.getResources().getDrawable(R.drawable.ic_credit_card);

        } else if (listOfCombinationBean.getCategoryName().toLowerCase().contains("debit")) {
            drawable = context.getResources().getDrawable(R.drawable.ic_debit_card);

        } else if (listOfCombinationBean.getCategoryName().toLowerCase().contains("upi")) {
            drawable = context.getResources().getDrawable(R.drawable.ic_upi);
            // Only names containing "upi" get this second image; for all others it stays null.
            upiDrawable = context.getResources().getDrawable(R.drawable.upi1);
        } else if (listOfCombinationBean.getCategoryName().toLowerCase().contains("net")) {
            drawable = context.getResources().getDrawable(R.drawable.ic_net_banking);
        } else if (listOfCombinationBean.getCategoryName().toLowerCase().contains("wallet")) {
            drawable = context.getResources().getDrawable(R.drawable.ic_paytm);
        } else if (listOfCombinationBean.getCategoryName().toLowerCase().contains("driver")) {
            drawable = context.getResources().getDrawable(R.drawable.ic_cash_to_driver);
        } else {
            drawable = context.getResources().getDrawable(R.drawable.ic_credit_card);
        }




        // Runs for each bound row, including rows whose inner list stays hidden.
        List<UPIAppInfo> upiApps = UPIAppFetcher.getInstalledUPIApps(context);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                1, StaggeredGridLayoutManager.HORIZONTAL);
        holder.upiIconRecyclerView.setLayoutManager(staggeredGridLayoutManager);

        //binding upi recyclerview
        UPIAdaptor upiAdaptor = new UPIAdaptor(context,upiApps);
        holder.upiIconRecyclerView.setAdapter(upiAdaptor);

        //handling upi event

        upiAdaptor.setOnListItemClickListener(new UPIAdaptor.OnListItemClickListener() {
            @Override
            public void onItemClick(UPIAppInfo upiApp) {

                // Called with no null check, so setUPIItemClickListener must be called before any
                // app icon can be tapped.
                onListUPIclickListener.onItemClick(upiApp);
            }
        });
        // An exact, case-insensitive match, stricter than the contains check used for the icon:
        // "upi" gets the UPI layout, while "UPI Apps" gets the UPI icon but the normal layout.
        if (listOfCombinationBean.getCategoryName().equalsIgnoreCase("UPI")) {
            holder.mTvRecommended.setVisibility(View.VISIBLE);
            holder.mPaymentModeTv.setVisibility(View.GONE);
            holder.mLayoutUPIOption.setVisibility(View.VISIBLE);
            // Layout params are in pixels, so this image is 90 by 90 pixels at any screen density.
            holder.imgcard1.getLayoutParams().height = 90;
            holder.imgcard.setVisibility(View.GONE);
            holder.imgcard1.setVisibility(View.VISIBLE);
            holder.imgcard1.getLayoutParams().width = 90;
        } else {
            holder.imgcard1.setVisibility(View.GONE);
            holder.mPaymentModeTv.setVisibility(View.VISIBLE);
            holder.imgcard.setVisibility(View.VISIBLE);
            holder.mTvRecommended.setVisibility(View.GONE);
            holder.mLayoutUPIOption.setVisibility(View.GONE);
            // Every branch of the icon choice assigns a drawable, so it is never null here. The
            // bounds grow by 10 in each dimension: a 48 by 48 icon gets bounds 0, 0, 58, 58.
            int height = drawable.getIntrinsicHeight();
            int width = drawable.getIntrinsicWidth();
            drawable.setBounds(0, 0, width + 10, height + 10);

        }
        holder.imgcard.setImageDrawable(drawable);
        // upiDrawable is null for names without "upi", which clears any image left on a recycled
        // holder.
        holder.imgcard1.setImageDrawable(upiDrawable);
        // The click reports the bean captured at bind time; without an item listener it only shows
        // a toast with the bound position.
        holder.mLayoutPaymentMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onListItemClickListener != null) {
                    onListItemClickListener.onItemClick(listOfCombinationBean);
                } else {
                    Utils.showToast(context, "position" + position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPaymentModeList.size();
    }

    /**
     * Finds the row's views once, when the row is inflated, so each bind reuses them.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView mPaymentModeTv,mTvRecommended;
        RelativeLayout mLayoutPaymentMode;
        ImageView imgcard;
        ImageView imgcard1;
        LinearLayout mLayoutUPIOption;
        RecyclerView upiIconRecyclerView;

        CustomViewHolder(View view) {
            super(view);
            mPaymentModeTv = (TextView) view.findViewById(R.id.row_payment_selection_item_tv);
            mLayoutPaymentMode = (RelativeLayout) view.findViewById(R.id.payment_mode_mainLayout);
            mTvRecommended = view.findViewById(R.id.row_payment_selection_recomeded_lbl);
            imgcard = view.findViewById(R.id.imgcard);
            imgcard1 = view.findViewById(R.id.imgcard1);
            mLayoutUPIOption = view.findViewById(R.id.layout_upi_options);
            upiIconRecyclerView = view.findViewById(R.id.recycler_view_upi_icon);
        }
    }

    public interface OnListUPIclickListener {
        void onItemClick(UPIAppInfo upiApp);
    }
    //click listener for upi
    public void setUPIItemClickListener(OnListUPIclickListener onListUPIclickListener) {
        this.onListUPIclickListener = onListUPIclickListener;
    }
    public interface OnListItemClickListener {
        void onItemClick(GatewayComboModel.ListOfCombinationBean paymentModeItem);
    }

    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }

    private void showErrorLog(String message) {
        Utils.showErrorLog("ADAPTER", message);
    }

}
