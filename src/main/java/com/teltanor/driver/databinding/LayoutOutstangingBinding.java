/*
 * Wraps the view tree of layout_outstanging in an object that holds typed, non-null references to
 * its LinearLayout root and the four children it needs. Both inflate overloads build the tree from
 * the layout resource and pass it to bind. bind looks up each child once, stores it in a final
 * field and throws as soon as one is absent. Callers then read the public fields and getRoot
 * instead of searching the tree again.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class LayoutOutstangingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityLayoutBtnPaycommission;

  @NonNull
  public final Button btnPayCommission;

  @NonNull
  public final Button btnRequestCommission;

  @NonNull
  public final Button btnRequestUrgent;

  @NonNull
  public final TextView tvOutstangingAmount;

  /**
   * Private, so an instance exists only after bind has found every argument.
   */
  private LayoutOutstangingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLayoutBtnPaycommission, @NonNull Button btnPayCommission,
      @NonNull Button btnRequestCommission, @NonNull Button btnRequestUrgent,
      @NonNull TextView tvOutstangingAmount) {
    this.rootView = rootView;
    this.activityLayoutBtnPaycommission = activityLayoutBtnPaycommission;
    this.btnPayCommission = btnPayCommission;
    this.btnRequestCommission = btnRequestCommission;
    this.btnRequestUrgent = btnRequestUrgent;
    this.tvOutstangingAmount = tvOutstangingAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutstangingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutstangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so it can build layout params for
    // that parent type while the add below stays under this method's control and happens at most
    // once.
    View root = inflater.inflate(R.layout.layout_outstanging, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutstangingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this label past the constructor call, and id still holds the
    // id that failed. For example, if btn_request_commission is missing, the message names it, and
    // the later children are never searched.
    missingId: {
      id = R.id.activity_layout_btn_paycommission;
      LinearLayout activityLayoutBtnPaycommission = ViewBindings.findChildViewById(rootView, id);
      if (activityLayoutBtnPaycommission == null) {
        break missingId;
      }

      id = R.id.btn_pay_commission;
      Button btnPayCommission = ViewBindings.findChildViewById(rootView, id);
      if (btnPayCommission == null) {
        break missingId;
      }

      id = R.id.btn_request_commission;
      Button btnRequestCommission = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCommission == null) {
        break missingId;
      }

      id = R.id.btn_request_urgent;
      Button btnRequestUrgent = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestUrgent == null) {
        break missingId;
      }

      id = R.id.tv_outstanging_amount;
      TextView tvOutstangingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstangingAmount == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a LinearLayout.
      return new LayoutOutstangingBinding((LinearLayout) rootView, activityLayoutBtnPaycommission,
          btnPayCommission, btnRequestCommission, btnRequestUrgent, tvOutstangingAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
