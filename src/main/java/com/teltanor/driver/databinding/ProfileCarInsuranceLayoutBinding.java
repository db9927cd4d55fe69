/*
 * Wraps the car insurance profile layout, a LinearLayout root holding text fields, photo rows and
 * a continue button, in one object with a typed field for each view. Callers either inflate the
 * layout through inflate, or pass an already inflated root to bind; both paths end in bind, which
 * looks up every required view once and then calls the private constructor. A binding therefore
 * exists only when all twelve child views were found, so callers read the fields directly without
 * calling findViewById or checking for null.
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
 * Each view field is final and set once in the constructor, so a binding keeps pointing at the
 * same views for the life of the inflated layout.
 */
public final class ProfileCarInsuranceLayoutBinding implements ViewBinding {
  /**
   * The root view is the same object that was passed to bind, cast to LinearLayout; getRoot
   * returns it so a fragment or activity can install it as its content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button carInsuranceContinueBtn;

  @NonNull
  public final TextView carInsurancePendingMessageTv;

  @NonNull
  public final TextView insuranceCancelledChequePhoto;

  @NonNull
  public final AppCompatEditText insuranceExpiryDateEdt;

  @NonNull
  public final TextInputLayout insuranceExpiryDateTtl;

  @NonNull
  public final TextView insuranceFitnessCertificatePhoto;

  @NonNull
  public final AppCompatEditText insuranceNumberEdt;

  @NonNull
  public final TextInputLayout insuranceNumberTtl;

  @NonNull
  public final RelativeLayout layoutCarInsurance;

  @NonNull
  public final RelativeLayout layoutFitnessCertificate;

  @NonNull
  public final ImageView uploadDocFitnessCertificate;

  @NonNull
  public final ImageView uploadDocInsuranceCheckque;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that no field
   * is null.
   */
  private ProfileCarInsuranceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button carInsuranceContinueBtn, @NonNull TextView carInsurancePendingMessageTv,
      @NonNull TextView insuranceCancelledChequePhoto,
      @NonNull AppCompatEditText insuranceExpiryDateEdt,
      @NonNull TextInputLayout insuranceExpiryDateTtl,
      @NonNull TextView insuranceFitnessCertificatePhoto, @NonNull AppCompatEditText insuranceNumberEdt,
      @NonNull TextInputLayout insuranceNumberTtl, @NonNull RelativeLayout layoutCarInsurance,
      @NonNull RelativeLayout layoutFitnessCertificate, @NonNull ImageView uploadDocFitnessCertificate,
      @NonNull ImageView uploadDocInsuranceCheckque) {
    this.rootView = rootView;
    this.carInsuranceContinueBtn = carInsuranceContinueBtn;
    this.carInsurancePendingMessageTv = carInsurancePendingMessageTv;
    this.insuranceCancelledChequePhoto = insuranceCancelledChequePhoto;
    this.insuranceExpiryDateEdt = insuranceExpiryDateEdt;
    this.insuranceExpiryDateTtl = insuranceExpiryDateTtl;
    this.insuranceFitnessCertificatePhoto = insuranceFitnessCertificatePhoto;
    this.insuranceNumberEdt = insuranceNumberEdt;
    this.insuranceNumberTtl = insuranceNumberTtl;
    this.layoutCarInsurance = layoutCarInsurance;
    this.layoutFitnessCertificate = layoutFitnessCertificate;
    this.uploadDocFitnessCertificate = uploadDocFitnessCertificate;
    this.uploadDocInsuranceCheckque = uploadDocInsuranceCheckque;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated without parent layout params and is left unattached; the
   * caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ProfileCarInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ProfileCarInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false every time, so parent only supplies layout params here;
    // attaching is done explicitly below, and the returned view is always the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.profile_car_insurance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so the missing-view check below also covers freshly
    // inflated layouts.
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order with ViewBindings.findChildViewById, which searches below
   * the root's children and does not match the root itself. The first id that yields null aborts
   * the lookup.
   */
  @NonNull
  public static ProfileCarInsuranceLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // error below can name it.
    missingId: {
      id = R.id.car_insurance_continue_btn;
      Button carInsuranceContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (carInsuranceContinueBtn == null) {
        break missingId;
      }

      id = R.id.car_insurance_pending_message_tv;
      TextView carInsurancePendingMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (carInsurancePendingMessageTv == null) {
        break missingId;
      }

      id = R.id.insurance_cancelled_cheque_photo;
      TextView insuranceCancelledChequePhoto = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCancelledChequePhoto == null) {
        break missingId;
      }

      id = R.id.insurance_expiry_date_edt;
      AppCompatEditText insuranceExpiryDateEdt = ViewBindings.findChildViewById(rootView, id);
      if (insuranceExpiryDateEdt == null) {
        break missingId;
      }

      id = R.id.insurance_expiry_date_ttl;
      TextInputLayout insuranceExpiryDateTtl = ViewBindings.findChildViewById(rootView, id);
      if (insuranceExpiryDateTtl == null) {
        break missingId;
      }

      id = R.id.insurance_fitness_certificate_photo;
      TextView insuranceFitnessCertificatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFitnessCertificatePhoto == null) {
        break missingId;
      }

      id = R.id.insurance_number_edt;
      AppCompatEditText insuranceNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumberEdt == null) {
        break missingId;
      }

      id = R.id.insurance_number_ttl;
      TextInputLayout insuranceNumberTtl = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumberTtl == null) {
        break missingId;
      }

      id = R.id.layout_car_insurance;
      RelativeLayout layoutCarInsurance = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarInsurance == null) {
        break missingId;
      }

      id = R.id.layout_fitness_certificate;
      RelativeLayout layoutFitnessCertificate = ViewBindings.findChildViewById(rootView, id);
      if (layoutFitnessCertificate == null) {
        break missingId;
      }

      id = R.id.upload_doc_fitness_certificate;
      ImageView uploadDocFitnessCertificate = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocFitnessCertificate == null) {
        break missingId;
      }

      id = R.id.upload_doc_insurance_checkque;
      ImageView uploadDocInsuranceCheckque = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocInsuranceCheckque == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // every child was found.
      return new ProfileCarInsuranceLayoutBinding((LinearLayout) rootView, carInsuranceContinueBtn,
          carInsurancePendingMessageTv, insuranceCancelledChequePhoto, insuranceExpiryDateEdt,
          insuranceExpiryDateTtl, insuranceFitnessCertificatePhoto, insuranceNumberEdt,
          insuranceNumberTtl, layoutCarInsurance, layoutFitnessCertificate,
          uploadDocFitnessCertificate, uploadDocInsuranceCheckque);
    }
    // Example: the continue button is found but car_insurance_pending_message_tv is not, so id
    // holds that second id, getResourceName turns it into a name of the form package:id/entry, and
    // the exception message is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
