/*
 * Holds typed references to every view of the fare_update_via_deep_link layout, so callers need no
 * repeated findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id, wraps the two included layouts (front note and
 * toolbar) in their own binding objects, and passes everything to the private constructor. All
 * fields are final and point into that one inflated tree, whose root getRoot returns. If a
 * required id is missing from the layout, setup fails at bind time with a NullPointerException
 * that names the id, so no field is ever left null.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;

public final class FareUpdateViaDeepLinkBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree and is exposed only through getRoot. bind casts it to
   * LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText edtDA;

  @NonNull
  public final TextInputEditText edtKmDay;

  @NonNull
  public final TextInputEditText edtRateKm;

  /**
   * This included layout is held as its own binding, so its children are reached through
   * frontNoteView and not as fields of this class.
   */
  @NonNull
  public final LayoutFrontNoteBinding frontNoteView;

  @NonNull
  public final TextInputLayout inputDriverAllowance;

  @NonNull
  public final TextInputLayout inputMinKmPerDay;

  @NonNull
  public final TextInputLayout inputRatePerKm;

  @NonNull
  public final LinearLayout layoutFrontNote;

  @NonNull
  public final LinearLayout profileCategory3ErrorLayout;

  /**
   * The toolbar include is also a nested binding; its own views are reached through this object.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, which is
   * what keeps the NonNull promise on each field.
   */
  private FareUpdateViaDeepLinkBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView banner, @NonNull Button btnClear,
      @NonNull Button btnExit, @NonNull Button btnSave, @NonNull TextInputEditText edtDA,
      @NonNull TextInputEditText edtKmDay, @NonNull TextInputEditText edtRateKm,
      @NonNull LayoutFrontNoteBinding frontNoteView,
      @NonNull TextInputLayout inputDriverAllowance, @NonNull TextInputLayout inputMinKmPerDay,
      @NonNull TextInputLayout inputRatePerKm, @NonNull LinearLayout layoutFrontNote,
      @NonNull LinearLayout profileCategory3ErrorLayout,
      @NonNull ToolbarDriverProfileBinding toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewContainer = adViewContainer;
    this.banner = banner;
    this.btnClear = btnClear;
    this.btnExit = btnExit;
    this.btnSave = btnSave;
    this.edtDA = edtDA;
    this.edtKmDay = edtKmDay;
    this.edtRateKm = edtRateKm;
    this.frontNoteView = frontNoteView;
    this.inputDriverAllowance = inputDriverAllowance;
    this.inputMinKmPerDay = inputMinKmPerDay;
    this.inputRatePerKm = inputRatePerKm;
    this.layoutFrontNote = layoutFrontNote;
    this.profileCategory3ErrorLayout = profileCategory3ErrorLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root view for the life of the object; this is the view to attach to a host or
   * return to it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build layout params from;
   * use the three-argument form when the target ViewGroup is known.
   */
  @NonNull
  public static FareUpdateViaDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FareUpdateViaDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it. Attachment is done by
    // hand below, so this call returns the layout's own root and not parent.
    View root = inflater.inflate(R.layout.fare_update_via_deep_link, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a tree that is already inflated, such as a view handed to a fragment after inflation,
   * and throws if any required id is absent.
   */
  @NonNull
  public static FareUpdateViaDeepLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so after a break out of this block id still holds
    // the one that was not found. Example: if btn_exit is absent, adView through btn_clear are
    // found, id becomes R.id.btn_exit, the lookup returns null, and the throw below names
    // btn_exit; no later view is searched.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtDA;
      TextInputEditText edtDA = ViewBindings.findChildViewById(rootView, id);
      if (edtDA == null) {
        break missingId;
      }

      id = R.id.edtKmDay;
      TextInputEditText edtKmDay = ViewBindings.findChildViewById(rootView, id);
      if (edtKmDay == null) {
        break missingId;
      }

      id = R.id.edtRateKm;
      TextInputEditText edtRateKm = ViewBindings.findChildViewById(rootView, id);
      if (edtRateKm == null) {
        break missingId;
      }

      id = R.id.front_note_view;
      View frontNoteView = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteView == null) {
        break missingId;
      }
      // The include is first found as a plain View and then bound, so its own children are
      // resolved inside that subtree.
      LayoutFrontNoteBinding binding_frontNoteView = LayoutFrontNoteBinding.bind(frontNoteView);

      id = R.id.input_driver_allowance;
      TextInputLayout inputDriverAllowance = ViewBindings.findChildViewById(rootView, id);
      if (inputDriverAllowance == null) {
        break missingId;
      }

      id = R.id.input_min_km_per_day;
      TextInputLayout inputMinKmPerDay = ViewBindings.findChildViewById(rootView, id);
      if (inputMinKmPerDay == null) {
        break missingId;
      }

      id = R.id.input_rate_per_km;
      TextInputLayout inputRatePerKm = ViewBindings.findChildViewById(rootView, id);
      if (inputRatePerKm == null) {
        break missingId;
      }

      id = R.id.layout_front_note;
      LinearLayout layoutFrontNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNote == null) {
        break missingId;
      }

      id = R.id.profile_category3_error_layout;
      LinearLayout profileCategory3ErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCategory3ErrorLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include follows the same pattern: it is found as a View, then wrapped in its
      // own binding.
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FareUpdateViaDeepLinkBinding((LinearLayout) rootView, adView, adViewContainer,
          banner, btnClear, btnExit, btnSave, edtDA, edtKmDay, edtRateKm, binding_frontNoteView,
          inputDriverAllowance, inputMinKmPerDay, inputRatePerKm, layoutFrontNote,
          profileCategory3ErrorLayout, binding_toolbar, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like package:id/btn_exit and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning an object with null fields, makes a bind against the
    // wrong layout fail at setup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
