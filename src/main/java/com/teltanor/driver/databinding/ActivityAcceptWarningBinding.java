/*
 * Holds typed references to the views of the activity_accept_warning layout, so callers can reach
 * them without repeated id lookups. Either inflate variant builds the view tree and passes its
 * root to bind. bind looks up each required child once by id and fails fast with the resource name
 * of the first one that is absent. Otherwise it hands all references to the private constructor.
 * The front-note area is exposed as its own nested LayoutFrontNoteBinding rather than as a raw
 * view, and every field is final and set once.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;
import com.teltanor.driver.utils.SolidShadowTextView;

/**
 * Implements ViewBinding so that generic code can reach the layout's root through getRoot without
 * knowing the concrete view types.
 */
public final class ActivityAcceptWarningBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the given view to
   * RelativeLayout, so it only accepts roots of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final EditText acceptWarningRandomEdt;

  @NonNull
  public final Button activityDispatchAssignToMe;

  @NonNull
  public final Button activityDispatchRideBusy;

  @NonNull
  public final Button activityDispatchRideDetailsAcceptBtn;

  @NonNull
  public final Button activityDispatchRideDetailsNoBtn;

  @NonNull
  public final SolidShadowTextView activityTvRandomCode;

  @NonNull
  public final NotificationBadge badgeCountText;

  @NonNull
  public final Button callSupportBtn;

  @NonNull
  public final LinearLayout currentJobMapView;

  /**
   * Nested binding for the included front-note layout, giving access to that layout's own views
   * through its fields instead of a plain View.
   */
  @NonNull
  public final LayoutFrontNoteBinding frontNoteView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtLocation;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root itself rather
   * than finding it among the children.
   */
  @NonNull
  public final RelativeLayout warningMain;

  @NonNull
  public final TextView warningMessageTv;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * arguments can be null here.
   */
  private ActivityAcceptWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout abc, @NonNull EditText acceptWarningRandomEdt,
      @NonNull Button activityDispatchAssignToMe, @NonNull Button activityDispatchRideBusy,
      @NonNull Button activityDispatchRideDetailsAcceptBtn,
      @NonNull Button activityDispatchRideDetailsNoBtn,
      @NonNull SolidShadowTextView activityTvRandomCode, @NonNull NotificationBadge badgeCountText,
      @NonNull Button callSupportBtn, @NonNull LinearLayout currentJobMapView,
      @NonNull LayoutFrontNoteBinding frontNoteView, @NonNull Toolbar toolbar,
      @NonNull TextView txtDistance, @NonNull TextView txtLocation,
      @NonNull RelativeLayout warningMain, @NonNull TextView warningMessageTv) {
    this.rootView = rootView;
    this.abc = abc;
    this.acceptWarningRandomEdt = acceptWarningRandomEdt;
    this.activityDispatchAssignToMe = activityDispatchAssignToMe;
    this.activityDispatchRideBusy = activityDispatchRideBusy;
    this.activityDispatchRideDetailsAcceptBtn = activityDispatchRideDetailsAcceptBtn;
    this.activityDispatchRideDetailsNoBtn = activityDispatchRideDetailsNoBtn;
    this.activityTvRandomCode = activityTvRandomCode;
    this.badgeCountText = badgeCountText;
    this.callSupportBtn = callSupportBtn;
    this.currentJobMapView = currentJobMapView;
    this.frontNoteView = frontNoteView;
    this.toolbar = toolbar;
    this.txtDistance = txtDistance;
    this.txtLocation = txtLocation;
    this.warningMain = warningMain;
    this.warningMessageTv = warningMessageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActivityAcceptWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies layout parameters and the returned view is
    // the inflated layout rather than the parent; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_accept_warning, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a RelativeLayout that
   * contains every id looked up below.
   */
  @NonNull
  public static ActivityAcceptWarningBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so when a break leaves the block it still names the view
    // that was not found. Lookups run in a fixed order, so if several views are absent, only the
    // first in this order is reported.
    missingId: {
      id = R.id.abc;
      RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.accept_warning_random_edt;
      EditText acceptWarningRandomEdt = ViewBindings.findChildViewById(rootView, id);
      if (acceptWarningRandomEdt == null) {
        break missingId;
      }

      id = R.id.activity_dispatch_assign_to_me;
      Button activityDispatchAssignToMe = ViewBindings.findChildViewById(rootView, id);
      if (activityDispatchAssignToMe == null) {
        break missingId;
      }

      id = R.id.activity_dispatch_ride_busy;
      Button activityDispatchRideBusy = ViewBindings.findChildViewById(rootView, id);
      if (activityDispatchRideBusy == null) {
        break missingId;
      }

      id = R.id.activity_dispatch_ride_details_accept_btn;
      Button activityDispatchRideDetailsAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityDispatchRideDetailsAcceptBtn == null) {
        break missingId;
      }

      id = R.id.activity_dispatch_ride_details_no_btn;
      Button activityDispatchRideDetailsNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityDispatchRideDetailsNoBtn == null) {
        break missingId;
      }

      id = R.id.activity_tv_random_code;
      SolidShadowTextView activityTvRandomCode = ViewBindings.findChildViewById(rootView, id);
      if (activityTvRandomCode == null) {
        break missingId;
      }

      id = R.id.badge_count_text;
      NotificationBadge badgeCountText = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountText == null) {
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

      id = R.id.front_note_view;
      View frontNoteView = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteView == null) {
        break missingId;
      }
      // The found view is wrapped by LayoutFrontNoteBinding.bind, so its inner views are resolved
      // here as well, before the remaining lookups run.
      LayoutFrontNoteBinding binding_frontNoteView = LayoutFrontNoteBinding.bind(frontNoteView);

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

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and that happens before
      // warning_message_tv is checked.
      RelativeLayout warningMain = (RelativeLayout) rootView;

      id = R.id.warning_message_tv;
      TextView warningMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageTv == null) {
        break missingId;
      }

      return new ActivityAcceptWarningBinding((RelativeLayout) rootView, abc,
          acceptWarningRandomEdt, activityDispatchAssignToMe, activityDispatchRideBusy,
          activityDispatchRideDetailsAcceptBtn, activityDispatchRideDetailsNoBtn,
          activityTvRandomCode, badgeCountText, callSupportBtn, currentJobMapView,
          binding_frontNoteView, toolbar, txtDistance, txtLocation, warningMain, warningMessageTv);
    }
    // Turns the numeric id into its full resource name for a readable message; for example, a
    // failed toolbar lookup yields com.teltanor.driver:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
