/*
 * Wraps the inflated total_kilometer_popup layout, rooted in a RelativeLayout, in an object whose
 * final fields hold six required children. inflate builds the tree without attaching it, adds it
 * to the parent on request, and passes it to bind. bind looks the children up in a fixed order and
 * calls the private constructor only once all of them are found. The first child it cannot find
 * stops the lookups and throws a NullPointerException carrying that child's resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class TotalKilometerPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogKmTvTitle;

  @NonNull
  public final AppCompatTextView dialogKmTxtKm;

  @NonNull
  public final Button dialogTotalKmBtnCancel;

  @NonNull
  public final Button dialogTotalKmBtnComplete;

  @NonNull
  public final AppCompatTextView dialogTxtTotalKm;

  @NonNull
  public final LinearLayout linearLayout1;

  private TotalKilometerPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogKmTvTitle, @NonNull AppCompatTextView dialogKmTxtKm,
      @NonNull Button dialogTotalKmBtnCancel, @NonNull Button dialogTotalKmBtnComplete,
      @NonNull AppCompatTextView dialogTxtTotalKm, @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.dialogKmTvTitle = dialogKmTvTitle;
    this.dialogKmTxtKm = dialogKmTxtKm;
    this.dialogTotalKmBtnCancel = dialogTotalKmBtnCancel;
    this.dialogTotalKmBtnComplete = dialogTotalKmBtnComplete;
    this.dialogTxtTotalKm = dialogTxtTotalKm;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container, and nothing is
   * attached, so the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static TotalKilometerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalKilometerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.total_kilometer_popup, parent, false);
    // A true flag with a null parent makes addView throw, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalKilometerPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with id
    // still set; e.g. with dialog_km_txt_km missing, only dialog_km_tv_title has been found, the
    // last four lookups are never tried, and the exception names dialog_km_txt_km.
    missingId: {
      id = R.id.dialog_km_tv_title;
      TextView dialogKmTvTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_km_tv_title);
      if (dialogKmTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_km_txt_km;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException rather than the missing-view error.
      AppCompatTextView dialogKmTxtKm = ViewBindings.findChildViewById(rootView, R.id.dialog_km_txt_km);
      if (dialogKmTxtKm == null) {
        break missingId;
      }

      id = R.id.dialog_total_km_btn_cancel;
      Button dialogTotalKmBtnCancel = ViewBindings.findChildViewById(rootView, R.id.dialog_total_km_btn_cancel);
      if (dialogTotalKmBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_total_km_btn_complete;
      Button dialogTotalKmBtnComplete = ViewBindings.findChildViewById(rootView, R.id.dialog_total_km_btn_complete);
      if (dialogTotalKmBtnComplete == null) {
        break missingId;
      }

      id = R.id.dialog_txt_total_km;
      AppCompatTextView dialogTxtTotalKm = ViewBindings.findChildViewById(rootView, R.id.dialog_txt_total_km);
      if (dialogTxtTotalKm == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, R.id.linearLayout1);
      if (linearLayout1 == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root that is not a
      // RelativeLayout passes every lookup and then fails with ClassCastException.
      return new TotalKilometerPopupBinding((RelativeLayout) rootView, dialogKmTvTitle,
          dialogKmTxtKm, dialogTotalKmBtnCancel, dialogTotalKmBtnComplete, dialogTxtTotalKm,
          linearLayout1);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
