/*
 * Wraps the dialog_km_enter layout so callers reach its cancel and submit buttons, edit text,
 * title, text input layout and inner linear layout through typed fields instead of repeated id
 * lookups. Both inflate overloads inflate the layout and pass the root to bind, which looks up
 * every required view and builds the instance through the private constructor. bind can also be
 * called alone on a view inflated elsewhere, as long as its root is a RelativeLayout. If any child
 * is missing, bind throws, so an instance exists only after all six references are found.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;

public final class DialogKmEnterBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is not looked up by id but is the view bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogKmBtnCancel;

  @NonNull
  public final Button dialogKmBtnSubmit;

  @NonNull
  public final AppCompatEditText dialogKmEdtKm;

  @NonNull
  public final TextView dialogKmTvTitle;

  @NonNull
  public final TextInputLayout dialogKmTxtinputlayoutEmail;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private DialogKmEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogKmBtnCancel, @NonNull Button dialogKmBtnSubmit,
      @NonNull AppCompatEditText dialogKmEdtKm, @NonNull TextView dialogKmTvTitle,
      @NonNull TextInputLayout dialogKmTxtinputlayoutEmail, @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.dialogKmBtnCancel = dialogKmBtnCancel;
    this.dialogKmBtnSubmit = dialogKmBtnSubmit;
    this.dialogKmEdtKm = dialogKmEdtKm;
    this.dialogKmTvTitle = dialogKmTvTitle;
    this.dialogKmTxtinputlayoutEmail = dialogKmTxtinputlayoutEmail;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKmEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKmEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build layout
    // parameters; the attach, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_km_enter, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKmEnterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the listed order, so when several views are missing the first one is
    // reported, e.g. dialog_km_btn_cancel ahead of dialog_km_btn_submit.
    missingId: {
      id = R.id.dialog_km_btn_cancel;
      Button dialogKmBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogKmBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_km_btn_submit;
      Button dialogKmBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogKmBtnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_km_edt_km;
      AppCompatEditText dialogKmEdtKm = ViewBindings.findChildViewById(rootView, id);
      if (dialogKmEdtKm == null) {
        break missingId;
      }

      id = R.id.dialog_km_tv_title;
      TextView dialogKmTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogKmTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_km_txtinputlayout_email;
      TextInputLayout dialogKmTxtinputlayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (dialogKmTxtinputlayoutEmail == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new DialogKmEnterBinding((RelativeLayout) rootView, dialogKmBtnCancel,
          dialogKmBtnSubmit, dialogKmEdtKm, dialogKmTvTitle, dialogKmTxtinputlayoutEmail,
          linearLayout1);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like ":id/dialog_km_edt_km".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
