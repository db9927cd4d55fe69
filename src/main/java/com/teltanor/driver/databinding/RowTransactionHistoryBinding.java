/*
 * Wraps the row_transaction_history layout and exposes its child views as typed fields for code
 * that fills one transaction row. inflate builds the tree, attaches it to a parent on request and
 * passes the root to bind. bind checks that eleven child views exist and throws on the first one
 * that is absent. The root RelativeLayout fills both rootView and rowTransMainview, so getRoot()
 * and that field return the same object.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class RowTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listItemRideDateLin;

  @NonNull
  public final TextView listItemRideDateTv;

  @NonNull
  public final TextView listItemRideMonthTv;

  @NonNull
  public final TextView listItemRideTimeTv;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Same object as rootView; bind takes it from the root itself, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rowTransMainview;

  @NonNull
  public final TextView rowTrasOutAmount;

  @NonNull
  public final TextView rowTrasTvPayableAmount;

  @NonNull
  public final TextView rowTrasTvPayableTitle;

  @NonNull
  public final TextView rowTrasTvSubType;

  @NonNull
  public final TextView rowTrasTvType;

  @NonNull
  public final TextView rowTrasTvTypeTitle;

  /**
   * Private. The argument order must match the call in bind: several neighbouring parameters share
   * the TextView type, so a swap would still compile but would wire up the wrong views.
   */
  private RowTransactionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout listItemRideDateLin, @NonNull TextView listItemRideDateTv,
      @NonNull TextView listItemRideMonthTv, @NonNull TextView listItemRideTimeTv,
      @NonNull LinearLayout mainLayout, @NonNull RelativeLayout rowTransMainview,
      @NonNull TextView rowTrasOutAmount, @NonNull TextView rowTrasTvPayableAmount,
      @NonNull TextView rowTrasTvPayableTitle, @NonNull TextView rowTrasTvSubType,
      @NonNull TextView rowTrasTvType, @NonNull TextView rowTrasTvTypeTitle) {
    this.rootView = rootView;
    this.listItemRideDateLin = listItemRideDateLin;
    this.listItemRideDateTv = listItemRideDateTv;
    this.listItemRideMonthTv = listItemRideMonthTv;
    this.listItemRideTimeTv = listItemRideTimeTv;
    this.mainLayout = mainLayout;
    this.rowTransMainview = rowTransMainview;
    this.rowTrasOutAmount = rowTrasOutAmount;
    this.rowTrasTvPayableAmount = rowTrasTvPayableAmount;
    this.rowTrasTvPayableTitle = rowTrasTvPayableTitle;
    this.rowTrasTvSubType = rowTrasTvSubType;
    this.rowTrasTvType = rowTrasTvType;
    this.rowTrasTvTypeTitle = rowTrasTvTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With attach false the inflater returns the
    // row root, which is what bind needs, and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.row_transaction_history, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactionHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is what the error path reports.
    int id;
    missingId: {
      id = R.id.list_item_ride_date_lin;
      LinearLayout listItemRideDateLin = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideDateLin == null) {
        break missingId;
      }

      id = R.id.list_item_ride_date_tv;
      TextView listItemRideDateTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideDateTv == null) {
        break missingId;
      }

      id = R.id.list_item_ride_month_tv;
      TextView listItemRideMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideMonthTv == null) {
        break missingId;
      }

      id = R.id.list_item_ride_time_tv;
      TextView listItemRideTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideTimeTv == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // No lookup and no null check are needed because the root is the view kept in
      // rowTransMainview. The cast fails with ClassCastException if the root is of another type.
      RelativeLayout rowTransMainview = (RelativeLayout) rootView;

      id = R.id.row_tras_out_amount;
      TextView rowTrasOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowTrasOutAmount == null) {
        break missingId;
      }

      id = R.id.row_tras_tv_payable_amount;
      TextView rowTrasTvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowTrasTvPayableAmount == null) {
        break missingId;
      }

      id = R.id.row_tras_tv_payable_title;
      TextView rowTrasTvPayableTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTrasTvPayableTitle == null) {
        break missingId;
      }

      id = R.id.row_tras_tv_sub_type;
      TextView rowTrasTvSubType = ViewBindings.findChildViewById(rootView, id);
      if (rowTrasTvSubType == null) {
        break missingId;
      }

      id = R.id.row_tras_tv_type;
      TextView rowTrasTvType = ViewBindings.findChildViewById(rootView, id);
      if (rowTrasTvType == null) {
        break missingId;
      }

      id = R.id.row_tras_tv_type_title;
      TextView rowTrasTvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTrasTvTypeTitle == null) {
        break missingId;
      }

      return new RowTransactionHistoryBinding((RelativeLayout) rootView, listItemRideDateLin,
          listItemRideDateTv, listItemRideMonthTv, listItemRideTimeTv, mainLayout, rowTransMainview,
          rowTrasOutAmount, rowTrasTvPayableAmount, rowTrasTvPayableTitle, rowTrasTvSubType,
          rowTrasTvType, rowTrasTvTypeTitle);
    }
    // Example: with every view present except row_tras_tv_sub_type, eight lookups succeed and the
    // ninth breaks out. The message then reads Missing required view with ID: followed by that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
