/*
 * Binds the row_city_list layout. inflate builds the view tree, and bind finds its two TextViews
 * by id and stores them with the root LinearLayout in a holder with final fields. A missing view
 * ends bind with a NullPointerException naming its id.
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

public final class RowCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowCityId;

  @NonNull
  public final TextView rowCityName;

  private RowCityListBinding(@NonNull LinearLayout rootView, @NonNull TextView rowCityId,
      @NonNull TextView rowCityName) {
    this.rootView = rootView;
    this.rowCityId = rowCityId;
    this.rowCityName = rowCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes only the layout params; attaching is done separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.row_city_id;
      TextView rowCityId = ViewBindings.findChildViewById(rootView, id);
      if (rowCityId == null) {
        break missingId;
      }

      id = R.id.row_city_name;
      TextView rowCityName = ViewBindings.findChildViewById(rootView, id);
      if (rowCityName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // when both children were found.
      return new RowCityListBinding((LinearLayout) rootView, rowCityId, rowCityName);
    }
    // Example: with row_city_id present but row_city_name absent, the second check breaks out
    // while id holds row_city_name, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
