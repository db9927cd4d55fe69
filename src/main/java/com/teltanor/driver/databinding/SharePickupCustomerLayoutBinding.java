/*
 * Binds the views of the share_pickup_customer_layout resource to typed final fields, so callers
 * reach them without repeated lookups. inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and, only if every one is
 * found, passes them all to the private constructor. The first id that finds no view ends the
 * search and throws a NullPointerException naming that id's resource, so every field of a returned
 * binding refers to a found view. The root must be a RelativeLayout and is exposed both through
 * getRoot and through shareCustomerDetailMainLin.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads also
 * end in bind.
 */
public final class SharePickupCustomerLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it is given to RelativeLayout, so a root of another
   * type fails with ClassCastException inside bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnArriveShare;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnDropCustomer;

  @NonNull
  public final Button customerDoNotShow;

  @NonNull
  public final ImageButton fragmentBookingDetailVendorCallImagebutton;

  @NonNull
  public final TextView fragmentBookingDetailVendorDriverNameTv;

  @NonNull
  public final TextView fragmentBookingDetailVendorDriverPhoneTv;

  @NonNull
  public final Button fragmentCurrentJobCallSupportBtn;

  @NonNull
  public final TextView fragmentCurrentJobCarNameTv;

  @NonNull
  public final ImageView fragmentCurrentJobCarTypeImageView;

  @NonNull
  public final LinearLayout linArriveCustomer;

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
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final RelativeLayout shareCustomerDetailMainLin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the references; all lookup and checking happens in bind, which is the only caller
   * of this private constructor.
   */
  private SharePickupCustomerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnArriveShare, @NonNull ImageView btnBack, @NonNull Button btnDropCustomer,
      @NonNull Button customerDoNotShow, @NonNull ImageButton fragmentBookingDetailVendorCallImagebutton,
      @NonNull TextView fragmentBookingDetailVendorDriverNameTv,
      @NonNull TextView fragmentBookingDetailVendorDriverPhoneTv,
      @NonNull Button fragmentCurrentJobCallSupportBtn, @NonNull TextView fragmentCurrentJobCarNameTv,
      @NonNull ImageView fragmentCurrentJobCarTypeImageView, @NonNull LinearLayout linArriveCustomer,
      @NonNull TextView rideDetailsBasefareTv, @NonNull TextView rideDetailsCashtobecollectedTv,
      @NonNull TextView rideDetailsComissionTv, @NonNull LinearLayout rideDetailsCommisionLin,
      @NonNull LinearLayout rideDetailsDriverinfoLin, @NonNull TextView rideDetailsExtraHChargeTv,
      @NonNull TextView rideDetailsExtraHCommisionTv, @NonNull TextView rideDetailsExtraKmChargeTv,
      @NonNull TextView rideDetailsExtraKmCommisionTv, @NonNull LinearLayout rideDetailsExtraMessageLin,
      @NonNull TextView rideDetailsExtraMessageTv, @NonNull LinearLayout rideDetailsFareLin,
      @NonNull LinearLayout rideDetailsNotesLin, @NonNull TextView rideDetailsNotesTv,
      @NonNull TextView rideDetailsServicetaxTv, @NonNull LinearLayout ridePaymentOldLin,
      @NonNull RelativeLayout shareCustomerDetailMainLin, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnArriveShare = btnArriveShare;
    this.btnBack = btnBack;
    this.btnDropCustomer = btnDropCustomer;
    this.customerDoNotShow = customerDoNotShow;
    this.fragmentBookingDetailVendorCallImagebutton = fragmentBookingDetailVendorCallImagebutton;
    this.fragmentBookingDetailVendorDriverNameTv = fragmentBookingDetailVendorDriverNameTv;
    this.fragmentBookingDetailVendorDriverPhoneTv = fragmentBookingDetailVendorDriverPhoneTv;
    this.fragmentCurrentJobCallSupportBtn = fragmentCurrentJobCallSupportBtn;
    this.fragmentCurrentJobCarNameTv = fragmentCurrentJobCarNameTv;
    this.fragmentCurrentJobCarTypeImageView = fragmentCurrentJobCarTypeImageView;
    this.linArriveCustomer = linArriveCustomer;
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
    this.shareCustomerDetailMainLin = shareCustomerDetailMainLin;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding by returning the view passed to bind, narrowed to RelativeLayout, so
   * callers can add it to a container or set it as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static SharePickupCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static SharePickupCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
    // parent, while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.share_pickup_customer_layout, parent, false);
    if (attachToParent) {
      // The root is attached here, after inflation, because inflating with attachToRoot true would
      // return parent instead of the layout root, and bind needs the layout root.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id still throws even though the
    // view is already inside parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere; it requires that view to be a
   * RelativeLayout containing every id checked below.
   */
  @NonNull
  public static SharePickupCustomerLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, control leaves the labeled
    // block with id still set to that view's id, and the error message then names it.
    int id;
    // Labeled block used as a single exit for failures: each break skips the remaining lookups and
    // the constructor call and lands on the error path after the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if
      // btn_arrive_share is present but btn_back is absent, id is R.id.btn_back at the break, and
      // the exception names btn_back even if later ids are also absent.
      id = R.id.btn_arrive_share;
      // findChildViewById searches the views below rootView, and the result is cast to the type of
      // the variable it is assigned to, so a view of another class under this id throws
      // ClassCastException here rather than giving the missing-view error.
      Button btnArriveShare = ViewBindings.findChildViewById(rootView, id);
      if (btnArriveShare == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_drop_customer;
      Button btnDropCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnDropCustomer == null) {
        break missingId;
      }

      id = R.id.customer_do_not_show;
      Button customerDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (customerDoNotShow == null) {
        break missingId;
      }

      id = R.id.fragment_booking_detail_vendor_call_imagebutton;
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

      id = R.id.fragment_current_job_call_support_btn;
      Button fragmentCurrentJobCallSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobCallSupportBtn == null) {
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

      id = R.id.lin_arrive_customer;
      LinearLayout linArriveCustomer = ViewBindings.findChildViewById(rootView, id);
      if (linArriveCustomer == null) {
        break missingId;
      }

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

      // Last id lookup before the root itself is taken; reordering these steps changes which id is
      // reported when several are missing, but not whether bind succeeds.
      id = R.id.ride_payment_old_lin;
      LinearLayout ridePaymentOldLin = ViewBindings.findChildViewById(rootView, id);
      if (ridePaymentOldLin == null) {
        break missingId;
      }

      // No lookup for this field, because the root itself fills it; a root of another type throws
      // ClassCastException here and never reaches the missing-id message.
      RelativeLayout shareCustomerDetailMainLin = (RelativeLayout) rootView;

      // The toolbar is checked after the root cast, so a root that is not a RelativeLayout throws
      // before a missing toolbar could be reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // rootView parameter and is also passed as shareCustomerDetailMainLin, so both fields point
      // to one object.
      return new SharePickupCustomerLayoutBinding((RelativeLayout) rootView, btnArriveShare, btnBack,
          btnDropCustomer, customerDoNotShow, fragmentBookingDetailVendorCallImagebutton,
          fragmentBookingDetailVendorDriverNameTv, fragmentBookingDetailVendorDriverPhoneTv,
          fragmentCurrentJobCallSupportBtn, fragmentCurrentJobCarNameTv,
          fragmentCurrentJobCarTypeImageView, linArriveCustomer, rideDetailsBasefareTv,
          rideDetailsCashtobecollectedTv, rideDetailsComissionTv, rideDetailsCommisionLin,
          rideDetailsDriverinfoLin, rideDetailsExtraHChargeTv, rideDetailsExtraHCommisionTv,
          rideDetailsExtraKmChargeTv, rideDetailsExtraKmCommisionTv, rideDetailsExtraMessageLin,
          rideDetailsExtraMessageTv, rideDetailsFareLin, rideDetailsNotesLin, rideDetailsNotesTv,
          rideDetailsServicetaxTv, ridePaymentOldLin, shareCustomerDetailMainLin, toolbar);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so any caller catching that type also catches a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
