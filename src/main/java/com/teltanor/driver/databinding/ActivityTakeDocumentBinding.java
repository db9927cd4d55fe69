/*
 * Binds the take-document layout to typed fields. bind takes the root as activityTakeDocumentMain,
 * then finds an image, an error layout, a button, the included toolbar and an upload container in
 * that order, wrapping the toolbar in a nested binding. inflate always routes through bind, so a
 * tree lacking any of these views fails as soon as it is inflated.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityTakeDocumentBinding implements ViewBinding {
  /**
   * Same object as activityTakeDocumentMain; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityTakeDocumentMain;

  @NonNull
  public final ImageView enrollCabLicense;

  @NonNull
  public final LinearLayout enrollErrorLayout;

  @NonNull
  public final Button takeLicenseBtn;

  /**
   * Nested binding over the included toolbar layout rather than a single view.
   */
  @NonNull
  public final SupportToolBarOnlyBinding toolbar;

  @NonNull
  public final LinearLayout uploadDocMain;

  /**
   * Stores the given views unchecked, so callers outside bind cannot build an instance.
   */
  private ActivityTakeDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTakeDocumentMain, @NonNull ImageView enrollCabLicense,
      @NonNull LinearLayout enrollErrorLayout, @NonNull Button takeLicenseBtn,
      @NonNull SupportToolBarOnlyBinding toolbar, @NonNull LinearLayout uploadDocMain) {
    this.rootView = rootView;
    this.activityTakeDocumentMain = activityTakeDocumentMain;
    this.enrollCabLicense = enrollCabLicense;
    this.enrollErrorLayout = enrollErrorLayout;
    this.takeLicenseBtn = takeLicenseBtn;
    this.toolbar = toolbar;
    this.uploadDocMain = uploadDocMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the other bindings in this package, the cast comes before any lookup, so a root
      // that is not a RelativeLayout throws ClassCastException even when child views are also
      // missing.
      RelativeLayout activityTakeDocumentMain = (RelativeLayout) rootView;

      id = R.id.enroll_cab_license;
      // The search covers rootView's descendants only; if enroll_cab_license is absent, this is
      // the id the exception names.
      ImageView enrollCabLicense = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabLicense == null) {
        break missingId;
      }

      id = R.id.enroll_error_layout;
      LinearLayout enrollErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollErrorLayout == null) {
        break missingId;
      }

      id = R.id.take_license_btn;
      Button takeLicenseBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeLicenseBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before upload_doc_main is checked, so a failure inside the toolbar
      // layout surfaces first.
      SupportToolBarOnlyBinding binding_toolbar = SupportToolBarOnlyBinding.bind(toolbar);

      id = R.id.upload_doc_main;
      LinearLayout uploadDocMain = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocMain == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as activityTakeDocumentMain.
      return new ActivityTakeDocumentBinding((RelativeLayout) rootView, activityTakeDocumentMain,
          enrollCabLicense, enrollErrorLayout, takeLicenseBtn, binding_toolbar, uploadDocMain);
    }
    // For example, a missing upload_doc_main gives "Missing required view with ID:
    // com.teltanor.driver:id/upload_doc_main".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
