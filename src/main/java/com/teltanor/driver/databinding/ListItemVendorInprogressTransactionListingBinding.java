/*
 * Keeps typed references to the views of one in-progress vendor transaction row: date, month,
 * time, name, driver name, driver phone and payable amount, plus the layouts around them. The
 * inflate overloads inflate the row layout and pass its root to bind. bind looks up each child by
 * ID and only then builds the instance, so the fields are set once and stay fixed. A missing child
 * makes bind throw rather than return a partial binding.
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

public final class ListItemVendorInprogressTransactionListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listItemRideDateLin;

  @NonNull
  public final TextView listItemRideDateTv;

  @NonNull
  public final TextView listItemRideDriverNameTv;

  @NonNull
  public final TextView listItemRideDriverPhoneTv;

  /**
   * Filled with the root view itself rather than by an ID lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout listItemRideMainview;

  @NonNull
  public final TextView listItemRideMonthTv;

  @NonNull
  public final TextView listItemRideNameTv;

  @NonNull
  public final TextView listItemRidePayableTv;

  @NonNull
  public final TextView listItemRideTimeTv;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Private, so every instance goes through bind, which has already rejected null views.
   */
  private ListItemVendorInprogressTransactionListingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout listItemRideDateLin, @NonNull TextView listItemRideDateTv,
      @NonNull TextView listItemRideDriverNameTv, @NonNull TextView listItemRideDriverPhoneTv,
      @NonNull RelativeLayout listItemRideMainview, @NonNull TextView listItemRideMonthTv,
      @NonNull TextView listItemRideNameTv, @NonNull TextView listItemRidePayableTv,
      @NonNull TextView listItemRideTimeTv, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.listItemRideDateLin = listItemRideDateLin;
    this.listItemRideDateTv = listItemRideDateTv;
    this.listItemRideDriverNameTv = listItemRideDriverNameTv;
    this.listItemRideDriverPhoneTv = listItemRideDriverPhoneTv;
    this.listItemRideMainview = listItemRideMainview;
    this.listItemRideMonthTv = listItemRideMonthTv;
    this.listItemRideNameTv = listItemRideNameTv;
    this.listItemRidePayableTv = listItemRidePayableTv;
    this.listItemRideTimeTv = listItemRideTimeTv;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, parent-dependent layout params on the row root are not applied.
   */
  @NonNull
  public static ListItemVendorInprogressTransactionListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVendorInprogressTransactionListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the call returns the row root rather than the parent.
    // Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.list_item_vendor_inprogress_transaction_listing, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy has the nine child IDs below, and its root must be a
   * RelativeLayout for the casts to succeed.
   */
  @NonNull
  public static ListItemVendorInprogressTransactionListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it still holds the first ID that was not found.
    // For example, a missing driver-phone view leaves id at R.id.list_item_ride_driver_phone_tv,
    // and the later checks are skipped.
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

      id = R.id.list_item_ride_driver_name_tv;
      TextView listItemRideDriverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideDriverNameTv == null) {
        break missingId;
      }

      id = R.id.list_item_ride_driver_phone_tv;
      TextView listItemRideDriverPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideDriverPhoneTv == null) {
        break missingId;
      }

      // The root is always present, so no check is needed; only a non-RelativeLayout root fails
      // here.
      RelativeLayout listItemRideMainview = (RelativeLayout) rootView;

      id = R.id.list_item_ride_month_tv;
      TextView listItemRideMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideMonthTv == null) {
        break missingId;
      }

      id = R.id.list_item_ride_name_tv;
      TextView listItemRideNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideNameTv == null) {
        break missingId;
      }

      id = R.id.list_item_ride_payable_tv;
      TextView listItemRidePayableTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRidePayableTv == null) {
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

      // Reached only after all nine lookups succeeded.
      return new ListItemVendorInprogressTransactionListingBinding((RelativeLayout) rootView, listItemRideDateLin,
          listItemRideDateTv, listItemRideDriverNameTv, listItemRideDriverPhoneTv, listItemRideMainview,
          listItemRideMonthTv, listItemRideNameTv, listItemRidePayableTv, listItemRideTimeTv, mainLayout);
    }
    // The resource name of the saved ID goes into the message, so the failure names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
