/*
 * Gives typed references to the views of the activity_quick_dispatch_ride_details layout, so
 * callers reach each widget through a field instead of repeated id lookups. A caller either
 * inflates the layout with one of the two inflate methods, which both end in bind, or passes a
 * root it already has straight to bind. bind looks up each required child id in a fixed order and
 * wraps two included sub-layouts in their own binding objects. Only when every lookup succeeds
 * does it call the private constructor, which stores each reference in a final field. If any
 * lookup comes back null, construction stops and a NullPointerException names the first missing
 * id, so a returned instance never holds a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;

/**
 * Instances come only from bind, since the constructor is private; the fields are public and
 * final, so callers read widgets directly, for example binding.toolbar, and no field can be
 * reassigned after construction.
 */
public final class ActivityQuickDispatchRideDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the passed root to RelativeLayout, so a
   * layout whose top element is another class fails with ClassCastException rather than producing
   * an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AddressPointsModelsContainer;

  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final LinearLayout abc1;

  @NonNull
  public final Button activityDispatchRideDetailsAcceptBtn;

  @NonNull
  public final Button activityDispatchRideDetailsRejectBtn;

  /**
   * Holds a binding object for an included sub-layout rather than a widget; bind finds the
   * include's root by id and hands it to AutoCutoffErrorLayoutBinding.bind, so views inside the
   * include are reached through this object, not through fields of this class.
   */
  @NonNull
  public final AutoCutoffErrorLayoutBinding autoCutoffSplashError;

  /**
   * NotificationBadge comes from the com.nex3z.notificationbadge library; the lookup in bind
   * assigns straight to this type, so the view carrying this id in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final NotificationBadge badgeCountText;

  @NonNull
  public final TextView bookingAcceptScreenCustomerTagTv;

  @NonNull
  public final Button callSupportBtn;

  @NonNull
  public final RelativeLayout dispatchFareChild;

  @NonNull
  public final RelativeLayout dispatchFareMain;

  @NonNull
  public final TextView dispatchTxtDropAddress;

  @NonNull
  public final TextView dispatchTxtDropCity;

  @NonNull
  public final TextView dispatchTxtPickupAddress;

  @NonNull
  public final TextView dispatchTxtPickupCity;

  @NonNull
  public final TextView dispatchTxtPickupDateTime;

  /**
   * Typed as plain View, as are lastView and lllas, so only base View methods such as
   * setVisibility are available here without a cast.
   */
  @NonNull
  public final View firstview;

  /**
   * Like autoCutoffSplashError, this stores the binding returned by LayoutFrontNoteBinding.bind
   * for an included sub-layout, not the include's root view itself.
   */
  @NonNull
  public final LayoutFrontNoteBinding frontNoteView;

  /**
   * Unlike the two included sub-layouts, this id is looked up as a LinearLayout and stored as that
   * view; no binding object wraps it.
   */
  @NonNull
  public final LinearLayout imgAirportParkingInclude;

  @NonNull
  public final ImageView imgStops;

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

  /**
   * Refers to the same object as rootView: bind fills it by casting the root instead of by a
   * lookup, so changing one changes what the other sees.
   */
  @NonNull
  public final RelativeLayout quickDispatchMain;

  @NonNull
  public final TextView quickDispatchRequestedReturnset;

  @NonNull
  public final TextView quickDispatchRoute;

  /**
   * CircularProgressButton comes from the loadingbutton library; the typed assignment in bind
   * requires the layout to use that class for this id.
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

  /**
   * The AppCompat Toolbar class; a layout using the framework android.widget.Toolbar under this id
   * would fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtExtraKmRate;

  @NonNull
  public final TextView txtLocation;

  /**
   * Only stores its arguments and checks nothing, so the non-null guarantee for every field rests
   * on bind, the one caller of this private constructor. Adding a view means keeping five places
   * in step: a field, a parameter here, an assignment below, a lookup in bind and an argument in
   * bind's constructor call, each in the same position.
   */
  private ActivityQuickDispatchRideDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AddressPointsModelsContainer, @NonNull RelativeLayout abc,
      @NonNull LinearLayout abc1, @NonNull Button activityDispatchRideDetailsAcceptBtn,
      @NonNull Button activityDispatchRideDetailsRejectBtn,
      @NonNull AutoCutoffErrorLayoutBinding autoCutoffSplashError,
      @NonNull NotificationBadge badgeCountText, @NonNull TextView bookingAcceptScreenCustomerTagTv,
      @NonNull Button callSupportBtn, @NonNull RelativeLayout dispatchFareChild,
      @NonNull RelativeLayout dispatchFareMain, @NonNull TextView dispatchTxtDropAddress,
      @NonNull TextView dispatchTxtDropCity, @NonNull TextView dispatchTxtPickupAddress,
      @NonNull TextView dispatchTxtPickupCity, @NonNull TextView dispatchTxtPickupDateTime,
      @NonNull View firstview, @NonNull LayoutFrontNoteBinding frontNoteView,
      @NonNull LinearLayout imgAirportParkingInclude, @NonNull ImageView imgStops,
      @NonNull View lastView, @NonNull LinearLayout llDrop, @NonNull LinearLayout llLocalOutstation,
      @NonNull LinearLayout llPickup, @NonNull View lllas,
      @NonNull LinearLayout localPackageExtraKmLayout, @NonNull LinearLayout mainFare,
      @NonNull LinearLayout outstationExtraKmLayout,
      @NonNull LinearLayout quickDispatchLayoutInternationalCustomer,
      @NonNull LinearLayout quickDispatchLinAirportEntry,
      @NonNull LinearLayout quickDispatchLinBorderPermit,
      @NonNull LinearLayout quickDispatchLinCommission,
      @NonNull LinearLayout quickDispatchLinTollTax, @NonNull RelativeLayout quickDispatchMain,
      @NonNull TextView quickDispatchRequestedReturnset, @NonNull TextView quickDispatchRoute,
      @NonNull CircularProgressButton quickDispatchShowFare1,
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
      @NonNull TextView rideDetailsOutationDriverAllowanceTv, @NonNull Toolbar toolbar,
      @NonNull TextView txtDistance, @NonNull TextView txtExtraKmRate,
      @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.AddressPointsModelsContainer = AddressPointsModelsContainer;
    this.abc = abc;
    this.abc1 = abc1;
    this.activityDispatchRideDetailsAcceptBtn = activityDispatchRideDetailsAcceptBtn;
    this.activityDispatchRideDetailsRejectBtn = activityDispatchRideDetailsRejectBtn;
    this.autoCutoffSplashError = autoCutoffSplashError;
    this.badgeCountText = badgeCountText;
    this.bookingAcceptScreenCustomerTagTv = bookingAcceptScreenCustomerTagTv;
    this.callSupportBtn = callSupportBtn;
    this.dispatchFareChild = dispatchFareChild;
    this.dispatchFareMain = dispatchFareMain;
    this.dispatchTxtDropAddress = dispatchTxtDropAddress;
    this.dispatchTxtDropCity = dispatchTxtDropCity;
    this.dispatchTxtPickupAddress = dispatchTxtPickupAddress;
    this.dispatchTxtPickupCity = dispatchTxtPickupCity;
    this.dispatchTxtPickupDateTime = dispatchTxtPickupDateTime;
    this.firstview = firstview;
    this.frontNoteView = frontNoteView;
    this.imgAirportParkingInclude = imgAirportParkingInclude;
    this.imgStops = imgStops;
    this.lastView = lastView;
    this.llDrop = llDrop;
    this.llLocalOutstation = llLocalOutstation;
    this.llPickup = llPickup;
    this.lllas = lllas;
    this.localPackageExtraKmLayout = localPackageExtraKmLayout;
    this.mainFare = mainFare;
    this.outstationExtraKmLayout = outstationExtraKmLayout;
    this.quickDispatchLayoutInternationalCustomer = quickDispatchLayoutInternationalCustomer;
    this.quickDispatchLinAirportEntry = quickDispatchLinAirportEntry;
    this.quickDispatchLinBorderPermit = quickDispatchLinBorderPermit;
    this.quickDispatchLinCommission = quickDispatchLinCommission;
    this.quickDispatchLinTollTax = quickDispatchLinTollTax;
    // bind passes the same root object for this parameter and for rootView, so the two fields are
    // aliases.
    this.quickDispatchMain = quickDispatchMain;
    this.quickDispatchRequestedReturnset = quickDispatchRequestedReturnset;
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
    this.rideDetailsExtraCommissionLblOutstation = rideDetailsExtraCommissionLblOutstation;
    this.rideDetailsExtraCommissionTvOutstation = rideDetailsExtraCommissionTvOutstation;
    this.rideDetailsExtraHourChargeTv = rideDetailsExtraHourChargeTv;
    this.rideDetailsExtraHourCommissionTv = rideDetailsExtraHourCommissionTv;
    this.rideDetailsExtraKmChargeTv = rideDetailsExtraKmChargeTv;
    this.rideDetailsExtraKmCommissionTv = rideDetailsExtraKmCommissionTv;
    this.rideDetailsExtraKmRateLblOutstation = rideDetailsExtraKmRateLblOutstation;
    this.rideDetailsOutationDriverAllowanceLbl = rideDetailsOutationDriverAllowanceLbl;
    this.rideDetailsOutationDriverAllowanceTv = rideDetailsOutationDriverAllowanceTv;
    this.toolbar = toolbar;
    this.txtDistance = txtDistance;
    this.txtExtraKmRate = txtExtraKmRate;
    this.txtLocation = txtLocation;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get RelativeLayout
   * methods from getRoot without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater creates no layout params for the root from its XML
   * attributes; the caller's container decides the root's layout params when it is added later.
   */
  @NonNull
  public static ActivityQuickDispatchRideDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityQuickDispatchRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater returns the parent
    // rather than the inflated view, and bind needs the layout's own root; a non-null parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_quick_dispatch_ride_details, parent, false);
    if (attachToParent) {
      // Adding the root by hand gives the same tree as attaching inside inflate while keeping root
      // pointing at the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating, so it also works on a root that was inflated or set as content elsewhere.
   * Each ViewBindings.findChildViewById result goes into a typed local, so a view with the right
   * id but an unexpected class fails with ClassCastException instead of the missing-view error.
   * The method returns only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityQuickDispatchRideDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Labeled block: break missingId jumps past the return to the error code after the block, so
    // reaching the constructor call proves no lookup returned null. The label and the String
    // declared after the block share a name without clashing, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // If this container is absent, the block ends right here with id equal to
      // R.id.AddressPointsModels_container, and none of the later lookups run even if they would
      // fail too; only the first missing view in this order is ever reported.
      id = R.id.AddressPointsModels_container;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when the id is absent or when rootView is not a ViewGroup.
      LinearLayout AddressPointsModelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (AddressPointsModelsContainer == null) {
        break missingId;
      }

      id = R.id.abc;
      RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.abc1;
      LinearLayout abc1 = ViewBindings.findChildViewById(rootView, id);
      if (abc1 == null) {
        break missingId;
      }

      id = R.id.activity_dispatch_ride_details_accept_btn;
      Button activityDispatchRideDetailsAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityDispatchRideDetailsAcceptBtn == null) {
        break missingId;
      }

      id = R.id.activity_dispatch_ride_details_reject_btn;
      Button activityDispatchRideDetailsRejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityDispatchRideDetailsRejectBtn == null) {
        break missingId;
      }

      id = R.id.auto_cutoff_splash_error;
      // Found as a plain View because the include is wrapped by its own binding class below rather
      // than stored as a widget type.
      View autoCutoffSplashError = ViewBindings.findChildViewById(rootView, id);
      if (autoCutoffSplashError == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups; anything it throws leaves this
      // method immediately and is not turned into the missing-view error below.
      AutoCutoffErrorLayoutBinding binding_autoCutoffSplashError = AutoCutoffErrorLayoutBinding.bind(autoCutoffSplashError);

      id = R.id.badge_count_text;
      // The generic lookup is cast to NotificationBadge at this assignment, so a mismatched view
      // class fails here even though the id exists.
      NotificationBadge badgeCountText = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountText == null) {
        break missingId;
      }

      id = R.id.booking_accept_screen_customer_tag_tv;
      TextView bookingAcceptScreenCustomerTagTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingAcceptScreenCustomerTagTv == null) {
        break missingId;
      }

      id = R.id.call_support_btn;
      Button callSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (callSupportBtn == null) {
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

      id = R.id.dispatch_txt_drop_address;
      TextView dispatchTxtDropAddress = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTxtDropAddress == null) {
        break missingId;
      }

      id = R.id.dispatch_txt_drop_city;
      TextView dispatchTxtDropCity = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTxtDropCity == null) {
        break missingId;
      }

      id = R.id.dispatch_txt_pickup_address;
      TextView dispatchTxtPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTxtPickupAddress == null) {
        break missingId;
      }

      id = R.id.dispatch_txt_pickup_city;
      TextView dispatchTxtPickupCity = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTxtPickupCity == null) {
        break missingId;
      }

      id = R.id.dispatch_txt_pickup_date_time;
      TextView dispatchTxtPickupDateTime = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTxtPickupDateTime == null) {
        break missingId;
      }

      // Kept as View because the constructor and field take plain View; no narrower type is
      // checked for this id.
      id = R.id.firstview;
      View firstview = ViewBindings.findChildViewById(rootView, id);
      if (firstview == null) {
        break missingId;
      }

      id = R.id.front_note_view;
      View frontNoteView = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteView == null) {
        break missingId;
      }
      // Same pattern as the auto cutoff include: the include root is found by id, then this
      // binding, not the raw view, is what the constructor receives.
      LayoutFrontNoteBinding binding_frontNoteView = LayoutFrontNoteBinding.bind(frontNoteView);

      id = R.id.imgAirportParkingInclude;
      LinearLayout imgAirportParkingInclude = ViewBindings.findChildViewById(rootView, id);
      if (imgAirportParkingInclude == null) {
        break missingId;
      }

      id = R.id.imgStops;
      ImageView imgStops = ViewBindings.findChildViewById(rootView, id);
      if (imgStops == null) {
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

      // Also kept as plain View; like firstview and lastView, its class in the layout is not
      // checked beyond being a View.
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

      // No lookup here, because this id belongs to the root itself and findChildViewById only
      // searches below the root, so it would return null. The cast throws ClassCastException if
      // the root isn't a RelativeLayout, but it is only reached after every earlier lookup has
      // succeeded.
      RelativeLayout quickDispatchMain = (RelativeLayout) rootView;

      id = R.id.quick_dispatch_requested_returnset;
      TextView quickDispatchRequestedReturnset = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchRequestedReturnset == null) {
        break missingId;
      }

      id = R.id.quick_dispatch_route;
      TextView quickDispatchRoute = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchRoute == null) {
        break missingId;
      }

      // Assigned as a CircularProgressButton; if the layout places a plain Button under this id,
      // the cast fails here.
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

      // Resolved through the layout's own R.id.toolbar, not a framework id, so a toolbar under
      // another id is not found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Last lookup; once it passes, every local handed to the constructor is known to be
      // non-null.
      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // Reached only when no break fired. rootView is cast to RelativeLayout again here, matching
      // the quickDispatchMain cast, so both fields end up holding one object. Arguments must
      // follow the constructor's parameter order exactly; many share the TextView type, so
      // swapping two would still compile and silently bind the wrong widgets.
      return new ActivityQuickDispatchRideDetailsBinding((RelativeLayout) rootView,
          AddressPointsModelsContainer, abc, abc1, activityDispatchRideDetailsAcceptBtn,
          activityDispatchRideDetailsRejectBtn, binding_autoCutoffSplashError, badgeCountText,
          bookingAcceptScreenCustomerTagTv, callSupportBtn, dispatchFareChild, dispatchFareMain,
          dispatchTxtDropAddress, dispatchTxtDropCity, dispatchTxtPickupAddress,
          dispatchTxtPickupCity, dispatchTxtPickupDateTime, firstview, binding_frontNoteView,
          imgAirportParkingInclude, imgStops, lastView, llDrop, llLocalOutstation, llPickup, lllas,
          localPackageExtraKmLayout, mainFare, outstationExtraKmLayout,
          quickDispatchLayoutInternationalCustomer, quickDispatchLinAirportEntry,
          quickDispatchLinBorderPermit, quickDispatchLinCommission, quickDispatchLinTollTax,
          quickDispatchMain, quickDispatchRequestedReturnset, quickDispatchRoute,
          quickDispatchShowFare1, quickDispatchTotalLbl, quickDispatchTxtAirportEntry,
          quickDispatchTxtBorderPermit, quickDispatchTxtCash, quickDispatchTxtCommission,
          quickDispatchTxtOnHand, quickDispatchTxtOnline, quickDispatchTxtTollTax,
          quickDispatchTxtTotalRs, rideDetailsExtraCommissionLblOutstation,
          rideDetailsExtraCommissionTvOutstation, rideDetailsExtraHourChargeTv,
          rideDetailsExtraHourCommissionTv, rideDetailsExtraKmChargeTv,
          rideDetailsExtraKmCommissionTv, rideDetailsExtraKmRateLblOutstation,
          rideDetailsOutationDriverAllowanceLbl, rideDetailsOutationDriverAllowanceTv, toolbar,
          txtDistance, txtExtraKmRate, txtLocation);
    }
    // Only reached through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the package:type/entry form, for example com.teltanor.driver:id/toolbar when
    // the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return honest: a layout lacking any
    // required id fails when bind is called rather than later, when some field would be
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
