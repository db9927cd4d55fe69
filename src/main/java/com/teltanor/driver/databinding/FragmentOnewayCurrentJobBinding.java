/*
 * Binds the fragment_oneway_current_job layout to typed, final references, so callers can reach
 * each named view in it without their own findViewById calls. Control runs one way. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up every required id under
 * that root in a fixed order, wraps the two included sub-layouts in their own binding classes, and
 * passes everything to the private constructor. The lookup stops at the first id it cannot find
 * and throws, so a binding object exists only when every reference it holds was found. After
 * construction the object has no mutable state.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;
import com.teltanor.driver.utils.ProgressWheel;

/**
 * Holds the layout root plus one reference per required view. Instances come only from bind,
 * directly or through inflate, because the constructor is private. Fields are public and final, so
 * callers read views straight off the object, and each one points into the same tree that getRoot
 * returns. The binding keeps no reference to the inflater or parent it was built with.
 */
public final class FragmentOnewayCurrentJobBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. bind casts the view it was handed to
   * RelativeLayout and stores that same object here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.AddressPointsModels_container, the first id bind checks. If the layout lacks it,
   * the thrown message names this id and no other lookup runs.
   */
  @NonNull
  public final LinearLayout AddressPointsModelsContainer;

  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Holds the object that AutoCutoffErrorLayoutBinding.bind returned for the view under
   * R.id.auto_cutoff_splash_error, not that view itself. Its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final AutoCutoffErrorLayoutBinding autoCutoffSplashError;

  /**
   * Badge widget from the nex3z notificationbadge library, found by R.id.badge_count_text. bind
   * requires it exactly as it requires framework views.
   */
  @NonNull
  public final NotificationBadge badgeCountText;

  @NonNull
  public final TextView bookOutStationRideTvDestination;

  @NonNull
  public final Button callSupportBtn;

  @NonNull
  public final LinearLayout currentJobMapView;

  @NonNull
  public final LinearLayout fareBreakupView;

  @NonNull
  public final Button fragmentCurrentJobArriveBtn;

  @NonNull
  public final TextView fragmentCurrentJobBookingStatusTv;

  /**
   * Typed as CardView, not Button. bind needs the view under
   * R.id.fragment_current_job_call_support_btn to be a CardView or a subclass of it, otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView fragmentCurrentJobCallSupportBtn;

  /**
   * Bound from R.id.fragment_current_job_Complete_btn, whose id keeps a capital C. Search the
   * layout by that exact id, not by the field name.
   */
  @NonNull
  public final Button fragmentCurrentJobCompleteBtn;

  @NonNull
  public final TextView fragmentCurrentJobDisplayBookingIdTv;

  @NonNull
  public final TextView fragmentCurrentJobDistance;

  @NonNull
  public final TextView fragmentCurrentJobExpectedArrivalTime;

  @NonNull
  public final Button fragmentCurrentJobGoToCustLocBtn;

  @NonNull
  public final LinearLayout fragmentCurrentJobLayoutExpectedArrival;

  @NonNull
  public final LinearLayout fragmentCurrentJobLayoutLoc;

  @NonNull
  public final TextView fragmentCurrentJobNameTv;

  @NonNull
  public final Button fragmentCurrentJobReceivedCashBtn;

  @NonNull
  public final Button fragmentCurrentJobStartBtn;

  @NonNull
  public final Button fragmentCurrentJobStartErrorBtn;

  @NonNull
  public final Button fragmentCurrentJobUnassignBtn;

  /**
   * Like autoCutoffSplashError, this is a nested binding built by LayoutFrontNoteBinding.bind over
   * the view under R.id.front_note_view, not the view itself.
   */
  @NonNull
  public final LayoutFrontNoteBinding frontNoteView;

  /**
   * Typed LinearLayout. Its id R.id.imgAirportParkingInclude is written in camel case, so the
   * field name matches it exactly.
   */
  @NonNull
  public final LinearLayout imgAirportParkingInclude;

  @NonNull
  public final ImageView imgDropMap;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgPickMap;

  @NonNull
  public final ImageView imgStops;

  @NonNull
  public final LinearLayout linAirportEntry;

  @NonNull
  public final LinearLayout linBorderPermit;

  @NonNull
  public final LinearLayout linCommission;

  @NonNull
  public final LinearLayout linCurrentJobStart;

  @NonNull
  public final LinearLayout linearTollTax;

  @NonNull
  public final ScrollView mScrollCurrentJob;

  /**
   * ProgressWheel comes from the app's utils package. The view under R.id.progress_bar must be a
   * ProgressWheel or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressWheel progressBar;

  @NonNull
  public final LinearLayout rideDetailCallImagebutton;

  /**
   * ImageButton found by R.id.ride_details_img_call. It sits alongside rideDetailCallImagebutton,
   * which is a separate LinearLayout with its own id. Both are required.
   */
  @NonNull
  public final ImageButton rideDetailsImgCall;

  @NonNull
  public final LinearLayout rideDetailsLayoutPasangerDetails;

  @NonNull
  public final TextView rideDetailsMobileNoTv;

  @NonNull
  public final TextView rideDetailsPassangerNameTv;

  @NonNull
  public final LinearLayout rideDetailsPassangerinfoLin;

  @NonNull
  public final RelativeLayout rlDrop;

  @NonNull
  public final RelativeLayout rlPickup;

  @NonNull
  public final Button shareFeedback;

  @NonNull
  public final TextView textView6;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   * bind accepts any view class under R.id.toll_tax_devider.
   */
  @NonNull
  public final View tollTaxDevider;

  @NonNull
  public final TextView tvBookingHelpline;

  @NonNull
  public final TextView tvLastUpdatedTime;

  @NonNull
  public final TextView tvTimezone;

  @NonNull
  public final TextView txtAirportEntry;

  @NonNull
  public final TextView txtBorderPermit;

  @NonNull
  public final TextView txtCash;

  @NonNull
  public final TextView txtCommission;

  @NonNull
  public final TextView txtDropAddress;

  @NonNull
  public final TextView txtDropCity;

  @NonNull
  public final TextView txtOnHand;

  @NonNull
  public final TextView txtOnline;

  @NonNull
  public final TextView txtPickupAddress;

  @NonNull
  public final TextView txtPickupCity;

  @NonNull
  public final TextView txtPickupDateTime;

  @NonNull
  public final TextView txtTitleBook;

  @NonNull
  public final TextView txtTolltax;

  @NonNull
  public final TextView txtTotalRs;

  /**
   * Private, so every instance passes through bind's lookups first. It takes the root and then
   * each child in the same order as the fields, and relies on bind never passing null for any
   * argument.
   */
  private FragmentOnewayCurrentJobBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AddressPointsModelsContainer, @NonNull RelativeLayout abc,
      @NonNull FrameLayout adViewContainer, @NonNull AutoCutoffErrorLayoutBinding autoCutoffSplashError,
      @NonNull NotificationBadge badgeCountText,
      @NonNull TextView bookOutStationRideTvDestination, @NonNull Button callSupportBtn,
      @NonNull LinearLayout currentJobMapView, @NonNull LinearLayout fareBreakupView,
      @NonNull Button fragmentCurrentJobArriveBtn,
      @NonNull TextView fragmentCurrentJobBookingStatusTv,
      @NonNull CardView fragmentCurrentJobCallSupportBtn,
      @NonNull Button fragmentCurrentJobCompleteBtn,
      @NonNull TextView fragmentCurrentJobDisplayBookingIdTv,
      @NonNull TextView fragmentCurrentJobDistance,
      @NonNull TextView fragmentCurrentJobExpectedArrivalTime,
      @NonNull Button fragmentCurrentJobGoToCustLocBtn,
      @NonNull LinearLayout fragmentCurrentJobLayoutExpectedArrival,
      @NonNull LinearLayout fragmentCurrentJobLayoutLoc, @NonNull TextView fragmentCurrentJobNameTv,
      @NonNull Button fragmentCurrentJobReceivedCashBtn,
      @NonNull Button fragmentCurrentJobStartBtn, @NonNull Button fragmentCurrentJobStartErrorBtn,
      @NonNull Button fragmentCurrentJobUnassignBtn, @NonNull LayoutFrontNoteBinding frontNoteView,
      @NonNull LinearLayout imgAirportParkingInclude, @NonNull ImageView imgDropMap,
      @NonNull ImageView imgMap, @NonNull ImageView imgPickMap, @NonNull ImageView imgStops,
      @NonNull LinearLayout linAirportEntry, @NonNull LinearLayout linBorderPermit,
      @NonNull LinearLayout linCommission, @NonNull LinearLayout linCurrentJobStart,
      @NonNull LinearLayout linearTollTax, @NonNull ScrollView mScrollCurrentJob,
      @NonNull ProgressWheel progressBar, @NonNull LinearLayout rideDetailCallImagebutton,
      @NonNull ImageButton rideDetailsImgCall,
      @NonNull LinearLayout rideDetailsLayoutPasangerDetails,
      @NonNull TextView rideDetailsMobileNoTv, @NonNull TextView rideDetailsPassangerNameTv,
      @NonNull LinearLayout rideDetailsPassangerinfoLin, @NonNull RelativeLayout rlDrop,
      @NonNull RelativeLayout rlPickup, @NonNull Button shareFeedback, @NonNull TextView textView6,
      @NonNull View tollTaxDevider, @NonNull TextView tvBookingHelpline,
      @NonNull TextView tvLastUpdatedTime, @NonNull TextView tvTimezone,
      @NonNull TextView txtAirportEntry, @NonNull TextView txtBorderPermit,
      @NonNull TextView txtCash, @NonNull TextView txtCommission, @NonNull TextView txtDropAddress,
      @NonNull TextView txtDropCity, @NonNull TextView txtOnHand, @NonNull TextView txtOnline,
      @NonNull TextView txtPickupAddress, @NonNull TextView txtPickupCity,
      @NonNull TextView txtPickupDateTime, @NonNull TextView txtTitleBook,
      @NonNull TextView txtTolltax, @NonNull TextView txtTotalRs) {
    // Stores each argument in its matching field and does nothing else. The two nested bindings
    // arrive already built, so this constructor performs no lookups of its own.
    this.rootView = rootView;
    this.AddressPointsModelsContainer = AddressPointsModelsContainer;
    this.abc = abc;
    this.adViewContainer = adViewContainer;
    this.autoCutoffSplashError = autoCutoffSplashError;
    this.badgeCountText = badgeCountText;
    this.bookOutStationRideTvDestination = bookOutStationRideTvDestination;
    this.callSupportBtn = callSupportBtn;
    this.currentJobMapView = currentJobMapView;
    this.fareBreakupView = fareBreakupView;
    this.fragmentCurrentJobArriveBtn = fragmentCurrentJobArriveBtn;
    this.fragmentCurrentJobBookingStatusTv = fragmentCurrentJobBookingStatusTv;
    this.fragmentCurrentJobCallSupportBtn = fragmentCurrentJobCallSupportBtn;
    this.fragmentCurrentJobCompleteBtn = fragmentCurrentJobCompleteBtn;
    this.fragmentCurrentJobDisplayBookingIdTv = fragmentCurrentJobDisplayBookingIdTv;
    this.fragmentCurrentJobDistance = fragmentCurrentJobDistance;
    this.fragmentCurrentJobExpectedArrivalTime = fragmentCurrentJobExpectedArrivalTime;
    this.fragmentCurrentJobGoToCustLocBtn = fragmentCurrentJobGoToCustLocBtn;
    this.fragmentCurrentJobLayoutExpectedArrival = fragmentCurrentJobLayoutExpectedArrival;
    this.fragmentCurrentJobLayoutLoc = fragmentCurrentJobLayoutLoc;
    this.fragmentCurrentJobNameTv = fragmentCurrentJobNameTv;
    this.fragmentCurrentJobReceivedCashBtn = fragmentCurrentJobReceivedCashBtn;
    this.fragmentCurrentJobStartBtn = fragmentCurrentJobStartBtn;
    this.fragmentCurrentJobStartErrorBtn = fragmentCurrentJobStartErrorBtn;
    this.fragmentCurrentJobUnassignBtn = fragmentCurrentJobUnassignBtn;
    this.frontNoteView = frontNoteView;
    this.imgAirportParkingInclude = imgAirportParkingInclude;
    this.imgDropMap = imgDropMap;
    this.imgMap = imgMap;
    this.imgPickMap = imgPickMap;
    this.imgStops = imgStops;
    this.linAirportEntry = linAirportEntry;
    this.linBorderPermit = linBorderPermit;
    this.linCommission = linCommission;
    this.linCurrentJobStart = linCurrentJobStart;
    this.linearTollTax = linearTollTax;
    this.mScrollCurrentJob = mScrollCurrentJob;
    this.progressBar = progressBar;
    this.rideDetailCallImagebutton = rideDetailCallImagebutton;
    this.rideDetailsImgCall = rideDetailsImgCall;
    this.rideDetailsLayoutPasangerDetails = rideDetailsLayoutPasangerDetails;
    this.rideDetailsMobileNoTv = rideDetailsMobileNoTv;
    this.rideDetailsPassangerNameTv = rideDetailsPassangerNameTv;
    this.rideDetailsPassangerinfoLin = rideDetailsPassangerinfoLin;
    this.rlDrop = rlDrop;
    this.rlPickup = rlPickup;
    this.shareFeedback = shareFeedback;
    this.textView6 = textView6;
    this.tollTaxDevider = tollTaxDevider;
    this.tvBookingHelpline = tvBookingHelpline;
    this.tvLastUpdatedTime = tvLastUpdatedTime;
    this.tvTimezone = tvTimezone;
    this.txtAirportEntry = txtAirportEntry;
    this.txtBorderPermit = txtBorderPermit;
    this.txtCash = txtCash;
    this.txtCommission = txtCommission;
    this.txtDropAddress = txtDropAddress;
    this.txtDropCity = txtDropCity;
    this.txtOnHand = txtOnHand;
    this.txtOnline = txtOnline;
    this.txtPickupAddress = txtPickupAddress;
    this.txtPickupCity = txtPickupCity;
    this.txtPickupDateTime = txtPickupDateTime;
    this.txtTitleBook = txtTitleBook;
    this.txtTolltax = txtTolltax;
    this.txtTotalRs = txtTotalRs;
  }

  /**
   * Returns the RelativeLayout that bind was given. The return type is narrower than the View that
   * ViewBinding declares, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent. Layout params for the root are therefore not generated
   * from a container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentOnewayCurrentJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the three-argument form never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build layout params for the root, and adds the root to it when
   * attachToParent is true. Precondition: parent must be non-null whenever attachToParent is true,
   * because the add step calls a method on it.
   */
  @NonNull
  public static FragmentOnewayCurrentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so LayoutInflater returns the layout root and not the parent. With
    // true it would return parent, and bind would then search and cast the wrong view. A non-null
    // parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.fragment_oneway_current_job, parent, false);
    // The root is added before bind runs. If bind then throws for a missing id, the root stays
    // attached to parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh root to bind, which checks every required id and may throw
    // NullPointerException.
    return bind(root);
  }

  /**
   * Builds a binding over a tree that already exists. rootView must be a RelativeLayout whose
   * subtree contains every required id with a compatible view class. Otherwise this method throws,
   * and no partial binding is ever returned.
   */
  @NonNull
  public static FragmentOnewayCurrentJobBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so that,
    // after a break, it still names the id that failed and can be turned into a message below.
    int id;
    // Labeled block. Each failed lookup breaks out of it, skipping the constructor call and
    // falling through to the throw below. Reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.AddressPointsModels_container;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when none has the id. If the id appears more than once, only one
      // of those views is bound. Its generic return type means a view of the wrong class fails on
      // this assignment with ClassCastException, not with a null.
      LinearLayout AddressPointsModelsContainer = ViewBindings.findChildViewById(rootView, id);
      // One missing view is enough to abandon the whole binding. Lookups after this one do not
      // run, so the error always reports the earliest missing id in this order.
      if (AddressPointsModelsContainer == null) {
        break missingId;
      }

      id = R.id.abc;
      RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.auto_cutoff_splash_error;
      // Looked up as plain View because it is the root of an included layout. Its own children are
      // handled by the nested bind call that follows.
      View autoCutoffSplashError = ViewBindings.findChildViewById(rootView, id);
      if (autoCutoffSplashError == null) {
        break missingId;
      }
      // AutoCutoffErrorLayoutBinding.bind works on this subtree only. Any exception it throws
      // leaves this method unchanged, before the remaining ids here are checked.
      AutoCutoffErrorLayoutBinding binding_autoCutoffSplashError = AutoCutoffErrorLayoutBinding.bind(autoCutoffSplashError);

      // NotificationBadge is a library class, but the generic lookup casts to it the same way it
      // does for framework widgets.
      id = R.id.badge_count_text;
      NotificationBadge badgeCountText = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountText == null) {
        break missingId;
      }

      id = R.id.book_out_station_ride_tv_destination;
      TextView bookOutStationRideTvDestination = ViewBindings.findChildViewById(rootView, id);
      if (bookOutStationRideTvDestination == null) {
        break missingId;
      }

      id = R.id.call_support_btn;
      Button callSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (callSupportBtn == null) {
        break missingId;
      }

      id = R.id.current_job_map_view;
      LinearLayout currentJobMapView = ViewBindings.findChildViewById(rootView, id);
      if (currentJobMapView == null) {
        break missingId;
      }

      id = R.id.fare_breakup_view;
      LinearLayout fareBreakupView = ViewBindings.findChildViewById(rootView, id);
      if (fareBreakupView == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_arrive_btn;
      Button fragmentCurrentJobArriveBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobArriveBtn == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_booking_status_tv;
      TextView fragmentCurrentJobBookingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobBookingStatusTv == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_call_support_btn;
      // Cast point for the CardView field. A Button or other non-card view with this id would
      // throw ClassCastException here.
      CardView fragmentCurrentJobCallSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobCallSupportBtn == null) {
        break missingId;
      }

      // The id casing must match the resource exactly. A layout that spells it
      // fragment_current_job_complete_btn would define a different id and make this lookup return
      // null.
      id = R.id.fragment_current_job_Complete_btn;
      Button fragmentCurrentJobCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobCompleteBtn == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_display_booking_id_tv;
      TextView fragmentCurrentJobDisplayBookingIdTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobDisplayBookingIdTv == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_distance;
      TextView fragmentCurrentJobDistance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobDistance == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_expected_arrival_time;
      TextView fragmentCurrentJobExpectedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobExpectedArrivalTime == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_go_to_cust_loc_btn;
      Button fragmentCurrentJobGoToCustLocBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobGoToCustLocBtn == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_layout_expected_arrival;
      LinearLayout fragmentCurrentJobLayoutExpectedArrival = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobLayoutExpectedArrival == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_layout_loc;
      LinearLayout fragmentCurrentJobLayoutLoc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobLayoutLoc == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_name_tv;
      TextView fragmentCurrentJobNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_received_cash_btn;
      Button fragmentCurrentJobReceivedCashBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobReceivedCashBtn == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_start_btn;
      Button fragmentCurrentJobStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobStartBtn == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_start_error_btn;
      Button fragmentCurrentJobStartErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobStartErrorBtn == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_unassign_btn;
      Button fragmentCurrentJobUnassignBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobUnassignBtn == null) {
        break missingId;
      }

      // Second included layout, handled with the same two steps as R.id.auto_cutoff_splash_error:
      // a plain View lookup, then a nested bind.
      id = R.id.front_note_view;
      View frontNoteView = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteView == null) {
        break missingId;
      }
      // The nested binding is built now, so it is ready for the constructor call. A failure inside
      // it stops this method before R.id.imgAirportParkingInclude is checked.
      LayoutFrontNoteBinding binding_frontNoteView = LayoutFrontNoteBinding.bind(frontNoteView);

      id = R.id.imgAirportParkingInclude;
      LinearLayout imgAirportParkingInclude = ViewBindings.findChildViewById(rootView, id);
      if (imgAirportParkingInclude == null) {
        break missingId;
      }

      id = R.id.img_drop_map;
      ImageView imgDropMap = ViewBindings.findChildViewById(rootView, id);
      if (imgDropMap == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.img_pick_map;
      ImageView imgPickMap = ViewBindings.findChildViewById(rootView, id);
      if (imgPickMap == null) {
        break missingId;
      }

      id = R.id.imgStops;
      ImageView imgStops = ViewBindings.findChildViewById(rootView, id);
      if (imgStops == null) {
        break missingId;
      }

      id = R.id.lin_airport_entry;
      LinearLayout linAirportEntry = ViewBindings.findChildViewById(rootView, id);
      if (linAirportEntry == null) {
        break missingId;
      }

      id = R.id.lin_border_permit;
      LinearLayout linBorderPermit = ViewBindings.findChildViewById(rootView, id);
      if (linBorderPermit == null) {
        break missingId;
      }

      id = R.id.lin_commission;
      LinearLayout linCommission = ViewBindings.findChildViewById(rootView, id);
      if (linCommission == null) {
        break missingId;
      }

      id = R.id.lin_current_job_start;
      LinearLayout linCurrentJobStart = ViewBindings.findChildViewById(rootView, id);
      if (linCurrentJobStart == null) {
        break missingId;
      }

      id = R.id.linear_toll_tax;
      LinearLayout linearTollTax = ViewBindings.findChildViewById(rootView, id);
      if (linearTollTax == null) {
        break missingId;
      }

      id = R.id.mScrollCurrentJob;
      ScrollView mScrollCurrentJob = ViewBindings.findChildViewById(rootView, id);
      if (mScrollCurrentJob == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The assignment casts to the app's ProgressWheel. A stock ProgressBar under
      // R.id.progress_bar would fail here.
      ProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ride_detail_call_imagebutton;
      LinearLayout rideDetailCallImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailCallImagebutton == null) {
        break missingId;
      }

      id = R.id.ride_details_img_call;
      ImageButton rideDetailsImgCall = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsImgCall == null) {
        break missingId;
      }

      id = R.id.ride_details_layout_pasanger_details;
      LinearLayout rideDetailsLayoutPasangerDetails = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsLayoutPasangerDetails == null) {
        break missingId;
      }

      id = R.id.ride_details_mobile_no_tv;
      TextView rideDetailsMobileNoTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsMobileNoTv == null) {
        break missingId;
      }

      id = R.id.ride_details_passanger_name_tv;
      TextView rideDetailsPassangerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsPassangerNameTv == null) {
        break missingId;
      }

      id = R.id.ride_details_passangerinfo_lin;
      LinearLayout rideDetailsPassangerinfoLin = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsPassangerinfoLin == null) {
        break missingId;
      }

      id = R.id.rlDrop;
      RelativeLayout rlDrop = ViewBindings.findChildViewById(rootView, id);
      if (rlDrop == null) {
        break missingId;
      }

      id = R.id.rlPickup;
      RelativeLayout rlPickup = ViewBindings.findChildViewById(rootView, id);
      if (rlPickup == null) {
        break missingId;
      }

      id = R.id.share_feedback;
      Button shareFeedback = ViewBindings.findChildViewById(rootView, id);
      if (shareFeedback == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toll_tax_devider;
      // Plain View lookup, so only presence is checked for this id, never the view class.
      View tollTaxDevider = ViewBindings.findChildViewById(rootView, id);
      if (tollTaxDevider == null) {
        break missingId;
      }

      id = R.id.tv_booking_helpline;
      TextView tvBookingHelpline = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingHelpline == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_time;
      TextView tvLastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedTime == null) {
        break missingId;
      }

      id = R.id.tv_timezone;
      TextView tvTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezone == null) {
        break missingId;
      }

      id = R.id.txt_airport_entry;
      TextView txtAirportEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtAirportEntry == null) {
        break missingId;
      }

      id = R.id.txt_border_permit;
      TextView txtBorderPermit = ViewBindings.findChildViewById(rootView, id);
      if (txtBorderPermit == null) {
        break missingId;
      }

      id = R.id.txt_cash;
      TextView txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }

      id = R.id.txt_commission;
      TextView txtCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtCommission == null) {
        break missingId;
      }

      id = R.id.txt_drop_address;
      TextView txtDropAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDropAddress == null) {
        break missingId;
      }

      id = R.id.txt_drop_city;
      TextView txtDropCity = ViewBindings.findChildViewById(rootView, id);
      if (txtDropCity == null) {
        break missingId;
      }

      id = R.id.txt_on_hand;
      TextView txtOnHand = ViewBindings.findChildViewById(rootView, id);
      if (txtOnHand == null) {
        break missingId;
      }

      id = R.id.txt_online;
      TextView txtOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtOnline == null) {
        break missingId;
      }

      id = R.id.txt_pickup_address;
      TextView txtPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupAddress == null) {
        break missingId;
      }

      id = R.id.txt_pickup_city;
      TextView txtPickupCity = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupCity == null) {
        break missingId;
      }

      id = R.id.txt_pickup_date_time;
      TextView txtPickupDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupDateTime == null) {
        break missingId;
      }

      id = R.id.txtTitleBook;
      TextView txtTitleBook = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBook == null) {
        break missingId;
      }

      id = R.id.txt_tolltax;
      TextView txtTolltax = ViewBindings.findChildViewById(rootView, id);
      if (txtTolltax == null) {
        break missingId;
      }

      // Last required id. Once this passes, every local holds a non-null view or binding and the
      // return below runs.
      id = R.id.txt_total_rs;
      TextView txtTotalRs = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRs == null) {
        break missingId;
      }

      // Casts the given root to RelativeLayout. A root of another class throws ClassCastException
      // here, after all lookups have passed, rather than the missing-id error below.
      return new FragmentOnewayCurrentJobBinding((RelativeLayout) rootView,
          AddressPointsModelsContainer, abc, adViewContainer, binding_autoCutoffSplashError,
          badgeCountText, bookOutStationRideTvDestination, callSupportBtn, currentJobMapView,
          fareBreakupView, fragmentCurrentJobArriveBtn, fragmentCurrentJobBookingStatusTv,
          fragmentCurrentJobCallSupportBtn, fragmentCurrentJobCompleteBtn,
          fragmentCurrentJobDisplayBookingIdTv, fragmentCurrentJobDistance,
          fragmentCurrentJobExpectedArrivalTime, fragmentCurrentJobGoToCustLocBtn,
          fragmentCurrentJobLayoutExpectedArrival, fragmentCurrentJobLayoutLoc,
          fragmentCurrentJobNameTv, fragmentCurrentJobReceivedCashBtn, fragmentCurrentJobStartBtn,
          fragmentCurrentJobStartErrorBtn, fragmentCurrentJobUnassignBtn, binding_frontNoteView,
          imgAirportParkingInclude, imgDropMap, imgMap, imgPickMap, imgStops, linAirportEntry,
          linBorderPermit, linCommission, linCurrentJobStart, linearTollTax, mScrollCurrentJob,
          progressBar, rideDetailCallImagebutton, rideDetailsImgCall,
          rideDetailsLayoutPasangerDetails, rideDetailsMobileNoTv, rideDetailsPassangerNameTv,
          rideDetailsPassangerinfoLin, rlDrop, rlPickup, shareFeedback, textView6, tollTaxDevider,
          tvBookingHelpline, tvLastUpdatedTime, tvTimezone, txtAirportEntry, txtBorderPermit,
          txtCash, txtCommission, txtDropAddress, txtDropCity, txtOnHand, txtOnline,
          txtPickupAddress, txtPickupCity, txtPickupDateTime, txtTitleBook, txtTolltax,
          txtTotalRs);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns it into text of the form package:type/entry. For example, a layout missing the abc
    // view gives a name ending in :id/abc.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not a custom type. When several views are absent, the message
    // names only the first one in lookup order. For example, if txt_cash and txt_commission are
    // both missing, the message ends with :id/txt_cash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
