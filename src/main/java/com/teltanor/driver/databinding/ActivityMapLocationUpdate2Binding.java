/*
 * Binds R.layout.activity_map_location_update2, whose root is a RelativeLayout, and exposes its
 * single required Button, mapBtnOk. inflate inflates the layout, attaches it only on request and
 * passes the root to bind. bind searches the root's descendants for map_btn_ok and throws a
 * NullPointerException naming that id when it is absent.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityMapLocationUpdate2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mapBtnOk;

  private ActivityMapLocationUpdate2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button mapBtnOk) {
    this.rootView = rootView;
    this.mapBtnOk = mapBtnOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocationUpdate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent for LayoutParams, but attachToRoot is false. Adding happens
    // below, only when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_location_update2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLocationUpdate2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.map_btn_ok;
      // The search covers the root's descendants, not the root itself. A root that is not a
      // ViewGroup yields null, which leads to the missing-id error for map_btn_ok.
      Button mapBtnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (mapBtnOk == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after the lookup succeeds, so a wrongly typed root throws
      // a ClassCastException rather than the missing-id error.
      return new ActivityMapLocationUpdate2Binding((RelativeLayout) rootView, mapBtnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
