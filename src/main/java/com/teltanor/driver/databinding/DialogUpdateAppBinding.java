/*
 * Wraps the dialog_update_app layout, exposing an OK button and three text views named
 * dialogErroTvTitle, dialogErroTvTitle1 and dialogErroTvTitle2 on a RelativeLayout root. inflate
 * creates the tree and passes its root to bind, which resolves the four children by id. The
 * private constructor is reached only after every lookup succeeds, and a missing view becomes a
 * NullPointerException naming it.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * View passed to bind; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogBtnOk;

  @NonNull
  public final TextView dialogErroTvTitle;

  @NonNull
  public final TextView dialogErroTvTitle1;

  @NonNull
  public final TextView dialogErroTvTitle2;

  /**
   * Takes only references that bind has already checked for null.
   */
  private DialogUpdateAppBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogBtnOk,
      @NonNull TextView dialogErroTvTitle, @NonNull TextView dialogErroTvTitle1,
      @NonNull TextView dialogErroTvTitle2) {
    this.rootView = rootView;
    this.dialogBtnOk = dialogBtnOk;
    this.dialogErroTvTitle = dialogErroTvTitle;
    this.dialogErroTvTitle1 = dialogErroTvTitle1;
    this.dialogErroTvTitle2 = dialogErroTvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    // With a true flag, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored in id before its lookup, so a break leaves id pointing at the view that
    // failed.
    missingId: {
      id = R.id.dialog_btn_ok;
      Button dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      id = R.id.dialog_erro_tv_title;
      TextView dialogErroTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogErroTvTitle == null) {
        break missingId;
      }

      // dialog_erro_tv_title1 and dialog_erro_tv_title2 are separate ids; all three title views
      // must exist, not just the first.
      id = R.id.dialog_erro_tv_title1;
      TextView dialogErroTvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogErroTvTitle1 == null) {
        break missingId;
      }

      id = R.id.dialog_erro_tv_title2;
      TextView dialogErroTvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogErroTvTitle2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogUpdateAppBinding((RelativeLayout) rootView, dialogBtnOk, dialogErroTvTitle,
          dialogErroTvTitle1, dialogErroTvTitle2);
    }
    // Converts the failing id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
