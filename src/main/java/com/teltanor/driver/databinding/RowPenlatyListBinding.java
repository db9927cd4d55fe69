/*
 * Binds the row_penlaty_list layout, pairing a RadioButton with two TextViews under a LinearLayout
 * root. inflate creates the tree and calls bind. bind looks each child up by id in declaration
 * order, and either builds a holder with final fields or throws for the first id it cannot find.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class RowPenlatyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioReasonList;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtReasonId;

  private RowPenlatyListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioReasonList, @NonNull TextView txtReason,
      @NonNull TextView txtReasonId) {
    this.rootView = rootView;
    this.radioReasonList = radioReasonList;
    this.txtReason = txtReason;
    this.txtReasonId = txtReasonId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPenlatyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params from the XML are not applied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPenlatyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_penlaty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPenlatyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.radioReasonList;
      // A view with this id that is not a RadioButton throws ClassCastException at this assignment
      // and never reaches the null check.
      RadioButton radioReasonList = ViewBindings.findChildViewById(rootView, id);
      if (radioReasonList == null) {
        break missingId;
      }

      id = R.id.txtReason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtReasonId;
      TextView txtReasonId = ViewBindings.findChildViewById(rootView, id);
      if (txtReasonId == null) {
        break missingId;
      }

      return new RowPenlatyListBinding((LinearLayout) rootView, radioReasonList, txtReason,
          txtReasonId);
    }
    // If txtReason exists but txtReasonId does not, id holds txtReasonId when the block breaks,
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
