/*
 * Binds the activity_vendor_dashboard layout, whose root is a ResideLayout. It exposes banner,
 * container, mainContent and progressBar, plus a nested VendorNavDrawerBinding for the drawer
 * view. bind looks up five children by id in the order written, then casts the root, so a wrong
 * root type surfaces only after every child has been found. The first missing id is reported in a
 * NullPointerException.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;
import com.teltanor.driver.utils.ProgressWheel;
import com.teltanor.driver.views.ResideLayout;

public final class ActivityVendorDashboardBinding implements ViewBinding {
  /**
   * Same object as vendorDrawerLayout; returned by getRoot.
   */
  @NonNull
  private final ResideLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressWheel progressBar;

  /**
   * Nested binding built from the vendor_dashboard_nav_drawer view; the drawer's children are
   * reached through it.
   */
  @NonNull
  public final VendorNavDrawerBinding vendorDashboardNavDrawer;

  @NonNull
  public final ResideLayout vendorDrawerLayout;

  private ActivityVendorDashboardBinding(@NonNull ResideLayout rootView, @NonNull ImageView banner,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout mainContent,
      @NonNull ProgressWheel progressBar,
      @NonNull VendorNavDrawerBinding vendorDashboardNavDrawer,
      @NonNull ResideLayout vendorDrawerLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.vendorDashboardNavDrawer = vendorDashboardNavDrawer;
    this.vendorDrawerLayout = vendorDrawerLayout;
  }

  @Override
  @NonNull
  public ResideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the inflated root is returned and attached
    // below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vendor_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorDashboardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.vendor_dashboard_nav_drawer;
      View vendorDashboardNavDrawer = ViewBindings.findChildViewById(rootView, id);
      if (vendorDashboardNavDrawer == null) {
        break missingId;
      }
      VendorNavDrawerBinding binding_vendorDashboardNavDrawer = VendorNavDrawerBinding.bind(vendorDashboardNavDrawer);

      // The cast sits after all lookups, so a root that is not a ResideLayout fails with
      // ClassCastException only when every child was found.
      ResideLayout vendorDrawerLayout = (ResideLayout) rootView;

      // rootView and vendorDrawerLayout receive the same object.
      return new ActivityVendorDashboardBinding((ResideLayout) rootView, banner, container,
          mainContent, progressBar, binding_vendorDashboardNavDrawer, vendorDrawerLayout);
    }
    // Reached only through break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
