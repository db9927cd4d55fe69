/*
 * Binds the views of the six_seater_layout layout to typed final fields, so callers reach each
 * widget without their own findViewById calls. A caller either uses one of the two inflate
 * methods, which inflate the layout and hand its root to bind, or calls bind directly on a root
 * view inflated elsewhere. bind looks up 28 child views one at a time and builds the object only
 * when every one is found. The first missing ID ends the lookups and raises a NullPointerException
 * that names it. The root must be a RelativeLayout, and once built the binding only holds
 * references.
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

public final class SixSeaterLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot; bind fills it by
   * casting the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view that bind found under the root with the matching ID.
   * None can be null once the constructor has run, because bind stops before construction if any
   * lookup fails.
   */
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
  public final RelativeLayout circle3L;

  @NonNull
  public final RelativeLayout circle3R;

  @NonNull
  public final Button fragmentCurrentJobCallSupportBtn;

  @NonNull
  public final ImageView steering;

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
  public final TextView txt3L;

  @NonNull
  public final TextView txt3LPickupSequence;

  @NonNull
  public final TextView txt3R;

  @NonNull
  public final TextView txt3RPickupSequence;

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
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor only stores the references and checks nothing itself.
   */
  private SixSeaterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView bookRideMainScrollView, @NonNull ImageView btnBack,
      @NonNull Button btnComplete, @NonNull Button btnGoingToCustLoc, @NonNull Button btnStart,
      @NonNull RelativeLayout circle1L, @NonNull RelativeLayout circle2L,
      @NonNull RelativeLayout circle2R, @NonNull RelativeLayout circle3L,
      @NonNull RelativeLayout circle3R, @NonNull Button fragmentCurrentJobCallSupportBtn,
      @NonNull ImageView steering, @NonNull Toolbar toolbar, @NonNull TextView txt1L,
      @NonNull TextView txt1LPickupSequence, @NonNull TextView txt2L,
      @NonNull TextView txt2LPickupSequence, @NonNull TextView txt2R,
      @NonNull TextView txt2RPickupSequence, @NonNull TextView txt3L,
      @NonNull TextView txt3LPickupSequence, @NonNull TextView txt3R,
      @NonNull TextView txt3RPickupSequence, @NonNull TextView txtPlsDlsName,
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
    this.circle3L = circle3L;
    this.circle3R = circle3R;
    this.fragmentCurrentJobCallSupportBtn = fragmentCurrentJobCallSupportBtn;
    this.steering = steering;
    this.toolbar = toolbar;
    this.txt1L = txt1L;
    this.txt1LPickupSequence = txt1LPickupSequence;
    this.txt2L = txt2L;
    this.txt2LPickupSequence = txt2LPickupSequence;
    this.txt2R = txt2R;
    this.txt2RPickupSequence = txt2RPickupSequence;
    this.txt3L = txt3L;
    this.txt3LPickupSequence = txt3LPickupSequence;
    this.txt3R = txt3R;
    this.txt3RPickupSequence = txt3RPickupSequence;
    this.txtPlsDlsName = txtPlsDlsName;
    this.txtRideOpenClose = txtRideOpenClose;
    this.txtShareCabRoute = txtShareCabRoute;
    this.txtShareRideTime = txtShareRideTime;
    this.txtSharingTrip = txtSharingTrip;
  }

  /**
   * Returns the same view that bind received, typed as RelativeLayout, so callers can place the
   * whole layout in a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to turn them into
   * layout parameters, and the root stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static SixSeaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static SixSeaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true. With a non-null parent it
    // still builds layout parameters for the root from that parent, and it returns the layout's
    // own root, which bind needs. Passing true would make inflate return parent, and bind would
    // then search under the wrong view.
    View root = inflater.inflate(R.layout.six_seater_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same hierarchy as letting the inflater attach,
      // while root stays in hand for bind.
      parent.addView(root);
    }
    // Any missing child ID makes bind throw, so a layout edited to drop or rename one of the 28
    // IDs fails here, at inflation time.
    return bind(root);
  }

  @NonNull
  public static SixSeaterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks out with id still holding
    // the ID just tried, and only a full pass reaches the return inside. Lookups run in a fixed
    // order and stop at the first miss, so if both btn_start and txt_2L were missing, only
    // btn_start would be reported.
    missingId: {
      id = R.id.book_ride_main_scroll_view;
      // findChildViewById searches the views below rootView and returns null, not an exception,
      // when no view has the ID. Its result is assigned to the declared type without a check, so a
      // view of another class under this ID would fail with a ClassCastException.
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

      id = R.id.circle_3L;
      RelativeLayout circle3L = ViewBindings.findChildViewById(rootView, id);
      if (circle3L == null) {
        break missingId;
      }

      id = R.id.circle_3R;
      RelativeLayout circle3R = ViewBindings.findChildViewById(rootView, id);
      if (circle3R == null) {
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

      // The declared type is the androidx.appcompat Toolbar, so the layout element with this ID
      // must be that class, not the platform Toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.txt_3L;
      TextView txt3L = ViewBindings.findChildViewById(rootView, id);
      if (txt3L == null) {
        break missingId;
      }

      id = R.id.txt_3L_pickup_sequence;
      TextView txt3LPickupSequence = ViewBindings.findChildViewById(rootView, id);
      if (txt3LPickupSequence == null) {
        break missingId;
      }

      id = R.id.txt_3R;
      TextView txt3R = ViewBindings.findChildViewById(rootView, id);
      if (txt3R == null) {
        break missingId;
      }

      id = R.id.txt_3R_pickup_sequence;
      TextView txt3RPickupSequence = ViewBindings.findChildViewById(rootView, id);
      if (txt3RPickupSequence == null) {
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

      // Reached only after all 28 lookups succeed. rootView is cast last, so a root that is not a
      // RelativeLayout fails with a ClassCastException only after every child was found.
      return new SixSeaterLayoutBinding((RelativeLayout) rootView, bookRideMainScrollView, btnBack,
          btnComplete, btnGoingToCustLoc, btnStart, circle1L, circle2L, circle2R, circle3L, circle3R,
          fragmentCurrentJobCallSupportBtn, steering, toolbar, txt1L, txt1LPickupSequence, txt2L,
          txt2LPickupSequence, txt2R, txt2RPickupSequence, txt3L, txt3LPickupSequence, txt3R,
          txt3RPickupSequence, txtPlsDlsName, txtRideOpenClose, txtShareCabRoute, txtShareRideTime,
          txtSharingTrip);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing btn_back is
    // reported as "com.teltanor.driver:id/btn_back".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing ID ends bind with this exception, so no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
