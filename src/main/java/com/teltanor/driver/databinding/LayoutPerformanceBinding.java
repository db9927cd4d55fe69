/*
 * Binds layout_performance: finds a card, two linear layouts, a tab strip, six text views and an
 * included toolbar under a LinearLayout root. It keeps them as final fields. The inflate overloads
 * create the tree and call bind, so a tree made elsewhere can also be passed to bind directly.
 * bind checks the children in a fixed order and stops at the first missing one. The toolbar is not
 * kept as a plain view: it is wrapped in its own binding, so its inner views are reached through
 * that nested object.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.teltanor.driver.R;

public final class LayoutPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView fragmentDriverPerformanceCardview;

  @NonNull
  public final LinearLayout llLastthirtydays;

  @NonNull
  public final LinearLayout llPerformance;

  @NonNull
  public final TabLayout tabsPerformanceLayout;

  /**
   * A nested binding rather than a view; its getRoot is the view found under R.id.toolbar, and its
   * own fields hold that included layout's children.
   */
  @NonNull
  public final SupportToolbarCustomBinding toolbar;

  @NonNull
  public final TextView tvAppNotTakenOntrip;

  @NonNull
  public final TextView tvCustomerCancellation;

  @NonNull
  public final TextView tvCustomerFeedback;

  @NonNull
  public final TextView tvLatePickup;

  @NonNull
  public final TextView tvTripLast15Days;

  @NonNull
  public final TextView tvTripUnassigned;

  /**
   * Private, so every instance comes from bind with all eleven children already checked non-null.
   */
  private LayoutPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull CardView fragmentDriverPerformanceCardview, @NonNull LinearLayout llLastthirtydays,
      @NonNull LinearLayout llPerformance, @NonNull TabLayout tabsPerformanceLayout,
      @NonNull SupportToolbarCustomBinding toolbar, @NonNull TextView tvAppNotTakenOntrip,
      @NonNull TextView tvCustomerCancellation, @NonNull TextView tvCustomerFeedback,
      @NonNull TextView tvLatePickup, @NonNull TextView tvTripLast15Days,
      @NonNull TextView tvTripUnassigned) {
    this.rootView = rootView;
    this.fragmentDriverPerformanceCardview = fragmentDriverPerformanceCardview;
    this.llLastthirtydays = llLastthirtydays;
    this.llPerformance = llPerformance;
    this.tabsPerformanceLayout = tabsPerformanceLayout;
    this.toolbar = toolbar;
    this.tvAppNotTakenOntrip = tvAppNotTakenOntrip;
    this.tvCustomerCancellation = tvCustomerCancellation;
    this.tvCustomerFeedback = tvCustomerFeedback;
    this.tvLatePickup = tvLatePickup;
    this.tvTripLast15Days = tvTripLast15Days;
    this.tvTripUnassigned = tvTripUnassigned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params; attaching
    // is done separately below, so the view is added once at most.
    View root = inflater.inflate(R.layout.layout_performance, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPerformanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the first child that could
    // not be found, and the children after it are never searched.
    missingId: {
      id = R.id.fragment_driver_performance_cardview;
      CardView fragmentDriverPerformanceCardview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDriverPerformanceCardview == null) {
        break missingId;
      }

      id = R.id.llLastthirtydays;
      LinearLayout llLastthirtydays = ViewBindings.findChildViewById(rootView, id);
      if (llLastthirtydays == null) {
        break missingId;
      }

      id = R.id.llPerformance;
      LinearLayout llPerformance = ViewBindings.findChildViewById(rootView, id);
      if (llPerformance == null) {
        break missingId;
      }

      id = R.id.tabs_performance_layout;
      TabLayout tabsPerformanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsPerformanceLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout, whose concrete type is
      // decided by that layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining text views are checked. If the included layout lacks one of its
      // own children, this call throws first, and its message names that inner id, not one from
      // this layout.
      SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

      id = R.id.tv_app_not_taken_ontrip;
      TextView tvAppNotTakenOntrip = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNotTakenOntrip == null) {
        break missingId;
      }

      id = R.id.tv_customer_cancellation;
      TextView tvCustomerCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCancellation == null) {
        break missingId;
      }

      id = R.id.tv_customer_feedback;
      TextView tvCustomerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerFeedback == null) {
        break missingId;
      }

      id = R.id.tv_late_pickup;
      TextView tvLatePickup = ViewBindings.findChildViewById(rootView, id);
      if (tvLatePickup == null) {
        break missingId;
      }

      id = R.id.tv_trip_last_15_days;
      TextView tvTripLast15Days = ViewBindings.findChildViewById(rootView, id);
      if (tvTripLast15Days == null) {
        break missingId;
      }

      id = R.id.tv_trip_unassigned;
      TextView tvTripUnassigned = ViewBindings.findChildViewById(rootView, id);
      if (tvTripUnassigned == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a LinearLayout,
      // even when every child was found.
      return new LayoutPerformanceBinding((LinearLayout) rootView,
          fragmentDriverPerformanceCardview, llLastthirtydays, llPerformance, tabsPerformanceLayout,
          binding_toolbar, tvAppNotTakenOntrip, tvCustomerCancellation, tvCustomerFeedback,
          tvLatePickup, tvTripLast15Days, tvTripUnassigned);
    }
    // getResourceName gives the package:type/entry form of the failing id, for example one ending
    // in id/tv_late_pickup, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
