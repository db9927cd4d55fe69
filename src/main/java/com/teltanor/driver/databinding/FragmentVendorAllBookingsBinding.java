/*
 * Collects the views of fragment_vendor_all_bookings, a RelativeLayout-rooted layout with a
 * RecyclerView, a ProgressBar, two TextViews, a plain View under seprater and an included toolbar,
 * into final fields. inflate inflates the layout and defers to bind. bind resolves each id below
 * the root, turns the toolbar view into a nested ToolbarBinding and constructs the object. A
 * missing id ends bind with a NullPointerException naming that id.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentVendorAllBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentVendorAllBookingsNoRecordTv;

  @NonNull
  public final ProgressBar fragmentVendorAllBookingsProgressBar;

  @NonNull
  public final RecyclerView fragmentVendorAllBookingsRv;

  @NonNull
  public final TextView fragmentVendorAllBookingsTv;

  @NonNull
  public final View seprater;

  /**
   * A nested binding rather than a view: bind wraps the view found at R.id.toolbar with
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private; bind is its only caller and passes arguments already checked to be non-null.
   */
  private FragmentVendorAllBookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentVendorAllBookingsNoRecordTv,
      @NonNull ProgressBar fragmentVendorAllBookingsProgressBar,
      @NonNull RecyclerView fragmentVendorAllBookingsRv,
      @NonNull TextView fragmentVendorAllBookingsTv, @NonNull View seprater,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentVendorAllBookingsNoRecordTv = fragmentVendorAllBookingsNoRecordTv;
    this.fragmentVendorAllBookingsProgressBar = fragmentVendorAllBookingsProgressBar;
    this.fragmentVendorAllBookingsRv = fragmentVendorAllBookingsRv;
    this.fragmentVendorAllBookingsTv = fragmentVendorAllBookingsTv;
    this.seprater = seprater;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorAllBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorAllBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params; if attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vendor_all_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorAllBookingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Order matters for the error: with both fragment_vendor_all_bookings_rv and toolbar missing,
    // the message names the rv id. An id that exists but holds a view of another class fails with
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.fragment_vendor_all_bookings_no_record_tv;
      TextView fragmentVendorAllBookingsNoRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVendorAllBookingsNoRecordTv == null) {
        break missingId;
      }

      id = R.id.fragment_vendor_all_bookings_progressBar;
      ProgressBar fragmentVendorAllBookingsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVendorAllBookingsProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_vendor_all_bookings_rv;
      RecyclerView fragmentVendorAllBookingsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVendorAllBookingsRv == null) {
        break missingId;
      }

      id = R.id.fragment_vendor_all_bookings_tv;
      TextView fragmentVendorAllBookingsTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVendorAllBookingsTv == null) {
        break missingId;
      }

      id = R.id.seprater;
      View seprater = ViewBindings.findChildViewById(rootView, id);
      if (seprater == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Because the include is bound here, a child missing inside the toolbar layout surfaces as
      // ToolbarBinding's error, not this one.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout or this cast throws.
      return new FragmentVendorAllBookingsBinding((RelativeLayout) rootView,
          fragmentVendorAllBookingsNoRecordTv, fragmentVendorAllBookingsProgressBar,
          fragmentVendorAllBookingsRv, fragmentVendorAllBookingsTv, seprater, binding_toolbar);
    }
    // Yields text such as <package>:id/seprater for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
