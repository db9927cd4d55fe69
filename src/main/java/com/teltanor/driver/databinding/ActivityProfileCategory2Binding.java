/*
 * Binds the activity_profile_category2 layout, whose LinearLayout root is also exposed as
 * category2Main. Its fields hold twelve LinearLayout children found by id, plus the included
 * toolbar, which is wrapped in ToolbarDriverProfileBinding, the same binding type the personal
 * details screen uses. Both inflate overloads end in bind, which looks the ids up in a fixed order
 * and throws on the first one it cannot find below the root. Only a complete set of views reaches
 * the private constructor.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityProfileCategory2Binding implements ViewBinding {
  /**
   * Same object as category2Main; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout category2Main;

  @NonNull
  public final LinearLayout layoutBankDetails;

  @NonNull
  public final LinearLayout layoutCabDetails;

  @NonNull
  public final LinearLayout layoutDrivingDetails;

  @NonNull
  public final LinearLayout newProfileAccountDetails;

  @NonNull
  public final LinearLayout newProfileCategory2DriverSelfi;

  @NonNull
  public final LinearLayout newProfileCategory2TaxiFitness;

  @NonNull
  public final LinearLayout newProfileCategory2TaxiPic;

  @NonNull
  public final LinearLayout newProfileDriverAadharCard;

  @NonNull
  public final LinearLayout newProfileDrivingLicense;

  @NonNull
  public final LinearLayout newProfilePanCard;

  @NonNull
  public final LinearLayout newProfileRcBook;

  @NonNull
  public final LinearLayout newProfileTaxiInsurance;

  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  /**
   * Every parameter after rootView but the last is a LinearLayout, so the compiler cannot catch a
   * reordered argument; bind must pass them in exactly this order.
   */
  private ActivityProfileCategory2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout category2Main, @NonNull LinearLayout layoutBankDetails,
      @NonNull LinearLayout layoutCabDetails, @NonNull LinearLayout layoutDrivingDetails,
      @NonNull LinearLayout newProfileAccountDetails,
      @NonNull LinearLayout newProfileCategory2DriverSelfi,
      @NonNull LinearLayout newProfileCategory2TaxiFitness,
      @NonNull LinearLayout newProfileCategory2TaxiPic,
      @NonNull LinearLayout newProfileDriverAadharCard,
      @NonNull LinearLayout newProfileDrivingLicense, @NonNull LinearLayout newProfilePanCard,
      @NonNull LinearLayout newProfileRcBook, @NonNull LinearLayout newProfileTaxiInsurance,
      @NonNull ToolbarDriverProfileBinding toolbar) {
    this.rootView = rootView;
    this.category2Main = category2Main;
    this.layoutBankDetails = layoutBankDetails;
    this.layoutCabDetails = layoutCabDetails;
    this.layoutDrivingDetails = layoutDrivingDetails;
    this.newProfileAccountDetails = newProfileAccountDetails;
    this.newProfileCategory2DriverSelfi = newProfileCategory2DriverSelfi;
    this.newProfileCategory2TaxiFitness = newProfileCategory2TaxiFitness;
    this.newProfileCategory2TaxiPic = newProfileCategory2TaxiPic;
    this.newProfileDriverAadharCard = newProfileDriverAadharCard;
    this.newProfileDrivingLicense = newProfileDrivingLicense;
    this.newProfilePanCard = newProfilePanCard;
    this.newProfileRcBook = newProfileRcBook;
    this.newProfileTaxiInsurance = newProfileTaxiInsurance;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters, since false is passed here; attaching
    // is left to addView.
    View root = inflater.inflate(R.layout.activity_profile_category2, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCategory2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Unlike the other bindings here, the block starts with the root cast before any id is
    // assigned; no break occurs before the first assignment, so id is always set when the block is
    // left.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before
      // layout_bank_details is even checked.
      LinearLayout category2Main = (LinearLayout) rootView;

      id = R.id.layout_bank_details;
      LinearLayout layoutBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankDetails == null) {
        break missingId;
      }

      id = R.id.layout_cab_details;
      LinearLayout layoutCabDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCabDetails == null) {
        break missingId;
      }

      // The three layout_* sections are checked before any new_profile_* row, so a layout missing
      // both kinds reports a layout_* id.
      id = R.id.layout_driving_details;
      LinearLayout layoutDrivingDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrivingDetails == null) {
        break missingId;
      }

      id = R.id.new_profile_account_details;
      LinearLayout newProfileAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (newProfileAccountDetails == null) {
        break missingId;
      }

      id = R.id.new_profile_category2_driver_selfi;
      LinearLayout newProfileCategory2DriverSelfi = ViewBindings.findChildViewById(rootView, id);
      if (newProfileCategory2DriverSelfi == null) {
        break missingId;
      }

      id = R.id.new_profile_category2_taxi_fitness;
      LinearLayout newProfileCategory2TaxiFitness = ViewBindings.findChildViewById(rootView, id);
      if (newProfileCategory2TaxiFitness == null) {
        break missingId;
      }

      id = R.id.new_profile_category2_taxi_pic;
      LinearLayout newProfileCategory2TaxiPic = ViewBindings.findChildViewById(rootView, id);
      if (newProfileCategory2TaxiPic == null) {
        break missingId;
      }

      id = R.id.new_profile_driver_aadhar_card;
      LinearLayout newProfileDriverAadharCard = ViewBindings.findChildViewById(rootView, id);
      if (newProfileDriverAadharCard == null) {
        break missingId;
      }

      id = R.id.new_profile_driving_license;
      LinearLayout newProfileDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (newProfileDrivingLicense == null) {
        break missingId;
      }

      id = R.id.new_profile_pan_card;
      LinearLayout newProfilePanCard = ViewBindings.findChildViewById(rootView, id);
      if (newProfilePanCard == null) {
        break missingId;
      }

      id = R.id.new_profile_rc_book;
      LinearLayout newProfileRcBook = ViewBindings.findChildViewById(rootView, id);
      if (newProfileRcBook == null) {
        break missingId;
      }

      id = R.id.new_profile_taxi_insurance;
      LinearLayout newProfileTaxiInsurance = ViewBindings.findChildViewById(rootView, id);
      if (newProfileTaxiInsurance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarDriverProfileBinding.bind validates the toolbar include's own children and may
      // throw with its own message.
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      // Argument order must match the constructor, since nearly every value is a LinearLayout; a
      // swap would still compile and would put views in the wrong fields.
      return new ActivityProfileCategory2Binding((LinearLayout) rootView, category2Main,
          layoutBankDetails, layoutCabDetails, layoutDrivingDetails, newProfileAccountDetails,
          newProfileCategory2DriverSelfi, newProfileCategory2TaxiFitness,
          newProfileCategory2TaxiPic, newProfileDriverAadharCard, newProfileDrivingLicense,
          newProfilePanCard, newProfileRcBook, newProfileTaxiInsurance, binding_toolbar);
    }
    // Example: if new_profile_pan_card is missing while the nine ids before it exist, the message
    // ends with package:id/new_profile_pan_card, and new_profile_rc_book,
    // new_profile_taxi_insurance and toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
