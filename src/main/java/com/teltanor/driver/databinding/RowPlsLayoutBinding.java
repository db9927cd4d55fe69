/*
 * Binds the row_pls_layout layout, a RelativeLayout root that is also exposed as
 * rowSamedayreturnRrView. bind finds a Button, a LinearLayout and two TextViews by id, then casts
 * the root for the last field. The inflate overloads create the tree before delegating to bind.
 * Any missing child ends the call with a NullPointerException naming its id, so no partly filled
 * holder is returned.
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

public final class RowPlsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button rowBtnOpen;

  @NonNull
  public final LinearLayout rowLlOpenPls;

  @NonNull
  public final TextView rowOpenPlsRouteDetail;

  @NonNull
  public final TextView rowOpenPlsRouteName;

  /**
   * Same instance as rootView; no id lookup fills it.
   */
  @NonNull
  public final RelativeLayout rowSamedayreturnRrView;

  private RowPlsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button rowBtnOpen,
      @NonNull LinearLayout rowLlOpenPls, @NonNull TextView rowOpenPlsRouteDetail,
      @NonNull TextView rowOpenPlsRouteName, @NonNull RelativeLayout rowSamedayreturnRrView) {
    this.rootView = rootView;
    this.rowBtnOpen = rowBtnOpen;
    this.rowLlOpenPls = rowLlOpenPls;
    this.rowOpenPlsRouteDetail = rowOpenPlsRouteDetail;
    this.rowOpenPlsRouteName = rowOpenPlsRouteName;
    this.rowSamedayreturnRrView = rowSamedayreturnRrView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, when present, only supplies layout params, and attachToParent
    // true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_pls_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.row_btn_open;
      Button rowBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (rowBtnOpen == null) {
        break missingId;
      }

      id = R.id.row_ll_open_pls;
      LinearLayout rowLlOpenPls = ViewBindings.findChildViewById(rootView, id);
      if (rowLlOpenPls == null) {
        break missingId;
      }

      id = R.id.row_open_pls_route_detail;
      TextView rowOpenPlsRouteDetail = ViewBindings.findChildViewById(rootView, id);
      if (rowOpenPlsRouteDetail == null) {
        break missingId;
      }

      id = R.id.row_open_pls_route_name;
      TextView rowOpenPlsRouteName = ViewBindings.findChildViewById(rootView, id);
      if (rowOpenPlsRouteName == null) {
        break missingId;
      }

      // Cast after all four lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException only when every child exists.
      RelativeLayout rowSamedayreturnRrView = (RelativeLayout) rootView;

      return new RowPlsLayoutBinding((RelativeLayout) rootView, rowBtnOpen, rowLlOpenPls,
          rowOpenPlsRouteDetail, rowOpenPlsRouteName, rowSamedayreturnRrView);
    }
    // id is the last one assigned before the break. For example, a missing row_open_pls_route_name
    // is reported only after row_btn_open, row_ll_open_pls and row_open_pls_route_detail were all
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
