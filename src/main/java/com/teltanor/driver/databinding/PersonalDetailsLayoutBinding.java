/*
 * Holds typed references to views inside the personal_details_layout resource, so callers read
 * fields instead of searching the view tree themselves. Control enters through either inflate
 * overload, which inflates the resource and always passes the new root to bind. bind can also be
 * called directly on a view tree inflated elsewhere. bind looks up each required id in turn and
 * calls the private constructor only when all of them are found. getRoot then hands back the
 * top-level LinearLayout for placing into an activity or parent.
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
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the view tree it was built from.
 */
public final class PersonalDetailsLayoutBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to LinearLayout; personalDetailMain refers to
   * this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the view with id book_ride_main_scroll_view must be a
   * LinearLayout or a subclass. Otherwise bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final LinearLayout bookRideMainScrollView;

  @NonNull
  public final ImageView driverHomeCityImg;

  @NonNull
  public final AppCompatEditText driverProfileAddressCity;

  @NonNull
  public final TextInputLayout driverProfileAddressTtl;

  @NonNull
  public final TextInputLayout driverProfileAdharNumberTtl;

  @NonNull
  public final TextInputLayout driverProfileDcoNameTtl;

  @NonNull
  public final AppCompatEditText driverProfileEdtAdharNumber;

  @NonNull
  public final AppCompatEditText driverProfileEdtDcoName;

  @NonNull
  public final AppCompatEditText driverProfileEdtEmailId;

  @NonNull
  public final AppCompatEditText driverProfileEdtHomeCity;

  @NonNull
  public final TextInputLayout driverProfileEmailIdTtl;

  @NonNull
  public final TextInputLayout driverProfileHomeCityTtl;

  @NonNull
  public final Button driverProfilePersonalDetailBtnSubmit;

  @NonNull
  public final TextView driverProfileTvAddressProof;

  @NonNull
  public final TextView driverProfileTvAdharCard;

  @NonNull
  public final TextView driverProfileTvDriverPhoto;

  @NonNull
  public final RelativeLayout layoutDriverProfilePhoto;

  @NonNull
  public final RelativeLayout personalDetailAddressProof;

  @NonNull
  public final RelativeLayout personalDetailAdharLayout;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout personalDetailMain;

  @NonNull
  public final TextView personalDetailPendingMessageTv;

  @NonNull
  public final ImageView uploadDocImgAddressProof;

  @NonNull
  public final ImageView uploadDocImgAdharCard;

  @NonNull
  public final ImageView uploadImgDriverPic;

  private PersonalDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookRideMainScrollView, @NonNull ImageView driverHomeCityImg,
      @NonNull AppCompatEditText driverProfileAddressCity,
      @NonNull TextInputLayout driverProfileAddressTtl,
      @NonNull TextInputLayout driverProfileAdharNumberTtl,
      @NonNull TextInputLayout driverProfileDcoNameTtl,
      @NonNull AppCompatEditText driverProfileEdtAdharNumber,
      @NonNull AppCompatEditText driverProfileEdtDcoName,
      @NonNull AppCompatEditText driverProfileEdtEmailId,
      @NonNull AppCompatEditText driverProfileEdtHomeCity,
      @NonNull TextInputLayout driverProfileEmailIdTtl,
      @NonNull TextInputLayout driverProfileHomeCityTtl,
      @NonNull Button driverProfilePersonalDetailBtnSubmit,
      @NonNull TextView driverProfileTvAddressProof, @NonNull TextView driverProfileTvAdharCard,
      @NonNull TextView driverProfileTvDriverPhoto,
      @NonNull RelativeLayout layoutDriverProfilePhoto,
      @NonNull RelativeLayout personalDetailAddressProof,
      @NonNull RelativeLayout personalDetailAdharLayout, @NonNull LinearLayout personalDetailMain,
      @NonNull TextView personalDetailPendingMessageTv,
      @NonNull ImageView uploadDocImgAddressProof, @NonNull ImageView uploadDocImgAdharCard,
      @NonNull ImageView uploadImgDriverPic) {
    this.rootView = rootView;
    this.bookRideMainScrollView = bookRideMainScrollView;
    this.driverHomeCityImg = driverHomeCityImg;
    this.driverProfileAddressCity = driverProfileAddressCity;
    this.driverProfileAddressTtl = driverProfileAddressTtl;
    this.driverProfileAdharNumberTtl = driverProfileAdharNumberTtl;
    this.driverProfileDcoNameTtl = driverProfileDcoNameTtl;
    this.driverProfileEdtAdharNumber = driverProfileEdtAdharNumber;
    this.driverProfileEdtDcoName = driverProfileEdtDcoName;
    this.driverProfileEdtEmailId = driverProfileEdtEmailId;
    this.driverProfileEdtHomeCity = driverProfileEdtHomeCity;
    this.driverProfileEmailIdTtl = driverProfileEmailIdTtl;
    this.driverProfileHomeCityTtl = driverProfileHomeCityTtl;
    this.driverProfilePersonalDetailBtnSubmit = driverProfilePersonalDetailBtnSubmit;
    this.driverProfileTvAddressProof = driverProfileTvAddressProof;
    this.driverProfileTvAdharCard = driverProfileTvAdharCard;
    this.driverProfileTvDriverPhoto = driverProfileTvDriverPhoto;
    this.layoutDriverProfilePhoto = layoutDriverProfilePhoto;
    this.personalDetailAddressProof = personalDetailAddressProof;
    this.personalDetailAdharLayout = personalDetailAdharLayout;
    this.personalDetailMain = personalDetailMain;
    this.personalDetailPendingMessageTv = personalDetailPendingMessageTv;
    this.uploadDocImgAddressProof = uploadDocImgAddressProof;
    this.uploadDocImgAdharCard = uploadDocImgAdharCard;
    this.uploadImgDriverPic = uploadImgDriverPic;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root's layout_* attributes
   * have no parent LayoutParams to build, and the caller must attach the returned root itself.
   */
  @NonNull
  public static PersonalDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate so the root receives LayoutParams generated by that parent.
   * attachToRoot stays false so that inflate returns the new root rather than parent.
   */
  @NonNull
  public static PersonalDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_details_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent. If a required view is missing,
    // the exception is thrown with the root left attached.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView with ViewBindings.findChildViewById, which returns
   * null when no descendant has that id. The method stops at the first id that is absent, and
   * rootView must be a LinearLayout for the casts near the end to succeed.
   */
  @NonNull
  public static PersonalDetailsLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that was
    // being looked up when the lookup failed.
    int id;
    // The labeled block acts as a single failure exit: every failed lookup breaks out to the error
    // path below it. The success path returns from inside the block, so code after the block runs
    // only on failure.
    missingId: {
      // Lookups run in field order, and that order decides which id is reported. For example, if
      // driver_home_city_img and upload_img_driver_pic are both absent, the lookup fails first at
      // driver_home_city_img, id keeps that value, and only that name appears in the message.
      id = R.id.book_ride_main_scroll_view;
      // The generic result is cast on assignment, so a view of another type with this id throws
      // ClassCastException instead of reaching the null check.
      LinearLayout bookRideMainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bookRideMainScrollView == null) {
        break missingId;
      }

      id = R.id.driver_home_city_img;
      ImageView driverHomeCityImg = ViewBindings.findChildViewById(rootView, id);
      if (driverHomeCityImg == null) {
        break missingId;
      }

      id = R.id.driver_profile_address_city;
      AppCompatEditText driverProfileAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileAddressCity == null) {
        break missingId;
      }

      id = R.id.driver_profile_address_ttl;
      TextInputLayout driverProfileAddressTtl = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileAddressTtl == null) {
        break missingId;
      }

      id = R.id.driver_profile_adhar_number_ttl;
      TextInputLayout driverProfileAdharNumberTtl = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileAdharNumberTtl == null) {
        break missingId;
      }

      id = R.id.driver_profile_dco_name_ttl;
      TextInputLayout driverProfileDcoNameTtl = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileDcoNameTtl == null) {
        break missingId;
      }

      id = R.id.driver_profile_edt_adhar_number;
      AppCompatEditText driverProfileEdtAdharNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileEdtAdharNumber == null) {
        break missingId;
      }

      id = R.id.driver_profile_edt_dco_name;
      AppCompatEditText driverProfileEdtDcoName = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileEdtDcoName == null) {
        break missingId;
      }

      id = R.id.driver_profile_edt_email_id;
      AppCompatEditText driverProfileEdtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileEdtEmailId == null) {
        break missingId;
      }

      id = R.id.driver_profile_edt_home_city;
      AppCompatEditText driverProfileEdtHomeCity = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileEdtHomeCity == null) {
        break missingId;
      }

      id = R.id.driver_profile_email_id_ttl;
      TextInputLayout driverProfileEmailIdTtl = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileEmailIdTtl == null) {
        break missingId;
      }

      id = R.id.driver_profile_home_city_ttl;
      TextInputLayout driverProfileHomeCityTtl = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileHomeCityTtl == null) {
        break missingId;
      }

      id = R.id.driver_profile_personal_detail_btn_submit;
      Button driverProfilePersonalDetailBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (driverProfilePersonalDetailBtnSubmit == null) {
        break missingId;
      }

      id = R.id.driver_profile_tv_address_proof;
      TextView driverProfileTvAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileTvAddressProof == null) {
        break missingId;
      }

      id = R.id.driver_profile_tv_adhar_card;
      TextView driverProfileTvAdharCard = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileTvAdharCard == null) {
        break missingId;
      }

      id = R.id.driver_profile_tv_driver_photo;
      TextView driverProfileTvDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileTvDriverPhoto == null) {
        break missingId;
      }

      id = R.id.layout_driver_profile_photo;
      RelativeLayout layoutDriverProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverProfilePhoto == null) {
        break missingId;
      }

      id = R.id.personal_detail_address_proof;
      RelativeLayout personalDetailAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailAddressProof == null) {
        break missingId;
      }

      id = R.id.personal_detail_adhar_layout;
      RelativeLayout personalDetailAdharLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailAdharLayout == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, so no null check is needed. This
      // cast throws ClassCastException if the root is not a LinearLayout, before the remaining
      // lookups run.
      LinearLayout personalDetailMain = (LinearLayout) rootView;

      id = R.id.personal_detail_pending_message_tv;
      TextView personalDetailPendingMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailPendingMessageTv == null) {
        break missingId;
      }

      id = R.id.upload_doc_img_address_proof;
      ImageView uploadDocImgAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImgAddressProof == null) {
        break missingId;
      }

      id = R.id.upload_doc_img_adhar_card;
      ImageView uploadDocImgAdharCard = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImgAdharCard == null) {
        break missingId;
      }

      id = R.id.upload_img_driver_pic;
      ImageView uploadImgDriverPic = ViewBindings.findChildViewById(rootView, id);
      if (uploadImgDriverPic == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again here to
      // fill the rootView field.
      return new PersonalDetailsLayoutBinding((LinearLayout) rootView, bookRideMainScrollView,
          driverHomeCityImg, driverProfileAddressCity, driverProfileAddressTtl,
          driverProfileAdharNumberTtl, driverProfileDcoNameTtl, driverProfileEdtAdharNumber,
          driverProfileEdtDcoName, driverProfileEdtEmailId, driverProfileEdtHomeCity,
          driverProfileEmailIdTtl, driverProfileHomeCityTtl, driverProfilePersonalDetailBtnSubmit,
          driverProfileTvAddressProof, driverProfileTvAdharCard, driverProfileTvDriverPhoto,
          layoutDriverProfilePhoto, personalDetailAddressProof, personalDetailAdharLayout,
          personalDetailMain, personalDetailPendingMessageTv, uploadDocImgAddressProof,
          uploadDocImgAdharCard, uploadImgDriverPic);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.teltanor.driver:id/upload_img_driver_pic", so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with absent
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
