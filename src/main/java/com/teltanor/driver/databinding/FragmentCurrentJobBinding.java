/*
 * Holds typed references to the views of the fragment_current_job layout that carry the ids looked
 * up here, plus a nested binding for the front-note sub-layout. Callers either use an inflate
 * overload, which inflates the layout and passes the root to bind, or call bind directly on a view
 * inflated elsewhere. bind resolves each id in a fixed order inside a labeled block and stops at
 * the first view it cannot find. Only when every lookup succeeds does it call the private
 * constructor, which just stores the references. A missing view ends in a NullPointerException
 * naming the resource, so a binding that is returned has no null fields.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;

public final class FragmentCurrentJobBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to RelativeLayout, so
   * the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * NotificationBadge comes from an external library but is found and stored like any other view,
   * so its id must sit under the same root.
   */
  @NonNull
  public final NotificationBadge badgeCountText;

  @NonNull
  public final TextView bookOutStationRideTvDestination;

  /**
   * Separate from fragmentCurrentJobCallSupportBtn below: the two buttons have different ids,
   * call_support_btn and fragment_current_job_call_support_btn, and each is looked up on its own.
   */
  @NonNull
  public final Button callSupportBtn;

  @NonNull
  public final Button fragmentCurrentJobArriveBtn;

  @NonNull
  public final TextView fragmentCurrentJobBookingStatusTv;

  @NonNull
  public final Button fragmentCurrentJobCallSupportBtn;

  /**
   * Has its own id, distinct from the button's, so both the card and the button must be present
   * for bind to succeed.
   */
  @NonNull
  public final CardView fragmentCurrentJobCallSupportBtnCard;

  @NonNull
  public final TextView fragmentCurrentJobCarNameTv;

  @NonNull
  public final ImageView fragmentCurrentJobCarTypeImageView;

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
   * Not a View but a nested binding. bind builds it from the view with id front_note_view, and
   * that binding's own child views are resolved through LayoutFrontNoteBinding.bind.
   */
  @NonNull
  public final LayoutFrontNoteBinding frontNoteView;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final LinearLayout linCurrentJobStart;

  @NonNull
  public final ScrollView mScrollCurrentJob;

  @NonNull
  public final Button shareFeedback;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBookingHelpline;

  @NonNull
  public final TextView tvLastUpdatedTime;

  @NonNull
  public final TextView tvTimezone;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor stores the references with no further checks.
   */
  private FragmentCurrentJobBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout abc,
      @NonNull FrameLayout adViewContainer, @NonNull NotificationBadge badgeCountText,
      @NonNull TextView bookOutStationRideTvDestination, @NonNull Button callSupportBtn,
      @NonNull Button fragmentCurrentJobArriveBtn, @NonNull TextView fragmentCurrentJobBookingStatusTv,
      @NonNull Button fragmentCurrentJobCallSupportBtn,
      @NonNull CardView fragmentCurrentJobCallSupportBtnCard,
      @NonNull TextView fragmentCurrentJobCarNameTv,
      @NonNull ImageView fragmentCurrentJobCarTypeImageView,
      @NonNull Button fragmentCurrentJobCompleteBtn,
      @NonNull TextView fragmentCurrentJobDisplayBookingIdTv,
      @NonNull TextView fragmentCurrentJobDistance,
      @NonNull TextView fragmentCurrentJobExpectedArrivalTime,
      @NonNull Button fragmentCurrentJobGoToCustLocBtn,
      @NonNull LinearLayout fragmentCurrentJobLayoutExpectedArrival,
      @NonNull LinearLayout fragmentCurrentJobLayoutLoc,
      @NonNull TextView fragmentCurrentJobNameTv,
      @NonNull Button fragmentCurrentJobReceivedCashBtn,
      @NonNull Button fragmentCurrentJobStartBtn, @NonNull Button fragmentCurrentJobStartErrorBtn,
      @NonNull Button fragmentCurrentJobUnassignBtn, @NonNull LayoutFrontNoteBinding frontNoteView,
      @NonNull ImageView imgMap, @NonNull LinearLayout linCurrentJobStart,
      @NonNull ScrollView mScrollCurrentJob, @NonNull Button shareFeedback,
      @NonNull Toolbar toolbar, @NonNull TextView tvBookingHelpline,
      @NonNull TextView tvLastUpdatedTime, @NonNull TextView tvTimezone) {
    this.rootView = rootView;
    this.abc = abc;
    this.adViewContainer = adViewContainer;
    this.badgeCountText = badgeCountText;
    this.bookOutStationRideTvDestination = bookOutStationRideTvDestination;
    this.callSupportBtn = callSupportBtn;
    this.fragmentCurrentJobArriveBtn = fragmentCurrentJobArriveBtn;
    this.fragmentCurrentJobBookingStatusTv = fragmentCurrentJobBookingStatusTv;
    this.fragmentCurrentJobCallSupportBtn = fragmentCurrentJobCallSupportBtn;
    this.fragmentCurrentJobCallSupportBtnCard = fragmentCurrentJobCallSupportBtnCard;
    this.fragmentCurrentJobCarNameTv = fragmentCurrentJobCarNameTv;
    this.fragmentCurrentJobCarTypeImageView = fragmentCurrentJobCarTypeImageView;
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
    this.imgMap = imgMap;
    this.linCurrentJobStart = linCurrentJobStart;
    this.mScrollCurrentJob = mScrollCurrentJob;
    this.shareFeedback = shareFeedback;
    this.toolbar = toolbar;
    this.tvBookingHelpline = tvBookingHelpline;
    this.tvLastUpdatedTime = tvLastUpdatedTime;
    this.tvTimezone = tvTimezone;
  }

  /**
   * Satisfies ViewBinding. It returns the same view object that was passed to bind, typed as
   * RelativeLayout, and does not inflate anything new.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not attached anywhere and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCurrentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so the inflater returns the
    // inflated root rather than the parent; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_current_job, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if a view is missing the exception is thrown
    // with the root already attached to parent.
    return bind(root);
  }

  /**
   * Can be called on any view inflated from this layout. It does 32 lookups and, if any fails,
   * throws instead of returning null.
   */
  @NonNull
  public static FragmentCurrentJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code after the
    // block, so that code runs only on failure.
    missingId: {
      // Lookups run in the same order as the fields, and the first missing id decides the message.
      // For example, if both toolbar and tv_timezone are absent, the exception names toolbar,
      // because it is checked earlier.
      id = R.id.abc;
      // findChildViewById returns null when no view under rootView has the id. Because the result
      // is assigned to a typed local, a view with the right id but the wrong class fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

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

      id = R.id.fragment_current_job_call_support_btn_card;
      CardView fragmentCurrentJobCallSupportBtnCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobCallSupportBtnCard == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_car_name_tv;
      TextView fragmentCurrentJobCarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobCarNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_car_type_image_view;
      ImageView fragmentCurrentJobCarTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobCarTypeImageView == null) {
        break missingId;
      }

      // The resource name has a capital C, fragment_current_job_Complete_btn, unlike the other
      // ids, so the XML id must keep that exact case.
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

      id = R.id.front_note_view;
      // Fetched as a plain View, since only the nested binding needs its concrete type.
      View frontNoteView = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteView == null) {
        break missingId;
      }
      // The nested bind runs at once, before img_map and later ids are checked. Any exception it
      // throws leaves bind from here, and the missing-view message below is never built.
      LayoutFrontNoteBinding binding_frontNoteView = LayoutFrontNoteBinding.bind(frontNoteView);

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.lin_current_job_start;
      LinearLayout linCurrentJobStart = ViewBindings.findChildViewById(rootView, id);
      if (linCurrentJobStart == null) {
        break missingId;
      }

      // This resource name is camel case, mScrollCurrentJob, not snake case like most ids here, so
      // it must match the XML exactly.
      id = R.id.mScrollCurrentJob;
      ScrollView mScrollCurrentJob = ViewBindings.findChildViewById(rootView, id);
      if (mScrollCurrentJob == null) {
        break missingId;
      }

      id = R.id.share_feedback;
      Button shareFeedback = ViewBindings.findChildViewById(rootView, id);
      if (shareFeedback == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only after all 32 lookups found views. The cast of rootView to RelativeLayout
      // happens only here, so a root of another type fails with ClassCastException at this point,
      // after every lookup has succeeded.
      return new FragmentCurrentJobBinding((RelativeLayout) rootView, abc, adViewContainer,
          badgeCountText, bookOutStationRideTvDestination, callSupportBtn,
          fragmentCurrentJobArriveBtn, fragmentCurrentJobBookingStatusTv,
          fragmentCurrentJobCallSupportBtn, fragmentCurrentJobCallSupportBtnCard,
          fragmentCurrentJobCarNameTv, fragmentCurrentJobCarTypeImageView,
          fragmentCurrentJobCompleteBtn, fragmentCurrentJobDisplayBookingIdTv,
          fragmentCurrentJobDistance, fragmentCurrentJobExpectedArrivalTime,
          fragmentCurrentJobGoToCustLocBtn, fragmentCurrentJobLayoutExpectedArrival,
          fragmentCurrentJobLayoutLoc, fragmentCurrentJobNameTv, fragmentCurrentJobReceivedCashBtn,
          fragmentCurrentJobStartBtn, fragmentCurrentJobStartErrorBtn,
          fragmentCurrentJobUnassignBtn, binding_frontNoteView, imgMap, linCurrentJobStart,
          mScrollCurrentJob, shareFeedback, toolbar, tvBookingHelpline, tvLastUpdatedTime,
          tvTimezone);
    }
    // id still holds the value set just before the lookup that broke out of the block, so it names
    // the view that failed. getResourceName turns it into the package:id/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. Callers get an unchecked
    // exception, never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
