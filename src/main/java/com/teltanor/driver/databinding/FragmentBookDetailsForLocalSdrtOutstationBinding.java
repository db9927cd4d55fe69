/*
 * Binds the layout resource fragment_book_details_for_local_sdrt_outstation to an object that
 * holds one typed, final reference to each required view, so callers can reach buttons, text
 * fields and containers without repeated lookups or casts. Control starts at either inflate
 * overload, which inflates the layout and passes its root to bind. A caller that already has the
 * inflated root can call bind directly. bind resolves every id in a fixed order, wraps the two
 * included sub-layouts in their own binding objects, and calls the private constructor only after
 * all of that succeeds. The first absent view aborts the bind with a NullPointerException that
 * names that view's resource.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;

/**
 * Each public field is assigned once, in the constructor. bind returns only after every lookup
 * gives a non-null result, so no field is null on an instance a caller receives. The views belong
 * to the inflated hierarchy, and this object only refers to them.
 */
public final class FragmentBookDetailsForLocalSdrtOutstationBinding implements ViewBinding {
  /**
   * The top of the layout, cast to RelativeLayout in bind. It is private and exposed only through
   * getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final LinearLayout abc1;

  @NonNull
  public final Button activityDispatchRideDetailsAcceptBtn;

  @NonNull
  public final Button activityDispatchRideDetailsRejectBtn;

  /**
   * This field holds the binding of an included sub-layout, not a raw view. Its own fields give
   * access to the views inside it, and it is built from the view found under
   * R.id.auto_cutoff_splash_error.
   */
  @NonNull
  public final AutoCutoffErrorLayoutBinding autoCutoffSplashError;

  /**
   * Typed as the badge widget from its library, so bind needs a view of that class, or a subclass,
   * under badge_count_text.
   */
  @NonNull
  public final NotificationBadge badgeCountText;

  @NonNull
  public final RelativeLayout bookDetailsContentLayout;

  @NonNull
  public final TextView bookOutStationRideTvDestination;

  @NonNull
  public final LinearLayout bottmlayout;

  @NonNull
  public final Button callSupportBtn;

  @NonNull
  public final RelativeLayout dispatchFareChild;

  @NonNull
  public final RelativeLayout dispatchFareMain;

  @NonNull
  public final LinearLayout fareBreakupView;

  /**
   * firstview is held as a plain View, so only View methods are available on it without a further
   * cast, and the layout may use any view class under this id.
   */
  @NonNull
  public final View firstview;

  @NonNull
  public final Button fragmentCurrentJobArriveBtn;

  @NonNull
  public final TextView fragmentCurrentJobBookingStatusTv;

  @NonNull
  public final Button fragmentCurrentJobCallSupportBtn;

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
   * The second included sub-layout, held as its nested binding like autoCutoffSplashError. Its
   * inner views are reached through this object's fields.
   */
  @NonNull
  public final LayoutFrontNoteBinding frontNoteView;

  /**
   * Like firstview, this field is a plain View, and any view class under last_view passes the
   * lookup in bind.
   */
  @NonNull
  public final View lastView;

  @NonNull
  public final LinearLayout layoutDropAddress;

  @NonNull
  public final LinearLayout layoutTollTax;

  @NonNull
  public final LinearLayout linAirportEntry;

  @NonNull
  public final LinearLayout linBorderPermit;

  @NonNull
  public final LinearLayout linCommission;

  @NonNull
  public final LinearLayout linCurrentJobStart;

  @NonNull
  public final LinearLayout llcallMainDetail;

  @NonNull
  public final ScrollView mScrollCurrentJob;

  @NonNull
  public final LinearLayout mainFare;

