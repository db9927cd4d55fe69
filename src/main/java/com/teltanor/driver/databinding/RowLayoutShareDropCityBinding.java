/*
 * Binds the row_layout_share_drop_city layout, whose root RelativeLayout is exposed twice, through
 * getRoot and as rowDropRrView. bind looks up the book-now Button and the route-name TextView
 * under the root, and inflate creates the layout and delegates to bind. Construction either
 * returns a holder with all three fields set or throws.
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

public final class RowLayoutShareDropCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button rowDropBtnBookNow;

  /**
   * Same instance as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout rowDropRrView;

  @NonNull
  public final TextView rowDropTvRouteName;

  private RowLayoutShareDropCityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button rowDropBtnBookNow, @NonNull RelativeLayout rowDropRrView,
      @NonNull TextView rowDropTvRouteName) {
    this.rootView = rootView;
    this.rowDropBtnBookNow = rowDropBtnBookNow;
    this.rowDropRrView = rowDropRrView;
    this.rowDropTvRouteName = rowDropTvRouteName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutShareDropCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutShareDropCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is passed only for layout params, and addView below
    // runs only when requested.
    View root = inflater.inflate(R.layout.row_layout_share_drop_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutShareDropCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.row_drop_btn_book_now;
      Button rowDropBtnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (rowDropBtnBookNow == null) {
        break missingId;
      }

      // Taken from the root by cast instead of an id lookup, so this field cannot cause the
      // missing-view error. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rowDropRrView = (RelativeLayout) rootView;

      id = R.id.row_drop_tv_route_name;
      TextView rowDropTvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (rowDropTvRouteName == null) {
        break missingId;
      }

      return new RowLayoutShareDropCityBinding((RelativeLayout) rootView, rowDropBtnBookNow,
          rowDropRrView, rowDropTvRouteName);
    }
    // id names whichever of the two lookups failed, for example row_drop_tv_route_name if only the
    // route text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
