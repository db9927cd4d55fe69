/*
 * Holds typed references to the views of the row_rejected_payment_history layout, so a caller can
 * fill one row without repeated id lookups. inflate builds the view tree and passes its root to
 * bind, and bind can also be called directly on a tree that already exists. bind resolves eight
 * child views by id and throws at the first one that is missing, so every field of a returned
 * binding is filled. The root RelativeLayout is stored twice, as rootView and as rowTransMainview.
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

public final class RowRejectedPaymentHistoryBinding implements ViewBinding {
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

  @NonNull
  public final TextView rowRejectedTvAmount;

  @NonNull
  public final TextView rowRejectedTvReason;

  @NonNull
  public final TextView rowRejectedTvTitle;

  @NonNull
  public final RelativeLayout rowTransMainview;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private RowRejectedPaymentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout listItemRideDateLin, @NonNull TextView listItemRideDateTv,
      @NonNull TextView listItemRideMonthTv, @NonNull TextView listItemRideTimeTv,
      @NonNull LinearLayout mainLayout, @NonNull TextView rowRejectedTvAmount,
      @NonNull TextView rowRejectedTvReason, @NonNull TextView rowRejectedTvTitle,
      @NonNull RelativeLayout rowTransMainview) {
    this.rootView = rootView;
    this.listItemRideDateLin = listItemRideDateLin;
    this.listItemRideDateTv = listItemRideDateTv;
    this.listItemRideMonthTv = listItemRideMonthTv;
    this.listItemRideTimeTv = listItemRideTimeTv;
    this.mainLayout = mainLayout;
    this.rowRejectedTvAmount = rowRejectedTvAmount;
    this.rowRejectedTvReason = rowRejectedTvReason;
    this.rowRejectedTvTitle = rowRejectedTvTitle;
    this.rowTransMainview = rowTransMainview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRejectedPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRejectedPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row root rather than the
    // parent, and that root is what bind needs. Attaching is done by the addView below, and a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.row_rejected_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRejectedPaymentHistoryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, and only a full pass reaches the
    // return inside it.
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

      id = R.id.row_rejected_tv_amount;
      TextView rowRejectedTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowRejectedTvAmount == null) {
        break missingId;
      }

      id = R.id.row_rejected_tv_reason;
      TextView rowRejectedTvReason = ViewBindings.findChildViewById(rootView, id);
      if (rowRejectedTvReason == null) {
        break missingId;
      }

      id = R.id.row_rejected_tv_title;
      TextView rowRejectedTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowRejectedTvTitle == null) {
        break missingId;
      }

      // The root is this field too, so it is cast instead of looked up and cannot trip the
      // missing-view check; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rowTransMainview = (RelativeLayout) rootView;

      return new RowRejectedPaymentHistoryBinding((RelativeLayout) rootView, listItemRideDateLin,
          listItemRideDateTv, listItemRideMonthTv, listItemRideTimeTv, mainLayout,
          rowRejectedTvAmount, rowRejectedTvReason, rowRejectedTvTitle, rowTransMainview);
    }
    // Example: if the layout lacks row_rejected_tv_reason, the first six lookups pass and id holds
    // R.id.row_rejected_tv_reason. The message then ends with its full resource name, such as
    // com.teltanor.driver:id/row_rejected_tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