  /**
   * The quick_dispatch_* fields and the similarly named lin_* and txt_* fields are separate views
   * with their own ids. Each one is looked up and bound independently, so changing one has no
   * effect on its counterpart.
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
   * Typed as the library's progress button. The view under quick_dispatch_show_fare1 must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircularProgressButton quickDispatchShowFare1;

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
  public final LinearLayout rideDetailCallImagebutton;

  @NonNull
  public final TextView rideDetailsCarRegistration;

  @NonNull
  public final TextView rideDetailsDriverMobileNoTv;

  @NonNull
  public final TextView rideDetailsDriverNameTv;

  @NonNull
  public final TextView rideDetailsMobileNoTv;

  @NonNull
  public final TextView rideDetailsPassangerNameTv;

  @NonNull
  public final LinearLayout rideDetailsPassangerinfoLin;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tripTypeTv;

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
  public final TextView txtTolltax;

  @NonNull
  public final TextView txtTotalRs;

  /**
   * Private, so bind is the only way to get an instance, and the constructor does no checks of its
   * own. Parameters follow the field order and the argument list at the end of bind. Many
   * neighbouring parameters share a type (TextView, LinearLayout, Button), so swapping two of them
   * still compiles but wires a field to the wrong view. Adding a view means adding a field, a
   * parameter, an assignment, a lookup in bind and an argument in that call.
   */
  private FragmentBookDetailsForLocalSdrtOutstationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout abc, @NonNull LinearLayout abc1,
      @NonNull Button activityDispatchRideDetailsAcceptBtn,
      @NonNull Button activityDispatchRideDetailsRejectBtn,
      @NonNull AutoCutoffErrorLayoutBinding autoCutoffSplashError,
      @NonNull NotificationBadge badgeCountText,
      @NonNull RelativeLayout bookDetailsContentLayout,
      @NonNull TextView bookOutStationRideTvDestination, @NonNull LinearLayout bottmlayout,
      @NonNull Button callSupportBtn, @NonNull RelativeLayout dispatchFareChild,
      @NonNull RelativeLayout dispatchFareMain, @NonNull LinearLayout fareBreakupView,
      @NonNull View firstview, @NonNull Button fragmentCurrentJobArriveBtn,
      @NonNull TextView fragmentCurrentJobBookingStatusTv,
      @NonNull Button fragmentCurrentJobCallSupportBtn,
      @NonNull Button fragmentCurrentJobCompleteBtn,
      @NonNull TextView fragmentCurrentJobDisplayBookingIdTv,
      @NonNull TextView fragmentCurrentJobDistance,
      @NonNull TextView fragmentCurrentJobExpectedArrivalTime,
      @NonNull Button fragmentCurrentJobGoToCustLocBtn,
      @NonNull LinearLayout fragmentCurrentJobLayoutExpectedArrival,
      @NonNull TextView fragmentCurrentJobNameTv,
      @NonNull Button fragmentCurrentJobReceivedCashBtn,
      @NonNull Button fragmentCurrentJobStartBtn, @NonNull Button fragmentCurrentJobStartErrorBtn,
      @NonNull Button fragmentCurrentJobUnassignBtn,
      @NonNull LayoutFrontNoteBinding frontNoteView, @NonNull View lastView,
      @NonNull LinearLayout layoutDropAddress, @NonNull LinearLayout layoutTollTax,
      @NonNull LinearLayout linAirportEntry, @NonNull LinearLayout linBorderPermit,
      @NonNull LinearLayout linCommission, @NonNull LinearLayout linCurrentJobStart,
      @NonNull LinearLayout llcallMainDetail, @NonNull ScrollView mScrollCurrentJob,
      @NonNull LinearLayout mainFare, @NonNull LinearLayout quickDispatchLinAirportEntry,
      @NonNull LinearLayout quickDispatchLinBorderPermit,
      @NonNull LinearLayout quickDispatchLinCommission,
      @NonNull LinearLayout quickDispatchLinTollTax,
      @NonNull CircularProgressButton quickDispatchShowFare1,
      @NonNull TextView quickDispatchTxtAirportEntry, @NonNull TextView quickDispatchTxtBorderPermit,
      @NonNull TextView quickDispatchTxtCash, @NonNull TextView quickDispatchTxtCommission,
      @NonNull TextView quickDispatchTxtOnHand, @NonNull TextView quickDispatchTxtOnline,
      @NonNull TextView quickDispatchTxtTollTax, @NonNull TextView quickDispatchTxtTotalRs,
      @NonNull LinearLayout rideDetailCallImagebutton,
      @NonNull TextView rideDetailsCarRegistration,
      @NonNull TextView rideDetailsDriverMobileNoTv, @NonNull TextView rideDetailsDriverNameTv,
      @NonNull TextView rideDetailsMobileNoTv, @NonNull TextView rideDetailsPassangerNameTv,
      @NonNull LinearLayout rideDetailsPassangerinfoLin, @NonNull TextView textView6,
      @NonNull TextView tripTypeTv, @NonNull TextView txtAirportEntry,
      @NonNull TextView txtBorderPermit, @NonNull TextView txtCash, @NonNull TextView txtCommission,
      @NonNull TextView txtDropAddress, @NonNull TextView txtDropCity, @NonNull TextView txtOnHand,
      @NonNull TextView txtOnline, @NonNull TextView txtPickupAddress,
      @NonNull TextView txtPickupCity, @NonNull TextView txtPickupDateTime,
      @NonNull TextView txtTolltax, @NonNull TextView txtTotalRs) {
    this.rootView = rootView;
    this.abc = abc;
    this.abc1 = abc1;
    this.activityDispatchRideDetailsAcceptBtn = activityDispatchRideDetailsAcceptBtn;
    this.activityDispatchRideDetailsRejectBtn = activityDispatchRideDetailsRejectBtn;
    // Stores the nested binding built in bind, not the view that was found under the include's id.
    this.autoCutoffSplashError = autoCutoffSplashError;
    this.badgeCountText = badgeCountText;
    this.bookDetailsContentLayout = bookDetailsContentLayout;
    this.bookOutStationRideTvDestination = bookOutStationRideTvDestination;
    this.bottmlayout = bottmlayout;
    this.callSupportBtn = callSupportBtn;
    this.dispatchFareChild = dispatchFareChild;
    this.dispatchFareMain = dispatchFareMain;
    this.fareBreakupView = fareBreakupView;
    this.firstview = firstview;
    this.fragmentCurrentJobArriveBtn = fragmentCurrentJobArriveBtn;
    this.fragmentCurrentJobBookingStatusTv = fragmentCurrentJobBookingStatusTv;
    this.fragmentCurrentJobCallSupportBtn = fragmentCurrentJobCallSupportBtn;
    this.fragmentCurrentJobCompleteBtn = fragmentCurrentJobCompleteBtn;
    this.fragmentCurrentJobDisplayBookingIdTv = fragmentCurrentJobDisplayBookingIdTv;
    this.fragmentCurrentJobDistance = fragmentCurrentJobDistance;
    this.fragmentCurrentJobExpectedArrivalTime = fragmentCurrentJobExpectedArrivalTime;
    this.fragmentCurrentJobGoToCustLocBtn = fragmentCurrentJobGoToCustLocBtn;
    this.fragmentCurrentJobLayoutExpectedArrival = fragmentCurrentJobLayoutExpectedArrival;
    this.fragmentCurrentJobNameTv = fragmentCurrentJobNameTv;
    this.fragmentCurrentJobReceivedCashBtn = fragmentCurrentJobReceivedCashBtn;
    this.fragmentCurrentJobStartBtn = fragmentCurrentJobStartBtn;
    this.fragmentCurrentJobStartErrorBtn = fragmentCurrentJobStartErrorBtn;
    this.fragmentCurrentJobUnassignBtn = fragmentCurrentJobUnassignBtn;
    // Like autoCutoffSplashError, this stores the nested binding rather than the raw included
    // view.
    this.frontNoteView = frontNoteView;
    this.lastView = lastView;
    this.layoutDropAddress = layoutDropAddress;
    this.layoutTollTax = layoutTollTax;
    this.linAirportEntry = linAirportEntry;
    this.linBorderPermit = linBorderPermit;
    this.linCommission = linCommission;
    this.linCurrentJobStart = linCurrentJobStart;
    this.llcallMainDetail = llcallMainDetail;
    this.mScrollCurrentJob = mScrollCurrentJob;
    this.mainFare = mainFare;
    this.quickDispatchLinAirportEntry = quickDispatchLinAirportEntry;
    this.quickDispatchLinBorderPermit = quickDispatchLinBorderPermit;
    this.quickDispatchLinCommission = quickDispatchLinCommission;
    this.quickDispatchLinTollTax = quickDispatchLinTollTax;
    this.quickDispatchShowFare1 = quickDispatchShowFare1;
    this.quickDispatchTxtAirportEntry = quickDispatchTxtAirportEntry;
    this.quickDispatchTxtBorderPermit = quickDispatchTxtBorderPermit;
    this.quickDispatchTxtCash = quickDispatchTxtCash;
    this.quickDispatchTxtCommission = quickDispatchTxtCommission;
    this.quickDispatchTxtOnHand = quickDispatchTxtOnHand;
    this.quickDispatchTxtOnline = quickDispatchTxtOnline;
    this.quickDispatchTxtTollTax = quickDispatchTxtTollTax;
    this.quickDispatchTxtTotalRs = quickDispatchTxtTotalRs;
    this.rideDetailCallImagebutton = rideDetailCallImagebutton;
    this.rideDetailsCarRegistration = rideDetailsCarRegistration;
    this.rideDetailsDriverMobileNoTv = rideDetailsDriverMobileNoTv;
    this.rideDetailsDriverNameTv = rideDetailsDriverNameTv;
    this.rideDetailsMobileNoTv = rideDetailsMobileNoTv;
    this.rideDetailsPassangerNameTv = rideDetailsPassangerNameTv;
    this.rideDetailsPassangerinfoLin = rideDetailsPassangerinfoLin;
    this.textView6 = textView6;
    this.tripTypeTv = tripTypeTv;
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
    this.txtTolltax = txtTolltax;
    this.txtTotalRs = txtTotalRs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, not a copy. A caller adding it to a
    // container or returning it as its content gets the hierarchy whose children the fields point
    // to.
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailsForLocalSdrtOutstationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. With no parent, the inflater builds no
    // layout parameters for the root from its layout attributes, and the caller must place the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailsForLocalSdrtOutstationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent, which is the view bind needs. Passing parent still lets the inflater build
    // layout parameters for that container from the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_book_details_for_local_sdrt_outstation, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, addView is called on
    // parent directly, so a non-null parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown when the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose hierarchy contains all the ids below, whether it came from inflate or
   * from another inflation. The root must be a RelativeLayout. That cast happens only at the end,
   * so a root of another class passes every lookup and then fails with a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static FragmentBookDetailsForLocalSdrtOutstationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The block's normal path ends in return, so the code after it runs only through a break. One
    // exit point serves every lookup instead of a separate throw per view.
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the view that was not
      // found. A lookup added without first updating id would report the previous view's resource.
      // For example, if abc is found but abc1 is not, id equals R.id.abc1 when control leaves the
      // block, and the message ends in the full resource name for abc1.
      id = R.id.abc;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id. Its generic result is cast to the declared type at this assignment, so a view of
      // another class under the id throws a ClassCastException here rather than breaking out.
      RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.abc1;
      LinearLayout abc1 = ViewBindings.findChildViewById(rootView, id);
      if (abc1 == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters. When several views are
      // missing, only the first one in this order is reported.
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
      // Found as a plain View and null-checked like the others before being passed to the nested
      // binding in the next statement.
      View autoCutoffSplashError = ViewBindings.findChildViewById(rootView, id);
      if (autoCutoffSplashError == null) {
        break missingId;
      }
      // Wraps the included view in its own binding so the field exposes the sub-layout's views.
      // This runs inside the block, so anything it throws leaves bind before the remaining lookups
      // run.
      AutoCutoffErrorLayoutBinding binding_autoCutoffSplashError = AutoCutoffErrorLayoutBinding.bind(autoCutoffSplashError);

      id = R.id.badge_count_text;
      // The assignment casts to the badge class, so a plain view under this id fails here with a
      // ClassCastException.
      NotificationBadge badgeCountText = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountText == null) {
        break missingId;
      }

      id = R.id.book_details_content_layout;
      RelativeLayout bookDetailsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailsContentLayout == null) {
        break missingId;
      }

      id = R.id.book_out_station_ride_tv_destination;
      TextView bookOutStationRideTvDestination = ViewBindings.findChildViewById(rootView, id);
      if (bookOutStationRideTvDestination == null) {
        break missingId;
      }

      id = R.id.bottmlayout;
      LinearLayout bottmlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottmlayout == null) {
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

      id = R.id.fare_breakup_view;
      LinearLayout fareBreakupView = ViewBindings.findChildViewById(rootView, id);
      if (fareBreakupView == null) {
        break missingId;
      }

      id = R.id.firstview;
      // Declared as View, so this lookup checks only for presence and never fails on the view's
      // class.
      View firstview = ViewBindings.findChildViewById(rootView, id);
      if (firstview == null) {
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
      Button fragmentCurrentJobCallSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobCallSupportBtn == null) {
        break missingId;
      }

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

      id = R.id.front_note_view;
      // The second include follows the same pattern: a presence check on the plain view, then the
      // nested binding.
      View frontNoteView = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteView == null) {
        break missingId;
      }
      // Built before last_view and the later ids are checked, so a problem inside the included
      // sub-layout surfaces before any later missing id is reported.
      LayoutFrontNoteBinding binding_frontNoteView = LayoutFrontNoteBinding.bind(frontNoteView);

      id = R.id.last_view;
      // As with firstview, any view class under last_view is accepted.
      View lastView = ViewBindings.findChildViewById(rootView, id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.layout_drop_address;
      LinearLayout layoutDropAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropAddress == null) {
        break missingId;
      }

      id = R.id.layout_toll_tax;
      LinearLayout layoutTollTax = ViewBindings.findChildViewById(rootView, id);
      if (layoutTollTax == null) {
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

      id = R.id.llcallMainDetail;
      LinearLayout llcallMainDetail = ViewBindings.findChildViewById(rootView, id);
      if (llcallMainDetail == null) {
        break missingId;
      }

      id = R.id.mScrollCurrentJob;
      // The view under mScrollCurrentJob must be a ScrollView or a subclass, or the assignment
      // throws.
      ScrollView mScrollCurrentJob = ViewBindings.findChildViewById(rootView, id);
      if (mScrollCurrentJob == null) {
        break missingId;
      }

      id = R.id.main_fare;
      LinearLayout mainFare = ViewBindings.findChildViewById(rootView, id);
      if (mainFare == null) {
        break missingId;
      }

      // The first of the quick_dispatch_* lookups. These ids are resolved separately from
      // lin_airport_entry and its neighbours above, even where the names run parallel.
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
      // Cast to the progress-button class at this assignment; a plain Button under this id would
      // throw a ClassCastException here.
      CircularProgressButton quickDispatchShowFare1 = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchShowFare1 == null) {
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

      // Like txt_total_rs further down, this is a required lookup, and a missing view under it
      // stops the bind here.
      id = R.id.quick_dispatch_txt_total_rs;
      TextView quickDispatchTxtTotalRs = ViewBindings.findChildViewById(rootView, id);
      if (quickDispatchTxtTotalRs == null) {
        break missingId;
      }

      id = R.id.ride_detail_call_imagebutton;
      LinearLayout rideDetailCallImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailCallImagebutton == null) {
        break missingId;
      }

      id = R.id.ride_details_car_registration;
      TextView rideDetailsCarRegistration = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsCarRegistration == null) {
        break missingId;
      }

      id = R.id.ride_details_driver_mobile_no_tv;
      TextView rideDetailsDriverMobileNoTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsDriverMobileNoTv == null) {
        break missingId;
      }

      id = R.id.ride_details_driver_name_tv;
      TextView rideDetailsDriverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsDriverNameTv == null) {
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

      // textView6 is required like every other view; renaming its id in the layout without
      // updating this line makes every bind of this layout fail.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.trip_type_tv;
      TextView tripTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeTv == null) {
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

      id = R.id.txt_tolltax;
      TextView txtTolltax = ViewBindings.findChildViewById(rootView, id);
      if (txtTolltax == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id listed in this block was found
      // under rootView.
      id = R.id.txt_total_rs;
      TextView txtTotalRs = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRs == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. The two included views
      // are passed as their binding objects, in the same positions as the constructor's
      // AutoCutoffErrorLayoutBinding and LayoutFrontNoteBinding parameters.
      return new FragmentBookDetailsForLocalSdrtOutstationBinding((RelativeLayout) rootView, abc,
          abc1, activityDispatchRideDetailsAcceptBtn, activityDispatchRideDetailsRejectBtn,
          binding_autoCutoffSplashError, badgeCountText, bookDetailsContentLayout,
          bookOutStationRideTvDestination, bottmlayout, callSupportBtn, dispatchFareChild,
          dispatchFareMain, fareBreakupView, firstview, fragmentCurrentJobArriveBtn,
          fragmentCurrentJobBookingStatusTv, fragmentCurrentJobCallSupportBtn,
          fragmentCurrentJobCompleteBtn, fragmentCurrentJobDisplayBookingIdTv,
          fragmentCurrentJobDistance, fragmentCurrentJobExpectedArrivalTime,
          fragmentCurrentJobGoToCustLocBtn, fragmentCurrentJobLayoutExpectedArrival,
          fragmentCurrentJobNameTv, fragmentCurrentJobReceivedCashBtn, fragmentCurrentJobStartBtn,
          fragmentCurrentJobStartErrorBtn, fragmentCurrentJobUnassignBtn, binding_frontNoteView,
          lastView, layoutDropAddress, layoutTollTax, linAirportEntry, linBorderPermit,
          linCommission, linCurrentJobStart, llcallMainDetail, mScrollCurrentJob, mainFare,
          quickDispatchLinAirportEntry, quickDispatchLinBorderPermit, quickDispatchLinCommission,
          quickDispatchLinTollTax, quickDispatchShowFare1, quickDispatchTxtAirportEntry,
          quickDispatchTxtBorderPermit, quickDispatchTxtCash, quickDispatchTxtCommission,
          quickDispatchTxtOnHand, quickDispatchTxtOnline, quickDispatchTxtTollTax,
          quickDispatchTxtTotalRs, rideDetailCallImagebutton, rideDetailsCarRegistration,
          rideDetailsDriverMobileNoTv, rideDetailsDriverNameTv, rideDetailsMobileNoTv,
          rideDetailsPassangerNameTv, rideDetailsPassangerinfoLin, textView6, tripTypeTv,
          txtAirportEntry, txtBorderPermit, txtCash, txtCommission, txtDropAddress, txtDropCity,
          txtOnHand, txtOnline, txtPickupAddress, txtPickupCity, txtPickupDateTime, txtTolltax,
          txtTotalRs);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // numeric id into its package:type/entry name, so the message shows a readable name instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view to the caller as a NullPointerException whose message joins the
    // fixed prefix with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
