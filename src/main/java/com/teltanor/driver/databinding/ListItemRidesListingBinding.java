/*
 * Keeps typed references to the views of one rides-listing row: date, month, time, name, fare,
 * extra-hour and extra-km charges, payable, net income and status, plus the layouts that group
 * them. Both inflate overloads inflate the row layout and pass its root to bind. bind can also
 * wrap a row view built elsewhere. It looks up each child by ID and only then calls the private
 * constructor, so every field is set once and never changes. If any child is missing, bind throws
 * instead of returning a partly filled binding.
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

public final class ListItemRidesListingBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout of the row. getRoot returns it, and it is the same object as
   * listItemRideMainview.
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
   * Not found by ID: bind stores the root view itself here, so this field and rootView always
   * refer to one view.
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

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null
   * before this runs.
   */
  private ListItemRidesListingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout listItemRideDateLin, @NonNull TextView listItemRideDateTv,
      @NonNull TextView listItemRideExtraHrChargeTv,
      @NonNull TextView listItemRideExtraKmChargeTv, @NonNull TextView listItemRideFareTv,
      @NonNull RelativeLayout listItemRideMainview, @NonNull TextView listItemRideMonthTv,
      @NonNull LinearLayout listItemRideNameLin, @NonNull TextView listItemRideNameTv,
      @NonNull TextView listItemRideNetincomeTv, @NonNull TextView listItemRidePayableTv,
      @NonNull LinearLayout listItemRideStatusLin, @NonNull TextView listItemRideStatusTv,
      @NonNull TextView listItemRideTimeTv, @NonNull LinearLayout mainLayout) {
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

  /**
   * Passes a null parent, so any layout params on the row's root that depend on a containing
   * ViewGroup are not applied.
   */
  @NonNull
  public static ListItemRidesListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRidesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. Attaching is
    // always false, because inflating with true would return the parent instead of the row root
    // that bind needs.
    View root = inflater.inflate(R.layout.list_item_rides_listing, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout or the casts below throw ClassCastException, and the
   * fourteen child IDs must all be present under it.
   */
  @NonNull
  public static ListItemRidesListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // missing view. For example, if the fare view is absent, id is R.id.list_item_ride_fare_tv and
    // the month, name and later lookups never run. Only that first missing view is reported.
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

      // Needs no null check, since the root is always present; this cast fails only if the root is
      // another view type.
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
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ListItemRidesListingBinding((RelativeLayout) rootView, listItemRideDateLin,
          listItemRideDateTv, listItemRideExtraHrChargeTv, listItemRideExtraKmChargeTv,
          listItemRideFareTv, listItemRideMainview, listItemRideMonthTv, listItemRideNameLin,
          listItemRideNameTv, listItemRideNetincomeTv, listItemRidePayableTv, listItemRideStatusLin,
          listItemRideStatusTv, listItemRideTimeTv, mainLayout);
    }
    // Turns the saved numeric ID into its package:type/name resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
