/*
 * Wraps the inflated payout-limit layout, whose root is a RelativeLayout, exposing two EditText
 * fields, a change button, two LinearLayouts, an ad container and a nested toolbar binding. Both
 * inflate overloads end in bind, which checks each required id under the root in a fixed order
 * before calling the private constructor. Fields are final, so the binding is fixed once built. A
 * missing id produces a NullPointerException naming it.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityDcoPayoutLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btnPayoutLimitChange;

  @NonNull
  public final RelativeLayout changeMobileNumberMain;

  @NonNull
  public final EditText edtChangePayoutLimit;

  @NonNull
  public final EditText edtCurrentPayoutLimit;

  @NonNull
  public final LinearLayout layoutFrontNote;

  @NonNull
  public final LinearLayout layoutMainMobile;

  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  private ActivityDcoPayoutLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btnPayoutLimitChange,
      @NonNull RelativeLayout changeMobileNumberMain, @NonNull EditText edtChangePayoutLimit,
      @NonNull EditText edtCurrentPayoutLimit, @NonNull LinearLayout layoutFrontNote,
      @NonNull LinearLayout layoutMainMobile, @NonNull ToolbarDriverProfileBinding toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnPayoutLimitChange = btnPayoutLimitChange;
    this.changeMobileNumberMain = changeMobileNumberMain;
    this.edtChangePayoutLimit = edtChangePayoutLimit;
    this.edtCurrentPayoutLimit = edtCurrentPayoutLimit;
    this.layoutFrontNote = layoutFrontNote;
    this.layoutMainMobile = layoutMainMobile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcoPayoutLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcoPayoutLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_dco_payout_limit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcoPayoutLimitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The toolbar id is checked last, so a missing toolbar is reported only when every other id is
    // present.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_payout_limit_change;
      Button btnPayoutLimitChange = ViewBindings.findChildViewById(rootView, id);
      if (btnPayoutLimitChange == null) {
        break missingId;
      }

      // Cast of the root itself; a root of any other class throws ClassCastException before
      // edt_change_payout_limit is checked.
      RelativeLayout changeMobileNumberMain = (RelativeLayout) rootView;

      id = R.id.edt_change_payout_limit;
      EditText edtChangePayoutLimit = ViewBindings.findChildViewById(rootView, id);
      if (edtChangePayoutLimit == null) {
        break missingId;
      }

      id = R.id.edt_current_payout_limit;
      EditText edtCurrentPayoutLimit = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentPayoutLimit == null) {
        break missingId;
      }

      id = R.id.layout_front_note;
      LinearLayout layoutFrontNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNote == null) {
        break missingId;
      }

      id = R.id.layout_main_mobile;
      LinearLayout layoutMainMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainMobile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only once the toolbar view is known to exist.
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      // Reached only when every lookup succeeded, so no field is null.
      return new ActivityDcoPayoutLimitBinding((RelativeLayout) rootView, adViewContainer,
          btnPayoutLimitChange, changeMobileNumberMain, edtChangePayoutLimit, edtCurrentPayoutLimit,
          layoutFrontNote, layoutMainMobile, binding_toolbar);
    }
    // Builds the exception text from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
