/*
 * Binds the views of the share_commission_ride_detail_layout resource to typed final fields, so
 * callers reach them without repeated id lookups. Instances come only from the static factories.
 * inflate builds the view tree and hands it to bind, while bind accepts a tree that is already
 * inflated. bind looks up each required child id in a fixed order and passes the results to the
 * private constructor, and getRoot then returns the top LinearLayout. A tree that lacks any of
 * these ids fails inside bind with an exception naming the first missing id, so a returned binding
 * never has a null child field.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

/**
 * Every field is final and set once by the constructor, so an instance is fixed to the one view
 * tree it was bound to.
 */
public final class ShareCommissionRideDetailLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree. bind casts the passed view to LinearLayout, so a root of
   * another class raises ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this from R.id.fragment_booking_detail_vendor_call_imagebutton. Each public field
   * below is likewise filled from the R.id entry looked up for it in bind.
   */
  @NonNull
  public final ImageButton fragmentBookingDetailVendorCallImagebutton;

  @NonNull
  public final TextView fragmentBookingDetailVendorDriverNameTv;

  @NonNull
  public final TextView fragmentBookingDetailVendorDriverPhoneTv;

  @NonNull
  public final TextView rideDetailsBasefareTv;

  @NonNull
  public final TextView rideDetailsCashtobecollectedTv;

  @NonNull
  public final TextView rideDetailsComissionTv;

  @NonNull
  public final LinearLayout rideDetailsCommisionLin;

  @NonNull
  public final LinearLayout rideDetailsDriverinfoLin;

  @NonNull
  public final TextView rideDetailsExtraHChargeTv;

  @NonNull
  public final TextView rideDetailsExtraHCommisionTv;

  @NonNull
  public final TextView rideDetailsExtraKmChargeTv;

  @NonNull
  public final TextView rideDetailsExtraKmCommisionTv;

  @NonNull
  public final LinearLayout rideDetailsExtraMessageLin;

  @NonNull
  public final TextView rideDetailsExtraMessageTv;

  @NonNull
  public final LinearLayout rideDetailsFareLin;

  @NonNull
  public final LinearLayout rideDetailsNotesLin;

  @NonNull
  public final TextView rideDetailsNotesTv;

  @NonNull
  public final TextView rideDetailsServicetaxTv;

  @NonNull
  public final LinearLayout ridePaymentOldLin;

  /**
   * Private, so the only caller is bind, which has already null-checked every argument. Many
   * parameters share the TextView type, so swapping two arguments at that call would still
   * compile; the argument order there must follow this parameter list one to one.
   */
  private ShareCommissionRideDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fragmentBookingDetailVendorCallImagebutton,
      @NonNull TextView fragmentBookingDetailVendorDriverNameTv,
      @NonNull TextView fragmentBookingDetailVendorDriverPhoneTv,
      @NonNull TextView rideDetailsBasefareTv, @NonNull TextView rideDetailsCashtobecollectedTv,
      @NonNull TextView rideDetailsComissionTv, @NonNull LinearLayout rideDetailsCommisionLin,
      @NonNull LinearLayout rideDetailsDriverinfoLin, @NonNull TextView rideDetailsExtraHChargeTv,
      @NonNull TextView rideDetailsExtraHCommisionTv,
      @NonNull TextView rideDetailsExtraKmChargeTv,
      @NonNull TextView rideDetailsExtraKmCommisionTv,
      @NonNull LinearLayout rideDetailsExtraMessageLin,
      @NonNull TextView rideDetailsExtraMessageTv, @NonNull LinearLayout rideDetailsFareLin,
      @NonNull LinearLayout rideDetailsNotesLin, @NonNull TextView rideDetailsNotesTv,
      @NonNull TextView rideDetailsServicetaxTv, @NonNull LinearLayout ridePaymentOldLin) {
    this.rootView = rootView;
    this.fragmentBookingDetailVendorCallImagebutton = fragmentBookingDetailVendorCallImagebutton;
    this.fragmentBookingDetailVendorDriverNameTv = fragmentBookingDetailVendorDriverNameTv;
    this.fragmentBookingDetailVendorDriverPhoneTv = fragmentBookingDetailVendorDriverPhoneTv;
    this.rideDetailsBasefareTv = rideDetailsBasefareTv;
    this.rideDetailsCashtobecollectedTv = rideDetailsCashtobecollectedTv;
    this.rideDetailsComissionTv = rideDetailsComissionTv;
    this.rideDetailsCommisionLin = rideDetailsCommisionLin;
    this.rideDetailsDriverinfoLin = rideDetailsDriverinfoLin;
    this.rideDetailsExtraHChargeTv = rideDetailsExtraHChargeTv;
    this.rideDetailsExtraHCommisionTv = rideDetailsExtraHCommisionTv;
    this.rideDetailsExtraKmChargeTv = rideDetailsExtraKmChargeTv;
    this.rideDetailsExtraKmCommisionTv = rideDetailsExtraKmCommisionTv;
    this.rideDetailsExtraMessageLin = rideDetailsExtraMessageLin;
    this.rideDetailsExtraMessageTv = rideDetailsExtraMessageTv;
    this.rideDetailsFareLin = rideDetailsFareLin;
    this.rideDetailsNotesLin = rideDetailsNotesLin;
    this.rideDetailsNotesTv = rideDetailsNotesTv;
    this.rideDetailsServicetaxTv = rideDetailsServicetaxTv;
    this.ridePaymentOldLin = ridePaymentOldLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, as the ViewBinding interface expects.
    return rootView;
  }

  @NonNull
  public static ShareCommissionRideDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the layout
    // attributes of the XML root element are not applied until some caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCommissionRideDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. The parent, if given, still supplies
    // layout parameters for the root. The view is added by hand below so that this call returns
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.share_commission_ride_detail_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCommissionRideDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The labeled block lets each failed check jump straight to the error path with id still
    // holding the value that failed. The success path returns from inside the block, so the code
    // after it runs only when a lookup fails.
    missingId: {
      id = R.id.fragment_booking_detail_vendor_call_imagebutton;
      // findChildViewById is generic, and its result is assigned to an ImageButton here. A view
      // with this id but of another class therefore fails with ClassCastException at this line
      // instead of giving null.
      ImageButton fragmentBookingDetailVendorCallImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookingDetailVendorCallImagebutton == null) {
        break missingId;
      }

      id = R.id.fragment_booking_detail_vendor_driver_name_tv;
      TextView fragmentBookingDetailVendorDriverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookingDetailVendorDriverNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_booking_detail_vendor_driver_phone_tv;
      TextView fragmentBookingDetailVendorDriverPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookingDetailVendorDriverPhoneTv == null) {
        break missingId;
      }

      // The lookups run in a fixed order. For example, if both this view and ride_details_notes_tv
      // are absent, the exception names ride_details_basefare_tv, because it is checked first.
      id = R.id.ride_details_basefare_tv;
      TextView rideDetailsBasefareTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsBasefareTv == null) {
        break missingId;
      }

      id = R.id.ride_details_cashtobecollected_tv;
      TextView rideDetailsCashtobecollectedTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsCashtobecollectedTv == null) {
        break missingId;
      }

      id = R.id.ride_details_comission_tv;
      TextView rideDetailsComissionTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsComissionTv == null) {
        break missingId;
      }

      // The container views are checked exactly like the text views. A layout that drops one of
      // these LinearLayouts fails in bind, even if its children are still present.
      id = R.id.ride_details_commision_lin;
      LinearLayout rideDetailsCommisionLin = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsCommisionLin == null) {
        break missingId;
      }

      id = R.id.ride_details_driverinfo_lin;
      LinearLayout rideDetailsDriverinfoLin = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsDriverinfoLin == null) {
        break missingId;
      }

      id = R.id.ride_details_extra_h_charge_tv;
      TextView rideDetailsExtraHChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsExtraHChargeTv == null) {
        break missingId;
      }

      id = R.id.ride_details_extra_h_commision_tv;
      TextView rideDetailsExtraHCommisionTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsExtraHCommisionTv == null) {
        break missingId;
      }

      id = R.id.ride_details_extra_km_charge_tv;
      TextView rideDetailsExtraKmChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsExtraKmChargeTv == null) {
        break missingId;
      }

      id = R.id.ride_details_extra_km_commision_tv;
      TextView rideDetailsExtraKmCommisionTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsExtraKmCommisionTv == null) {
        break missingId;
      }

      id = R.id.ride_details_extra_message_lin;
      LinearLayout rideDetailsExtraMessageLin = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsExtraMessageLin == null) {
        break missingId;
      }

      id = R.id.ride_details_extra_message_tv;
      TextView rideDetailsExtraMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsExtraMessageTv == null) {
        break missingId;
      }

      id = R.id.ride_details_fare_lin;
      LinearLayout rideDetailsFareLin = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsFareLin == null) {
        break missingId;
      }

      id = R.id.ride_details_notes_lin;
      LinearLayout rideDetailsNotesLin = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsNotesLin == null) {
        break missingId;
      }

      id = R.id.ride_details_notes_tv;
      TextView rideDetailsNotesTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsNotesTv == null) {
        break missingId;
      }

      id = R.id.ride_details_servicetax_tv;
      TextView rideDetailsServicetaxTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsServicetaxTv == null) {
        break missingId;
      }

      // This is the last required lookup. Getting past it means all 19 child views were found.
      id = R.id.ride_payment_old_lin;
      LinearLayout ridePaymentOldLin = ViewBindings.findChildViewById(rootView, id);
      if (ridePaymentOldLin == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout. The arguments follow
      // the constructor's parameter order.
      return new ShareCommissionRideDetailLayoutBinding((LinearLayout) rootView,
          fragmentBookingDetailVendorCallImagebutton, fragmentBookingDetailVendorDriverNameTv,
          fragmentBookingDetailVendorDriverPhoneTv, rideDetailsBasefareTv,
          rideDetailsCashtobecollectedTv, rideDetailsComissionTv, rideDetailsCommisionLin,
          rideDetailsDriverinfoLin, rideDetailsExtraHChargeTv, rideDetailsExtraHCommisionTv,
          rideDetailsExtraKmChargeTv, rideDetailsExtraKmCommisionTv, rideDetailsExtraMessageLin,
          rideDetailsExtraMessageTv, rideDetailsFareLin, rideDetailsNotesLin, rideDetailsNotesTv,
          rideDetailsServicetaxTv, ridePaymentOldLin);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
