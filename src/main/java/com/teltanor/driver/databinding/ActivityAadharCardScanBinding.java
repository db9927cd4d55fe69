/*
 * Gives typed access to the views of the activity_aadhar_card_scan layout: a LinearLayout root,
 * two inner LinearLayouts, a submit Button, a TextInputLayout with its AppCompatEditText, and an
 * included toolbar. Callers either inflate the layout, which builds the tree, optionally adds it
 * to a parent and then binds it, or call bind on a tree they already have. bind looks up each
 * required child by id and creates the instance only when all of them are found. A missing child
 * ends binding with a NullPointerException that names the id.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;

public final class ActivityAadharCardScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aadharCardDetailsLayout;

  @NonNull
  public final LinearLayout aadharErrorLayout;

  @NonNull
  public final Button adharBtnSubmit;

  @NonNull
  public final TextInputLayout driverProfileAdharNumberTtl;

  @NonNull
  public final AppCompatEditText driverProfileEdtAdharNumber;

  @NonNull
  public final LinearLayout layoutScanAadharMain;

  /**
   * Holds a nested binding built from the included toolbar view, not the View itself; the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  private ActivityAadharCardScanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aadharCardDetailsLayout, @NonNull LinearLayout aadharErrorLayout,
      @NonNull Button adharBtnSubmit, @NonNull TextInputLayout driverProfileAdharNumberTtl,
      @NonNull AppCompatEditText driverProfileEdtAdharNumber,
      @NonNull LinearLayout layoutScanAadharMain, @NonNull ToolbarDriverProfileBinding toolbar) {
    this.rootView = rootView;
    this.aadharCardDetailsLayout = aadharCardDetailsLayout;
    this.aadharErrorLayout = aadharErrorLayout;
    this.adharBtnSubmit = adharBtnSubmit;
    this.driverProfileAdharNumberTtl = driverProfileAdharNumberTtl;
    this.driverProfileEdtAdharNumber = driverProfileEdtAdharNumber;
    this.layoutScanAadharMain = layoutScanAadharMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAadharCardScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAadharCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs. Attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.activity_aadhar_card_scan, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAadharCardScanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, reported by the exception below.
    int id;
    // Lookups run in field order and stop at the first absent view, so only the earliest missing
    // id is reported.
    missingId: {
      id = R.id.aadhar_card_details_layout;
      LinearLayout aadharCardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadharCardDetailsLayout == null) {
        break missingId;
      }

      id = R.id.aadhar_error_layout;
      LinearLayout aadharErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadharErrorLayout == null) {
        break missingId;
      }

      id = R.id.adhar_btn_submit;
      Button adharBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (adharBtnSubmit == null) {
        break missingId;
      }

      id = R.id.driver_profile_adhar_number_ttl;
      TextInputLayout driverProfileAdharNumberTtl = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileAdharNumberTtl == null) {
        break missingId;
      }

      id = R.id.driver_profile_edt_adhar_number;
      AppCompatEditText driverProfileEdtAdharNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileEdtAdharNumber == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. The cast assumes the layout's top
      // element is a LinearLayout and throws ClassCastException otherwise.
      LinearLayout layoutScanAadharMain = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Lookups inside the toolbar are left to ToolbarDriverProfileBinding.bind.
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      return new ActivityAadharCardScanBinding((LinearLayout) rootView, aadharCardDetailsLayout,
          aadharErrorLayout, adharBtnSubmit, driverProfileAdharNumberTtl,
          driverProfileEdtAdharNumber, layoutScanAadharMain, binding_toolbar);
    }
    // Runs only after a break, when id holds the missing view. The resource name, e.g.
    // "com.teltanor.driver:id/toolbar", names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
