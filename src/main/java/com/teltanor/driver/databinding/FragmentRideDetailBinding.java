/*
 * Gives typed, final access to fourteen child views of the fragment_ride_detail layout plus its
 * RelativeLayout root. inflate creates the tree and calls bind, which looks each view up by id in
 * a fixed order and hands all of them to the private constructor. Every field holds the found view
 * itself, with no nested binding classes; this includes toolbar, a Toolbar widget. If any id is
 * absent, bind throws a NullPointerException naming it instead of returning a partly filled
 * binding.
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

import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;

public final class FragmentRideDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found among the root's descendants, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final TextView activityRideDetailCarNameTv;

  @NonNull
  public final ImageView activityRideDetailCarTypeImageView;

  @NonNull
  public final TextView activityRideDetailNoUpcomingTv;

  @NonNull
  public final ImageView activityRideDetailPaymentTypeImageView;

  @NonNull
  public final Button activityRideDetailsAcceptBtn;

  /**
   * A NotificationBadge view from the com.nex3z.notificationbadge library, not a TextView despite
   * the field's name.
   */
  @NonNull
  public final NotificationBadge badgeCountText;

  @NonNull
  public final TextView bookOutStationRideTvDestination;

  @NonNull
  public final Button callSupportBtn;

  @NonNull
  public final TextView displayBookingIdTextView;

  @NonNull
  public final LinearLayout mainViewLinearLayout;

  @NonNull
  public final TextView requestedReturnset;

  @NonNull
  public final TextView rideNameTextView;

  /**
   * Stored as an androidx Toolbar view found directly by id, unlike the other bindings here that
   * wrap their toolbar in SupportToolbarCustomBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentRideDetailBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout abc,
      @NonNull TextView activityRideDetailCarNameTv,
      @NonNull ImageView activityRideDetailCarTypeImageView,
      @NonNull TextView activityRideDetailNoUpcomingTv,
      @NonNull ImageView activityRideDetailPaymentTypeImageView,
      @NonNull Button activityRideDetailsAcceptBtn, @NonNull NotificationBadge badgeCountText,
      @NonNull TextView bookOutStationRideTvDestination, @NonNull Button callSupportBtn,
      @NonNull TextView displayBookingIdTextView, @NonNull LinearLayout mainViewLinearLayout,
      @NonNull TextView requestedReturnset, @NonNull TextView rideNameTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.abc = abc;
    this.activityRideDetailCarNameTv = activityRideDetailCarNameTv;
    this.activityRideDetailCarTypeImageView = activityRideDetailCarTypeImageView;
    this.activityRideDetailNoUpcomingTv = activityRideDetailNoUpcomingTv;
    this.activityRideDetailPaymentTypeImageView = activityRideDetailPaymentTypeImageView;
    this.activityRideDetailsAcceptBtn = activityRideDetailsAcceptBtn;
    this.badgeCountText = badgeCountText;
    this.bookOutStationRideTvDestination = bookOutStationRideTvDestination;
    this.callSupportBtn = callSupportBtn;
    this.displayBookingIdTextView = displayBookingIdTextView;
    this.mainViewLinearLayout = mainViewLinearLayout;
    this.requestedReturnset = requestedReturnset;
    this.rideNameTextView = rideNameTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater itself, so the returned view is always the
    // layout root. The parent, when given, still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_ride_detail, parent, false);
    // Attaching calls addView on parent, so a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out with id left at that view. For example, if call_support_btn is
    // absent, the checks from abc through book_out_station_ride_tv_destination pass, the break
    // leaves id at R.id.call_support_btn, and the message names it.
    missingId: {
      id = R.id.abc;
      RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.activity_ride_detail_car_name_tv;
      TextView activityRideDetailCarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRideDetailCarNameTv == null) {
        break missingId;
      }

      id = R.id.activity_ride_detail_car_type_image_view;
      // findChildViewById is generic, so its result is cast to the local variable's type at this
      // assignment. A view with this id but a different class throws ClassCastException here
      // rather than taking the missing-view path.
      ImageView activityRideDetailCarTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityRideDetailCarTypeImageView == null) {
        break missingId;
      }

      id = R.id.activity_ride_detail_no_upcoming_tv;
      TextView activityRideDetailNoUpcomingTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRideDetailNoUpcomingTv == null) {
        break missingId;
      }

      id = R.id.activity_ride_detail_payment_type_image_view;
      ImageView activityRideDetailPaymentTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityRideDetailPaymentTypeImageView == null) {
        break missingId;
      }

      id = R.id.activity_ride_details_accept_btn;
      Button activityRideDetailsAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityRideDetailsAcceptBtn == null) {
        break missingId;
      }

      id = R.id.badge_count_text;
      // The view under badge_count_text must be a NotificationBadge or this assignment's cast
      // fails.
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

      id = R.id.displayBookingIdTextView;
      TextView displayBookingIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayBookingIdTextView == null) {
        break missingId;
      }

      id = R.id.mainViewLinearLayout;
      LinearLayout mainViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.requested_returnset;
      TextView requestedReturnset = ViewBindings.findChildViewById(rootView, id);
      if (requestedReturnset == null) {
        break missingId;
      }

      id = R.id.rideNameTextView;
      TextView rideNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideNameTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view under this id must be an androidx Toolbar, because the binding keeps it as a
      // Toolbar widget.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout; all fourteen
      // locals are non-null by this point.
      return new FragmentRideDetailBinding((RelativeLayout) rootView, abc,
          activityRideDetailCarNameTv, activityRideDetailCarTypeImageView,
          activityRideDetailNoUpcomingTv, activityRideDetailPaymentTypeImageView,
          activityRideDetailsAcceptBtn, badgeCountText, bookOutStationRideTvDestination, callSupportBtn,
          displayBookingIdTextView, mainViewLinearLayout, requestedReturnset, rideNameTextView,
          toolbar);
    }
    // The reported name comes from the id left by the break, for example one ending in
    // id/rideNameTextView when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
