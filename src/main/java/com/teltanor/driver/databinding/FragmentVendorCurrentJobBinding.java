/*
 * Maps the seven views of fragment_vendor_current_job, rooted in a RelativeLayout, onto final
 * fields: four TextViews, a Button, an ImageView and a Toolbar. The inflate overloads inflate that
 * layout and call bind, which may also be used on a tree inflated elsewhere. bind looks up each id
 * below the root in order and constructs the object only when all are present. Unlike the bindings
 * above that wrap an included toolbar, this one binds the toolbar as a plain androidx Toolbar
 * widget, so no nested binding is created.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentVendorCurrentJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This name lacks the Vendor part the other fields carry because it mirrors the id
   * fragment_current_job_booking_status_tv.
   */
  @NonNull
  public final TextView fragmentCurrentJobBookingStatusTv;

  @NonNull
  public final Button fragmentVendorCurrentJobCallSupportBtn;

  @NonNull
  public final TextView fragmentVendorCurrentJobCarNameTv;

  @NonNull
  public final ImageView fragmentVendorCurrentJobCarTypeImageView;

  @NonNull
  public final TextView fragmentVendorCurrentJobDisplayBookingIdTv;

  @NonNull
  public final TextView fragmentVendorCurrentJobNameTv;

  /**
   * The widget itself, found directly by R.id.toolbar; it is not wrapped in a separate binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind constructs instances, after every lookup has returned non-null.
   */
  private FragmentVendorCurrentJobBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentCurrentJobBookingStatusTv,
      @NonNull Button fragmentVendorCurrentJobCallSupportBtn,
      @NonNull TextView fragmentVendorCurrentJobCarNameTv,
      @NonNull ImageView fragmentVendorCurrentJobCarTypeImageView,
      @NonNull TextView fragmentVendorCurrentJobDisplayBookingIdTv,
      @NonNull TextView fragmentVendorCurrentJobNameTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentCurrentJobBookingStatusTv = fragmentCurrentJobBookingStatusTv;
    this.fragmentVendorCurrentJobCallSupportBtn = fragmentVendorCurrentJobCallSupportBtn;
    this.fragmentVendorCurrentJobCarNameTv = fragmentVendorCurrentJobCarNameTv;
    this.fragmentVendorCurrentJobCarTypeImageView = fragmentVendorCurrentJobCarTypeImageView;
    this.fragmentVendorCurrentJobDisplayBookingIdTv = fragmentVendorCurrentJobDisplayBookingIdTv;
    this.fragmentVendorCurrentJobNameTv = fragmentVendorCurrentJobNameTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorCurrentJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: with no parent there are no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorCurrentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added; the add happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vendor_current_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentVendorCurrentJobBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The first failure wins: if both the call support button and the toolbar are missing, only
    // fragment_vendor_current_job_call_support_btn is named.
    missingId: {
      id = R.id.fragment_current_job_booking_status_tv;
      TextView fragmentCurrentJobBookingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobBookingStatusTv == null) {
        break missingId;
      }

      id = R.id.fragment_vendor_current_job_call_support_btn;
      Button fragmentVendorCurrentJobCallSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVendorCurrentJobCallSupportBtn == null) {
        break missingId;
      }

      id = R.id.fragment_vendor_current_job_car_name_tv;
      TextView fragmentVendorCurrentJobCarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVendorCurrentJobCarNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_vendor_current_job_car_type_image_view;
      ImageView fragmentVendorCurrentJobCarTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVendorCurrentJobCarTypeImageView == null) {
        break missingId;
      }

      id = R.id.fragment_vendor_current_job_display_booking_id_tv;
      TextView fragmentVendorCurrentJobDisplayBookingIdTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVendorCurrentJobDisplayBookingIdTv == null) {
        break missingId;
      }

      id = R.id.fragment_vendor_current_job_name_tv;
      TextView fragmentVendorCurrentJobNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVendorCurrentJobNameTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById casts to Toolbar, so an id holding another view type throws
      // ClassCastException rather than the missing-view error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentVendorCurrentJobBinding((RelativeLayout) rootView,
          fragmentCurrentJobBookingStatusTv, fragmentVendorCurrentJobCallSupportBtn,
          fragmentVendorCurrentJobCarNameTv, fragmentVendorCurrentJobCarTypeImageView,
          fragmentVendorCurrentJobDisplayBookingIdTv, fragmentVendorCurrentJobNameTv, toolbar);
    }
    // Example message: Missing required view with ID: <package>:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
