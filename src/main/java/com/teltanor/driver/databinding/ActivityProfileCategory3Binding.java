/*
 * Ties the views of the activity_profile_category3 layout to typed final fields, so callers reach
 * each view directly instead of looking it up again. Control runs inflate(inflater) into the
 * three-argument inflate, then into bind, and only bind calls the private constructor. bind looks
 * up every required id under the root in a fixed order, and the first one it cannot find ends the
 * lookup with a NullPointerException naming that id. The taxi_photos_layout and toolbar views are
 * not kept as raw views; each is wrapped in its own binding object. Once built, an instance never
 * changes, because every field is final and assigned exactly once.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still call getRoot. The
 * constructor is private, so the only way to get an instance is through bind or through inflate,
 * which ends in bind. That means no caller ever sees an object with some views filled and others
 * absent.
 */
public final class ActivityProfileCategory3Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with its concrete RelativeLayout
   * type rather than plain View. bind casts the passed root to RelativeLayout, so this type must
   * match the layout's outer element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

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

  @NonNull
  public final LinearLayout category3Main;

  /**
   * Holds the Material TextInputLayout wrapper itself, not the text field inside it; the typed
   * text is reached through the wrapper's getEditText.
   */
  @NonNull
  public final TextInputLayout dateOfBirthTtl;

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

  @NonNull
  public final ImageView imgRcBookPermit;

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
  public final LinearLayout layoutCategory3RcBookPermit;

  @NonNull
  public final LinearLayout layoutCategory3RcDetails;

  @NonNull
  public final LinearLayout layoutCategoryDrivingLicenseFront;

  @NonNull
  public final LinearLayout layoutDrivingLicenseDetails;

  @NonNull
  public final LinearLayout layoutFitnessCertificateDetails;

  @NonNull
  public final LinearLayout layoutFrontNote;

  @NonNull
  public final LinearLayout layoutPanCardDetails;

  @NonNull
  public final LinearLayout layoutRcDetails;

  @NonNull
  public final LinearLayout layoutTaxiInsuranceDetails;

  @NonNull
  public final LinearLayout layoutTaxiPhotos;

  @NonNull
  public final LinearLayout profileCategory3ErrorLayout;

  /**
   * A plain AppCompatEditText rather than a TextInputLayout wrapper, so its text is read straight
   * from the field with getText.
   */
  @NonNull
  public final AppCompatEditText securityDepositEdt;

  /**
   * A nested binding, not a view. Views inside the taxi_photos_layout container are reached
   * through this object's own fields, and its root is the view that bind found under that id.
   */
  @NonNull
  public final ProfileCarDetailsLayoutBinding taxiPhotosLayout;

  /**
   * Also a nested binding, built the same way from the view with id toolbar. Code that needs the
   * toolbar's inner views goes through this object.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  private ActivityProfileCategory3Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btnSubmitAadharBlock,
      @NonNull Button btnSubmitAccountBlock, @NonNull Button btnSubmitFitnessBlock,
      @NonNull Button btnSubmitInsuranceBlock, @NonNull Button btnSubmitLicenseBlock,
      @NonNull Button btnSubmitPanBlock, @NonNull Button btnSubmitRcBlock,
      @NonNull Button btnSubmitSecurityDeposit, @NonNull LinearLayout category3Main,
      @NonNull TextInputLayout dateOfBirthTtl, @NonNull ImageView imgAadharBack,
      @NonNull ImageView imgAadharDetails, @NonNull ImageView imgAadharFront,
      @NonNull ImageView imgAccountDetails, @NonNull ImageView imgChequePhoto,
      @NonNull ImageView imgDrivingLicenseBack, @NonNull ImageView imgDrivingLicenseDetails,
      @NonNull ImageView imgDrivingLicenseFront, @NonNull ImageView imgFitnessDetails,
      @NonNull ImageView imgFitnessPhoto, @NonNull ImageView imgInsuranceDetails,
      @NonNull ImageView imgInsurancePhoto, @NonNull ImageView imgPanCardDetails,
      @NonNull ImageView imgPanCardPhoto, @NonNull ImageView imgRcBookBack,
      @NonNull ImageView imgRcBookDetails, @NonNull ImageView imgRcBookFront,
      @NonNull ImageView imgRcBookPermit, @NonNull LinearLayout layoutAccountDetails,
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
      @NonNull LinearLayout layoutCategory3RcBookBack, @NonNull LinearLayout layoutCategory3RcBookFront,
      @NonNull LinearLayout layoutCategory3RcBookPermit, @NonNull LinearLayout layoutCategory3RcDetails,
      @NonNull LinearLayout layoutCategoryDrivingLicenseFront,
      @NonNull LinearLayout layoutDrivingLicenseDetails,
      @NonNull LinearLayout layoutFitnessCertificateDetails, @NonNull LinearLayout layoutFrontNote,
      @NonNull LinearLayout layoutPanCardDetails, @NonNull LinearLayout layoutRcDetails,
      @NonNull LinearLayout layoutTaxiInsuranceDetails, @NonNull LinearLayout layoutTaxiPhotos,
      @NonNull LinearLayout profileCategory3ErrorLayout,
      @NonNull AppCompatEditText securityDepositEdt,
      @NonNull ProfileCarDetailsLayoutBinding taxiPhotosLayout,
      @NonNull ToolbarDriverProfileBinding toolbar) {
    // These assignments do no checking of their own. Every non-null guarantee comes from the
    // checks bind makes before it calls this constructor.
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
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
    this.imgRcBookPermit = imgRcBookPermit;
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
    this.layoutCategory3RcBookPermit = layoutCategory3RcBookPermit;
    this.layoutCategory3RcDetails = layoutCategory3RcDetails;
    this.layoutCategoryDrivingLicenseFront = layoutCategoryDrivingLicenseFront;
    this.layoutDrivingLicenseDetails = layoutDrivingLicenseDetails;
    this.layoutFitnessCertificateDetails = layoutFitnessCertificateDetails;
    this.layoutFrontNote = layoutFrontNote;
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
   * Returns the same RelativeLayout that bind received, never a copy and never a new view. It is
   * the view an activity passes to setContentView or that a fragment returns from onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCategory3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree stays detached. Layout parameters
    // declared on the XML root are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCategory3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false for attaching, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the wrong view. When parent is non-null it is still used here to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_profile_category3, parent, false);
    // Attaching is done by hand so that bind still receives the inflated root. If attachToParent
    // is true while parent is null, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that has already been inflated elsewhere and fills every field from it. It
   * either returns a complete binding or throws; it never returns null. Views are found with
   * ViewBindings.findChildViewById, which searches the root's descendants for each id.
   */
  @NonNull
  public static ActivityProfileCategory3Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, the code after the labelled
    // block reads this value to know which id to report.
    int id;
    // A break out of this labelled block is the only way past its end, because the block finishes
    // with a return. Every successful path returns inside it, and every missing view falls through
    // to the throw. The label and the later String variable share the name missingId, which Java
    // allows because labels and variables live in separate namespaces.
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is reported. For example, if
      // both btn_submit_pan_block and toolbar are absent, the message names btn_submit_pan_block,
      // because that lookup comes first.
      id = R.id.ad_view_container;
      // findChildViewById has a generic return type, so assigning its result to a typed local
      // inserts a cast. If the view with this id is of another class, a ClassCastException is
      // thrown here instead of the missing-view exception.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // Eight submit buttons are fetched one after another, and each is required. Removing any one
      // of them from the layout makes the whole bind fail, not just that button.
      id = R.id.btn_submit_aadhar_block;
      Button btnSubmitAadharBlock = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.category_3_main;
      LinearLayout category3Main = ViewBindings.findChildViewById(rootView, id);
      if (category3Main == null) {
        break missingId;
      }

      // The lookup expects the TextInputLayout itself under this id. If the id sat on the inner
      // edit text instead, the cast at this assignment would fail.
      id = R.id.date_of_birth_ttl;
      TextInputLayout dateOfBirthTtl = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthTtl == null) {
        break missingId;
      }

      // Eighteen image views follow. Like the buttons, none is optional, so each id must be
      // present somewhere under the root for bind to succeed.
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

      // This id is spelled with a capital D, unlike the neighbouring ids. The lookup matches the
      // layout's id exactly, and the field name does not change that.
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

      id = R.id.img_rc_book_permit;
      ImageView imgRcBookPermit = ViewBindings.findChildViewById(rootView, id);
      if (imgRcBookPermit == null) {
        break missingId;
      }

      // The LinearLayout containers are looked up the same way. A container can be present but
      // hidden and still pass, because only its presence in the tree is checked, not its
      // visibility.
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

      id = R.id.layout_category_3_rc_book_permit;
      LinearLayout layoutCategory3RcBookPermit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory3RcBookPermit == null) {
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

      id = R.id.layout_front_note;
      LinearLayout layoutFrontNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNote == null) {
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

      // Fetched as an AppCompatEditText, so the layout must declare a view of that class or a
      // subclass under this id.
      id = R.id.security_deposit_edt;
      AppCompatEditText securityDepositEdt = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositEdt == null) {
        break missingId;
      }

      id = R.id.taxi_photos_layout;
      // Fetched as a plain View because it only serves as the root handed to the nested binding.
      // The null check has to come before that call, since the nested bind takes a @NonNull view.
      View taxiPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxiPhotosLayout == null) {
        break missingId;
      }
      // The nested binding receives the found view as its own root and fills its own fields from
      // that view's children.
      ProfileCarDetailsLayoutBinding binding_taxiPhotosLayout = ProfileCarDetailsLayoutBinding.bind(taxiPhotosLayout);

      id = R.id.toolbar;
      // Treated the same way as taxi_photos_layout: found as a plain View, checked for null, then
      // wrapped in its own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built last, after all the plain lookups, so a missing toolbar is
      // reported only when everything before it was found.
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      // The RelativeLayout cast happens only after every lookup has succeeded. A root of another
      // class therefore passes all the checks and then fails here with a ClassCastException rather
      // than a missing-view message. The arguments must stay in the constructor's parameter order.
      return new ActivityProfileCategory3Binding((RelativeLayout) rootView, adViewContainer,
          btnSubmitAadharBlock, btnSubmitAccountBlock, btnSubmitFitnessBlock,
          btnSubmitInsuranceBlock, btnSubmitLicenseBlock, btnSubmitPanBlock, btnSubmitRcBlock,
          btnSubmitSecurityDeposit, category3Main, dateOfBirthTtl, imgAadharBack, imgAadharDetails,
          imgAadharFront, imgAccountDetails, imgChequePhoto, imgDrivingLicenseBack,
          imgDrivingLicenseDetails, imgDrivingLicenseFront, imgFitnessDetails, imgFitnessPhoto,
          imgInsuranceDetails, imgInsurancePhoto, imgPanCardDetails, imgPanCardPhoto, imgRcBookBack,
          imgRcBookDetails, imgRcBookFront, imgRcBookPermit, layoutAccountDetails,
          layoutAdharCardDetails, layoutAutoRefundDetail, layoutCategory3AccountDetails,
          layoutCategory3AdharBack, layoutCategory3AdharDetails, layoutCategory3AdharFront,
          layoutCategory3CardPhoto, layoutCategory3Cheque, layoutCategory3DrivingDetails,
          layoutCategory3DrivingLicenseBack, layoutCategory3FitnessCertificate,
          layoutCategory3FitnessDetails, layoutCategory3InsuranceDetails,
          layoutCategory3InsurancePhoto, layoutCategory3PanCardDetails, layoutCategory3RcBookBack,
          layoutCategory3RcBookFront, layoutCategory3RcBookPermit, layoutCategory3RcDetails,
          layoutCategoryDrivingLicenseFront, layoutDrivingLicenseDetails,
          layoutFitnessCertificateDetails, layoutFrontNote, layoutPanCardDetails, layoutRcDetails,
          layoutTaxiInsuranceDetails, layoutTaxiPhotos, profileCategory3ErrorLayout,
          securityDepositEdt, binding_taxiPhotosLayout, binding_toolbar);
    }
    // The numeric id is turned back into its full resource name so the message is readable. For
    // example, a missing toolbar gives "com.teltanor.driver:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the first id that was not found. The
    // message is the fixed prefix followed by the resolved name, for example the package name,
    // then ":id/" and then security_deposit_edt when that edit text is the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
