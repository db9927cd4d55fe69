/*
 * Binds the sharing_fragment layout, whose root must be a RelativeLayout, and wraps two of its
 * children in the bindings of their own layouts, DropCityLayoutBinding and
 * PickupCityLayoutBinding. inflate builds the tree and calls bind, which looks up each id in turn;
 * the first miss throws a NullPointerException naming that id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class SharingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button callSupportBtn;

  /**
   * A nested binding rather than a view: its root is the view found at
   * fragment_dashboard_ll_drop_city, and that view's own children are reached through it.
   */
  @NonNull
  public final DropCityLayoutBinding fragmentDashboardLlDropCity;

  @NonNull
  public final PickupCityLayoutBinding fragmentDashboardLlPickupCity;

  @NonNull
  public final TextView fragmentDashboardTvPickupTitle;

  /**
   * Typed as plain View, so a view of any class at this id satisfies bind.
   */
  @NonNull
  public final View seprater;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private SharingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button callSupportBtn, @NonNull DropCityLayoutBinding fragmentDashboardLlDropCity,
      @NonNull PickupCityLayoutBinding fragmentDashboardLlPickupCity,
      @NonNull TextView fragmentDashboardTvPickupTitle, @NonNull View seprater,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.callSupportBtn = callSupportBtn;
    this.fragmentDashboardLlDropCity = fragmentDashboardLlDropCity;
    this.fragmentDashboardLlPickupCity = fragmentDashboardLlPickupCity;
    this.fragmentDashboardTvPickupTitle = fragmentDashboardTvPickupTitle;
    this.seprater = seprater;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is used directly for addView.
   */
  @NonNull
  public static SharingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sharing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call_support_btn;
      Button callSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (callSupportBtn == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_ll_drop_city;
      // Fetched as a plain View because only the nested bind uses it, and that bind decides what
      // type and children this view must have.
      View fragmentDashboardLlDropCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardLlDropCity == null) {
        break missingId;
      }
      // Runs before the pickup-city lookup, so an exception from DropCityLayoutBinding.bind passes
      // straight out of this method, not through the missingId message, and the later ids are
      // never checked.
      DropCityLayoutBinding binding_fragmentDashboardLlDropCity = DropCityLayoutBinding.bind(fragmentDashboardLlDropCity);

      id = R.id.fragment_dashboard_ll_pickup_city;
      View fragmentDashboardLlPickupCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardLlPickupCity == null) {
        break missingId;
      }
      // Wrapped in the same way; an exception from this nested bind also leaves directly.
      PickupCityLayoutBinding binding_fragmentDashboardLlPickupCity = PickupCityLayoutBinding.bind(fragmentDashboardLlPickupCity);

      id = R.id.fragment_dashboard_tv_pickup_title;
      TextView fragmentDashboardTvPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardTvPickupTitle == null) {
        break missingId;
      }

      id = R.id.seprater;
      View seprater = ViewBindings.findChildViewById(rootView, id);
      if (seprater == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Passes the nested bindings rather than the raw container views, so callers reach the
      // drop-city and pickup-city children through those objects.
      return new SharingFragmentBinding((RelativeLayout) rootView, callSupportBtn,
          binding_fragmentDashboardLlDropCity, binding_fragmentDashboardLlPickupCity,
          fragmentDashboardTvPickupTitle, seprater, toolbar, toolbarTitle);
    }
    // Only a missing direct id reaches this point; failures inside the nested bind calls have
    // already left the method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
