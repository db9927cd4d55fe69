/*
 * Wraps the activity_quick_dispatch_special_package layout. It either inflates that view tree or
 * accepts an existing one, looks up each required child by its R.id, and keeps the results in
 * public final fields, so callers reach the views without repeated findViewById calls. Control
 * runs from either inflate overload into bind, which checks the children one at a time in a fixed
 * order and calls the private constructor only when every one is found. A missing child stops
 * binding with a NullPointerException that names the resource, so a binding object never holds a
 * null view. The instance keeps no state beyond these references and never reassigns them after
 * construction.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.teltanor.driver.R;

/**
 * Implements ViewBinding so that getRoot can be used wherever the library expects a generic
 * binding. The class is final and its constructor is private, so bind is the only way to obtain an
 * instance.
 */
public final class ActivityQuickDispatchSpecialPackageBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot. bind fills
   * quickDispatchSpecialPackageMain from this same object, so the two fields always refer to one
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout abc1;

  @NonNull
  public final Button activityDispatchRideDetailsRejectBtn;

  @NonNull
  public final TextView bookingAcceptScreenCustomerTagTv;

  @NonNull
  public final RelativeLayout dispatchFareChild;

  @NonNull
  public final RelativeLayout dispatchFareMain;

  /**
   * Declared as a plain View, as are lastView and lllas, so only View methods are reachable here
   * without a cast; bind accepts any view class that carries this id.
   */
  @NonNull
  public final View firstview;

  @NonNull
  public final LinearLayout imgAirportParkingInclude;

  @NonNull
  public final View lastView;

  @NonNull
  public final LinearLayout llLocalOutstation;

  @NonNull
  public final View lllas;

  @NonNull
  public final LinearLayout localPackageExtraKmLayout;

  @NonNull
  public final LinearLayout mainFare;

  @NonNull
  public final LinearLayout offerCard;

  @NonNull
  public final LinearLayout outstationExtraKmLayout;

  @NonNull
  public final LinearLayout quickDispatchLayoutInternationalCustomer;

  /**
   * Each of these layouts has its own lookup in bind, so removing or renaming any one of their ids
   * in the XML makes every bind call fail, not only the code that uses that layout.
   */
  @NonNull
  public final LinearLayout quickDispatchLinAirportEntry;

  @NonNull
  public final LinearLayout quickDispatchLinBorderPermit;

  @NonNull
  public final LinearLayout quickDispatchLinCommission;

  @NonNull
  public final LinearLayout quickDispatchLinTollTax;

  /**
   * Typed as the loading-button library's CircularProgressButton, so the view with this id in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final CircularProgressButton quickDispatchShowFare1;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout quickDispatchSpecialPackageMain;

  @NonNull
  public final TextView quickDispatchTotalLbl;

  @NonNull
  public final TextView quickDispatchTxtAirportEntry;

  @NonNull
  public final TextView quickDispatchTxtBorderPermit;

  @NonNull
  public final TextView quickDispatchTxtCash;

  @NonNull
  public final TextView quickDispatchTxtCommission;

  @NonNull
  public final TextView quickDispatchTxtOnHand;

  @NonNull
  public final TextView quickDispatchTxtOnline;

  @NonNull
  public final TextView quickDispatchTxtTollTax;

  @NonNull
  public final TextView quickDispatchTxtTotalRs;

  @NonNull
  public final TextView rideDetailsExtraCommissionLblOutstation;

  @NonNull
  public final TextView rideDetailsExtraCommissionTvOutstation;

  @NonNull
  public final TextView rideDetailsExtraHourChargeTv;

  @NonNull
  public final TextView rideDetailsExtraHourCommissionTv;

  @NonNull
  public final TextView rideDetailsExtraKmChargeTv;

  @NonNull
  public final TextView rideDetailsExtraKmCommissionTv;

  @NonNull
  public final TextView rideDetailsExtraKmRateLblOutstation;

  @NonNull
  public final TextView rideDetailsOutationDriverAllowanceLbl;

  @NonNull
  public final TextView rideDetailsOutationDriverAllowanceTv;

  @NonNull
  public final Button specialPackageBtnAccept;

  @NonNull
  public final TextView specialPackageTvEndTime;

  @NonNull
  public final TextView specialPackageTvExtraKmCharge;

  @NonNull
  public final TextView specialPackageTvExtraMinCharge;

  @NonNull
  public final TextView specialPackageTvFromAddress;

  @NonNull
  public final TextView specialPackageTvFromCity;

  @NonNull
  public final TextView specialPackageTvPackageName;

  @NonNull
  public final TextView specialPackageTvStartTime;

  @NonNull
  public final TextView specialPackageTvTotalKm;

  @NonNull
  public final TextView specialPackageTvTotalTime;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtExtraKmRate;

  @NonNull
  public final LinearLayout whiteOverlay;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor only stores references and does no checks of its own. There are 53 parameters and
   * many share the TextView type, so swapping two neighbours would still compile; keep this order
   * in step with the field declarations and with the call in bind.
   */
  private ActivityQuickDispatchSpecialPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout abc1, @NonNull Button activityDispatchRideDetailsRejectBtn,
      @NonNull TextView bookingAcceptScreenCustomerTagTv,
      @NonNull RelativeLayout dispatchFareChild, @NonNull RelativeLayout dispatchFareMain,
      @NonNull View firstview, @NonNull LinearLayout imgAirportParkingInclude,
      @NonNull View lastView, @NonNull LinearLayout llLocalOutstation, @NonNull View lllas,
      @NonNull LinearLayout localPackageExtraKmLayout, @NonNull LinearLayout mainFare,
      @NonNull LinearLayout offerCard, @NonNull LinearLayout outstationExtraKmLayout,
      @NonNull LinearLayout quickDispatchLayoutInternationalCustomer,
      @NonNull LinearLayout quickDispatchLinAirportEntry,
      @NonNull LinearLayout quickDispatchLinBorderPermit,
      @NonNull LinearLayout quickDispatchLinCommission,
      @NonNull LinearLayout quickDispatchLinTollTax,
      @NonNull CircularProgressButton quickDispatchShowFare1,
      @NonNull RelativeLayout quickDispatchSpecialPackageMain,
      @NonNull TextView quickDispatchTotalLbl, @NonNull TextView quickDispatchTxtAirportEntry,
      @NonNull TextView quickDispatchTxtBorderPermit, @NonNull TextView quickDispatchTxtCash,
      @NonNull TextView quickDispatchTxtCommission, @NonNull TextView quickDispatchTxtOnHand,
      @NonNull TextView quickDispatchTxtOnline, @NonNull TextView quickDispatchTxtTollTax,
      @NonNull TextView quickDispatchTxtTotalRs,
      @NonNull TextView rideDetailsExtraCommissionLblOutstation,
      @NonNull TextView rideDetailsExtraCommissionTvOutstation,
      @NonNull TextView rideDetailsExtraHourChargeTv,
      @NonNull TextView rideDetailsExtraHourCommissionTv,
      @NonNull TextView rideDetailsExtraKmChargeTv,
      @NonNull TextView rideDetailsExtraKmCommissionTv,
      @NonNull TextView rideDetailsExtraKmRateLblOutstation,
      @NonNull TextView rideDetailsOutationDriverAllowanceLbl,
      @NonNull TextView rideDetailsOutationDriverAllowanceTv,
      @NonNull Button specialPackageBtnAccept, @NonNull TextView specialPackageTvEndTime,
      @NonNull TextView specialPackageTvExtraKmCharge,
      @NonNull TextView specialPackageTvExtraMinCharge,
      @NonNull TextView specialPackageTvFromAddress, @NonNull TextView specialPackageTvFromCity,
      @NonNull TextView specialPackageTvPackageName, @NonNull TextView specialPackageTvStartTime,
      @NonNull TextView specialPackageTvTotalKm, @NonNull TextView specialPackageTvTotalTime,
      @NonNull TextView txtDistance, @NonNull TextView txtExtraKmRate,
      @NonNull LinearLayout whiteOverlay) {
    // Stored separately from quickDispatchSpecialPackageMain, even though bind passes the same
    // object for both.
    this.rootView = rootView;
    this.abc1 = abc1;
    this.activityDispatchRideDetailsRejectBtn = activityDispatchRideDetailsRejectBtn;
    this.bookingAcceptScreenCustomerTagTv = bookingAcceptScreenCustomerTagTv;
    this.dispatchFareChild = dispatchFareChild;
    this.dispatchFareMain = dispatchFareMain;
    this.firstview = firstview;
    this.imgAirportParkingInclude = imgAirportParkingInclude;
    this.lastView = lastView;
    this.llLocalOutstation = llLocalOutstation;
    this.lllas = lllas;
    this.localPackageExtraKmLayout = localPackageExtraKmLayout;
    this.mainFare = mainFare;
    this.offerCard = offerCard;
    this.outstationExtraKmLayout = outstationExtraKmLayout;
    this.quickDispatchLayoutInternationalCustomer = quickDispatchLayoutInternationalCustomer;
    this.quickDispatchLinAirportEntry = quickDispatchLinAirportEntry;
    this.quickDispatchLinBorderPermit = quickDispatchLinBorderPermit;
    this.quickDispatchLinCommission = quickDispatchLinCommission;
    this.quickDispatchLinTollTax = quickDispatchLinTollTax;
    this.quickDispatchShowFare1 = quickDispatchShowFare1;
    this.quickDispatchSpecialPackageMain = quickDispatchSpecialPackageMain;
    this.quickDispatchTotalLbl = quickDispatchTotalLbl;
    this.quickDispatchTxtAirportEntry = quickDispatchTxtAirportEntry;
    this.quickDispatchTxtBorderPermit = quickDispatchTxtBorderPermit;
    this.quickDispatchTxtCash = quickDispatchTxtCash;
    this.quickDispatchTxtCommission = quickDispatchTxtCommission;
    this.quickDispatchTxtOnHand = quickDispatchTxtOnHand;
    this.quickDispatchTxtOnline = quickDispatchTxtOnline;
    this.quickDispatchTxtTollTax = quickDispatchTxtTollTax;
    this.quickDispatchTxtTotalRs = quickDispatchTxtTotalRs;
    this.rideDetailsExtraCommissionLblOutstation = rideDetailsExtraCommissionLblOutstation;
    this.rideDetailsExtraCommissionTvOutstation = rideDetailsExtraCommissionTvOutstation;
    this.rideDetailsExtraHourChargeTv = rideDetailsExtraHourChargeTv;
    this.rideDetailsExtraHourCommissionTv = rideDetailsExtraHourCommissionTv;
    this.rideDetailsExtraKmChargeTv = rideDetailsExtraKmChargeTv;
    this.rideDetailsExtraKmCommissionTv = rideDetailsExtraKmCommissionTv;
    this.rideDetailsExtraKmRateLblOutstation = rideDetailsExtraKmRateLblOutstation;
    this.rideDetailsOutationDriverAllowanceLbl = rideDetailsOutationDriverAllowanceLbl;
    this.rideDetailsOutationDriverAllowanceTv = rideDetailsOutationDriverAllowanceTv;
    this.specialPackageBtnAccept = specialPackageBtnAccept;
    this.specialPackageTvEndTime = specialPackageTvEndTime;
    this.specialPackageTvExtraKmCharge = specialPackageTvExtraKmCharge;
    this.specialPackageTvExtraMinCharge = specialPackageTvExtraMinCharge;
    this.specialPackageTvFromAddress = specialPackageTvFromAddress;
    this.specialPackageTvFromCity = specialPackageTvFromCity;
    this.specialPackageTvPackageName = specialPackageTvPackageName;
    this.specialPackageTvStartTime = specialPackageTvStartTime;
    this.specialPackageTvTotalKm = specialPackageTvTotalKm;
    this.specialPackageTvTotalTime = specialPackageTvTotalTime;
    this.txtDistance = txtDistance;
    this.txtExtraKmRate = txtExtraKmRate;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which bind's cast guarantees, so
   * callers get the layout's top view without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference with no lookup, so it is cheap to call repeatedly.
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false). With no parent, LayoutInflater has nothing to
   * build LayoutParams from, so layout_width, layout_height and the other layout_ attributes on
   * the root tag take no effect until the view is added to a container.
   */
  @NonNull
  public static ActivityQuickDispatchSpecialPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityQuickDispatchSpecialPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching. LayoutInflater.inflate with attachToRoot true
    // returns the parent rather than the inflated view, and bind needs the layout's own root.
    // Passing the parent still lets the inflater create LayoutParams of the parent's type from the
    // root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_quick_dispatch_special_package, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws, the inflated tree stays attached
      // to the parent.
      parent.addView(root);
    }
    // Both inflate overloads and direct calls to bind go through this one method, so they share
    // the same checks and the same error.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, such as one inflated elsewhere or found inside
   * a larger screen. rootView must be a RelativeLayout, or the cast partway through the lookups
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityQuickDispatchSpecialPackageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // A labeled block: break missingId jumps past the return to the statement after the closing
    // brace. This gives every lookup a single error path without nested ifs or a flag.
    missingId: {
      // id is assigned before every lookup instead of being inlined, so that after a break it
      // still holds the resource that failed; the error message is built from it.
      id = R.id.abc1;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view that has the id but is of another class throws ClassCastException here instead of
      // breaking to the missing-view error; only a null result, meaning no child with that id,
      // takes the break.
      LinearLayout abc1 = ViewBindings.findChildViewById(rootView, id);
      if (abc1 == null) {
        break missingId;
      }

      // Lookups run in field-declaration order and stop at the first null, so only one missing id
      // is ever reported. For example, if both offerCard and whiteOverlay were absent, the message
      // would name offerCard, which is checked first, and whiteOverlay would show up only on the
      // next run after that is resolved.
      id = R.id.activity_dispatch_ride_details_reject_btn;
      Button activityDispatchRideDetailsRejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityDispatchRideDetailsRejectBtn == null) {
        break missingId;
      }

      id = R.id.booking_accept_screen_customer_tag_tv;
      TextView bookingAcceptScreenCustomerTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingAcceptScreenCustomerTagTv == null) {
        break missingId;
      }

      id = R.id.dispatch_fare_child;
      RelativeLayout dispatchFareChild = ViewBindings.findChildViewById(rootView, id);
      if (dispatchFareChild == null) {
        break missingId;
      }

      id = R.id.dispatch_fare_main;
      RelativeLayout dispatchFareMain = ViewBindings.findChildViewById(rootView, id);
      if (dispatchFareMain == null) {
        break missingId;
      }

      id = R.id.firstview;
      // Looked up as a plain View, so any view class with this id passes; only absence fails.
      View firstview = ViewBindings.findChildViewById(rootView, id);
      if (firstview == null) {
        break missingId;
      }

      id = R.id.imgAirportParkingInclude;
      LinearLayout imgAirportParkingInclude = ViewBindings.findChildViewById(rootView, id);
      if (imgAirportParkingInclude == null) {
        break missingId;
      }

      id = R.id.last_view;
      View lastView = ViewBindings.findChildViewById(rootView, id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.ll_local_outstation;
      LinearLayout llLocalOutstation = ViewBindings.findChildViewById(rootView, id);
      if (llLocalOutstation == null) {
        break missingId;
      }

      id = R.id.lllas;
      View lllas = ViewBindings.findChildViewById(rootView, id);
      if (lllas == null) {
        break missingId;
      }

      id = R.id.local_package_extra_km_layout;
      LinearLayout localPackageExtraKmLayout = ViewBindings.findChildViewById(rootView, id);
      if (localPackageExtraKmLayout == null) {
        break missingId;
      }

      id = R.id.main_fare;
      LinearLayout mainFare = ViewBindings.findChildViewById(rootView, id);
      if (mainFare == null) {
        break missingId;
      }

      id = R.id.offerCard;
      LinearLayout offerCard = ViewBindings.findChildViewById(rootView, id);
      if (offerCard == null) {
        break missingId;
      }

      id = R.id.outstation_extra_km_layout;
      LinearLayout outstationExtraKmLayout = ViewBindings.findChildViewById(rootView, id);
      if (outstationExtraKmLayout == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_layout_international_customer;
      LinearLayout quickDispatchLayoutInternationalCustomer = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchLayoutInternationalCustomer == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_lin_airport_entry;
      LinearLayout quickDispatchLinAirportEntry = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchLinAirportEntry == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_lin_border_permit;
      LinearLayout quickDispatchLinBorderPermit = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchLinBorderPermit == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_lin_commission;
      LinearLayout quickDispatchLinCommission = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchLinCommission == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_lin_toll_tax;
      LinearLayout quickDispatchLinTollTax = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchLinTollTax == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_show_fare1;
      // The declared class must match here as well. A plain Button with this id would pass the
      // null check and then fail the cast to CircularProgressButton.
      CircularProgressButton quickDispatchShowFare1 = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchShowFare1 == null) {
        break missingId;
      }

      // Filled from rootView itself rather than from a child search, so no lookup or null check is
      // needed. The cast throws ClassCastException if rootView is not a RelativeLayout, and that
      // happens only after the twenty lookups above have succeeded.
      RelativeLayout quickDispatchSpecialPackageMain = (RelativeLayout) rootView;

      id = R.id.quick_dispatch_total_lbl;
      TextView quickDispatchTotalLbl = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchTotalLbl == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_txt_airport_entry;
      TextView quickDispatchTxtAirportEntry = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchTxtAirportEntry == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_txt_border_permit;
      TextView quickDispatchTxtBorderPermit = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchTxtBorderPermit == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_txt_cash;
      TextView quickDispatchTxtCash = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchTxtCash == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_txt_commission;
      TextView quickDispatchTxtCommission = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchTxtCommission == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_txt_on_hand;
      TextView quickDispatchTxtOnHand = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchTxtOnHand == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_txt_online;
      TextView quickDispatchTxtOnline = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchTxtOnline == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_txt_toll_tax;
      TextView quickDispatchTxtTollTax = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchTxtTollTax == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_txt_total_rs;
      TextView quickDispatchTxtTotalRs = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchTxtTotalRs == null) {
        break missingId;
      }

      id = R.id.ride_details_extra_commission_lbl_outstation;
      TextView rideDetailsExtraCommissionLblOutstation = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsExtraCommissionLblOutstation == null) {
        break missingId;
      }

      id = R.id.ride_details_extra_commission_tv_outstation;
      TextView rideDetailsExtraCommissionTvOutstation = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsExtraCommissionTvOutstation == null) {
        break missingId;
      }

      id = R.id.ride_details_extra_hour_charge_tv;
      TextView rideDetailsExtraHourChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsExtraHourChargeTv == null) {
        break missingId;
      }

      id = R.id.ride_details_extra_hour_commission_tv;
      TextView rideDetailsExtraHourCommissionTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsExtraHourCommissionTv == null) {
        break missingId;
      }

      id = R.id.ride_details_extra_km_charge_tv;
      TextView rideDetailsExtraKmChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsExtraKmChargeTv == null) {
        break missingId;
      }

      id = R.id.ride_details_extra_km_commission_tv;
      TextView rideDetailsExtraKmCommissionTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsExtraKmCommissionTv == null) {
        break missingId;
      }

      id = R.id.ride_details_extra_km_rate_lbl_outstation;
      TextView rideDetailsExtraKmRateLblOutstation = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsExtraKmRateLblOutstation == null) {
        break missingId;
      }

      id = R.id.ride_details_outation_driver_allowance_lbl;
      TextView rideDetailsOutationDriverAllowanceLbl = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsOutationDriverAllowanceLbl == null) {
        break missingId;
      }

      id = R.id.ride_details_outation_driver_allowance_tv;
      TextView rideDetailsOutationDriverAllowanceTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsOutationDriverAllowanceTv == null) {
        break missingId;
      }

      id = R.id.special_package_btn_accept;
      Button specialPackageBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (specialPackageBtnAccept == null) {
        break missingId;
      }

      id = R.id.special_package_tv_end_time;
      TextView specialPackageTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (specialPackageTvEndTime == null) {
        break missingId;
      }

      id = R.id.special_package_tv_extra_km_charge;
      TextView specialPackageTvExtraKmCharge = ViewBindings.findChildViewById(rootView, id);
      if (specialPackageTvExtraKmCharge == null) {
        break missingId;
      }

      id = R.id.special_package_tv_extra_min_charge;
      TextView specialPackageTvExtraMinCharge = ViewBindings.findChildViewById(rootView, id);
      if (specialPackageTvExtraMinCharge == null) {
        break missingId;
      }

      id = R.id.special_package_tv_from_address;
      TextView specialPackageTvFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (specialPackageTvFromAddress == null) {
        break missingId;
      }

      id = R.id.special_package_tv_from_city;
      TextView specialPackageTvFromCity = ViewBindings.findChildViewById(rootView, id);
      if (specialPackageTvFromCity == null) {
        break missingId;
      }

      id = R.id.special_package_tv_package_name;
      TextView specialPackageTvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (specialPackageTvPackageName == null) {
        break missingId;
      }

      id = R.id.special_package_tv_start_time;
      TextView specialPackageTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (specialPackageTvStartTime == null) {
        break missingId;
      }

      id = R.id.special_package_tv_total_km;
      TextView specialPackageTvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (specialPackageTvTotalKm == null) {
        break missingId;
      }

      id = R.id.special_package_tv_total_time;
      TextView specialPackageTvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (specialPackageTvTotalTime == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtExtraKmRate;
      TextView txtExtraKmRate = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraKmRate == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required view was found.
      id = R.id.whiteOverlay;
      LinearLayout whiteOverlay = ViewBindings.findChildViewById(rootView, id);
      if (whiteOverlay == null) {
        break missingId;
      }

      // The root is cast again here, and this cast cannot fail because the same cast already
      // succeeded above. The arguments follow the constructor's parameter order.
      return new ActivityQuickDispatchSpecialPackageBinding((RelativeLayout) rootView, abc1,
          activityDispatchRideDetailsRejectBtn, bookingAcceptScreenCustomerTagTv,
          dispatchFareChild, dispatchFareMain, firstview, imgAirportParkingInclude, lastView,
          llLocalOutstation, lllas, localPackageExtraKmLayout, mainFare, offerCard,
          outstationExtraKmLayout, quickDispatchLayoutInternationalCustomer,
          quickDispatchLinAirportEntry, quickDispatchLinBorderPermit, quickDispatchLinCommission,
          quickDispatchLinTollTax, quickDispatchShowFare1, quickDispatchSpecialPackageMain,
          quickDispatchTotalLbl, quickDispatchTxtAirportEntry, quickDispatchTxtBorderPermit,
          quickDispatchTxtCash, quickDispatchTxtCommission, quickDispatchTxtOnHand,
          quickDispatchTxtOnline, quickDispatchTxtTollTax, quickDispatchTxtTotalRs,
          rideDetailsExtraCommissionLblOutstation, rideDetailsExtraCommissionTvOutstation,
          rideDetailsExtraHourChargeTv, rideDetailsExtraHourCommissionTv,
          rideDetailsExtraKmChargeTv, rideDetailsExtraKmCommissionTv,
          rideDetailsExtraKmRateLblOutstation, rideDetailsOutationDriverAllowanceLbl,
          rideDetailsOutationDriverAllowanceTv, specialPackageBtnAccept, specialPackageTvEndTime,
          specialPackageTvExtraKmCharge, specialPackageTvExtraMinCharge, specialPackageTvFromAddress,
          specialPackageTvFromCity, specialPackageTvPackageName, specialPackageTvStartTime,
          specialPackageTvTotalKm, specialPackageTvTotalTime, txtDistance, txtExtraKmRate,
          whiteOverlay);
    }
    // Only reached after a break, so id is always one of the R.id values above. The name comes
    // back in "package:type/entry" form, e.g. "com.teltanor.driver:id/whiteOverlay".
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId does not clash with the block label of the same name, because
    // Java keeps labels and variables in separate namespaces. bind does not catch this unchecked
    // exception, so it passes out through both inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
