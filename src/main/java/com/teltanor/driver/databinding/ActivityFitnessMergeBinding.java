/*
 * Binds the activity_fitness_merge layout: a LinearLayout root whose required children include an
 * expiry date field, a certificate image, a submit button and a toolbar. inflate builds the view
 * tree and hands its root to bind. bind looks up each required id in order and either returns an
 * object holding all of them or throws naming the first id it could not find. Fields are final and
 * set once, and the toolbar is held as its own ToolbarDriverProfileBinding rather than as a raw
 * view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;

public final class ActivityFitnessMergeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores here the root it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLRCSubmit;

  @NonNull
  public final Button btnSubmitFitnessDetails;

  @NonNull
  public final AppCompatEditText fitnessExpiryDateEdt;

  @NonNull
  public final TextInputLayout fitnessExpiryDateTtl;

  @NonNull
  public final ImageView imgFitnessCert;

  @NonNull
  public final LinearLayout layoutFitnessCertificateDetails;

  @NonNull
  public final LinearLayout layoutFitnessExpiryDate;

  @NonNull
  public final LinearLayout llFitnessCert;

  @NonNull
  public final LinearLayout profileCategory3ErrorLayout;

  /**
   * A nested binding made from the child with id toolbar, so the toolbar's inner views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  @NonNull
  public final TextView txtfitnessCert;

  /**
   * Private, so instances come only from bind, after every argument was checked for null.
   */
  private ActivityFitnessMergeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLRCSubmit, @NonNull Button btnSubmitFitnessDetails,
      @NonNull AppCompatEditText fitnessExpiryDateEdt,
      @NonNull TextInputLayout fitnessExpiryDateTtl, @NonNull ImageView imgFitnessCert,
      @NonNull LinearLayout layoutFitnessCertificateDetails,
      @NonNull LinearLayout layoutFitnessExpiryDate, @NonNull LinearLayout llFitnessCert,
      @NonNull LinearLayout profileCategory3ErrorLayout,
      @NonNull ToolbarDriverProfileBinding toolbar, @NonNull TextView txtfitnessCert) {
    this.rootView = rootView;
    this.LLRCSubmit = LLRCSubmit;
    this.btnSubmitFitnessDetails = btnSubmitFitnessDetails;
    this.fitnessExpiryDateEdt = fitnessExpiryDateEdt;
    this.fitnessExpiryDateTtl = fitnessExpiryDateTtl;
    this.imgFitnessCert = imgFitnessCert;
    this.layoutFitnessCertificateDetails = layoutFitnessCertificateDetails;
    this.layoutFitnessExpiryDate = layoutFitnessExpiryDate;
    this.llFitnessCert = llFitnessCert;
    this.profileCategory3ErrorLayout = profileCategory3ErrorLayout;
    this.toolbar = toolbar;
    this.txtfitnessCert = txtfitnessCert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on: parent only supplies layout parameters and addView below
    // does the attaching, so bind receives the inflated view, not parent.
    View root = inflater.inflate(R.layout.activity_fitness_merge, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument inflate passes null
    // and false, so it skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessMergeBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // On a full pass, the return inside the block exits the method; code after the block runs only
    // after a break, with id holding the id that failed.
    missingId: {
      // Order decides what is reported: if LLRCSubmit and txtfitnessCert are both absent, the
      // message names LLRCSubmit because its check fails first and the rest are never looked up.
      id = R.id.LLRCSubmit;
      LinearLayout LLRCSubmit = ViewBindings.findChildViewById(rootView, id);
      if (LLRCSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit_Fitness_details;
      Button btnSubmitFitnessDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFitnessDetails == null) {
        break missingId;
      }

      id = R.id.fitness_expiry_date_edt;
      AppCompatEditText fitnessExpiryDateEdt = ViewBindings.findChildViewById(rootView, id);
      if (fitnessExpiryDateEdt == null) {
        break missingId;
      }

      id = R.id.fitness_expiry_date_ttl;
      TextInputLayout fitnessExpiryDateTtl = ViewBindings.findChildViewById(rootView, id);
      if (fitnessExpiryDateTtl == null) {
        break missingId;
      }

      id = R.id.imgFitnessCert;
      ImageView imgFitnessCert = ViewBindings.findChildViewById(rootView, id);
      if (imgFitnessCert == null) {
        break missingId;
      }

      id = R.id.layout_fitness_certificate_details;
      LinearLayout layoutFitnessCertificateDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutFitnessCertificateDetails == null) {
        break missingId;
      }

      id = R.id.layout_fitness_expiry_date;
      LinearLayout layoutFitnessExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutFitnessExpiryDate == null) {
        break missingId;
      }

      id = R.id.llFitnessCert;
      LinearLayout llFitnessCert = ViewBindings.findChildViewById(rootView, id);
      if (llFitnessCert == null) {
        break missingId;
      }

      id = R.id.profile_category3_error_layout;
      LinearLayout profileCategory3ErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCategory3ErrorLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View; the line below wraps it with ToolbarDriverProfileBinding.bind,
      // and that result is what the toolbar field stores.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      id = R.id.txtfitnessCert;
      TextView txtfitnessCert = ViewBindings.findChildViewById(rootView, id);
      if (txtfitnessCert == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the toolbar argument is the nested binding,
      // and a root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityFitnessMergeBinding((LinearLayout) rootView, LLRCSubmit,
          btnSubmitFitnessDetails, fitnessExpiryDateEdt, fitnessExpiryDateTtl, imgFitnessCert,
          layoutFitnessCertificateDetails, layoutFitnessExpiryDate, llFitnessCert,
          profileCategory3ErrorLayout, binding_toolbar, txtfitnessCert);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
