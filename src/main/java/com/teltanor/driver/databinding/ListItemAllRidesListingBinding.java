/*
 * Binds one row layout, list_item_all_rides_listing, to an object with fifteen typed final fields
 * under a RelativeLayout root. Fourteen of them are children found by id, and one,
 * listItemRideMainview, is the root itself. The inflate overloads build the row and hand it to
 * bind. bind looks up the children in a fixed order and throws naming the first id not found, so a
 * returned binding always has every field set. Callers fill the row's date, month, time, name,
 * status, fare, charge, income and payable texts through these fields rather than through repeated
 * view searches.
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

public final class ListItemAllRidesListingBinding implements ViewBinding {
  /**
   * The row's root, which is also stored in listItemRideMainview; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listItemRideDateLin;

  @NonNull
  public final TextView listItemRideDateTv;

  @NonNull
  public final TextView listItemRideExtraHrChargeTv;

  @NonNull
  public final TextView listItemRideExtraKmChargeTv;

  @NonNull
  public final TextView listItemRideFareTv;

  /**
   * The same object as rootView, because the root carries this id and is cast rather than searched
   * for.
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
  public final TextView listItemRideNetincomeTv;

  @NonNull
  public final TextView listItemRidePayableTv;

  @NonNull
  public final LinearLayout listItemRideStatusLin;

  @NonNull
  public final TextView listItemRideStatusTv;

  @NonNull
  public final TextView listItemRideTimeTv;

  /**
   * A child container found by R.id.mainLayout, separate from the root.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Private, so every instance is built by bind after all fourteen lookups succeed and the root
   * cast passes.
   */
  private ListItemAllRidesListingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout listItemRideDateLin, @NonNull TextView listItemRideDateTv,
      @NonNull TextView listItemRideExtraHrChargeTv, @NonNull TextView listItemRideExtraKmChargeTv,
      @NonNull TextView listItemRideFareTv, @NonNull RelativeLayout listItemRideMainview,
      @NonNull TextView listItemRideMonthTv, @NonNull LinearLayout listItemRideNameLin,
      @NonNull TextView listItemRideNameTv, @NonNull TextView listItemRideNetincomeTv,
      @NonNull TextView listItemRidePayableTv, @NonNull LinearLayout listItemRideStatusLin,
      @NonNull TextView listItemRideStatusTv, @NonNull TextView listItemRideTimeTv,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.listItemRideDateLin = listItemRideDateLin;
    this.listItemRideDateTv = listItemRideDateTv;
    this.listItemRideExtraHrChargeTv = listItemRideExtraHrChargeTv;
    this.listItemRideExtraKmChargeTv = listItemRideExtraKmChargeTv;
    this.listItemRideFareTv = listItemRideFareTv;
    this.listItemRideMainview = listItemRideMainview;
    this.listItemRideMonthTv = listItemRideMonthTv;
    this.listItemRideNameLin = listItemRideNameLin;
    this.listItemRideNameTv = listItemRideNameTv;
    this.listItemRideNetincomeTv = listItemRideNetincomeTv;
    this.listItemRidePayableTv = listItemRidePayableTv;
    this.listItemRideStatusLin = listItemRideStatusLin;
    this.listItemRideStatusTv = listItemRideStatusTv;
    this.listItemRideTimeTv = listItemRideTimeTv;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAllRidesListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row comes back detached, with its XML layout params not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAllRidesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can create layout params of that container's type, but it
    // never attaches; attaching happens only in the branch below, at most once.
    View root = inflater.inflate(R.layout.list_item_all_rides_listing, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAllRidesListingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is updated just before each lookup. When one returns null, the break jumps past the
    // constructor with id still set, so the message names that child. For example, if
    // list_item_ride_netincome_tv is missing, the three lookups after it never run.
    missingId: {
      id = R.id.list_item_ride_date_lin;
      // findChildViewById searches only the root's descendants and returns null when none has the
      // id.
      LinearLayout listItemRideDateLin = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideDateLin == null) {
        break missingId;
      }

      id = R.id.list_item_ride_date_tv;
      TextView listItemRideDateTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideDateTv == null) {
        break missingId;
      }

      id = R.id.list_item_ride_extra_hr_charge_tv;
      TextView listItemRideExtraHrChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideExtraHrChargeTv == null) {
        break missingId;
      }

      id = R.id.list_item_ride_extra_km_charge_tv;
      TextView listItemRideExtraKmChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideExtraKmChargeTv == null) {
        break missingId;
      }

      id = R.id.list_item_ride_fare_tv;
      TextView listItemRideFareTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideFareTv == null) {
        break missingId;
      }

      // Cast without a lookup, since the root is not among its own descendants; id keeps the
      // previous value. A root that is not a RelativeLayout throws ClassCastException here, before
      // any later lookup.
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

      id = R.id.list_item_ride_netincome_tv;
      TextView listItemRideNetincomeTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideNetincomeTv == null) {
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

      id = R.id.list_item_ride_status_tv;
      TextView listItemRideStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideStatusTv == null) {
        break missingId;
      }

      id = R.id.list_item_ride_time_tv;
      TextView listItemRideTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideTimeTv == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // The last lookup, so a layout missing only this id fails after the other thirteen children
      // have already been found.
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // This cast has already succeeded for listItemRideMainview, so it cannot throw at this
      // point.
      return new ListItemAllRidesListingBinding((RelativeLayout) rootView, listItemRideDateLin,
          listItemRideDateTv, listItemRideExtraHrChargeTv, listItemRideExtraKmChargeTv,
          listItemRideFareTv, listItemRideMainview, listItemRideMonthTv, listItemRideNameLin,
          listItemRideNameTv, listItemRideNetincomeTv, listItemRidePayableTv, listItemRideStatusLin,
          listItemRideStatusTv, listItemRideTimeTv, mainLayout);
    }
    // getResourceName gives the package:type/entry form of the failing id, such as one ending in
    // id/list_item_ride_time_tv, and it becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
