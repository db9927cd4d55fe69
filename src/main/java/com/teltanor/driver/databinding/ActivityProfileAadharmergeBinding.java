/*
 * Holds direct references to the views this class names in the activity_profile_aadharmerge
 * layout, so callers can reach them without repeated id lookups. Callers get an instance from one
 * of the two inflate methods, which inflate the layout and pass its root to bind, or by calling
 * bind on a view tree they already have. bind resolves each id in a fixed order, stops at the
 * first one it cannot find and throws, so an instance exists only when every referenced view was
 * present. Two ids point at included layouts, which are wrapped in their own binding objects
 * rather than kept as plain views. The instance keeps no state beyond these final references.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;

/**
 * Implements ViewBinding so that getRoot gives the layout's top view. The constructor is private,
 * so the static inflate and bind methods are the only way to create an instance, and bind passes
 * it only non-null views.
 */
public final class ActivityProfileAadharmergeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts whatever root it is given to
   * LinearLayout, so the layout's outermost element has to be a LinearLayout, or bind fails with a
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The submit buttons are looked up by ids of the form btn_submit_..._block, plus
   * btn_submit_security_deposit. Each is required, so none of them can be null once the binding
   * exists.
   */
  @NonNull
  public final Button btnSubmitAadharBlock;

  @NonNull
  public final Button btnSubmitAccountBlock;

  @NonNull
  public final Button btnSubmitFitnessBlock;

  @NonNull
  public final Button btnSubmitInsuranceBlock;

  @NonNull
  public final Button btnSubmitLicenseBlock;

  @NonNull
  public final Button btnSubmitPanBlock;

  @NonNull
  public final Button btnSubmitRcBlock;

  @NonNull
  public final Button btnSubmitSecurityDeposit;

  /**
   * Resolved from R.id.category_3_main. Like every field here it is final and set once, in the
   * constructor.
   */
  @NonNull
  public final LinearLayout category3Main;

  /**
   * This is a Material TextInputLayout, which is the wrapper rather than the edit field itself.
   * The class keeps no separate field for the text field inside it, so its text is reached through
   * the TextInputLayout's own API.
   */
  @NonNull
  public final TextInputLayout dateOfBirthTtl;

  /**
   * The ImageView fields map one-to-one to ids prefixed img_, and bind looks them up in the order
   * they are declared here.
   */
  @NonNull
  public final ImageView imgAadharBack;

  @NonNull
  public final ImageView imgAadharDetails;

  @NonNull
  public final ImageView imgAadharFront;

  @NonNull
  public final ImageView imgAccountDetails;

  @NonNull
  public final ImageView imgChequePhoto;

  @NonNull
  public final ImageView imgDrivingLicenseBack;

  @NonNull
  public final ImageView imgDrivingLicenseDetails;

  @NonNull
  public final ImageView imgDrivingLicenseFront;

  @NonNull
  public final ImageView imgFitnessDetails;

  @NonNull
  public final ImageView imgFitnessPhoto;

  @NonNull
  public final ImageView imgInsuranceDetails;

  @NonNull
  public final ImageView imgInsurancePhoto;

  @NonNull
  public final ImageView imgPanCardDetails;

  @NonNull
  public final ImageView imgPanCardPhoto;

  @NonNull
  public final ImageView imgRcBookBack;

  @NonNull
  public final ImageView imgRcBookDetails;

  @NonNull
  public final ImageView imgRcBookFront;

  /**
   * The LinearLayout containers below, including the layout_category_3_ ones, are plain references
   * to the live views. Changing their visibility or children acts directly on the view tree on
   * screen.
   */
  @NonNull
  public final LinearLayout layoutAccountDetails;

  @NonNull
  public final LinearLayout layoutAdharCardDetails;

  @NonNull
  public final LinearLayout layoutAutoRefundDetail;

  @NonNull
  public final LinearLayout layoutCategory3AccountDetails;

  @NonNull
  public final LinearLayout layoutCategory3AdharBack;

  @NonNull
  public final LinearLayout layoutCategory3AdharDetails;

  @NonNull
  public final LinearLayout layoutCategory3AdharFront;

  @NonNull
  public final LinearLayout layoutCategory3CardPhoto;

  @NonNull
  public final LinearLayout layoutCategory3Cheque;

  @NonNull
  public final LinearLayout layoutCategory3DrivingDetails;

  @NonNull
  public final LinearLayout layoutCategory3DrivingLicenseBack;

  @NonNull
  public final LinearLayout layoutCategory3FitnessCertificate;

  @NonNull
  public final LinearLayout layoutCategory3FitnessDetails;

  @NonNull
  public final LinearLayout layoutCategory3InsuranceDetails;

  @NonNull
  public final LinearLayout layoutCategory3InsurancePhoto;

  @NonNull
  public final LinearLayout layoutCategory3PanCardDetails;

  @NonNull
  public final LinearLayout layoutCategory3RcBookBack;

  @NonNull
  public final LinearLayout layoutCategory3RcBookFront;

  @NonNull
  public final LinearLayout layoutCategory3RcDetails;

  @NonNull
  public final LinearLayout layoutCategoryDrivingLicenseFront;

  @NonNull
  public final LinearLayout layoutDrivingLicenseDetails;

  @NonNull
  public final LinearLayout layoutFitnessCertificateDetails;

  @NonNull
  public final LinearLayout layoutPanCardDetails;

  @NonNull
  public final LinearLayout layoutRcDetails;

  @NonNull
  public final LinearLayout layoutTaxiInsuranceDetails;

  @NonNull
  public final LinearLayout layoutTaxiPhotos;

  /**
   * Resolved from R.id.profile_category3_error_layout. That id has no underscore between category
   * and 3, unlike the layout_category_3_ ids.
   */
  @NonNull
  public final LinearLayout profileCategory3ErrorLayout;

  /**
   * An AppCompatEditText found by R.id.security_deposit_edt. The binding copies no text, so its
   * value must be read through the view itself.
   */
  @NonNull
  public final AppCompatEditText securityDepositEdt;

  /**
   * This is a nested binding rather than a view. ProfileCarDetailsLayoutBinding.bind builds it
   * from the view with id taxi_photos_layout, so that section's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final ProfileCarDetailsLayoutBinding taxiPhotosLayout;

  /**
   * Nested binding for the view with id toolbar, created by ToolbarDriverProfileBinding.bind in
   * the same way as taxiPhotosLayout.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  /**
   * Only assigns its arguments to fields and does no lookup or checking of its own. That is why it
   * is private and called only from bind, after every view has been found.
   */
  private ActivityProfileAadharmergeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitAadharBlock, @NonNull Button btnSubmitAccountBlock,
      @NonNull Button btnSubmitFitnessBlock, @NonNull Button btnSubmitInsuranceBlock,
      @NonNull Button btnSubmitLicenseBlock, @NonNull Button btnSubmitPanBlock,
      @NonNull Button btnSubmitRcBlock, @NonNull Button btnSubmitSecurityDeposit,
      @NonNull LinearLayout category3Main, @NonNull TextInputLayout dateOfBirthTtl,
      @NonNull ImageView imgAadharBack, @NonNull ImageView imgAadharDetails,
      @NonNull ImageView imgAadharFront, @NonNull ImageView imgAccountDetails,
      @NonNull ImageView imgChequePhoto, @NonNull ImageView imgDrivingLicenseBack,
      @NonNull ImageView imgDrivingLicenseDetails, @NonNull ImageView imgDrivingLicenseFront,
      @NonNull ImageView imgFitnessDetails, @NonNull ImageView imgFitnessPhoto,
      @NonNull ImageView imgInsuranceDetails, @NonNull ImageView imgInsurancePhoto,
      @NonNull ImageView imgPanCardDetails, @NonNull ImageView imgPanCardPhoto,
      @NonNull ImageView imgRcBookBack, @NonNull ImageView imgRcBookDetails,
      @NonNull ImageView imgRcBookFront, @NonNull LinearLayout layoutAccountDetails,
      @NonNull LinearLayout layoutAdharCardDetails, @NonNull LinearLayout layoutAutoRefundDetail,
      @NonNull LinearLayout layoutCategory3AccountDetails,
      @NonNull LinearLayout layoutCategory3AdharBack,
      @NonNull LinearLayout layoutCategory3AdharDetails,
      @NonNull LinearLayout layoutCategory3AdharFront,
      @NonNull LinearLayout layoutCategory3CardPhoto, @NonNull LinearLayout layoutCategory3Cheque,
      @NonNull LinearLayout layoutCategory3DrivingDetails,
      @NonNull LinearLayout layoutCategory3DrivingLicenseBack,
      @NonNull LinearLayout layoutCategory3FitnessCertificate,
      @NonNull LinearLayout layoutCategory3FitnessDetails,
      @NonNull LinearLayout layoutCategory3InsuranceDetails,
      @NonNull LinearLayout layoutCategory3InsurancePhoto,
      @NonNull LinearLayout layoutCategory3PanCardDetails,
      @NonNull LinearLayout layoutCategory3RcBookBack,
      @NonNull LinearLayout layoutCategory3RcBookFront,
      @NonNull LinearLayout layoutCategory3RcDetails,
      @NonNull LinearLayout layoutCategoryDrivingLicenseFront,
      @NonNull LinearLayout layoutDrivingLicenseDetails,
      @NonNull LinearLayout layoutFitnessCertificateDetails,
      @NonNull LinearLayout layoutPanCardDetails, @NonNull LinearLayout layoutRcDetails,
      @NonNull LinearLayout layoutTaxiInsuranceDetails, @NonNull LinearLayout layoutTaxiPhotos,
      @NonNull LinearLayout profileCategory3ErrorLayout,
      @NonNull AppCompatEditText securityDepositEdt,
      @NonNull ProfileCarDetailsLayoutBinding taxiPhotosLayout,
      @NonNull ToolbarDriverProfileBinding toolbar) {
    // Arguments are matched by position only, and many of them share the type LinearLayout or
    // ImageView. A swapped pair in bind's call would still compile but would wire the wrong view
    // to a field.
    this.rootView = rootView;
    this.btnSubmitAadharBlock = btnSubmitAadharBlock;
    this.btnSubmitAccountBlock = btnSubmitAccountBlock;
    this.btnSubmitFitnessBlock = btnSubmitFitnessBlock;
    this.btnSubmitInsuranceBlock = btnSubmitInsuranceBlock;
    this.btnSubmitLicenseBlock = btnSubmitLicenseBlock;
    this.btnSubmitPanBlock = btnSubmitPanBlock;
    this.btnSubmitRcBlock = btnSubmitRcBlock;
    this.btnSubmitSecurityDeposit = btnSubmitSecurityDeposit;
    this.category3Main = category3Main;
    this.dateOfBirthTtl = dateOfBirthTtl;
    this.imgAadharBack = imgAadharBack;
    this.imgAadharDetails = imgAadharDetails;
    this.imgAadharFront = imgAadharFront;
    this.imgAccountDetails = imgAccountDetails;
    this.imgChequePhoto = imgChequePhoto;
    this.imgDrivingLicenseBack = imgDrivingLicenseBack;
    this.imgDrivingLicenseDetails = imgDrivingLicenseDetails;
    this.imgDrivingLicenseFront = imgDrivingLicenseFront;
    this.imgFitnessDetails = imgFitnessDetails;
    this.imgFitnessPhoto = imgFitnessPhoto;
    this.imgInsuranceDetails = imgInsuranceDetails;
    this.imgInsurancePhoto = imgInsurancePhoto;
    this.imgPanCardDetails = imgPanCardDetails;
    this.imgPanCardPhoto = imgPanCardPhoto;
    this.imgRcBookBack = imgRcBookBack;
    this.imgRcBookDetails = imgRcBookDetails;
    this.imgRcBookFront = imgRcBookFront;
    this.layoutAccountDetails = layoutAccountDetails;
    this.layoutAdharCardDetails = layoutAdharCardDetails;
    this.layoutAutoRefundDetail = layoutAutoRefundDetail;
    this.layoutCategory3AccountDetails = layoutCategory3AccountDetails;
    this.layoutCategory3AdharBack = layoutCategory3AdharBack;
    this.layoutCategory3AdharDetails = layoutCategory3AdharDetails;
    this.layoutCategory3AdharFront = layoutCategory3AdharFront;
    this.layoutCategory3CardPhoto = layoutCategory3CardPhoto;
    this.layoutCategory3Cheque = layoutCategory3Cheque;
    this.layoutCategory3DrivingDetails = layoutCategory3DrivingDetails;
    this.layoutCategory3DrivingLicenseBack = layoutCategory3DrivingLicenseBack;
    this.layoutCategory3FitnessCertificate = layoutCategory3FitnessCertificate;
    this.layoutCategory3FitnessDetails = layoutCategory3FitnessDetails;
    this.layoutCategory3InsuranceDetails = layoutCategory3InsuranceDetails;
    this.layoutCategory3InsurancePhoto = layoutCategory3InsurancePhoto;
    this.layoutCategory3PanCardDetails = layoutCategory3PanCardDetails;
    this.layoutCategory3RcBookBack = layoutCategory3RcBookBack;
    this.layoutCategory3RcBookFront = layoutCategory3RcBookFront;
    this.layoutCategory3RcDetails = layoutCategory3RcDetails;
    this.layoutCategoryDrivingLicenseFront = layoutCategoryDrivingLicenseFront;
    this.layoutDrivingLicenseDetails = layoutDrivingLicenseDetails;
    this.layoutFitnessCertificateDetails = layoutFitnessCertificateDetails;
    this.layoutPanCardDetails = layoutPanCardDetails;
    this.layoutRcDetails = layoutRcDetails;
    this.layoutTaxiInsuranceDetails = layoutTaxiInsuranceDetails;
    this.layoutTaxiPhotos = layoutTaxiPhotos;
    this.profileCategory3ErrorLayout = profileCategory3ErrorLayout;
    this.securityDepositEdt = securityDepositEdt;
    this.taxiPhotosLayout = taxiPhotosLayout;
    this.toolbar = toolbar;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance that bind received, so it is the view to pass to setContentView or
    // to add to a container.
    return rootView;
  }

  /**
   * Convenience form for inflating with no parent. With no parent, the inflater has no container
   * from which to build layout params for the root.
   */
  @NonNull
  public static ActivityProfileAadharmergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so calls from here never take the
    // attach branch of the three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. The parent is used to build the
   * root's layout params and, when attachToParent is true, as the container the root is added to.
   * Passing true for attachToParent with a null parent reaches parent.addView on null and throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityProfileAadharmergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when the caller asked for attachment, so that inflate
    // returns the layout's own root. With true, LayoutInflater would return the parent instead,
    // and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_profile_aadharmerge, parent, false);
    // Only true reaches the parent. With false the root stays detached, and the caller must add
    // getRoot() to a container itself.
    if (attachToParent) {
      // Adding the view by hand after inflation has the same on-screen result as inflating with
      // attach set to true, while keeping root as the value handed to bind.
      parent.addView(root);
    }
    // bind can still throw here if the inflated layout lacks a required id. When attachToParent
    // was true, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Wraps an existing view tree whose root is this layout's top view, such as one inflated
   * elsewhere. Each required id is looked up in turn, and the first missing one ends the search
   * with a NullPointerException naming that id. Later missing ids are therefore not reported until
   * the earlier one is present.
   */
  @NonNull
  public static ActivityProfileAadharmergeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each lookup, and the block below is
    // left only by a break right after a failed lookup, so it holds the failing id whenever
    // control reaches the code after the block.
    int id;
    // Labeled block that serves as the single exit for all failures. Every null result breaks out
    // of it, and the only normal way out is the return at its end, so falling past it always means
    // some view was missing.
    missingId: {
      // id must be assigned before findChildViewById is called, not after. That order is what lets
      // the error path report the right resource name.
      id = R.id.btn_submit_aadhar_block;
      // findChildViewById returns the view cast to the type of the local variable. A view of an
      // unrelated class under this id therefore raises ClassCastException here, not the
      // missing-view error.
      Button btnSubmitAadharBlock = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. The same check repeats
      // for every required id below.
      if (btnSubmitAadharBlock == null) {
        break missingId;
      }

      id = R.id.btn_submit_account_block;
      Button btnSubmitAccountBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAccountBlock == null) {
        break missingId;
      }

      id = R.id.btn_submit_fitness_block;
      Button btnSubmitFitnessBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFitnessBlock == null) {
        break missingId;
      }

      id = R.id.btn_submit_insurance_block;
      Button btnSubmitInsuranceBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitInsuranceBlock == null) {
        break missingId;
      }

      id = R.id.btn_submit_license_block;
      Button btnSubmitLicenseBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLicenseBlock == null) {
        break missingId;
      }

      id = R.id.btn_submit_pan_block;
      Button btnSubmitPanBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPanBlock == null) {
        break missingId;
      }

      id = R.id.btn_submit_rc_block;
      Button btnSubmitRcBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRcBlock == null) {
        break missingId;
      }

      id = R.id.btn_submit_security_deposit;
      Button btnSubmitSecurityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSecurityDeposit == null) {
        break missingId;
      }

      // Presence of category_3_main tells nothing about the other category-3 containers. Each of
      // them is checked separately further down.
      id = R.id.category_3_main;
      LinearLayout category3Main = ViewBindings.findChildViewById(rootView, id);
      if (category3Main == null) {
        break missingId;
      }

      // Worked example: if only date_of_birth_ttl is absent, the button lookups and
      // category_3_main succeed and this lookup returns null. Control then breaks out with id
      // still equal to R.id.date_of_birth_ttl, and the exception message ends with that id's
      // resource name.
      id = R.id.date_of_birth_ttl;
      TextInputLayout dateOfBirthTtl = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthTtl == null) {
        break missingId;
      }

      id = R.id.img_aadhar_back;
      ImageView imgAadharBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAadharBack == null) {
        break missingId;
      }

      id = R.id.img_aadhar_details;
      ImageView imgAadharDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgAadharDetails == null) {
        break missingId;
      }

      id = R.id.img_aadhar_front;
      ImageView imgAadharFront = ViewBindings.findChildViewById(rootView, id);
      if (imgAadharFront == null) {
        break missingId;
      }

      id = R.id.img_account_details;
      ImageView imgAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountDetails == null) {
        break missingId;
      }

      id = R.id.img_cheque_photo;
      ImageView imgChequePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgChequePhoto == null) {
        break missingId;
      }

      id = R.id.img_driving_license_back;
      ImageView imgDrivingLicenseBack = ViewBindings.findChildViewById(rootView, id);
      if (imgDrivingLicenseBack == null) {
        break missingId;
      }

      // This id is spelled img_Driving_license_details with an uppercase D, unlike the front and
      // back ids. The field name is camel-cased either way, but the error message would show the
      // id exactly as spelled here.
      id = R.id.img_Driving_license_details;
      ImageView imgDrivingLicenseDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgDrivingLicenseDetails == null) {
        break missingId;
      }

      id = R.id.img_driving_license_front;
      ImageView imgDrivingLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (imgDrivingLicenseFront == null) {
        break missingId;
      }

      id = R.id.img_fitness_details;
      ImageView imgFitnessDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgFitnessDetails == null) {
        break missingId;
      }

      id = R.id.img_fitness_photo;
      ImageView imgFitnessPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFitnessPhoto == null) {
        break missingId;
      }

      id = R.id.img_insurance_details;
      ImageView imgInsuranceDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgInsuranceDetails == null) {
        break missingId;
      }

      id = R.id.img_insurance_photo;
      ImageView imgInsurancePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgInsurancePhoto == null) {
        break missingId;
      }

      id = R.id.img_pan_card_details;
      ImageView imgPanCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgPanCardDetails == null) {
        break missingId;
      }

      id = R.id.img_pan_card_photo;
      ImageView imgPanCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPanCardPhoto == null) {
        break missingId;
      }

      id = R.id.img_rc_book_back;
      ImageView imgRcBookBack = ViewBindings.findChildViewById(rootView, id);
      if (imgRcBookBack == null) {
        break missingId;
      }

      id = R.id.img_rc_book_details;
      ImageView imgRcBookDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgRcBookDetails == null) {
        break missingId;
      }

      id = R.id.img_rc_book_front;
      ImageView imgRcBookFront = ViewBindings.findChildViewById(rootView, id);
      if (imgRcBookFront == null) {
        break missingId;
      }

      id = R.id.layout_account_details;
      LinearLayout layoutAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountDetails == null) {
        break missingId;
      }

      id = R.id.layout_adhar_card_details;
      LinearLayout layoutAdharCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdharCardDetails == null) {
        break missingId;
      }

      id = R.id.layout_auto_refund_detail;
      LinearLayout layoutAutoRefundDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRefundDetail == null) {
        break missingId;
      }

      id = R.id.layout_category_3_account_details;
      LinearLayout layoutCategory3AccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3AccountDetails == null) {
        break missingId;
      }

      id = R.id.layout_category_3_adhar_back;
      LinearLayout layoutCategory3AdharBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3AdharBack == null) {
        break missingId;
      }

      id = R.id.layout_category_3_adhar_details;
      LinearLayout layoutCategory3AdharDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3AdharDetails == null) {
        break missingId;
      }

      id = R.id.layout_category_3_adhar_front;
      LinearLayout layoutCategory3AdharFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3AdharFront == null) {
        break missingId;
      }

      id = R.id.layout_category_3_card_photo;
      LinearLayout layoutCategory3CardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3CardPhoto == null) {
        break missingId;
      }

      id = R.id.layout_category_3_cheque;
      LinearLayout layoutCategory3Cheque = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3Cheque == null) {
        break missingId;
      }

      id = R.id.layout_category_3_driving_details;
      LinearLayout layoutCategory3DrivingDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3DrivingDetails == null) {
        break missingId;
      }

      id = R.id.layout_category_3_driving_license_back;
      LinearLayout layoutCategory3DrivingLicenseBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3DrivingLicenseBack == null) {
        break missingId;
      }

      id = R.id.layout_category_3_fitness_certificate;
      LinearLayout layoutCategory3FitnessCertificate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3FitnessCertificate == null) {
        break missingId;
      }

      id = R.id.layout_category_3_fitness_details;
      LinearLayout layoutCategory3FitnessDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3FitnessDetails == null) {
        break missingId;
      }

      id = R.id.layout_category_3_insurance_details;
      LinearLayout layoutCategory3InsuranceDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3InsuranceDetails == null) {
        break missingId;
      }

      id = R.id.layout_category_3_insurance_photo;
      LinearLayout layoutCategory3InsurancePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3InsurancePhoto == null) {
        break missingId;
      }

      id = R.id.layout_category_3_pan_card_details;
      LinearLayout layoutCategory3PanCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3PanCardDetails == null) {
        break missingId;
      }

      id = R.id.layout_category_3_rc_book_back;
      LinearLayout layoutCategory3RcBookBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3RcBookBack == null) {
        break missingId;
      }

      id = R.id.layout_category_3_rc_book_front;
      LinearLayout layoutCategory3RcBookFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3RcBookFront == null) {
        break missingId;
      }

      id = R.id.layout_category_3_rc_details;
      LinearLayout layoutCategory3RcDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3RcDetails == null) {
        break missingId;
      }

      id = R.id.layout_category_driving_license_front;
      LinearLayout layoutCategoryDrivingLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryDrivingLicenseFront == null) {
        break missingId;
      }

      id = R.id.layout_driving_license_details;
      LinearLayout layoutDrivingLicenseDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrivingLicenseDetails == null) {
        break missingId;
      }

      id = R.id.layout_fitness_certificate_details;
      LinearLayout layoutFitnessCertificateDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutFitnessCertificateDetails == null) {
        break missingId;
      }

      id = R.id.layout_pan_card_details;
      LinearLayout layoutPanCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanCardDetails == null) {
        break missingId;
      }

      id = R.id.layout_rc_details;
      LinearLayout layoutRcDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcDetails == null) {
        break missingId;
      }

      id = R.id.layout_taxi_insurance_details;
      LinearLayout layoutTaxiInsuranceDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxiInsuranceDetails == null) {
        break missingId;
      }

      id = R.id.layout_taxi_photos;
      LinearLayout layoutTaxiPhotos = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxiPhotos == null) {
        break missingId;
      }

      id = R.id.profile_category3_error_layout;
      LinearLayout profileCategory3ErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCategory3ErrorLayout == null) {
        break missingId;
      }

      // The last plain-view lookup. The two remaining ids point at included layouts that get their
      // own binding objects.
      id = R.id.security_deposit_edt;
      AppCompatEditText securityDepositEdt = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositEdt == null) {
        break missingId;
      }

      id = R.id.taxi_photos_layout;
      // Looked up as a plain View because only the included layout's root is needed here, whatever
      // its class. That root is handed to the nested bind.
      View taxiPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxiPhotosLayout == null) {
        break missingId;
      }
      // Any exception thrown by ProfileCarDetailsLayoutBinding.bind propagates out of this method
      // unchanged. It is not a break, so it is not turned into the missing-id message at the end,
      // and the toolbar id is never checked in that case.
      ProfileCarDetailsLayoutBinding binding_taxiPhotosLayout = ProfileCarDetailsLayoutBinding.bind(taxiPhotosLayout);

      // toolbar is the final required id, so reaching the return below means every lookup returned
      // non-null.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same wrapping as for taxiPhotosLayout. The nested binding object, not the raw view, is
      // what the constructor stores.
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      // The cast of rootView to LinearLayout happens only here, after all lookups. An unexpected
      // root type therefore fails with ClassCastException rather than with the missing-view
      // message.
      return new ActivityProfileAadharmergeBinding((LinearLayout) rootView, btnSubmitAadharBlock,
          btnSubmitAccountBlock, btnSubmitFitnessBlock, btnSubmitInsuranceBlock,
          btnSubmitLicenseBlock, btnSubmitPanBlock, btnSubmitRcBlock, btnSubmitSecurityDeposit,
          category3Main, dateOfBirthTtl, imgAadharBack, imgAadharDetails, imgAadharFront,
          imgAccountDetails, imgChequePhoto, imgDrivingLicenseBack, imgDrivingLicenseDetails,
          imgDrivingLicenseFront, imgFitnessDetails, imgFitnessPhoto, imgInsuranceDetails,
          imgInsurancePhoto, imgPanCardDetails, imgPanCardPhoto, imgRcBookBack, imgRcBookDetails,
          imgRcBookFront, layoutAccountDetails, layoutAdharCardDetails, layoutAutoRefundDetail,
          layoutCategory3AccountDetails, layoutCategory3AdharBack, layoutCategory3AdharDetails,
          layoutCategory3AdharFront, layoutCategory3CardPhoto, layoutCategory3Cheque,
          layoutCategory3DrivingDetails, layoutCategory3DrivingLicenseBack,
          layoutCategory3FitnessCertificate, layoutCategory3FitnessDetails,
          layoutCategory3InsuranceDetails, layoutCategory3InsurancePhoto,
          layoutCategory3PanCardDetails, layoutCategory3RcBookBack, layoutCategory3RcBookFront,
          layoutCategory3RcDetails, layoutCategoryDrivingLicenseFront, layoutDrivingLicenseDetails,
          layoutFitnessCertificateDetails, layoutPanCardDetails, layoutRcDetails,
          layoutTaxiInsuranceDetails, layoutTaxiPhotos, profileCategory3ErrorLayout,
          securityDepositEdt, binding_taxiPhotosLayout, binding_toolbar);
    }
    // Turns the integer id into its resource name, which Android formats as package:type/entry.
    // The message thus names the id as written in the layout instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate need no try block. It
    // signals that the layout resource lacks an id this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
