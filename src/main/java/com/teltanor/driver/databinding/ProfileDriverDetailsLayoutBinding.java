/*
 * Wraps the driving licence profile layout in one object with a typed field for each of its
 * seventeen views: contact and licence text fields with their input layouts, a photo row, a
 * pending message and a continue button. Both inflate overloads lead to bind, which finds sixteen
 * of these views among the root's descendants in a fixed order and fails on the first one that is
 * absent. The remaining field, drivingLicenceMain, is not looked up but is the root itself, so it
 * and rootView name the same LinearLayout. Only bind can create an instance, so every field of a
 * binding is non-null.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;

public final class ProfileDriverDetailsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout, and the same object
   * as drivingLicenceMain.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass; the
   * assignment in bind depends on that type.
   */
  @NonNull
  public final LinearLayout bookRideMainScrollView;

  @NonNull
  public final TextInputLayout driverProfileAlternateContactNoTtl;

  @NonNull
  public final TextInputLayout driverProfileContactNoTtl;

  @NonNull
  public final AppCompatEditText driverProfileEdtAlternateContactNo;

  @NonNull
  public final AppCompatEditText driverProfileEdtContactNo;

  @NonNull
  public final AppCompatEditText driverProfileEdtDrivingLicenceNo;

  @NonNull
  public final AppCompatEditText driverProfileEdtTaxiBadgeNo;

  @NonNull
  public final AppCompatEditText driverProfileExpiryDateEdt;

  @NonNull
  public final TextInputLayout driverProfileExpiryDateTtl;

  @NonNull
  public final Button driverProfileLicenceBtnContinue;

  @NonNull
  public final TextInputLayout driverProfileLicenceNoTtl;

  @NonNull
  public final TextInputLayout driverProfileTaxiBadgeNo;

  @NonNull
  public final TextView driverProfileTvDrivingLicencePhoto;

  /**
   * Refers to the root layout rather than a child, so changes made through this field, such as
   * visibility or padding, apply to the whole binding.
   */
  @NonNull
  public final LinearLayout drivingLicenceMain;

  @NonNull
  public final TextView drivingLicencePendingMessageTv;

  @NonNull
  public final RelativeLayout layoutDrivingLicencePhoto;

  @NonNull
  public final ImageView uploadDocDrivingLicencePhoto;

  /**
   * Private so that bind, after every lookup has succeeded, is the only place that builds a
   * binding; the arguments follow the field order.
   */
  private ProfileDriverDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookRideMainScrollView,
      @NonNull TextInputLayout driverProfileAlternateContactNoTtl,
      @NonNull TextInputLayout driverProfileContactNoTtl,
      @NonNull AppCompatEditText driverProfileEdtAlternateContactNo,
      @NonNull AppCompatEditText driverProfileEdtContactNo,
      @NonNull AppCompatEditText driverProfileEdtDrivingLicenceNo,
      @NonNull AppCompatEditText driverProfileEdtTaxiBadgeNo,
      @NonNull AppCompatEditText driverProfileExpiryDateEdt,
      @NonNull TextInputLayout driverProfileExpiryDateTtl,
      @NonNull Button driverProfileLicenceBtnContinue, @NonNull TextInputLayout driverProfileLicenceNoTtl,
      @NonNull TextInputLayout driverProfileTaxiBadgeNo,
      @NonNull TextView driverProfileTvDrivingLicencePhoto,
      @NonNull LinearLayout drivingLicenceMain, @NonNull TextView drivingLicencePendingMessageTv,
      @NonNull RelativeLayout layoutDrivingLicencePhoto,
      @NonNull ImageView uploadDocDrivingLicencePhoto) {
    this.rootView = rootView;
    this.bookRideMainScrollView = bookRideMainScrollView;
    this.driverProfileAlternateContactNoTtl = driverProfileAlternateContactNoTtl;
    this.driverProfileContactNoTtl = driverProfileContactNoTtl;
    this.driverProfileEdtAlternateContactNo = driverProfileEdtAlternateContactNo;
    this.driverProfileEdtContactNo = driverProfileEdtContactNo;
    this.driverProfileEdtDrivingLicenceNo = driverProfileEdtDrivingLicenceNo;
    this.driverProfileEdtTaxiBadgeNo = driverProfileEdtTaxiBadgeNo;
    this.driverProfileExpiryDateEdt = driverProfileExpiryDateEdt;
    this.driverProfileExpiryDateTtl = driverProfileExpiryDateTtl;
    this.driverProfileLicenceBtnContinue = driverProfileLicenceBtnContinue;
    this.driverProfileLicenceNoTtl = driverProfileLicenceNoTtl;
    this.driverProfileTaxiBadgeNo = driverProfileTaxiBadgeNo;
    this.driverProfileTvDrivingLicencePhoto = driverProfileTvDrivingLicencePhoto;
    this.drivingLicenceMain = drivingLicenceMain;
    this.drivingLicencePendingMessageTv = drivingLicencePendingMessageTv;
    this.layoutDrivingLicencePhoto = layoutDrivingLicencePhoto;
    this.uploadDocDrivingLicencePhoto = uploadDocDrivingLicencePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached; the
   * caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ProfileDriverDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ProfileDriverDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself and parent only
    // provides layout params; attaching is done below only when requested.
    View root = inflater.inflate(R.layout.profile_driver_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing inflation through bind means a freshly inflated layout gets the same missing-view
    // check as a root handed in by the caller.
    return bind(root);
  }

  /**
   * Runs the lookups in the order the fields are declared and returns at the end of the block only
   * if none of the lookups returned null; any null breaks out to the error below.
   */
  @NonNull
  public static ProfileDriverDetailsLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id always holds the id of the lookup in progress, so after a break it identifies the view
    // that was missing.
    missingId: {
      id = R.id.book_ride_main_scroll_view;
      LinearLayout bookRideMainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bookRideMainScrollView == null) {
        break missingId;
      }

      id = R.id.driver_profile_alternate_contact_no_ttl;
      TextInputLayout driverProfileAlternateContactNoTtl = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileAlternateContactNoTtl == null) {
        break missingId;
      }

      id = R.id.driver_profile_contact_no_ttl;
      TextInputLayout driverProfileContactNoTtl = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileContactNoTtl == null) {
        break missingId;
      }

      id = R.id.driver_profile_edt_alternate_contact_no;
      AppCompatEditText driverProfileEdtAlternateContactNo = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileEdtAlternateContactNo == null) {
        break missingId;
      }

      id = R.id.driver_profile_edt_contact_no;
      AppCompatEditText driverProfileEdtContactNo = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileEdtContactNo == null) {
        break missingId;
      }

      id = R.id.driver_profile_edt_driving_licence_no;
      AppCompatEditText driverProfileEdtDrivingLicenceNo = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileEdtDrivingLicenceNo == null) {
        break missingId;
      }

      id = R.id.driver_profile_edt_taxi_badge_no;
      AppCompatEditText driverProfileEdtTaxiBadgeNo = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileEdtTaxiBadgeNo == null) {
        break missingId;
      }

      id = R.id.driver_profile_expiry_date_edt;
      AppCompatEditText driverProfileExpiryDateEdt = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileExpiryDateEdt == null) {
        break missingId;
      }

      id = R.id.driver_profile_expiry_date_ttl;
      TextInputLayout driverProfileExpiryDateTtl = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileExpiryDateTtl == null) {
        break missingId;
      }

      id = R.id.driver_profile_licence_btn_continue;
      Button driverProfileLicenceBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileLicenceBtnContinue == null) {
        break missingId;
      }

      id = R.id.driver_profile_licence_no_ttl;
      TextInputLayout driverProfileLicenceNoTtl = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileLicenceNoTtl == null) {
        break missingId;
      }

      // This id names a TextInputLayout; the badge number text itself is in
      // driverProfileEdtTaxiBadgeNo, looked up just above.
      id = R.id.driver_profile_taxi_badge_no;
      TextInputLayout driverProfileTaxiBadgeNo = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileTaxiBadgeNo == null) {
        break missingId;
      }

      id = R.id.driver_profile_tv_driving_licence_photo;
      TextView driverProfileTvDrivingLicencePhoto = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileTvDrivingLicencePhoto == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root, and findChildViewById would not match
      // the root anyway; the cast throws ClassCastException for a root of another type before any
      // later lookup runs.
      LinearLayout drivingLicenceMain = (LinearLayout) rootView;

      // id is reassigned here, not at the root cast above, so a failure after that point still
      // reports the right view.
      id = R.id.driving_licence_pending_message_tv;
      TextView drivingLicencePendingMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicencePendingMessageTv == null) {
        break missingId;
      }

      id = R.id.layout_driving_licence_photo;
      RelativeLayout layoutDrivingLicencePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrivingLicencePhoto == null) {
        break missingId;
      }

      id = R.id.upload_doc_driving_licence_photo;
      ImageView uploadDocDrivingLicencePhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocDrivingLicencePhoto == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so the constructor receives the same object
      // twice, once as rootView and once as drivingLicenceMain.
      return new ProfileDriverDetailsLayoutBinding((LinearLayout) rootView, bookRideMainScrollView,
          driverProfileAlternateContactNoTtl, driverProfileContactNoTtl,
          driverProfileEdtAlternateContactNo, driverProfileEdtContactNo,
          driverProfileEdtDrivingLicenceNo, driverProfileEdtTaxiBadgeNo,
          driverProfileExpiryDateEdt, driverProfileExpiryDateTtl, driverProfileLicenceBtnContinue,
          driverProfileLicenceNoTtl, driverProfileTaxiBadgeNo, driverProfileTvDrivingLicencePhoto,
          drivingLicenceMain, drivingLicencePendingMessageTv, layoutDrivingLicencePhoto,
          uploadDocDrivingLicencePhoto);
    }
    // Example: if every lookup before it succeeds but layout_driving_licence_photo is missing, id
    // holds that id, getResourceName returns its full name of the form package:id/entry, and the
    // NullPointerException message is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
