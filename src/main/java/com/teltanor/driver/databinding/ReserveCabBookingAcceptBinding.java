/*
 * Gives typed, non-null access to the views of the R.layout.reserve_cab_booking_accept layout,
 * whose root must be a LinearLayout. Callers either pass an existing tree to bind or call an
 * inflate overload, which builds the tree and then calls bind. bind looks up 52 views by id under
 * the root and, only when every lookup succeeds, passes them with the root to the private
 * constructor. The object holds final references and no other state, and it stays tied to the tree
 * they point into. A layout lacking any of the ids makes bind throw a NullPointerException naming
 * the first missing one, so no partial binding is ever returned.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.teltanor.driver.R;

/**
 * Instances come only from bind, since the constructor is private; each public field points at a
 * view inside the tree under getRoot(), so changing a view through a field changes whatever screen
 * that tree is attached to.
 */
public final class ReserveCabBookingAcceptBinding implements ViewBinding {
  /**
   * The top view handed to bind, narrowed to LinearLayout by the cast in bind; kept private and
   * exposed through getRoot() to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields can't be reassigned by callers, but the views they point at stay fully
   * mutable; bind guarantees that none of the 52 fields is null.
   */
  @NonNull
  public final LinearLayout abc1;

  /**
   * acceptBtn and rejectBtn are both plain Button fields found under separate ids; nothing here
   * sets listeners, so click handling has to be attached by callers.
   */
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final TextView bookingAcceptScreenCustomerTagTv;

  /**
   * btnSubmit is looked up alongside acceptBtn and rejectBtn, so all three buttons must exist in
   * the layout at once for bind to succeed.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView dialogImgBack;

  /**
   * dispatchFareChild and dispatchFareMain are RelativeLayout fields, so the views under their ids
   * must be RelativeLayout or a subclass, or bind fails with ClassCastException at their lookups.
   */
  @NonNull
  public final RelativeLayout dispatchFareChild;

  @NonNull
  public final RelativeLayout dispatchFareMain;

  /**
   * firstview, lastView and lllas are typed as plain View, so any view class under those ids binds
   * without a cast error, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View firstview;

  /**
   * Must be a LinearLayout in the layout, whatever its id suggests, because bind assigns the
   * lookup result to a LinearLayout variable.
   */
  @NonNull
  public final LinearLayout imgAirportParkingInclude;

  @NonNull
  public final View lastView;

  @NonNull
  public final LinearLayout llDrop;

  @NonNull
  public final LinearLayout llLocalOutstation;

  @NonNull
  public final LinearLayout llPickup;

  @NonNull
  public final View lllas;

  @NonNull
  public final LinearLayout localPackageExtraKmLayout;

  @NonNull
  public final LinearLayout mainFare;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final LinearLayout outstationExtraKmLayout;

  @NonNull
  public final LinearLayout quickDispatchLayoutInternationalCustomer;

  @NonNull
  public final LinearLayout quickDispatchLinAirportEntry;

  @NonNull
  public final LinearLayout quickDispatchLinBorderPermit;

  @NonNull
  public final LinearLayout quickDispatchLinCommission;

  @NonNull
  public final LinearLayout quickDispatchLinTollTax;

  @NonNull
  public final TextView quickDispatchRoute;

  /**
   * Typed as the loading-button library's CircularProgressButton; bind assigns its lookup result
   * to a variable of this type, so a view of another class under that id fails with
   * ClassCastException there rather than giving null.
   */
  @NonNull
  public final CircularProgressButton quickDispatchShowFare1;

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

  /**
   * reasonListLayout and recyclerView are required like every other view; visibility plays no part
   * in the lookup, so they must be present in the layout even when they are not shown.
   */
  @NonNull
  public final LinearLayout reasonListLayout;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager, so callers must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button rejectBtn;

  @NonNull
  public final TextView reserveCabTxtDropAddress;

  @NonNull
  public final TextView reserveCabTxtDropCity;

  @NonNull
  public final TextView reserveCabTxtPickupAddress;

  @NonNull
  public final TextView reserveCabTxtPickupCity;

  @NonNull
  public final TextView reserveCabTxtPickupDateTime;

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
  public final TextView txtExtraKmRate;

