/*
 * Wraps the rc_detail_merge_activity layout so callers get typed references to its views instead
 * of repeated lookups. Both inflate overloads end in bind, which searches the inflated tree for
 * each required ID in a fixed order and hands the results to the private constructor. If any ID is
 * not found, bind stops at the first one and throws, so a constructed instance never holds a null
 * field. The nested toolbar is kept as its own binding object rather than as a plain view.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and set once, so the references stay fixed for the life of the binding.
 */
public final class RcDetailMergeActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLRCSubmit;

  @NonNull
  public final ImageView RCBackCamera;

  @NonNull
  public final ImageView RCFrontCamera;

  @NonNull
  public final ImageView RCPermitCamera;

  @NonNull
  public final Button btnSubmitRcDetails;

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
  public final TextView driverProfileTvCarYear;

  @NonNull
  public final LinearLayout layoutCategoryRcBookDetails;

  @NonNull
  public final LinearLayout layoutRcBookRegistrationNo;

  @NonNull
  public final RelativeLayout layoutRcCarFuelType;

  @NonNull
  public final RelativeLayout layoutRcCarManufacturer;

  @NonNull
  public final RelativeLayout layoutRcCarModel;

  @NonNull
  public final RelativeLayout layoutRcCarYear;

  @NonNull
  public final LinearLayout llRCBack;

  @NonNull
  public final LinearLayout llRCFront;

  @NonNull
  public final LinearLayout llRCPermit;

  @NonNull
  public final ScrollView mainscroll;

  @NonNull
  public final LinearLayout profileCategory3ErrorLayout;

  @NonNull
  public final AppCompatEditText rcBookChassisNumberEdt;

  @NonNull
  public final TextInputLayout rcBookChassisNumberTtl;

  /**
   * rcBookEdtSeries1 through rcBookEdtSeries4 are four independent edit fields, each resolved
   * under its own ID; this class keeps them as separate references and does nothing to join their
   * text.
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
  public final AppCompatEditText rcBookExpiryDateEdt;

  @NonNull
  public final TextInputLayout rcBookExpiryDateTtl;

  @NonNull
  public final AppCompatEditText rcBookRegistrationDateEdt;

  @NonNull
  public final TextInputLayout rcBookRegistrationNumberTtl;

  /**
   * Holds the binding built from the toolbar view, not the view itself, so the toolbar's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  @NonNull
  public final TextView txtRCBack;

  @NonNull
  public final TextView txtRCFront;

  @NonNull
  public final TextView txtRCPermit;

  @NonNull
  public final ImageView uploadDocImgCarFuelType;

  @NonNull
  public final ImageView uploadDocImgCarManufacturer;

  @NonNull
  public final ImageView uploadDocImgCarModel;

  @NonNull
  public final ImageView uploadDocImgCarYear;

  /**
   * Performs no checks of its own; it relies on bind having confirmed every lookup. Many
   * parameters share a type (several ImageView, TextView and AppCompatEditText in a row), so
   * swapping two of them here or in the call from bind would still compile but would bind the
   * wrong views.
   */
  private RcDetailMergeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLRCSubmit, @NonNull ImageView RCBackCamera,
      @NonNull ImageView RCFrontCamera, @NonNull ImageView RCPermitCamera,
      @NonNull Button btnSubmitRcDetails, @NonNull TextView cabRegistrationNoLabel,
      @NonNull TextInputLayout driverProfileCarOwnerNameTtl,
      @NonNull AppCompatEditText driverProfileEdtCarOwnerName,
      @NonNull TextView driverProfileTvCarFuelType,
      @NonNull TextView driverProfileTvCarManufacturer, @NonNull TextView driverProfileTvCarModel,
      @NonNull TextView driverProfileTvCarYear,
      @NonNull LinearLayout layoutCategoryRcBookDetails,
      @NonNull LinearLayout layoutRcBookRegistrationNo,
      @NonNull RelativeLayout layoutRcCarFuelType, @NonNull RelativeLayout layoutRcCarManufacturer,
      @NonNull RelativeLayout layoutRcCarModel, @NonNull RelativeLayout layoutRcCarYear,
      @NonNull LinearLayout llRCBack, @NonNull LinearLayout llRCFront,
      @NonNull LinearLayout llRCPermit, @NonNull ScrollView mainscroll,
      @NonNull LinearLayout profileCategory3ErrorLayout,
      @NonNull AppCompatEditText rcBookChassisNumberEdt,
      @NonNull TextInputLayout rcBookChassisNumberTtl, @NonNull AppCompatEditText rcBookEdtSeries1,
      @NonNull AppCompatEditText rcBookEdtSeries2, @NonNull AppCompatEditText rcBookEdtSeries3,
      @NonNull AppCompatEditText rcBookEdtSeries4, @NonNull AppCompatEditText rcBookExpiryDateEdt,
      @NonNull TextInputLayout rcBookExpiryDateTtl,
      @NonNull AppCompatEditText rcBookRegistrationDateEdt,
      @NonNull TextInputLayout rcBookRegistrationNumberTtl,
      @NonNull ToolbarDriverProfileBinding toolbar, @NonNull TextView txtRCBack,
      @NonNull TextView txtRCFront, @NonNull TextView txtRCPermit,
      @NonNull ImageView uploadDocImgCarFuelType, @NonNull ImageView uploadDocImgCarManufacturer,
      @NonNull ImageView uploadDocImgCarModel, @NonNull ImageView uploadDocImgCarYear) {
    this.rootView = rootView;
    this.LLRCSubmit = LLRCSubmit;
    this.RCBackCamera = RCBackCamera;
    this.RCFrontCamera = RCFrontCamera;
    this.RCPermitCamera = RCPermitCamera;
    this.btnSubmitRcDetails = btnSubmitRcDetails;
    this.cabRegistrationNoLabel = cabRegistrationNoLabel;
    this.driverProfileCarOwnerNameTtl = driverProfileCarOwnerNameTtl;
    this.driverProfileEdtCarOwnerName = driverProfileEdtCarOwnerName;
    this.driverProfileTvCarFuelType = driverProfileTvCarFuelType;
    this.driverProfileTvCarManufacturer = driverProfileTvCarManufacturer;
    this.driverProfileTvCarModel = driverProfileTvCarModel;
    this.driverProfileTvCarYear = driverProfileTvCarYear;
    this.layoutCategoryRcBookDetails = layoutCategoryRcBookDetails;
    this.layoutRcBookRegistrationNo = layoutRcBookRegistrationNo;
    this.layoutRcCarFuelType = layoutRcCarFuelType;
    this.layoutRcCarManufacturer = layoutRcCarManufacturer;
    this.layoutRcCarModel = layoutRcCarModel;
    this.layoutRcCarYear = layoutRcCarYear;
    this.llRCBack = llRCBack;
    this.llRCFront = llRCFront;
    this.llRCPermit = llRCPermit;
    this.mainscroll = mainscroll;
    this.profileCategory3ErrorLayout = profileCategory3ErrorLayout;
    this.rcBookChassisNumberEdt = rcBookChassisNumberEdt;
    this.rcBookChassisNumberTtl = rcBookChassisNumberTtl;
    this.rcBookEdtSeries1 = rcBookEdtSeries1;
    this.rcBookEdtSeries2 = rcBookEdtSeries2;
    this.rcBookEdtSeries3 = rcBookEdtSeries3;
    this.rcBookEdtSeries4 = rcBookEdtSeries4;
    this.rcBookExpiryDateEdt = rcBookExpiryDateEdt;
    this.rcBookExpiryDateTtl = rcBookExpiryDateTtl;
    this.rcBookRegistrationDateEdt = rcBookRegistrationDateEdt;
    this.rcBookRegistrationNumberTtl = rcBookRegistrationNumberTtl;
    // The field receives the nested toolbar binding that bind created, which is why its type
    // differs from every other field.
    this.toolbar = toolbar;
    this.txtRCBack = txtRCBack;
    this.txtRCFront = txtRCFront;
    this.txtRCPermit = txtRCPermit;
    this.uploadDocImgCarFuelType = uploadDocImgCarFuelType;
    this.uploadDocImgCarManufacturer = uploadDocImgCarManufacturer;
    this.uploadDocImgCarModel = uploadDocImgCarModel;
    this.uploadDocImgCarYear = uploadDocImgCarYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies the ViewBinding contract with the covariant LinearLayout type; bind guarantees the
    // cast to that type already succeeded.
    return rootView;
  }

  @NonNull
  public static RcDetailMergeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. With a null parent the inflater has no container
    // to build layout parameters from, so the root element's layout attributes do not take effect
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDetailMergeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. LayoutInflater
    // returns the parent instead of the new view when attachToRoot is true, and bind needs the
    // layout's own root; passing the parent still lets the inflater build matching layout
    // parameters.
    View root = inflater.inflate(R.layout.rc_detail_merge_activity, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise the addView call
    // below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RcDetailMergeActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried after a break, which
    // the error message below relies on.
    int id;
    // Each failed lookup breaks out of this block to the throw at its end; the block runs to
    // completion and returns only when every lookup finds a view.
    missingId: {
      // Lookups run in this fixed order, and each one overwrites id before searching, so the
      // reported ID is always the first one that fails.
      id = R.id.LLRCSubmit;
      // findChildViewById infers its return type from the variable, so a view that has this ID but
      // a different class fails here with a ClassCastException rather than being reported as
      // missing.
      LinearLayout LLRCSubmit = ViewBindings.findChildViewById(rootView, id);
      if (LLRCSubmit == null) {
        break missingId;
      }

      id = R.id.RCBackCamera;
      ImageView RCBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (RCBackCamera == null) {
        break missingId;
      }

      id = R.id.RCFrontCamera;
      ImageView RCFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (RCFrontCamera == null) {
        break missingId;
      }

      id = R.id.RCPermitCamera;
      ImageView RCPermitCamera = ViewBindings.findChildViewById(rootView, id);
      if (RCPermitCamera == null) {
        break missingId;
      }

      id = R.id.btn_submit_rc_details;
      Button btnSubmitRcDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRcDetails == null) {
        break missingId;
      }

      id = R.id.cab_registration_no_label;
      TextView cabRegistrationNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (cabRegistrationNoLabel == null) {
        break missingId;
      }

      id = R.id.driver_profile_car_owner_name_ttl;
      // TextInputLayout lookups use the same path as the platform widgets; the assignment's target
      // type decides the expected class.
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

      id = R.id.driver_profile_tv_car_year;
      TextView driverProfileTvCarYear = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileTvCarYear == null) {
        break missingId;
      }

      id = R.id.layout_category_rc_book_details;
      LinearLayout layoutCategoryRcBookDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryRcBookDetails == null) {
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

      id = R.id.layout_rc_car_year;
      RelativeLayout layoutRcCarYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcCarYear == null) {
        break missingId;
      }

      id = R.id.llRCBack;
      LinearLayout llRCBack = ViewBindings.findChildViewById(rootView, id);
      if (llRCBack == null) {
        break missingId;
      }

      id = R.id.llRCFront;
      LinearLayout llRCFront = ViewBindings.findChildViewById(rootView, id);
      if (llRCFront == null) {
        break missingId;
      }

      id = R.id.llRCPermit;
      LinearLayout llRCPermit = ViewBindings.findChildViewById(rootView, id);
      if (llRCPermit == null) {
        break missingId;
      }

      id = R.id.mainscroll;
      // A failure at this point, with every earlier ID found, leaves id set to R.id.mainscroll,
      // the case the message example below describes.
      ScrollView mainscroll = ViewBindings.findChildViewById(rootView, id);
      if (mainscroll == null) {
        break missingId;
      }

      id = R.id.profile_category3_error_layout;
      LinearLayout profileCategory3ErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCategory3ErrorLayout == null) {
        break missingId;
      }

      id = R.id.rc_book_chassis_number_edt;
      AppCompatEditText rcBookChassisNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (rcBookChassisNumberEdt == null) {
        break missingId;
      }

      id = R.id.rc_book_chassis_number_ttl;
      TextInputLayout rcBookChassisNumberTtl = ViewBindings.findChildViewById(rootView, id);
      if (rcBookChassisNumberTtl == null) {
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

      id = R.id.rc_book_expiry_date_edt;
      AppCompatEditText rcBookExpiryDateEdt = ViewBindings.findChildViewById(rootView, id);
      if (rcBookExpiryDateEdt == null) {
        break missingId;
      }

      id = R.id.rc_book_expiry_date_ttl;
      TextInputLayout rcBookExpiryDateTtl = ViewBindings.findChildViewById(rootView, id);
      if (rcBookExpiryDateTtl == null) {
        break missingId;
      }

      // The resource name keeps a capital R (rc_book_Registration_date_edt) while the field is
      // plain camelCase, so renaming the ID in the layout means editing this constant as well.
      id = R.id.rc_book_Registration_date_edt;
      AppCompatEditText rcBookRegistrationDateEdt = ViewBindings.findChildViewById(rootView, id);
      if (rcBookRegistrationDateEdt == null) {
        break missingId;
      }

      id = R.id.rc_book_Registration_number_ttl;
      TextInputLayout rcBookRegistrationNumberTtl = ViewBindings.findChildViewById(rootView, id);
      if (rcBookRegistrationNumberTtl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // resolved by the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view;
      // the resulting object is what the constructor stores.
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      // The lookups after the toolbar follow the same break pattern; an earlier nested binding
      // does not change how a later missing ID is reported.
      id = R.id.txtRCBack;
      TextView txtRCBack = ViewBindings.findChildViewById(rootView, id);
      if (txtRCBack == null) {
        break missingId;
      }

      id = R.id.txtRCFront;
      TextView txtRCFront = ViewBindings.findChildViewById(rootView, id);
      if (txtRCFront == null) {
        break missingId;
      }

      id = R.id.txtRCPermit;
      TextView txtRCPermit = ViewBindings.findChildViewById(rootView, id);
      if (txtRCPermit == null) {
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

      id = R.id.upload_doc_img_car_year;
      ImageView uploadDocImgCarYear = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImgCarYear == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast makes a LinearLayout root a precondition
      // of bind: any other root type throws a ClassCastException here, after all the child lookups
      // have already succeeded.
      return new RcDetailMergeActivityBinding((LinearLayout) rootView, LLRCSubmit, RCBackCamera,
          RCFrontCamera, RCPermitCamera, btnSubmitRcDetails, cabRegistrationNoLabel,
          driverProfileCarOwnerNameTtl, driverProfileEdtCarOwnerName, driverProfileTvCarFuelType,
          driverProfileTvCarManufacturer, driverProfileTvCarModel, driverProfileTvCarYear,
          layoutCategoryRcBookDetails, layoutRcBookRegistrationNo, layoutRcCarFuelType,
          layoutRcCarManufacturer, layoutRcCarModel, layoutRcCarYear, llRCBack, llRCFront, llRCPermit,
          mainscroll, profileCategory3ErrorLayout, rcBookChassisNumberEdt, rcBookChassisNumberTtl,
          rcBookEdtSeries1, rcBookEdtSeries2, rcBookEdtSeries3, rcBookEdtSeries4, rcBookExpiryDateEdt,
          rcBookExpiryDateTtl, rcBookRegistrationDateEdt, rcBookRegistrationNumberTtl, binding_toolbar,
          txtRCBack, txtRCFront, txtRCPermit, uploadDocImgCarFuelType, uploadDocImgCarManufacturer,
          uploadDocImgCarModel, uploadDocImgCarYear);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.teltanor.driver:id/mainscroll" when the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout has LLRCSubmit but no RCBackCamera, the second lookup breaks with
    // id equal to R.id.RCBackCamera, and the message ends with that ID's full resource name; later
    // IDs are never tried, so several missing views surface one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
