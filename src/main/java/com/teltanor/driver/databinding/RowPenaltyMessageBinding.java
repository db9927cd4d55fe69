/*
 * Binds the row_penalty_message layout. bind finds two TextViews and a plain View by id under the
 * LinearLayout root, and inflate creates that layout before calling bind. A missing child makes
 * bind throw a NullPointerException naming its id, so a returned holder has every field set.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class RowPenaltyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowPenaltyTv;

  @NonNull
  public final TextView rowPenaltyTvAmount;

  /**
   * Typed as plain View, so any widget class under this id passes the cast in bind.
   */
  @NonNull
  public final View viewDashLine;

  private RowPenaltyMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView rowPenaltyTv,
      @NonNull TextView rowPenaltyTvAmount, @NonNull View viewDashLine) {
    this.rootView = rootView;
    this.rowPenaltyTv = rowPenaltyTv;
    this.rowPenaltyTvAmount = rowPenaltyTvAmount;
    this.viewDashLine = viewDashLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPenaltyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPenaltyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attachment, when asked for, is the separate addView
    // call, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_penalty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPenaltyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.row_penalty_tv;
      TextView rowPenaltyTv = ViewBindings.findChildViewById(rootView, id);
      if (rowPenaltyTv == null) {
        break missingId;
      }

      id = R.id.row_penalty_tv_amount;
      TextView rowPenaltyTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowPenaltyTvAmount == null) {
        break missingId;
      }

      id = R.id.view_dash_line;
      View viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // three lookups succeeded.
      return new RowPenaltyMessageBinding((LinearLayout) rootView, rowPenaltyTv, rowPenaltyTvAmount,
          viewDashLine);
    }
    // Example: if only view_dash_line is absent, the first two checks pass and the third breaks,
    // so the message names view_dash_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
