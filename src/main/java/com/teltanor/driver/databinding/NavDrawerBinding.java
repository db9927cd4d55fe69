/*
 * Holds typed references to the views of the nav_drawer layout, so callers can reach each drawer
 * row and label without looking them up again. inflate builds the view tree from
 * R.layout.nav_drawer, optionally attaches it to a parent, and hands the root to bind. bind finds
 * every required child by id below that root and passes them all to the private constructor, which
 * stores them in final fields. A binding therefore exists only when every listed child was found,
 * and its references do not change afterwards. Callers place the tree through getRoot and fill in
 * or wire up the rows through the public fields.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;
import com.teltanor.driver.views.CircularImageView;

public final class NavDrawerBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot; its
   * RelativeLayout type is enforced by the cast in bind, not by the inflater.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a view that bind found by id, so
   * none is null while the binding exists. The declared type must match the view class in the
   * layout, because findChildViewById hands the view back through an unchecked generic cast. A
   * different class therefore fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout driverMenusLin;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout navDrawerLinAllRides;

  @NonNull
  public final LinearLayout navDrawerLinHome;

  @NonNull
  public final LinearLayout navDrawerLinMyFuture;

  @NonNull
  public final LinearLayout navDrawerLinMyPast;

  @NonNull
  public final LinearLayout navDrawerLinOpenSharing;

  @NonNull
  public final LinearLayout navDrawerLinPayCommission;

  @NonNull
  public final LinearLayout navDrawerLinPerformance;

  @NonNull
  public final LinearLayout navDrawerLinProfile;

  @NonNull
  public final LinearLayout navDrawerLinSupport;

  @NonNull
  public final LinearLayout navDrawerLinTransactionHistory;

  @NonNull
  public final LinearLayout navDrawerLinWaitlisted;

  @NonNull
  public final LinearLayout navDrawerLinYourUpcoming;

  @NonNull
  public final LinearLayout navDrawerLnMain;

  @NonNull
  public final LinearLayout navDrawerOutstationFare;

  /**
   * Typed with the app's own CircularImageView, so the view carrying nav_drawer_profile_img must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircularImageView navDrawerProfileImg;

  @NonNull
  public final TextView navDrawerTvAboutUs;

  @NonNull
  public final TextView navDrawerTvAllRides;

  @NonNull
  public final TextView navDrawerTvCopyrights;

  @NonNull
  public final TextView navDrawerTvHome;

  @NonNull
  public final TextView navDrawerTvMyFuture;

  @NonNull
  public final TextView navDrawerTvMyPast;

  @NonNull
  public final TextView navDrawerTvOpenSharing;

  @NonNull
  public final TextView navDrawerTvOutstation;

  @NonNull
  public final TextView navDrawerTvPayCommission;

  @NonNull
  public final TextView navDrawerTvPerformance;

  @NonNull
  public final TextView navDrawerTvProfile;

  @NonNull
  public final TextView navDrawerTvSharing;

  @NonNull
  public final TextView navDrawerTvSupport;

  @NonNull
  public final TextView navDrawerTvTermcondition;

  @NonNull
  public final TextView navDrawerTvTransactionHistory;

  @NonNull
  public final TextView navDrawerTvUrgentPayment;

  @NonNull
  public final TextView navDrawerTvUsername;

  @NonNull
  public final TextView navDrawerTvWaitlisted;

  @NonNull
  public final TextView navDrawerTvYourUpcoming;

  @NonNull
  public final LinearLayout navDrawerUrgentPayment;

  /**
   * Typed only as View, so this field offers no widget-specific methods, and any view class
   * carrying nav_drawer_view_termcondition satisfies bind.
   */
  @NonNull
  public final View navDrawerViewTermcondition;

  @NonNull
  public final LinearLayout navSharingLinear;

  /**
   * Private, so bind is the only way to obtain a binding, and every argument reaching here has
   * already passed its null check. The parameters follow the same order as the fields and as the
   * argument list in bind. Swapping two parameters of the same type would still compile but would
   * silently exchange rows.
   */
  private NavDrawerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout driverMenusLin,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout navDrawerLinAllRides,
      @NonNull LinearLayout navDrawerLinHome, @NonNull LinearLayout navDrawerLinMyFuture,
      @NonNull LinearLayout navDrawerLinMyPast, @NonNull LinearLayout navDrawerLinOpenSharing,
      @NonNull LinearLayout navDrawerLinPayCommission, @NonNull LinearLayout navDrawerLinPerformance,
      @NonNull LinearLayout navDrawerLinProfile, @NonNull LinearLayout navDrawerLinSupport,
      @NonNull LinearLayout navDrawerLinTransactionHistory,
      @NonNull LinearLayout navDrawerLinWaitlisted, @NonNull LinearLayout navDrawerLinYourUpcoming,
      @NonNull LinearLayout navDrawerLnMain, @NonNull LinearLayout navDrawerOutstationFare,
      @NonNull CircularImageView navDrawerProfileImg, @NonNull TextView navDrawerTvAboutUs,
      @NonNull TextView navDrawerTvAllRides, @NonNull TextView navDrawerTvCopyrights,
      @NonNull TextView navDrawerTvHome, @NonNull TextView navDrawerTvMyFuture,
      @NonNull TextView navDrawerTvMyPast, @NonNull TextView navDrawerTvOpenSharing,
      @NonNull TextView navDrawerTvOutstation, @NonNull TextView navDrawerTvPayCommission,
      @NonNull TextView navDrawerTvPerformance, @NonNull TextView navDrawerTvProfile,
      @NonNull TextView navDrawerTvSharing, @NonNull TextView navDrawerTvSupport,
      @NonNull TextView navDrawerTvTermcondition, @NonNull TextView navDrawerTvTransactionHistory,
      @NonNull TextView navDrawerTvUrgentPayment, @NonNull TextView navDrawerTvUsername,
      @NonNull TextView navDrawerTvWaitlisted, @NonNull TextView navDrawerTvYourUpcoming,
      @NonNull LinearLayout navDrawerUrgentPayment, @NonNull View navDrawerViewTermcondition,
      @NonNull LinearLayout navSharingLinear) {
    this.rootView = rootView;
    this.driverMenusLin = driverMenusLin;
    this.linearLayout = linearLayout;
    this.navDrawerLinAllRides = navDrawerLinAllRides;
    this.navDrawerLinHome = navDrawerLinHome;
    this.navDrawerLinMyFuture = navDrawerLinMyFuture;
    this.navDrawerLinMyPast = navDrawerLinMyPast;
    this.navDrawerLinOpenSharing = navDrawerLinOpenSharing;
    this.navDrawerLinPayCommission = navDrawerLinPayCommission;
    this.navDrawerLinPerformance = navDrawerLinPerformance;
    this.navDrawerLinProfile = navDrawerLinProfile;
    this.navDrawerLinSupport = navDrawerLinSupport;
    this.navDrawerLinTransactionHistory = navDrawerLinTransactionHistory;
    this.navDrawerLinWaitlisted = navDrawerLinWaitlisted;
    this.navDrawerLinYourUpcoming = navDrawerLinYourUpcoming;
    this.navDrawerLnMain = navDrawerLnMain;
    this.navDrawerOutstationFare = navDrawerOutstationFare;
    this.navDrawerProfileImg = navDrawerProfileImg;
    this.navDrawerTvAboutUs = navDrawerTvAboutUs;
    this.navDrawerTvAllRides = navDrawerTvAllRides;
    this.navDrawerTvCopyrights = navDrawerTvCopyrights;
    this.navDrawerTvHome = navDrawerTvHome;
    this.navDrawerTvMyFuture = navDrawerTvMyFuture;
    this.navDrawerTvMyPast = navDrawerTvMyPast;
    this.navDrawerTvOpenSharing = navDrawerTvOpenSharing;
    this.navDrawerTvOutstation = navDrawerTvOutstation;
    this.navDrawerTvPayCommission = navDrawerTvPayCommission;
    this.navDrawerTvPerformance = navDrawerTvPerformance;
    this.navDrawerTvProfile = navDrawerTvProfile;
    this.navDrawerTvSharing = navDrawerTvSharing;
    this.navDrawerTvSupport = navDrawerTvSupport;
    this.navDrawerTvTermcondition = navDrawerTvTermcondition;
    this.navDrawerTvTransactionHistory = navDrawerTvTransactionHistory;
    this.navDrawerTvUrgentPayment = navDrawerTvUrgentPayment;
    this.navDrawerTvUsername = navDrawerTvUsername;
    this.navDrawerTvWaitlisted = navDrawerTvWaitlisted;
    this.navDrawerTvYourUpcoming = navDrawerTvYourUpcoming;
    this.navDrawerUrgentPayment = navDrawerUrgentPayment;
    this.navDrawerViewTermcondition = navDrawerViewTermcondition;
    this.navSharingLinear = navSharingLinear;
  }

  /**
   * Returns the same RelativeLayout that bind received. The narrower return type than
   * ViewBinding's View lets callers use it as a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container, and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for the root that suit the
    // parent's type without adding it. Attaching separately below means bind always receives the
    // layout's own root; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.nav_drawer, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, keeping the layout params set during
      // inflation.
      parent.addView(root);
    }
    // bind runs after attachment, so if a required child is missing the exception is thrown even
    // though the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches nav_drawer, not only one produced by inflate, and either
   * returns a fully populated binding or throws.
   */
  @NonNull
  public static NavDrawerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block gives every failed lookup a single break to the shared error path after
    // it. Only a block that runs to the end reaches the return, so leaving the block means id
    // holds the lookup that failed.
    missingId: {
      // id is set before each lookup so that, at a break, it still names the view that was not
      // found. For example, if nav_drawer_lin_home is absent, id equals R.id.nav_drawer_lin_home
      // at the break, and the message reports that name.
      id = R.id.driver_menus_lin;
      // findChildViewById searches the children of rootView rather than rootView itself and
      // returns null when no descendant has the id. If rootView is not a ViewGroup, nothing is
      // found, so the first lookup fails and driver_menus_lin is reported.
      LinearLayout driverMenusLin = ViewBindings.findChildViewById(rootView, id);
      if (driverMenusLin == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, only the earliest in this
      // sequence appears in the exception.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nav_drawer_lin_all_rides;
      LinearLayout navDrawerLinAllRides = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLinAllRides == null) {
        break missingId;
      }

      id = R.id.nav_drawer_lin_home;
      LinearLayout navDrawerLinHome = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLinHome == null) {
        break missingId;
      }

      id = R.id.nav_drawer_lin_my_future;
      LinearLayout navDrawerLinMyFuture = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLinMyFuture == null) {
        break missingId;
      }

      id = R.id.nav_drawer_lin_my_past;
      LinearLayout navDrawerLinMyPast = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLinMyPast == null) {
        break missingId;
      }

      id = R.id.nav_drawer_lin_open_sharing;
      LinearLayout navDrawerLinOpenSharing = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLinOpenSharing == null) {
        break missingId;
      }

      id = R.id.nav_drawer_lin_pay_commission;
      LinearLayout navDrawerLinPayCommission = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLinPayCommission == null) {
        break missingId;
      }

      id = R.id.nav_drawer_lin_performance;
      LinearLayout navDrawerLinPerformance = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLinPerformance == null) {
        break missingId;
      }

      id = R.id.nav_drawer_lin_profile;
      LinearLayout navDrawerLinProfile = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLinProfile == null) {
        break missingId;
      }

      id = R.id.nav_drawer_lin_support;
      LinearLayout navDrawerLinSupport = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLinSupport == null) {
        break missingId;
      }

      id = R.id.nav_drawer_lin_transaction_history;
      LinearLayout navDrawerLinTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLinTransactionHistory == null) {
        break missingId;
      }

      id = R.id.nav_drawer_lin_waitlisted;
      LinearLayout navDrawerLinWaitlisted = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLinWaitlisted == null) {
        break missingId;
      }

      id = R.id.nav_drawer_lin_your_upcoming;
      LinearLayout navDrawerLinYourUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLinYourUpcoming == null) {
        break missingId;
      }

      id = R.id.nav_drawer_ln_main;
      LinearLayout navDrawerLnMain = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerLnMain == null) {
        break missingId;
      }

      id = R.id.nav_drawer_outstation_fare;
      LinearLayout navDrawerOutstationFare = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerOutstationFare == null) {
        break missingId;
      }

      id = R.id.nav_drawer_profile_img;
      CircularImageView navDrawerProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerProfileImg == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_about_us;
      TextView navDrawerTvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvAboutUs == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_all_rides;
      TextView navDrawerTvAllRides = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvAllRides == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_copyrights;
      TextView navDrawerTvCopyrights = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvCopyrights == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_home;
      TextView navDrawerTvHome = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvHome == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_my_future;
      TextView navDrawerTvMyFuture = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvMyFuture == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_my_past;
      TextView navDrawerTvMyPast = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvMyPast == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_open_sharing;
      TextView navDrawerTvOpenSharing = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvOpenSharing == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_outstation;
      TextView navDrawerTvOutstation = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvOutstation == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_pay_commission;
      TextView navDrawerTvPayCommission = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvPayCommission == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_performance;
      TextView navDrawerTvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvPerformance == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_profile;
      TextView navDrawerTvProfile = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvProfile == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_sharing;
      TextView navDrawerTvSharing = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvSharing == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_support;
      TextView navDrawerTvSupport = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvSupport == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_termcondition;
      TextView navDrawerTvTermcondition = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvTermcondition == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_transaction_history;
      TextView navDrawerTvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_urgent_payment;
      TextView navDrawerTvUrgentPayment = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvUrgentPayment == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_username;
      TextView navDrawerTvUsername = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvUsername == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_waitlisted;
      TextView navDrawerTvWaitlisted = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvWaitlisted == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_your_upcoming;
      TextView navDrawerTvYourUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerTvYourUpcoming == null) {
        break missingId;
      }

      id = R.id.nav_drawer_urgent_payment;
      LinearLayout navDrawerUrgentPayment = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerUrgentPayment == null) {
        break missingId;
      }

      id = R.id.nav_drawer_view_termcondition;
      View navDrawerViewTermcondition = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerViewTermcondition == null) {
        break missingId;
      }

      // The last lookup. Another required view needs a step like this before the return, plus a
      // field and a constructor parameter in the matching positions.
      id = R.id.nav_sharing_linear;
      LinearLayout navSharingLinear = ViewBindings.findChildViewById(rootView, id);
      if (navSharingLinear == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast is the only check on the root's
      // type, so a root of another type throws ClassCastException here even when all children are
      // present.
      return new NavDrawerBinding((RelativeLayout) rootView, driverMenusLin, linearLayout,
          navDrawerLinAllRides, navDrawerLinHome, navDrawerLinMyFuture, navDrawerLinMyPast,
          navDrawerLinOpenSharing, navDrawerLinPayCommission, navDrawerLinPerformance,
          navDrawerLinProfile, navDrawerLinSupport, navDrawerLinTransactionHistory,
          navDrawerLinWaitlisted, navDrawerLinYourUpcoming, navDrawerLnMain, navDrawerOutstationFare,
          navDrawerProfileImg, navDrawerTvAboutUs, navDrawerTvAllRides, navDrawerTvCopyrights,
          navDrawerTvHome, navDrawerTvMyFuture, navDrawerTvMyPast, navDrawerTvOpenSharing,
          navDrawerTvOutstation, navDrawerTvPayCommission, navDrawerTvPerformance,
          navDrawerTvProfile, navDrawerTvSharing, navDrawerTvSupport, navDrawerTvTermcondition,
          navDrawerTvTransactionHistory, navDrawerTvUrgentPayment, navDrawerTvUsername,
          navDrawerTvWaitlisted, navDrawerTvYourUpcoming, navDrawerUrgentPayment,
          navDrawerViewTermcondition, navSharingLinear);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry. For example, a
    // missing nav_sharing_linear gives "com.teltanor.driver:id/nav_sharing_linear".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException if the id has no name in this view's
    // resources, and that exception surfaces instead of this one. Otherwise the
    // NullPointerException carries the full name, showing which child the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
