/*
 * Wraps the inflated vendor_nav_drawer layout, rooted in a RelativeLayout, in an object whose
 * twenty-one final fields hold its required children: nine LinearLayouts, ten TextViews, one
 * CircularImageView and one plain View. inflate builds the tree, optionally attaches it, and hands
 * it to bind. bind finds the children one at a time in field order and calls the private
 * constructor only after every lookup has succeeded. The first child it cannot find stops binding
 * with a NullPointerException naming its id, so a caller never receives a partly filled binding.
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

public final class VendorNavDrawerBinding implements ViewBinding {
  /**
   * The view given to bind after its cast to RelativeLayout; getRoot returns it, and it is the
   * only member not found through a child lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First lookup in bind, so a layout that is missing every child reports this id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Looked up second, so a layout that has linearLayout but lacks this id reports
   * nav_drawer_tv_all_booking.
   */
  @NonNull
  public final TextView navDrawerTvAllBooking;

  @NonNull
  public final LinearLayout vendorNavDrawerLinAllBooking;

  @NonNull
  public final LinearLayout vendorNavDrawerLinInprogressDuty;

  @NonNull
  public final LinearLayout vendorNavDrawerLinManageCab;

  @NonNull
  public final LinearLayout vendorNavDrawerLinManageDrivers;

  @NonNull
  public final LinearLayout vendorNavDrawerLinPayCommission;

  @NonNull
  public final LinearLayout vendorNavDrawerLinProfile;

  @NonNull
  public final LinearLayout vendorNavDrawerLinTransactionHistory;

  @NonNull
  public final LinearLayout vendorNavDrawerLnMain;

  /**
   * Typed with the app's CircularImageView, so the view under this id must be that class or a
   * subclass; the assignment in bind casts the generic lookup result and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final CircularImageView vendorNavDrawerProfileImg;

  @NonNull
  public final TextView vendorNavDrawerTvAboutUs;

  @NonNull
  public final TextView vendorNavDrawerTvCopyrights;

  @NonNull
  public final TextView vendorNavDrawerTvInprogressDuty;

  @NonNull
  public final TextView vendorNavDrawerTvManageCab;

  @NonNull
  public final TextView vendorNavDrawerTvManageDrivers;

  @NonNull
  public final TextView vendorNavDrawerTvPaycommission;

  @NonNull
  public final TextView vendorNavDrawerTvProfile;

  @NonNull
  public final TextView vendorNavDrawerTvTransactionHistory;

  @NonNull
  public final TextView vendorNavDrawerTvUsername;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id; it is also the last
   * lookup, reached only after the twenty before it succeed.
   */
  @NonNull
  public final View vendorNavDrawerViewTermcondition;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; each parameter is stored in the field of the same name.
   */
  private VendorNavDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView navDrawerTvAllBooking,
      @NonNull LinearLayout vendorNavDrawerLinAllBooking,
      @NonNull LinearLayout vendorNavDrawerLinInprogressDuty,
      @NonNull LinearLayout vendorNavDrawerLinManageCab,
      @NonNull LinearLayout vendorNavDrawerLinManageDrivers,
      @NonNull LinearLayout vendorNavDrawerLinPayCommission,
      @NonNull LinearLayout vendorNavDrawerLinProfile,
      @NonNull LinearLayout vendorNavDrawerLinTransactionHistory,
      @NonNull LinearLayout vendorNavDrawerLnMain,
      @NonNull CircularImageView vendorNavDrawerProfileImg,
      @NonNull TextView vendorNavDrawerTvAboutUs, @NonNull TextView vendorNavDrawerTvCopyrights,
      @NonNull TextView vendorNavDrawerTvInprogressDuty,
      @NonNull TextView vendorNavDrawerTvManageCab,
      @NonNull TextView vendorNavDrawerTvManageDrivers,
      @NonNull TextView vendorNavDrawerTvPaycommission, @NonNull TextView vendorNavDrawerTvProfile,
      @NonNull TextView vendorNavDrawerTvTransactionHistory,
      @NonNull TextView vendorNavDrawerTvUsername,
      @NonNull View vendorNavDrawerViewTermcondition) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.navDrawerTvAllBooking = navDrawerTvAllBooking;
    this.vendorNavDrawerLinAllBooking = vendorNavDrawerLinAllBooking;
    this.vendorNavDrawerLinInprogressDuty = vendorNavDrawerLinInprogressDuty;
    this.vendorNavDrawerLinManageCab = vendorNavDrawerLinManageCab;
    this.vendorNavDrawerLinManageDrivers = vendorNavDrawerLinManageDrivers;
    this.vendorNavDrawerLinPayCommission = vendorNavDrawerLinPayCommission;
    this.vendorNavDrawerLinProfile = vendorNavDrawerLinProfile;
    this.vendorNavDrawerLinTransactionHistory = vendorNavDrawerLinTransactionHistory;
    this.vendorNavDrawerLnMain = vendorNavDrawerLnMain;
    this.vendorNavDrawerProfileImg = vendorNavDrawerProfileImg;
    this.vendorNavDrawerTvAboutUs = vendorNavDrawerTvAboutUs;
    this.vendorNavDrawerTvCopyrights = vendorNavDrawerTvCopyrights;
    this.vendorNavDrawerTvInprogressDuty = vendorNavDrawerTvInprogressDuty;
    this.vendorNavDrawerTvManageCab = vendorNavDrawerTvManageCab;
    this.vendorNavDrawerTvManageDrivers = vendorNavDrawerTvManageDrivers;
    this.vendorNavDrawerTvPaycommission = vendorNavDrawerTvPaycommission;
    this.vendorNavDrawerTvProfile = vendorNavDrawerTvProfile;
    this.vendorNavDrawerTvTransactionHistory = vendorNavDrawerTvTransactionHistory;
    this.vendorNavDrawerTvUsername = vendorNavDrawerTvUsername;
    this.vendorNavDrawerViewTermcondition = vendorNavDrawerViewTermcondition;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout return type, so callers can
   * use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static VendorNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root
    // rather than the parent; that root is what bind must search and cast.
    View root = inflater.inflate(R.layout.vendor_nav_drawer, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorNavDrawerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a jump to the error code below; id is
    // reassigned before every lookup so that it names the one that failed.
    missingId: {
      id = R.id.linearLayout;
      // The lookup searches the views below rootView, so a child nested inside another container
      // is found as well as a direct child.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nav_drawer_tv_all_booking;
      TextView navDrawerTvAllBooking = ViewBindings.findChildViewById(rootView, R.id.nav_drawer_tv_all_booking);
      if (navDrawerTvAllBooking == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_lin_all_booking;
      LinearLayout vendorNavDrawerLinAllBooking = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_lin_all_booking);
      if (vendorNavDrawerLinAllBooking == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_lin_inprogress_duty;
      LinearLayout vendorNavDrawerLinInprogressDuty = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_lin_inprogress_duty);
      if (vendorNavDrawerLinInprogressDuty == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_lin_manage_cab;
      LinearLayout vendorNavDrawerLinManageCab = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_lin_manage_cab);
      if (vendorNavDrawerLinManageCab == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_lin_manage_drivers;
      LinearLayout vendorNavDrawerLinManageDrivers = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_lin_manage_drivers);
      if (vendorNavDrawerLinManageDrivers == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_lin_pay_commission;
      LinearLayout vendorNavDrawerLinPayCommission = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_lin_pay_commission);
      if (vendorNavDrawerLinPayCommission == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_lin_profile;
      LinearLayout vendorNavDrawerLinProfile = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_lin_profile);
      if (vendorNavDrawerLinProfile == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_lin_transaction_history;
      LinearLayout vendorNavDrawerLinTransactionHistory = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_lin_transaction_history);
      if (vendorNavDrawerLinTransactionHistory == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_ln_main;
      LinearLayout vendorNavDrawerLnMain = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_ln_main);
      if (vendorNavDrawerLnMain == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_profile_img;
      // Assigning the generic result to this type inserts a cast, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-view error.
      CircularImageView vendorNavDrawerProfileImg = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_profile_img);
      if (vendorNavDrawerProfileImg == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_tv_about_us;
      TextView vendorNavDrawerTvAboutUs = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_tv_about_us);
      if (vendorNavDrawerTvAboutUs == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_tv_copyrights;
      TextView vendorNavDrawerTvCopyrights = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_tv_copyrights);
      if (vendorNavDrawerTvCopyrights == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_tv_inprogress_duty;
      TextView vendorNavDrawerTvInprogressDuty = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_tv_inprogress_duty);
      if (vendorNavDrawerTvInprogressDuty == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_tv_manage_cab;
      TextView vendorNavDrawerTvManageCab = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_tv_manage_cab);
      if (vendorNavDrawerTvManageCab == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_tv_manage_drivers;
      TextView vendorNavDrawerTvManageDrivers = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_tv_manage_drivers);
      if (vendorNavDrawerTvManageDrivers == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_tv_paycommission;
      TextView vendorNavDrawerTvPaycommission = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_tv_paycommission);
      if (vendorNavDrawerTvPaycommission == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_tv_profile;
      TextView vendorNavDrawerTvProfile = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_tv_profile);
      if (vendorNavDrawerTvProfile == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_tv_transaction_history;
      TextView vendorNavDrawerTvTransactionHistory = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_tv_transaction_history);
      if (vendorNavDrawerTvTransactionHistory == null) {
        break missingId;
      }

      // Example: a layout holding every child except vendor_nav_drawer_tv_username passes the
      // first nineteen lookups and breaks here. It never tries
      // vendor_nav_drawer_view_termcondition, and the message ends with
      // id/vendor_nav_drawer_tv_username.
      id = R.id.vendor_nav_drawer_tv_username;
      TextView vendorNavDrawerTvUsername = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_tv_username);
      if (vendorNavDrawerTvUsername == null) {
        break missingId;
      }

      id = R.id.vendor_nav_drawer_view_termcondition;
      View vendorNavDrawerViewTermcondition = ViewBindings.findChildViewById(rootView, R.id.vendor_nav_drawer_view_termcondition);
      if (vendorNavDrawerViewTermcondition == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-one lookups succeed, so a root that is not a
      // RelativeLayout reports ClassCastException, never the missing-view error.
      return new VendorNavDrawerBinding((RelativeLayout) rootView, linearLayout,
          navDrawerTvAllBooking, vendorNavDrawerLinAllBooking, vendorNavDrawerLinInprogressDuty,
          vendorNavDrawerLinManageCab, vendorNavDrawerLinManageDrivers,
          vendorNavDrawerLinPayCommission, vendorNavDrawerLinProfile,
          vendorNavDrawerLinTransactionHistory, vendorNavDrawerLnMain, vendorNavDrawerProfileImg,
          vendorNavDrawerTvAboutUs, vendorNavDrawerTvCopyrights, vendorNavDrawerTvInprogressDuty,
          vendorNavDrawerTvManageCab, vendorNavDrawerTvManageDrivers,
          vendorNavDrawerTvPaycommission, vendorNavDrawerTvProfile,
          vendorNavDrawerTvTransactionHistory, vendorNavDrawerTvUsername,
          vendorNavDrawerViewTermcondition);
    }
    // getResourceName turns the numeric id into a package:type/entry string; since the thrown type
    // is NullPointerException, only this message distinguishes a missing view from other null
    // failures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
