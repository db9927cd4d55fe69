/*
 * Holds direct references to the views of the row_bidhistory_list layout so callers skip repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * seven child views by id, uses the root LinearLayout itself as rowBidHistoryMain, and builds the
 * object. Once built, every field is non-null and fixed. A missing id stops bind with a
 * NullPointerException naming that id.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class RowBidhistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listItemRideDateLin;

  /**
   * Same object as rootView. bind casts the root rather than looking it up, so no id check ever
   * covers this field.
   */
  @NonNull
  public final LinearLayout rowBidHistoryMain;

  @NonNull
  public final TextView rowBidingAmount;

  @NonNull
  public final TextView rowBidingPickupDatetime;

  @NonNull
  public final TextView rowBidingRideDateTv;

  @NonNull
  public final TextView rowBidingRideMonthTv;

  @NonNull
  public final TextView rowBidingRoute;

  @NonNull
  public final TextView rowBidingStatus;

  @NonNull
  public final Button rowBtnBidNow;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private RowBidhistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItemRideDateLin, @NonNull LinearLayout rowBidHistoryMain,
      @NonNull TextView rowBidingAmount, @NonNull TextView rowBidingPickupDatetime,
      @NonNull TextView rowBidingRideDateTv, @NonNull TextView rowBidingRideMonthTv,
      @NonNull TextView rowBidingRoute, @NonNull TextView rowBidingStatus,
      @NonNull Button rowBtnBidNow) {
    this.rootView = rootView;
    this.listItemRideDateLin = listItemRideDateLin;
    this.rowBidHistoryMain = rowBidHistoryMain;
    this.rowBidingAmount = rowBidingAmount;
    this.rowBidingPickupDatetime = rowBidingPickupDatetime;
    this.rowBidingRideDateTv = rowBidingRideDateTv;
    this.rowBidingRideMonthTv = rowBidingRideMonthTv;
    this.rowBidingRoute = rowBidingRoute;
    this.rowBidingStatus = rowBidingStatus;
    this.rowBtnBidNow = rowBtnBidNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBidhistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBidhistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so the parent only
    // supplies layout params here and attaching happens in the next step. Passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_bidhistory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBidhistoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.list_item_ride_date_lin;
      // findChildViewById is generic, so a view with this id but a different class fails with
      // ClassCastException at this assignment, not with the missing-view message.
      LinearLayout listItemRideDateLin = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideDateLin == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout rowBidHistoryMain = (LinearLayout) rootView;

      id = R.id.row_biding_amount;
      TextView rowBidingAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowBidingAmount == null) {
        break missingId;
      }

      id = R.id.row_biding_pickup_datetime;
      TextView rowBidingPickupDatetime = ViewBindings.findChildViewById(rootView, id);
      if (rowBidingPickupDatetime == null) {
        break missingId;
      }

      id = R.id.row_biding_ride_date_tv;
      TextView rowBidingRideDateTv = ViewBindings.findChildViewById(rootView, id);
      if (rowBidingRideDateTv == null) {
        break missingId;
      }

      id = R.id.row_biding_ride_month_tv;
      TextView rowBidingRideMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (rowBidingRideMonthTv == null) {
        break missingId;
      }

      id = R.id.row_biding_route;
      TextView rowBidingRoute = ViewBindings.findChildViewById(rootView, id);
      if (rowBidingRoute == null) {
        break missingId;
      }

      id = R.id.row_biding_status;
      TextView rowBidingStatus = ViewBindings.findChildViewById(rootView, id);
      if (rowBidingStatus == null) {
        break missingId;
      }

      id = R.id.row_btn_bid_now;
      Button rowBtnBidNow = ViewBindings.findChildViewById(rootView, id);
      if (rowBtnBidNow == null) {
        break missingId;
      }

      // Lookup order decides the reported id: if both row_biding_route and row_biding_status were
      // absent, the block breaks at row_biding_route and only that name appears.
      return new RowBidhistoryListBinding((LinearLayout) rootView, listItemRideDateLin,
          rowBidHistoryMain, rowBidingAmount, rowBidingPickupDatetime, rowBidingRideDateTv,
          rowBidingRideMonthTv, rowBidingRoute, rowBidingStatus, rowBtnBidNow);
    }
    // Reached only through a break. id still holds the last id assigned, which is the one that
    // failed, and getResourceName turns it into text ending in :id/row_btn_bid_now, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
