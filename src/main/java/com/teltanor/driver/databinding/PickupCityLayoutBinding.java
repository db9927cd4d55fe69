/*
 * Binds the pickup_city_layout resource, whose LinearLayout root must hold a single TextView with
 * id fragment_dashboard_btn_pickup_city. inflate creates the view tree and hands it to bind. bind
 * checks that one id and either constructs the binding or throws NullPointerException with the
 * id's resource name.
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

public final class PickupCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentDashboardBtnPickupCity;

  private PickupCityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentDashboardBtnPickupCity) {
    this.rootView = rootView;
    this.fragmentDashboardBtnPickupCity = fragmentDashboardBtnPickupCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_city_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupCityLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces the labeled-block pattern, and id is the
    // value named in the error.
    int id = R.id.fragment_dashboard_btn_pickup_city;
    TextView fragmentDashboardBtnPickupCity = ViewBindings.findChildViewById(rootView, id);
    if (fragmentDashboardBtnPickupCity == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
    // here.
    return new PickupCityLayoutBinding((LinearLayout) rootView, fragmentDashboardBtnPickupCity);
  }
}
