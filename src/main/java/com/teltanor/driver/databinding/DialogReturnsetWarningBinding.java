/*
 * Wraps the dialog_returnset_warning layout: a RelativeLayout root holding cancel and submit
 * buttons, a message text view, a title text view and an inner linear layout. inflate creates the
 * tree and always routes it through bind, so both construction paths share one validation step.
 * bind checks the five children one at a time, and on the first missing one it throws with that
 * view's resource name instead of returning a partly filled object.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class DialogReturnsetWarningBinding implements ViewBinding {
  /**
   * Root view handed to bind; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogReturnsetBtnCancel;

  @NonNull
  public final Button dialogReturnsetBtnSubmit;

  @NonNull
  public final TextView dialogReturnsetMessageTv;

  @NonNull
  public final TextView dialogReturnsetTvTitle;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Private; bind is the only caller and supplies non-null references for all five fields.
   */
  private DialogReturnsetWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogReturnsetBtnCancel, @NonNull Button dialogReturnsetBtnSubmit,
      @NonNull TextView dialogReturnsetMessageTv, @NonNull TextView dialogReturnsetTvTitle,
      @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.dialogReturnsetBtnCancel = dialogReturnsetBtnCancel;
    this.dialogReturnsetBtnSubmit = dialogReturnsetBtnSubmit;
    this.dialogReturnsetMessageTv = dialogReturnsetMessageTv;
    this.dialogReturnsetTvTitle = dialogReturnsetTvTitle;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnsetWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which leaves the root's layout parameters unresolved
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnsetWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater returns the layout root itself rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_returnset_warning, parent, false);
    // When the flag is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnsetWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checking order sets which id is reported: if both dialog_returnset_message_tv and
    // linearLayout1 are missing, only dialog_returnset_message_tv appears in the error.
    missingId: {
      id = R.id.dialog_returnset_btn_cancel;
      Button dialogReturnsetBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogReturnsetBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_returnset_btn_submit;
      Button dialogReturnsetBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogReturnsetBtnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_returnset_message_tv;
      TextView dialogReturnsetMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogReturnsetMessageTv == null) {
        break missingId;
      }

      id = R.id.dialog_returnset_tv_title;
      TextView dialogReturnsetTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogReturnsetTvTitle == null) {
        break missingId;
      }

      // linearLayout1 is searched below this dialog's own root, so a view with the same id in
      // another layout does not satisfy this lookup.
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogReturnsetWarningBinding((RelativeLayout) rootView, dialogReturnsetBtnCancel,
          dialogReturnsetBtnSubmit, dialogReturnsetMessageTv, dialogReturnsetTvTitle,
          linearLayout1);
    }
    // Turns the numeric id into its package:type/entry name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
