/*
 * Gives typed access to the views of the layout_ifsc_code layout: a RelativeLayout root, cancel
 * and submit buttons, an entry field and a label. The root is exposed a second time as
 * activityRequestCommissionMainLayout. bind casts the root first, then finds the four children in
 * order and throws with the first missing id's resource name. Both inflate overloads end in bind.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

/**
 * A view binding for the layout_ifsc_code layout file.
 */
public final class LayoutIfscCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot(); it is taken by cast in bind rather than looked up.
   */
  @NonNull
  public final RelativeLayout activityRequestCommissionMainLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * Text entered here is not read or validated by this class.
   */
  @NonNull
  public final EditText edtIfscCode;

  @NonNull
  public final TextView labelRequestCommissionTvIfscCode;

  private LayoutIfscCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRequestCommissionMainLayout, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText edtIfscCode,
      @NonNull TextView labelRequestCommissionTvIfscCode) {
    this.rootView = rootView;
    this.activityRequestCommissionMainLayout = activityRequestCommissionMainLayout;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtIfscCode = edtIfscCode;
    this.labelRequestCommissionTvIfscCode = labelRequestCommissionTvIfscCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIfscCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIfscCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; attach is done by hand so that the binding
    // is returned.
    View root = inflater.inflate(R.layout.layout_ifsc_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIfscCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child is checked. Every break below follows an assignment to
      // id, so id is always set when the report runs.
      RelativeLayout activityRequestCommissionMainLayout = (RelativeLayout) rootView;

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_ifsc_code;
      EditText edtIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (edtIfscCode == null) {
        break missingId;
      }

      id = R.id.label_request_commission_tv_ifsc_code;
      TextView labelRequestCommissionTvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (labelRequestCommissionTvIfscCode == null) {
        break missingId;
      }

      // The root is cast a second time; both arguments are the same RelativeLayout.
      return new LayoutIfscCodeBinding((RelativeLayout) rootView,
          activityRequestCommissionMainLayout, btnCancel, btnSubmit, edtIfscCode,
          labelRequestCommissionTvIfscCode);
    }
    // The order is btn_cancel, btn_submit, edt_ifsc_code, then the label. If btn_submit is
    // missing, its name is reported and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
