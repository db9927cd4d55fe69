/*
 * Binds the views of the RC-details layout to typed final fields, so calling code can reach each
 * control without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root to bind directly. bind
 * resolves each required child by resource ID in a fixed order and stops at the first one that is
 * absent. It then turns that ID into its resource name and throws a NullPointerException naming
 * it. Only a fully resolved set of views reaches the private constructor, so every public field of
 * a returned instance is non-null.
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

/**
 * Instances do not change after construction: every field is final and is assigned exactly once in
 * the constructor.
 */
public final class ProfileRcDetailsLayoutBinding implements ViewBinding {
  /**
   * Same object as personalDetailMain, because both come from casting the root view passed to
   * bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cabRegistrationNoLabel;

  @NonNull
  public final TextInputLayout driverProfileCarOwnerNameTtl;

  @NonNull
  public final AppCompatEditText driverProfileEdtCarOwnerName;

  @NonNull
  public final TextView driverProfileTvCarFuelType;

  @NonNull
  public final TextView driverProfileTvCarManufacturer;

  @NonNull
  public final TextView driverProfileTvCarModel;

  @NonNull
  public final TextView driverProfileTvCarType;

  @NonNull
  public final TextView driverProfileTvCarYear;

  @NonNull
  public final TextView driverProfileTvRcBookPhoto;

  @NonNull
  public final RelativeLayout layoutRcBookPhoto;

  @NonNull
  public final LinearLayout layoutRcBookRegistrationNo;

  @NonNull
  public final RelativeLayout layoutRcCarFuelType;

  @NonNull
  public final RelativeLayout layoutRcCarManufacturer;

  @NonNull
  public final RelativeLayout layoutRcCarModel;

  @NonNull
  public final RelativeLayout layoutRcCarType;

  @NonNull
  public final RelativeLayout layoutRcCarYear;

  /**
   * Not looked up by ID: this is the root view itself, so it and rootView refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout personalDetailMain;

  @NonNull
  public final Button rcBookBtnContinue;

  /**
   * The four series fields are independent views; the binding neither links their input nor joins
   * their text.
   */
  @NonNull
  public final AppCompatEditText rcBookEdtSeries1;

  @NonNull
  public final AppCompatEditText rcBookEdtSeries2;

  @NonNull
  public final AppCompatEditText rcBookEdtSeries3;

  @NonNull
  public final AppCompatEditText rcBookEdtSeries4;

  @NonNull
  public final TextView rcBookPendingMessageTv;

  @NonNull
  public final ImageView uploadDocImgCarFuelType;

  @NonNull
  public final ImageView uploadDocImgCarManufacturer;

  @NonNull
  public final ImageView uploadDocImgCarModel;

  @NonNull
  public final ImageView uploadDocImgCarType;

  @NonNull
  public final ImageView uploadDocImgCarYear;

  @NonNull
  public final ImageView uploadDocImgRcBook;

