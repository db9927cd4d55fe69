/*
 * Binds the add_alternate_mobile_number layout, exposing a Button, an EditText, a LinearLayout, a
 * toolbar held as a nested ToolbarDriverProfileBinding, and the RelativeLayout root. inflate
 * builds the layout and passes the root to bind. bind finds each child by id in the order written
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class AddAlternateMobileNumberBinding implements ViewBinding {
  /**
   * Same object as changeMobileNumberMain; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button changeMobileBtnChange;

  @NonNull
  public final RelativeLayout changeMobileNumberMain;

  @NonNull
  public final EditText enterAlternateMobileNo;

  @NonNull
  public final LinearLayout layoutMainMobile;

  /**
   * Unlike the other children this is a nested ToolbarDriverProfileBinding, so toolbar widgets are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  private AddAlternateMobileNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull Button changeMobileBtnChange, @NonNull RelativeLayout changeMobileNumberMain,
      @NonNull EditText enterAlternateMobileNo, @NonNull LinearLayout layoutMainMobile,
      @NonNull ToolbarDriverProfileBinding toolbar) {
    this.rootView = rootView;
    this.changeMobileBtnChange = changeMobileBtnChange;
    this.changeMobileNumberMain = changeMobileNumberMain;
    this.enterAlternateMobileNo = enterAlternateMobileNo;
    this.layoutMainMobile = layoutMainMobile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAlternateMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAlternateMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root is returned; the parent, when given, only
    // shapes layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.add_alternate_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAlternateMobileNumberBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a layout missing change_mobile_btn_change
      // reports a NullPointerException even when the root is not a RelativeLayout.
      id = R.id.change_mobile_btn_change;
      Button changeMobileBtnChange = ViewBindings.findChildViewById(rootView, id);
      if (changeMobileBtnChange == null) {
        break missingId;
      }

      // The root doubles as changeMobileNumberMain; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout changeMobileNumberMain = (RelativeLayout) rootView;

      id = R.id.enter_alternate_mobile_no;
      EditText enterAlternateMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (enterAlternateMobileNo == null) {
        break missingId;
      }

      id = R.id.layout_main_mobile;
      LinearLayout layoutMainMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainMobile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the binding wrapped around it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      return new AddAlternateMobileNumberBinding((RelativeLayout) rootView, changeMobileBtnChange,
          changeMobileNumberMain, enterAlternateMobileNo, layoutMainMobile, binding_toolbar);
    }
    // id still holds the first child that was not found when the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
