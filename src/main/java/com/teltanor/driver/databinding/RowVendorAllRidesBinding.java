/*
 * Gives typed access to the views of the row_vendor_all_rides layout for code that fills one ride
 * row. inflate creates the view tree and bind resolves it. bind looks up nine children by id in a
 * fixed order, and the first missing one ends the process with an exception that names it. The
 * root RelativeLayout is stored as both rootView and listItemRideMainview, so a returned binding
 * never holds a null field.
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

public final class RowVendorAllRidesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listItemRideDateLin;

  @NonNull
  public final TextView listItemRideDateTv;

  /**
   * The same RelativeLayout as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout listItemRideMainview;

  @NonNull
  public final TextView listItemRideMonthTv;

  @NonNull
  public final LinearLayout listItemRideNameLin;

  @NonNull
  public final TextView listItemRideNameTv;

  @NonNull
  public final TextView listItemRidePayableTv;

  @NonNull
  public final LinearLayout listItemRideStatusLin;

  @NonNull
  public final TextView listItemRideTimeTv;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Parameter order must match the constructor call in bind. LinearLayout and TextView arguments
   * sit next to each other, so a swap would still compile.
   */
  private RowVendorAllRidesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout listItemRideDateLin, @NonNull TextView listItemRideDateTv,
      @NonNull RelativeLayout listItemRideMainview, @NonNull TextView listItemRideMonthTv,
      @NonNull LinearLayout listItemRideNameLin, @NonNull TextView listItemRideNameTv,
      @NonNull TextView listItemRidePayableTv, @NonNull LinearLayout listItemRideStatusLin,
      @NonNull TextView listItemRideTimeTv, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.listItemRideDateLin = listItemRideDateLin;
    this.listItemRideDateTv = listItemRideDateTv;
    this.listItemRideMainview = listItemRideMainview;
    this.listItemRideMonthTv = listItemRideMonthTv;
    this.listItemRideNameLin = listItemRideNameLin;
    this.listItemRideNameTv = listItemRideNameTv;
    this.listItemRidePayableTv = listItemRidePayableTv;
    this.listItemRideStatusLin = listItemRideStatusLin;
    this.listItemRideTimeTv = listItemRideTimeTv;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVendorAllRidesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params; set
    // them when adding the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVendorAllRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row root, which bind casts. The
    // addView below then attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_vendor_all_rides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVendorAllRidesBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out here with id naming the missing view, which is why id is
    // assigned before each lookup.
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

      // Obtained by casting the root between two lookups. It needs no null check, but a root of
      // another type throws ClassCastException here, after the first two lookups have already
      // passed.
      RelativeLayout listItemRideMainview = (RelativeLayout) rootView;

      id = R.id.list_item_ride_month_tv;
      TextView listItemRideMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideMonthTv == null) {
        break missingId;
      }

      id = R.id.list_item_ride_name_lin;
      LinearLayout listItemRideNameLin = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideNameLin == null) {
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

      id = R.id.list_item_ride_status_lin;
      LinearLayout listItemRideStatusLin = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideStatusLin == null) {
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

      return new RowVendorAllRidesBinding((RelativeLayout) rootView, listItemRideDateLin,
          listItemRideDateTv, listItemRideMainview, listItemRideMonthTv, listItemRideNameLin,
          listItemRideNameTv, listItemRidePayableTv, listItemRideStatusLin, listItemRideTimeTv,
          mainLayout);
    }
    // Example: if list_item_ride_status_lin is missing, the date, month, name and payable lookups
    // pass and the seventh fails. The exception message then ends with that id's resource name.
    // getResourceName runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
