/*
 * Binds the three_seater_layout: a RelativeLayout root holding a scroll view, a toolbar, back,
 * start, complete and support controls, three circle containers, each with a label and a
 * pickup-sequence TextView, and several ride-detail TextViews. inflate creates the tree and hands
 * it to bind. bind looks up twenty-two children in a fixed order and reuses the root itself for
 * threeSeater, giving twenty-three fields plus the root. Any missing child stops the lookups and
 * raises a NullPointerException naming that id. A complete set yields a holder whose references
 * never change.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ThreeSeaterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView bookRideMainScrollView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnGoingToCustLoc;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final RelativeLayout circle1L;

  @NonNull
  public final RelativeLayout circle2L;

  @NonNull
  public final RelativeLayout circle2R;

  @NonNull
  public final Button fragmentCurrentJobCallSupportBtn;

  @NonNull
  public final ImageView steering;

  @NonNull
  public final RelativeLayout threeSeater;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt1L;

  @NonNull
  public final TextView txt1LPickupSequence;

  @NonNull
  public final TextView txt2L;

  @NonNull
  public final TextView txt2LPickupSequence;

  @NonNull
  public final TextView txt2R;

  @NonNull
  public final TextView txt2RPickupSequence;

  @NonNull
  public final TextView txtPlsDlsName;

  @NonNull
  public final TextView txtRideOpenClose;

  @NonNull
  public final TextView txtShareCabRoute;

  @NonNull
  public final TextView txtShareRideTime;

  @NonNull
  public final TextView txtSharingTrip;

  /**
   * Private constructor reached only from bind; rootView and threeSeater receive the same object,
   * so either can be used as the layout's top RelativeLayout.
   */
  private ThreeSeaterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView bookRideMainScrollView, @NonNull ImageView btnBack,
      @NonNull Button btnComplete, @NonNull Button btnGoingToCustLoc, @NonNull Button btnStart,
      @NonNull RelativeLayout circle1L, @NonNull RelativeLayout circle2L,
      @NonNull RelativeLayout circle2R, @NonNull Button fragmentCurrentJobCallSupportBtn,
      @NonNull ImageView steering, @NonNull RelativeLayout threeSeater, @NonNull Toolbar toolbar,
      @NonNull TextView txt1L, @NonNull TextView txt1LPickupSequence, @NonNull TextView txt2L,
      @NonNull TextView txt2LPickupSequence, @NonNull TextView txt2R,
      @NonNull TextView txt2RPickupSequence, @NonNull TextView txtPlsDlsName,
      @NonNull TextView txtRideOpenClose, @NonNull TextView txtShareCabRoute,
      @NonNull TextView txtShareRideTime, @NonNull TextView txtSharingTrip) {
    this.rootView = rootView;
    this.bookRideMainScrollView = bookRideMainScrollView;
    this.btnBack = btnBack;
    this.btnComplete = btnComplete;
    this.btnGoingToCustLoc = btnGoingToCustLoc;
    this.btnStart = btnStart;
    this.circle1L = circle1L;
    this.circle2L = circle2L;
    this.circle2R = circle2R;
    this.fragmentCurrentJobCallSupportBtn = fragmentCurrentJobCallSupportBtn;
    this.steering = steering;
    this.threeSeater = threeSeater;
    this.toolbar = toolbar;
    this.txt1L = txt1L;
    this.txt1LPickupSequence = txt1LPickupSequence;
    this.txt2L = txt2L;
    this.txt2LPickupSequence = txt2LPickupSequence;
    this.txt2R = txt2R;
    this.txt2RPickupSequence = txt2RPickupSequence;
    this.txtPlsDlsName = txtPlsDlsName;
    this.txtRideOpenClose = txtRideOpenClose;
    this.txtShareCabRoute = txtShareCabRoute;
    this.txtShareRideTime = txtShareRideTime;
    this.txtSharingTrip = txtSharingTrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout, the same object exposed as threeSeater.
    return rootView;
  }

  @NonNull
  public static ThreeSeaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a container and the caller is
    // responsible for attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeSeaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; bind runs on the returned root whether or not
    // it is attached below.
    View root = inflater.inflate(R.layout.three_seater_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeSeaterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on failure, so the break carries the failing
    // id out of the block; e.g. if btnStart is found but circle1L is not, the message names
    // circle_1L.
    missingId: {
      // Lookups run in this order, and only the first missing id is reported even if several are
      // absent.
      id = R.id.book_ride_main_scroll_view;
      ScrollView bookRideMainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bookRideMainScrollView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_going_to_cust_loc;
      Button btnGoingToCustLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnGoingToCustLoc == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The three circle containers and their paired label and pickup-sequence TextViews are each
      // required; none of them is optional.
      id = R.id.circle_1L;
      RelativeLayout circle1L = ViewBindings.findChildViewById(rootView, id);
      if (circle1L == null) {
        break missingId;
      }

      id = R.id.circle_2L;
      RelativeLayout circle2L = ViewBindings.findChildViewById(rootView, id);
      if (circle2L == null) {
        break missingId;
      }

      id = R.id.circle_2R;
      RelativeLayout circle2R = ViewBindings.findChildViewById(rootView, id);
      if (circle2R == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_call_support_btn;
      Button fragmentCurrentJobCallSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobCallSupportBtn == null) {
        break missingId;
      }

      id = R.id.steering;
      ImageView steering = ViewBindings.findChildViewById(rootView, id);
      if (steering == null) {
        break missingId;
      }

      // No lookup is done for threeSeater, so this step cannot break out of the block; a root that
      // is not a RelativeLayout fails here with ClassCastException instead.
      RelativeLayout threeSeater = (RelativeLayout) rootView;

      // id still holds R.id.steering after the cast above, but it is reassigned here before any
      // further break, so the error message stays accurate.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Each of the three circles has a label TextView and a pickup-sequence TextView, bound as
      // adjacent pairs in the order 1L, 2L, 2R.
      id = R.id.txt_1L;
      TextView txt1L = ViewBindings.findChildViewById(rootView, id);
      if (txt1L == null) {
        break missingId;
      }

      id = R.id.txt_1L_pickup_sequence;
      TextView txt1LPickupSequence = ViewBindings.findChildViewById(rootView, id);
      if (txt1LPickupSequence == null) {
        break missingId;
      }

      id = R.id.txt_2L;
      TextView txt2L = ViewBindings.findChildViewById(rootView, id);
      if (txt2L == null) {
        break missingId;
      }

      id = R.id.txt_2L_pickup_sequence;
      TextView txt2LPickupSequence = ViewBindings.findChildViewById(rootView, id);
      if (txt2LPickupSequence == null) {
        break missingId;
      }

      id = R.id.txt_2R;
      TextView txt2R = ViewBindings.findChildViewById(rootView, id);
      if (txt2R == null) {
        break missingId;
      }

      id = R.id.txt_2R_pickup_sequence;
      TextView txt2RPickupSequence = ViewBindings.findChildViewById(rootView, id);
      if (txt2RPickupSequence == null) {
        break missingId;
      }

      id = R.id.txt_pls_dls_name;
      TextView txtPlsDlsName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlsDlsName == null) {
        break missingId;
      }

      id = R.id.txt_ride_open_close;
      TextView txtRideOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (txtRideOpenClose == null) {
        break missingId;
      }

      id = R.id.txt_share_cab_route;
      TextView txtShareCabRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtShareCabRoute == null) {
        break missingId;
      }

      id = R.id.txt_share_ride_time;
      TextView txtShareRideTime = ViewBindings.findChildViewById(rootView, id);
      if (txtShareRideTime == null) {
        break missingId;
      }

      id = R.id.txt_sharing_trip;
      TextView txtSharingTrip = ViewBindings.findChildViewById(rootView, id);
      if (txtSharingTrip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, and it is the same object already held in threeSeater.
      return new ThreeSeaterLayoutBinding((RelativeLayout) rootView, bookRideMainScrollView,
          btnBack, btnComplete, btnGoingToCustLoc, btnStart, circle1L, circle2L, circle2R,
          fragmentCurrentJobCallSupportBtn, steering, threeSeater, toolbar, txt1L,
          txt1LPickupSequence, txt2L, txt2LPickupSequence, txt2R, txt2RPickupSequence,
          txtPlsDlsName, txtRideOpenClose, txtShareCabRoute, txtShareRideTime, txtSharingTrip);
    }
    // Turns the failing int id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
