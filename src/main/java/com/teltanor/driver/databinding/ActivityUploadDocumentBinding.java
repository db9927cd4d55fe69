/*
 * Holds typed references to the views of the activity_upload_document layout that the code below
 * needs, so callers avoid repeated id lookups. Either inflate method builds that layout and hands
 * the result to bind. bind finds each child by id in a fixed order, wraps the toolbar child in its
 * own nested binding, and fills the private constructor. If a lookup fails, bind stops at the
 * first missing id and throws a NullPointerException naming that resource. All fields are final
 * and set once, so a binding keeps the views found at bind time even if the tree later changes.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityUploadDocumentBinding implements ViewBinding {
  /**
   * The layout's top view; the same object is also exposed as activityUploadDocument, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityUploadDocument;

  @NonNull
  public final Button enrollCabDocBtnContinue;

  @NonNull
  public final TextView enrollCabTvCarInsurance;

  @NonNull
  public final TextView enrollCabTvDriverLicense;

  @NonNull
  public final TextView enrollCabTvFitnessCerty;

  @NonNull
  public final TextView enrollCabTvRcBook;

  @NonNull
  public final LinearLayout enrollErrorLayout;

  /**
   * A nested binding built from the toolbar view, not the view itself; the toolbar's children are
   * reached through this object.
   */
  @NonNull
  public final SupportToolBarOnlyBinding toolbar;

  @NonNull
  public final ImageView uploadDocImgCarInsurance;

  @NonNull
  public final ImageView uploadDocImgFitnessCertificate;

  @NonNull
  public final ImageView uploadDocImgLicense;

  @NonNull
  public final ImageView uploadDocImgRcBook;

  private ActivityUploadDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityUploadDocument, @NonNull Button enrollCabDocBtnContinue,
      @NonNull TextView enrollCabTvCarInsurance, @NonNull TextView enrollCabTvDriverLicense,
      @NonNull TextView enrollCabTvFitnessCerty, @NonNull TextView enrollCabTvRcBook,
      @NonNull LinearLayout enrollErrorLayout, @NonNull SupportToolBarOnlyBinding toolbar,
      @NonNull ImageView uploadDocImgCarInsurance,
      @NonNull ImageView uploadDocImgFitnessCertificate, @NonNull ImageView uploadDocImgLicense,
      @NonNull ImageView uploadDocImgRcBook) {
    this.rootView = rootView;
    this.activityUploadDocument = activityUploadDocument;
    this.enrollCabDocBtnContinue = enrollCabDocBtnContinue;
    this.enrollCabTvCarInsurance = enrollCabTvCarInsurance;
    this.enrollCabTvDriverLicense = enrollCabTvDriverLicense;
    this.enrollCabTvFitnessCerty = enrollCabTvFitnessCerty;
    this.enrollCabTvRcBook = enrollCabTvRcBook;
    this.enrollErrorLayout = enrollErrorLayout;
    this.toolbar = toolbar;
    this.uploadDocImgCarInsurance = uploadDocImgCarInsurance;
    this.uploadDocImgFitnessCertificate = uploadDocImgFitnessCertificate;
    this.uploadDocImgLicense = uploadDocImgLicense;
    this.uploadDocImgRcBook = uploadDocImgRcBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and nothing is
   * attached; the caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // attachToRoot is false so that inflate returns the new root rather than the parent, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_upload_document, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout; any other type fails with a ClassCastException before
   * any child lookup. Children are searched for in the order below, so when several are absent the
   * exception names only the first, for example the continue button before any of the text views.
   */
  @NonNull
  public static ActivityUploadDocumentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The root itself doubles as activityUploadDocument, so no lookup is needed for it.
      LinearLayout activityUploadDocument = (LinearLayout) rootView;

      id = R.id.enroll_cab_doc_btn_continue;
      Button enrollCabDocBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabDocBtnContinue == null) {
        break missingId;
      }

      id = R.id.enroll_cab_tv_car_insurance;
      TextView enrollCabTvCarInsurance = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabTvCarInsurance == null) {
        break missingId;
      }

      id = R.id.enroll_cab_tv_driver_license;
      TextView enrollCabTvDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabTvDriverLicense == null) {
        break missingId;
      }

      id = R.id.enroll_cab_tv_fitness_certy;
      TextView enrollCabTvFitnessCerty = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabTvFitnessCerty == null) {
        break missingId;
      }

      id = R.id.enroll_cab_tv_rc_book;
      TextView enrollCabTvRcBook = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabTvRcBook == null) {
        break missingId;
      }

      id = R.id.enroll_error_layout;
      LinearLayout enrollErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollErrorLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding created from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SupportToolBarOnlyBinding binding_toolbar = SupportToolBarOnlyBinding.bind(toolbar);

      id = R.id.upload_doc_img_car_insurance;
      ImageView uploadDocImgCarInsurance = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImgCarInsurance == null) {
        break missingId;
      }

      id = R.id.upload_doc_img_fitness_certificate;
      ImageView uploadDocImgFitnessCertificate = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImgFitnessCertificate == null) {
        break missingId;
      }

      id = R.id.upload_doc_img_license;
      ImageView uploadDocImgLicense = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImgLicense == null) {
        break missingId;
      }

      id = R.id.upload_doc_img_rc_book;
      ImageView uploadDocImgRcBook = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImgRcBook == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both root arguments are the same object.
      return new ActivityUploadDocumentBinding((LinearLayout) rootView, activityUploadDocument,
          enrollCabDocBtnContinue, enrollCabTvCarInsurance, enrollCabTvDriverLicense,
          enrollCabTvFitnessCerty, enrollCabTvRcBook, enrollErrorLayout, binding_toolbar,
          uploadDocImgCarInsurance, uploadDocImgFitnessCertificate, uploadDocImgLicense,
          uploadDocImgRcBook);
    }
    // This turns the int id into the full resource name for the message, for example "Missing
    // required view with ID: com.teltanor.driver:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the block, with id still holding the resource that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
