/*
 * Gives typed access to the views of the driving_licence_merge_activity layout: front and back
 * camera images with their labels and containers, licence number, expiry date, birth date and taxi
 * badge edit texts with their TextInputLayout wrappers, a submit button and its container, a
 * scroll view, an error layout, a name label and an included toolbar. The inflate overloads create
 * the layout and pass its root to bind, which looks up each required child in turn and then calls
 * the private constructor. The toolbar is handled differently from the other views: it is found by
 * id and then wrapped in its own ToolbarDriverProfileBinding, so callers reach it through that
 * nested object. All fields are final and set once, and bind either returns a binding holding
 * every view or throws.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;

public final class DrivingLicenceMergeActivityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that class; getRoot returns
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView DLBackCamera;

  @NonNull
  public final ImageView DLFrontCamera;

  @NonNull
  public final LinearLayout LLRCSubmit;

  @NonNull
  public final Button btnSubmitDLDetails;

  @NonNull
  public final AppCompatEditText driverProfileEdtTaxiBadgeNo;

  @NonNull
  public final TextInputLayout driverProfileTaxiBadgeNo;

  @NonNull
  public final AppCompatEditText drivingBirthDateEdt;

  @NonNull
  public final TextInputLayout drivingLicenseBirthDateTtl;

  @NonNull
  public final AppCompatEditText drivingLicenseExpiryDateEdt;

  @NonNull
  public final TextInputLayout drivingLicenseExpiryDateTtl;

  @NonNull
  public final AppCompatEditText drivingLicenseNumberEdt;

  @NonNull
  public final TextInputLayout drivingLicenseNumberTtl;

  @NonNull
  public final LinearLayout layoutCategoryDrivingLicenseDetails;

  @NonNull
  public final LinearLayout llDLBack;

  @NonNull
  public final LinearLayout llDLFront;

  @NonNull
  public final ScrollView mainscroll;

  @NonNull
  public final LinearLayout profileCategory3ErrorLayout;

  /**
   * Holds the nested binding for the included toolbar, not the toolbar view itself; bind builds it
   * from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  @NonNull
  public final TextView txtAadharName;

  @NonNull
  public final TextView txtDLBack;

  @NonNull
  public final TextView txtDLFront;

  /**
   * Called only from bind, after each of the twenty-one lookups has returned a view, with the
   * arguments in the same order as those lookups.
   */
  private DrivingLicenceMergeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView DLBackCamera, @NonNull ImageView DLFrontCamera,
      @NonNull LinearLayout LLRCSubmit, @NonNull Button btnSubmitDLDetails,
      @NonNull AppCompatEditText driverProfileEdtTaxiBadgeNo,
      @NonNull TextInputLayout driverProfileTaxiBadgeNo,
      @NonNull AppCompatEditText drivingBirthDateEdt,
      @NonNull TextInputLayout drivingLicenseBirthDateTtl,
      @NonNull AppCompatEditText drivingLicenseExpiryDateEdt,
      @NonNull TextInputLayout drivingLicenseExpiryDateTtl,
      @NonNull AppCompatEditText drivingLicenseNumberEdt,
      @NonNull TextInputLayout drivingLicenseNumberTtl,
      @NonNull LinearLayout layoutCategoryDrivingLicenseDetails, @NonNull LinearLayout llDLBack,
      @NonNull LinearLayout llDLFront, @NonNull ScrollView mainscroll,
      @NonNull LinearLayout profileCategory3ErrorLayout, @NonNull ToolbarDriverProfileBinding toolbar,
      @NonNull TextView txtAadharName, @NonNull TextView txtDLBack, @NonNull TextView txtDLFront) {
    this.rootView = rootView;
    this.DLBackCamera = DLBackCamera;
    this.DLFrontCamera = DLFrontCamera;
    this.LLRCSubmit = LLRCSubmit;
    this.btnSubmitDLDetails = btnSubmitDLDetails;
    this.driverProfileEdtTaxiBadgeNo = driverProfileEdtTaxiBadgeNo;
    this.driverProfileTaxiBadgeNo = driverProfileTaxiBadgeNo;
    this.drivingBirthDateEdt = drivingBirthDateEdt;
    this.drivingLicenseBirthDateTtl = drivingLicenseBirthDateTtl;
    this.drivingLicenseExpiryDateEdt = drivingLicenseExpiryDateEdt;
    this.drivingLicenseExpiryDateTtl = drivingLicenseExpiryDateTtl;
    this.drivingLicenseNumberEdt = drivingLicenseNumberEdt;
    this.drivingLicenseNumberTtl = drivingLicenseNumberTtl;
    this.layoutCategoryDrivingLicenseDetails = layoutCategoryDrivingLicenseDetails;
    this.llDLBack = llDLBack;
    this.llDLFront = llDLFront;
    this.mainscroll = mainscroll;
    this.profileCategory3ErrorLayout = profileCategory3ErrorLayout;
    this.toolbar = toolbar;
    this.txtAadharName = txtAadharName;
    this.txtDLBack = txtDLBack;
    this.txtDLFront = txtDLFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrivingLicenceMergeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrivingLicenceMergeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the root pick up layout params suited to
    // that parent, while addView below does the attaching, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.driving_licence_merge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, it goes through the same bind, so both paths apply the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static DrivingLicenceMergeActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in constructor order and stop at the first view not found, and breaking out
    // leaves id on that view. For example, if DLBackCamera and DLFrontCamera exist but LLRCSubmit
    // does not, the block ends at the third lookup and the message names LLRCSubmit, even if later
    // views are missing too.
    missingId: {
      id = R.id.DLBackCamera;
      ImageView DLBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (DLBackCamera == null) {
        break missingId;
      }

      id = R.id.DLFrontCamera;
      ImageView DLFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (DLFrontCamera == null) {
        break missingId;
      }

      id = R.id.LLRCSubmit;
      LinearLayout LLRCSubmit = ViewBindings.findChildViewById(rootView, id);
      if (LLRCSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit_DL_details;
      Button btnSubmitDLDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDLDetails == null) {
        break missingId;
      }

      id = R.id.driver_profile_edt_taxi_badge_no;
      AppCompatEditText driverProfileEdtTaxiBadgeNo = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileEdtTaxiBadgeNo == null) {
        break missingId;
      }

      id = R.id.driver_profile_taxi_badge_no;
      TextInputLayout driverProfileTaxiBadgeNo = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileTaxiBadgeNo == null) {
        break missingId;
      }

      id = R.id.driving_Birth_date_edt;
      AppCompatEditText drivingBirthDateEdt = ViewBindings.findChildViewById(rootView, id);
      if (drivingBirthDateEdt == null) {
        break missingId;
      }

      id = R.id.driving_license_Birth_date_ttl;
      TextInputLayout drivingLicenseBirthDateTtl = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseBirthDateTtl == null) {
        break missingId;
      }

      id = R.id.driving_license_expiry_date_edt;
      AppCompatEditText drivingLicenseExpiryDateEdt = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseExpiryDateEdt == null) {
        break missingId;
      }

      id = R.id.driving_license_expiry_date_ttl;
      TextInputLayout drivingLicenseExpiryDateTtl = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseExpiryDateTtl == null) {
        break missingId;
      }

      id = R.id.driving_license_number_edt;
      AppCompatEditText drivingLicenseNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseNumberEdt == null) {
        break missingId;
      }

      id = R.id.driving_license_number_ttl;
      TextInputLayout drivingLicenseNumberTtl = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseNumberTtl == null) {
        break missingId;
      }

      id = R.id.layout_category_driving_license_details;
      LinearLayout layoutCategoryDrivingLicenseDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryDrivingLicenseDetails == null) {
        break missingId;
      }

      id = R.id.llDLBack;
      LinearLayout llDLBack = ViewBindings.findChildViewById(rootView, id);
      if (llDLBack == null) {
        break missingId;
      }

      id = R.id.llDLFront;
      LinearLayout llDLFront = ViewBindings.findChildViewById(rootView, id);
      if (llDLFront == null) {
        break missingId;
      }

      id = R.id.mainscroll;
      ScrollView mainscroll = ViewBindings.findChildViewById(rootView, id);
      if (mainscroll == null) {
        break missingId;
      }

      id = R.id.profile_category3_error_layout;
      LinearLayout profileCategory3ErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCategory3ErrorLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the toolbar's presence is checked here, so it is fetched as a plain View. The view
      // that is found is then handed to ToolbarDriverProfileBinding.bind, and the toolbar field
      // stores the nested binding that call returns, not the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind never receives a null view.
      // Any exception it throws propagates out of this method unchanged and bypasses the
      // missing-id message below.
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      id = R.id.txtAadharName;
      TextView txtAadharName = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharName == null) {
        break missingId;
      }

      id = R.id.txtDLBack;
      TextView txtDLBack = ViewBindings.findChildViewById(rootView, id);
      if (txtDLBack == null) {
        break missingId;
      }

      id = R.id.txtDLFront;
      TextView txtDLFront = ViewBindings.findChildViewById(rootView, id);
      if (txtDLFront == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new DrivingLicenceMergeActivityBinding((LinearLayout) rootView, DLBackCamera,
          DLFrontCamera, LLRCSubmit, btnSubmitDLDetails, driverProfileEdtTaxiBadgeNo,
          driverProfileTaxiBadgeNo, drivingBirthDateEdt, drivingLicenseBirthDateTtl,
          drivingLicenseExpiryDateEdt, drivingLicenseExpiryDateTtl, drivingLicenseNumberEdt,
          drivingLicenseNumberTtl, layoutCategoryDrivingLicenseDetails, llDLBack, llDLFront,
          mainscroll, profileCategory3ErrorLayout, binding_toolbar, txtAadharName, txtDLBack,
          txtDLFront);
    }
    // getResourceName gives the id's full package:type/name form, so the thrown message tells
    // which required view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