  /**
   * Takes the root plus the 52 found views in one fixed order that must match the argument list at
   * the end of bind; since many parameters share a type, such as TextView or LinearLayout,
   * swapping two of them still compiles but silently points fields at the wrong views.
   */
  private ReserveCabBookingAcceptBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout abc1,
      @NonNull Button acceptBtn, @NonNull TextView bookingAcceptScreenCustomerTagTv,
      @NonNull Button btnSubmit, @NonNull ImageView dialogImgBack,
      @NonNull RelativeLayout dispatchFareChild, @NonNull RelativeLayout dispatchFareMain,
      @NonNull View firstview, @NonNull LinearLayout imgAirportParkingInclude,
      @NonNull View lastView, @NonNull LinearLayout llDrop, @NonNull LinearLayout llLocalOutstation,
      @NonNull LinearLayout llPickup, @NonNull View lllas,
      @NonNull LinearLayout localPackageExtraKmLayout, @NonNull LinearLayout mainFare,
      @NonNull LinearLayout mainView, @NonNull LinearLayout outstationExtraKmLayout,
      @NonNull LinearLayout quickDispatchLayoutInternationalCustomer,
      @NonNull LinearLayout quickDispatchLinAirportEntry,
      @NonNull LinearLayout quickDispatchLinBorderPermit,
      @NonNull LinearLayout quickDispatchLinCommission,
      @NonNull LinearLayout quickDispatchLinTollTax, @NonNull TextView quickDispatchRoute,
      @NonNull CircularProgressButton quickDispatchShowFare1,
      @NonNull TextView quickDispatchTotalLbl,
      @NonNull TextView quickDispatchTxtAirportEntry,
      @NonNull TextView quickDispatchTxtBorderPermit, @NonNull TextView quickDispatchTxtCash,
      @NonNull TextView quickDispatchTxtCommission, @NonNull TextView quickDispatchTxtOnHand,
      @NonNull TextView quickDispatchTxtOnline, @NonNull TextView quickDispatchTxtTollTax,
      @NonNull TextView quickDispatchTxtTotalRs, @NonNull LinearLayout reasonListLayout,
      @NonNull RecyclerView recyclerView, @NonNull Button rejectBtn,
      @NonNull TextView reserveCabTxtDropAddress, @NonNull TextView reserveCabTxtDropCity,
      @NonNull TextView reserveCabTxtPickupAddress,
      @NonNull TextView reserveCabTxtPickupCity,
      @NonNull TextView reserveCabTxtPickupDateTime,
      @NonNull TextView rideDetailsExtraCommissionLblOutstation,
      @NonNull TextView rideDetailsExtraCommissionTvOutstation,
      @NonNull TextView rideDetailsExtraHourChargeTv,
      @NonNull TextView rideDetailsExtraHourCommissionTv,
      @NonNull TextView rideDetailsExtraKmChargeTv,
      @NonNull TextView rideDetailsExtraKmCommissionTv,
      @NonNull TextView rideDetailsExtraKmRateLblOutstation,
      @NonNull TextView rideDetailsOutationDriverAllowanceLbl,
      @NonNull TextView rideDetailsOutationDriverAllowanceTv, @NonNull TextView txtExtraKmRate) {
    // Each argument is stored as given with no checks, relying on bind having already rejected
    // nulls.
    this.rootView = rootView;
    this.abc1 = abc1;
    this.acceptBtn = acceptBtn;
    this.bookingAcceptScreenCustomerTagTv = bookingAcceptScreenCustomerTagTv;
    this.btnSubmit = btnSubmit;
    this.dialogImgBack = dialogImgBack;
    this.dispatchFareChild = dispatchFareChild;
    this.dispatchFareMain = dispatchFareMain;
    this.firstview = firstview;
    this.imgAirportParkingInclude = imgAirportParkingInclude;
    this.lastView = lastView;
    this.llDrop = llDrop;
    this.llLocalOutstation = llLocalOutstation;
    this.llPickup = llPickup;
    this.lllas = lllas;
    this.localPackageExtraKmLayout = localPackageExtraKmLayout;
    this.mainFare = mainFare;
    this.mainView = mainView;
    this.outstationExtraKmLayout = outstationExtraKmLayout;
    this.quickDispatchLayoutInternationalCustomer = quickDispatchLayoutInternationalCustomer;
    this.quickDispatchLinAirportEntry = quickDispatchLinAirportEntry;
    this.quickDispatchLinBorderPermit = quickDispatchLinBorderPermit;
    this.quickDispatchLinCommission = quickDispatchLinCommission;
    this.quickDispatchLinTollTax = quickDispatchLinTollTax;
    this.quickDispatchRoute = quickDispatchRoute;
    this.quickDispatchShowFare1 = quickDispatchShowFare1;
    this.quickDispatchTotalLbl = quickDispatchTotalLbl;
    this.quickDispatchTxtAirportEntry = quickDispatchTxtAirportEntry;
    this.quickDispatchTxtBorderPermit = quickDispatchTxtBorderPermit;
    this.quickDispatchTxtCash = quickDispatchTxtCash;
    this.quickDispatchTxtCommission = quickDispatchTxtCommission;
    this.quickDispatchTxtOnHand = quickDispatchTxtOnHand;
    this.quickDispatchTxtOnline = quickDispatchTxtOnline;
    this.quickDispatchTxtTollTax = quickDispatchTxtTollTax;
    this.quickDispatchTxtTotalRs = quickDispatchTxtTotalRs;
    this.reasonListLayout = reasonListLayout;
    this.recyclerView = recyclerView;
    this.rejectBtn = rejectBtn;
    this.reserveCabTxtDropAddress = reserveCabTxtDropAddress;
    this.reserveCabTxtDropCity = reserveCabTxtDropCity;
    this.reserveCabTxtPickupAddress = reserveCabTxtPickupAddress;
    this.reserveCabTxtPickupCity = reserveCabTxtPickupCity;
    this.reserveCabTxtPickupDateTime = reserveCabTxtPickupDateTime;
    this.rideDetailsExtraCommissionLblOutstation = rideDetailsExtraCommissionLblOutstation;
    this.rideDetailsExtraCommissionTvOutstation = rideDetailsExtraCommissionTvOutstation;
    this.rideDetailsExtraHourChargeTv = rideDetailsExtraHourChargeTv;
    this.rideDetailsExtraHourCommissionTv = rideDetailsExtraHourCommissionTv;
    this.rideDetailsExtraKmChargeTv = rideDetailsExtraKmChargeTv;
    this.rideDetailsExtraKmCommissionTv = rideDetailsExtraKmCommissionTv;
    this.rideDetailsExtraKmRateLblOutstation = rideDetailsExtraKmRateLblOutstation;
    this.rideDetailsOutationDriverAllowanceLbl = rideDetailsOutationDriverAllowanceLbl;
    this.rideDetailsOutationDriverAllowanceTv = rideDetailsOutationDriverAllowanceTv;
    // The fields are final and set only here, so an instance never points at a different view
    // after construction.
    this.txtExtraKmRate = txtExtraKmRate;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot() to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, so removing it from its parent takes every
    // bound view along with it.
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; with a null parent the inflater has no container to
   * build layout params from, so the root's own layout_ attributes are not turned into layout
   * params.
   */
  @NonNull
  public static ReserveCabBookingAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the result sits in no
    // view hierarchy until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given it is passed to the inflater, so the root's layout_ attributes are
   * resolved against it even when attachToParent is false.
   */
  @NonNull
  public static ReserveCabBookingAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater.inflate returns the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.reserve_cab_booking_accept, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      // Appends the root as the parent's last child, keeping the layout params the inflater
      // already set on it from the parent.
      parent.addView(root);
    }
    // bind runs after attaching, so when it throws for a missing view the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up the 52 ids one at a time in a fixed order; the first failed lookup stops the search,
   * the views already found are dropped and nothing is constructed. For example, if abc1 and
   * accept_btn are found but booking_accept_screen_customer_tag_tv is not, the third check breaks
   * out with id still holding that third id, and the exception names it.
   */
  @NonNull
  public static ReserveCabBookingAcceptBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, for the error message.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error path after
    // the block; the only normal way out of the block is the return.
    missingId: {
      id = R.id.abc1;
      // findChildViewById gives null when no view under rootView carries the id, so a missing view
      // shows up as null here rather than as an exception.
      LinearLayout abc1 = ViewBindings.findChildViewById(rootView, id);
      // Each null check is needed because the fields are declared non-null; letting a null through
      // would only fail later, when a caller touched the field.
      if (abc1 == null) {
        break missingId;
      }

      // id is reassigned before every lookup; keeping this assignment ahead of the search is what
      // makes the error message name the view that was actually missing.
      id = R.id.accept_btn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.booking_accept_screen_customer_tag_tv;
      TextView bookingAcceptScreenCustomerTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingAcceptScreenCustomerTagTv == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_img_back;
      ImageView dialogImgBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgBack == null) {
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

      id = R.id.llDrop;
      LinearLayout llDrop = ViewBindings.findChildViewById(rootView, id);
      if (llDrop == null) {
        break missingId;
      }

      id = R.id.ll_local_outstation;
      LinearLayout llLocalOutstation = ViewBindings.findChildViewById(rootView, id);
      if (llLocalOutstation == null) {
        break missingId;
      }

      id = R.id.llPickup;
      LinearLayout llPickup = ViewBindings.findChildViewById(rootView, id);
      if (llPickup == null) {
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

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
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

      id = R.id.quick_dispatch_route;
      TextView quickDispatchRoute = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchRoute == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_show_fare1;
      CircularProgressButton quickDispatchShowFare1 = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchShowFare1 == null) {
        break missingId;
      }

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

      id = R.id.reason_list_layout;
      LinearLayout reasonListLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonListLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reject_btn;
      Button rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.reserve_cab_txt_drop_address;
      TextView reserveCabTxtDropAddress = ViewBindings.findChildViewById(rootView, id);
      if (reserveCabTxtDropAddress == null) {
        break missingId;
      }

      id = R.id.reserve_cab_txt_drop_city;
      TextView reserveCabTxtDropCity = ViewBindings.findChildViewById(rootView, id);
      if (reserveCabTxtDropCity == null) {
        break missingId;
      }

      id = R.id.reserve_cab_txt_pickup_address;
      TextView reserveCabTxtPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (reserveCabTxtPickupAddress == null) {
        break missingId;
      }

      id = R.id.reserve_cab_txt_pickup_city;
      TextView reserveCabTxtPickupCity = ViewBindings.findChildViewById(rootView, id);
      if (reserveCabTxtPickupCity == null) {
        break missingId;
      }

      id = R.id.reserve_cab_txt_pickup_date_time;
      TextView reserveCabTxtPickupDateTime = ViewBindings.findChildViewById(rootView, id);
      if (reserveCabTxtPickupDateTime == null) {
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

      // The last of the 52 lookups; reaching the return below means every id was found.
      id = R.id.txtExtraKmRate;
      TextView txtExtraKmRate = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraKmRate == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup succeeded, so a root that is not a
      // LinearLayout fails here with ClassCastException, not with the missing-view message.
      return new ReserveCabBookingAcceptBinding((LinearLayout) rootView, abc1, acceptBtn,
          bookingAcceptScreenCustomerTagTv, btnSubmit, dialogImgBack, dispatchFareChild,
          dispatchFareMain, firstview, imgAirportParkingInclude, lastView, llDrop,
          llLocalOutstation, llPickup, lllas, localPackageExtraKmLayout, mainFare, mainView,
          outstationExtraKmLayout, quickDispatchLayoutInternationalCustomer,
          quickDispatchLinAirportEntry, quickDispatchLinBorderPermit, quickDispatchLinCommission,
          quickDispatchLinTollTax, quickDispatchRoute, quickDispatchShowFare1, quickDispatchTotalLbl,
          quickDispatchTxtAirportEntry, quickDispatchTxtBorderPermit, quickDispatchTxtCash,
          quickDispatchTxtCommission, quickDispatchTxtOnHand, quickDispatchTxtOnline,
          quickDispatchTxtTollTax, quickDispatchTxtTotalRs, reasonListLayout, recyclerView, rejectBtn,
          reserveCabTxtDropAddress, reserveCabTxtDropCity, reserveCabTxtPickupAddress,
          reserveCabTxtPickupCity, reserveCabTxtPickupDateTime,
          rideDetailsExtraCommissionLblOutstation, rideDetailsExtraCommissionTvOutstation,
          rideDetailsExtraHourChargeTv, rideDetailsExtraHourCommissionTv, rideDetailsExtraKmChargeTv,
          rideDetailsExtraKmCommissionTv, rideDetailsExtraKmRateLblOutstation,
          rideDetailsOutationDriverAllowanceLbl, rideDetailsOutationDriverAllowanceTv, txtExtraKmRate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a resource or state exception,
    // so callers that catch failures of bind or inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