  /**
   * Private, so the only way to get an instance is through bind, which passes a view here only
   * after its lookup succeeded.
   */
  private ProfileRcDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cabRegistrationNoLabel,
      @NonNull TextInputLayout driverProfileCarOwnerNameTtl,
      @NonNull AppCompatEditText driverProfileEdtCarOwnerName,
      @NonNull TextView driverProfileTvCarFuelType, @NonNull TextView driverProfileTvCarManufacturer,
      @NonNull TextView driverProfileTvCarModel, @NonNull TextView driverProfileTvCarType,
      @NonNull TextView driverProfileTvCarYear, @NonNull TextView driverProfileTvRcBookPhoto,
      @NonNull RelativeLayout layoutRcBookPhoto,
      @NonNull LinearLayout layoutRcBookRegistrationNo,
      @NonNull RelativeLayout layoutRcCarFuelType,
      @NonNull RelativeLayout layoutRcCarManufacturer, @NonNull RelativeLayout layoutRcCarModel,
      @NonNull RelativeLayout layoutRcCarType, @NonNull RelativeLayout layoutRcCarYear,
      @NonNull LinearLayout personalDetailMain, @NonNull Button rcBookBtnContinue,
      @NonNull AppCompatEditText rcBookEdtSeries1, @NonNull AppCompatEditText rcBookEdtSeries2,
      @NonNull AppCompatEditText rcBookEdtSeries3, @NonNull AppCompatEditText rcBookEdtSeries4,
      @NonNull TextView rcBookPendingMessageTv, @NonNull ImageView uploadDocImgCarFuelType,
      @NonNull ImageView uploadDocImgCarManufacturer, @NonNull ImageView uploadDocImgCarModel,
      @NonNull ImageView uploadDocImgCarType, @NonNull ImageView uploadDocImgCarYear,
      @NonNull ImageView uploadDocImgRcBook) {
    this.rootView = rootView;
    this.cabRegistrationNoLabel = cabRegistrationNoLabel;
    this.driverProfileCarOwnerNameTtl = driverProfileCarOwnerNameTtl;
    this.driverProfileEdtCarOwnerName = driverProfileEdtCarOwnerName;
    this.driverProfileTvCarFuelType = driverProfileTvCarFuelType;
    this.driverProfileTvCarManufacturer = driverProfileTvCarManufacturer;
    this.driverProfileTvCarModel = driverProfileTvCarModel;
    this.driverProfileTvCarType = driverProfileTvCarType;
    this.driverProfileTvCarYear = driverProfileTvCarYear;
    this.driverProfileTvRcBookPhoto = driverProfileTvRcBookPhoto;
    this.layoutRcBookPhoto = layoutRcBookPhoto;
    this.layoutRcBookRegistrationNo = layoutRcBookRegistrationNo;
    this.layoutRcCarFuelType = layoutRcCarFuelType;
    this.layoutRcCarManufacturer = layoutRcCarManufacturer;
    this.layoutRcCarModel = layoutRcCarModel;
    this.layoutRcCarType = layoutRcCarType;
    this.layoutRcCarYear = layoutRcCarYear;
    this.personalDetailMain = personalDetailMain;
    this.rcBookBtnContinue = rcBookBtnContinue;
    this.rcBookEdtSeries1 = rcBookEdtSeries1;
    this.rcBookEdtSeries2 = rcBookEdtSeries2;
    this.rcBookEdtSeries3 = rcBookEdtSeries3;
    this.rcBookEdtSeries4 = rcBookEdtSeries4;
    this.rcBookPendingMessageTv = rcBookPendingMessageTv;
    this.uploadDocImgCarFuelType = uploadDocImgCarFuelType;
    this.uploadDocImgCarManufacturer = uploadDocImgCarManufacturer;
    this.uploadDocImgCarModel = uploadDocImgCarModel;
    this.uploadDocImgCarType = uploadDocImgCarType;
    this.uploadDocImgCarYear = uploadDocImgCarYear;
    this.uploadDocImgRcBook = uploadDocImgRcBook;
  }

  /**
   * Returns the LinearLayout that was handed to bind, which is the view to attach or show for this
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRcDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params have no container to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRcDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent; parent is still used to build layout params for
    // that root.
    View root = inflater.inflate(R.layout.profile_rc_details_layout, parent, false);
    // Although parent is marked nullable, it is dereferenced when attachToParent is true, so that
    // case requires a non-null parent or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The children are resolved against the freshly inflated root, the same path a caller takes
    // when calling bind directly.
    return bind(root);
  }

  @NonNull
  public static ProfileRcDetailsLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still identifies the view that
    // was not found for the error message below.
    int id;
    // Any break leaves this labelled block, skips the constructor call and falls through to the
    // throw; the return at its end is the only normal exit.
    missingId: {
      id = R.id.cab_registration_no_label;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type, so a view of a different class carrying this ID raises
      // ClassCastException instead of breaking out.
      TextView cabRegistrationNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (cabRegistrationNoLabel == null) {
        break missingId;
      }

      id = R.id.driver_profile_car_owner_name_ttl;
      TextInputLayout driverProfileCarOwnerNameTtl = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileCarOwnerNameTtl == null) {
        break missingId;
      }

      id = R.id.driver_profile_edt_car_owner_name;
      AppCompatEditText driverProfileEdtCarOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileEdtCarOwnerName == null) {
        break missingId;
      }

      id = R.id.driver_profile_tv_car_fuel_type;
      TextView driverProfileTvCarFuelType = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileTvCarFuelType == null) {
        break missingId;
      }

      id = R.id.driver_profile_tv_car_manufacturer;
      TextView driverProfileTvCarManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileTvCarManufacturer == null) {
        break missingId;
      }

      id = R.id.driver_profile_tv_car_model;
      TextView driverProfileTvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileTvCarModel == null) {
        break missingId;
      }

      id = R.id.driver_profile_tv_car_type;
      TextView driverProfileTvCarType = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileTvCarType == null) {
        break missingId;
      }

      id = R.id.driver_profile_tv_car_year;
      TextView driverProfileTvCarYear = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileTvCarYear == null) {
        break missingId;
      }

      id = R.id.driver_profile_tv_rc_book_photo;
      TextView driverProfileTvRcBookPhoto = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileTvRcBookPhoto == null) {
        break missingId;
      }

      id = R.id.layout_rc_book_photo;
      RelativeLayout layoutRcBookPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcBookPhoto == null) {
        break missingId;
      }

      id = R.id.layout_rc_book_registration_no;
      LinearLayout layoutRcBookRegistrationNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcBookRegistrationNo == null) {
        break missingId;
      }

      id = R.id.layout_rc_car_fuel_type;
      RelativeLayout layoutRcCarFuelType = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcCarFuelType == null) {
        break missingId;
      }

      id = R.id.layout_rc_car_manufacturer;
      RelativeLayout layoutRcCarManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcCarManufacturer == null) {
        break missingId;
      }

      id = R.id.layout_rc_car_model;
      RelativeLayout layoutRcCarModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcCarModel == null) {
        break missingId;
      }

      id = R.id.layout_rc_car_type;
      RelativeLayout layoutRcCarType = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcCarType == null) {
        break missingId;
      }

      id = R.id.layout_rc_car_year;
      RelativeLayout layoutRcCarYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcCarYear == null) {
        break missingId;
      }

      // The root doubles as this field with no lookup; this cast throws ClassCastException if the
      // layout root is not a LinearLayout, after the lookups above have already run.
      LinearLayout personalDetailMain = (LinearLayout) rootView;

      id = R.id.rc_book_btn_continue;
      Button rcBookBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (rcBookBtnContinue == null) {
        break missingId;
      }

      id = R.id.rc_book_edt_series1;
      AppCompatEditText rcBookEdtSeries1 = ViewBindings.findChildViewById(rootView, id);
      if (rcBookEdtSeries1 == null) {
        break missingId;
      }

      id = R.id.rc_book_edt_series2;
      AppCompatEditText rcBookEdtSeries2 = ViewBindings.findChildViewById(rootView, id);
      if (rcBookEdtSeries2 == null) {
        break missingId;
      }

      id = R.id.rc_book_edt_series3;
      AppCompatEditText rcBookEdtSeries3 = ViewBindings.findChildViewById(rootView, id);
      if (rcBookEdtSeries3 == null) {
        break missingId;
      }

      id = R.id.rc_book_edt_series4;
      AppCompatEditText rcBookEdtSeries4 = ViewBindings.findChildViewById(rootView, id);
      if (rcBookEdtSeries4 == null) {
        break missingId;
      }

      id = R.id.rc_book_pending_message_tv;
      TextView rcBookPendingMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (rcBookPendingMessageTv == null) {
        break missingId;
      }

      id = R.id.upload_doc_img_car_fuel_type;
      ImageView uploadDocImgCarFuelType = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImgCarFuelType == null) {
        break missingId;
      }

      id = R.id.upload_doc_img_car_manufacturer;
      ImageView uploadDocImgCarManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImgCarManufacturer == null) {
        break missingId;
      }

      id = R.id.upload_doc_img_car_model;
      ImageView uploadDocImgCarModel = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImgCarModel == null) {
        break missingId;
      }

      id = R.id.upload_doc_img_car_type;
      ImageView uploadDocImgCarType = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImgCarType == null) {
        break missingId;
      }

      id = R.id.upload_doc_img_car_year;
      ImageView uploadDocImgCarYear = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImgCarYear == null) {
        break missingId;
      }

      id = R.id.upload_doc_img_rc_book;
      ImageView uploadDocImgRcBook = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImgRcBook == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so rootView
      // and personalDetailMain end up as the same object.
      return new ProfileRcDetailsLayoutBinding((LinearLayout) rootView, cabRegistrationNoLabel,
          driverProfileCarOwnerNameTtl, driverProfileEdtCarOwnerName, driverProfileTvCarFuelType,
          driverProfileTvCarManufacturer, driverProfileTvCarModel, driverProfileTvCarType,
          driverProfileTvCarYear, driverProfileTvRcBookPhoto, layoutRcBookPhoto,
          layoutRcBookRegistrationNo, layoutRcCarFuelType, layoutRcCarManufacturer, layoutRcCarModel,
          layoutRcCarType, layoutRcCarYear, personalDetailMain, rcBookBtnContinue,
          rcBookEdtSeries1, rcBookEdtSeries2, rcBookEdtSeries3, rcBookEdtSeries4,
          rcBookPendingMessageTv, uploadDocImgCarFuelType, uploadDocImgCarManufacturer,
          uploadDocImgCarModel, uploadDocImgCarType, uploadDocImgCarYear, uploadDocImgRcBook);
    }
    // For example, if rc_book_edt_series3 is absent, id still holds R.id.rc_book_edt_series3 and
    // getResourceName yields a qualified name of the form package:id/rc_book_edt_series3 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never receive a partly bound instance;
    // the message names only the first missing ID, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
