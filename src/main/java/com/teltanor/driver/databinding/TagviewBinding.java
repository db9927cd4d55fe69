/*
 * Holds typed references to the views of the tagview layout: a LinearLayout root with an
 * ImageView, a RelativeLayout and a TextView below it. Both inflate overloads end in bind. bind
 * looks up each child in a fixed order. It then either builds the immutable holder or throws,
 * naming the first id it could not find.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class TagviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgclose;

  @NonNull
  public final RelativeLayout rlTagview;

  @NonNull
  public final TextView txttag;

  private TagviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgclose,
      @NonNull RelativeLayout rlTagview, @NonNull TextView txttag) {
    this.rootView = rootView;
    this.imgclose = imgclose;
    this.rlTagview = rlTagview;
    this.txttag = txttag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so attaching or detaching it moves the
    // whole bound tree.
    return rootView;
  }

  @NonNull
  public static TagviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without attaching it yet; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.tagview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so leaving the block reports the first missing view; e.g.
    // if imgclose is found but rlTagview is not, id is still R.id.rlTagview when the message is
    // built.
    missingId: {
      id = R.id.imgclose;
      ImageView imgclose = ViewBindings.findChildViewById(rootView, id);
      if (imgclose == null) {
        break missingId;
      }

      id = R.id.rlTagview;
      RelativeLayout rlTagview = ViewBindings.findChildViewById(rootView, id);
      if (rlTagview == null) {
        break missingId;
      }

      id = R.id.txttag;
      TextView txttag = ViewBindings.findChildViewById(rootView, id);
      if (txttag == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the NullPointerException below if the
      // supplied root is not a LinearLayout.
      return new TagviewBinding((LinearLayout) rootView, imgclose, rlTagview, txttag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
