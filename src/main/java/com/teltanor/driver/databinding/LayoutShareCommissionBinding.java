/*
 * Binds layout_share_commission to an object holding its RelativeLayout root, two buttons or image
 * controls, three labels, a title and a toolbar as typed final fields. Both inflate overloads
 * create the tree and delegate to bind. bind looks up each required child under the root in a
 * fixed order and stops with an exception at the first one missing. One field,
 * shareCommissionMainLin, is not looked up at all; it is the root itself cast to RelativeLayout,
 * so it and getRoot return the same view.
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

public final class LayoutShareCommissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAcceptShare;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView fragmentCurrentJobBookingStatusTv;

  @NonNull
  public final TextView fragmentCurrentJobCarNameTv;

  @NonNull
  public final ImageView fragmentCurrentJobCarTypeImageView;

  /**
   * Holds the same object as rootView; changing this view changes the root.
   */
  @NonNull
  public final RelativeLayout shareCommissionMainLin;

  @NonNull
  public final TextView shareFareTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; instances come only from bind, which has already checked every child.
   */
  private LayoutShareCommissionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAcceptShare, @NonNull ImageView btnBack,
      @NonNull TextView fragmentCurrentJobBookingStatusTv,
      @NonNull TextView fragmentCurrentJobCarNameTv,
      @NonNull ImageView fragmentCurrentJobCarTypeImageView,
      @NonNull RelativeLayout shareCommissionMainLin, @NonNull TextView shareFareTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAcceptShare = btnAcceptShare;
    this.btnBack = btnBack;
    this.fragmentCurrentJobBookingStatusTv = fragmentCurrentJobBookingStatusTv;
    this.fragmentCurrentJobCarNameTv = fragmentCurrentJobCarNameTv;
    this.fragmentCurrentJobCarTypeImageView = fragmentCurrentJobCarTypeImageView;
    this.shareCommissionMainLin = shareCommissionMainLin;
    this.shareFareTitle = shareFareTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its XML layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but never attaches, so it can create matching layout params;
    // attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.layout_share_commission, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareCommissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // On a break, id holds the id whose lookup failed, which is the first one missing in this
    // order; the later children are never searched.
    missingId: {
      id = R.id.btn_accept_share;
      Button btnAcceptShare = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptShare == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_booking_status_tv;
      TextView fragmentCurrentJobBookingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobBookingStatusTv == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_car_name_tv;
      TextView fragmentCurrentJobCarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobCarNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_car_type_image_view;
      ImageView fragmentCurrentJobCarTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobCarTypeImageView == null) {
        break missingId;
      }

      // No lookup is made here because this id belongs to the root, and findChildViewById searches
      // only below the root. id is not changed by this step.
      RelativeLayout shareCommissionMainLin = (RelativeLayout) rootView;

      id = R.id.share_fare_title;
      TextView shareFareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareFareTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This Toolbar is a child of the root, unlike the toolbar in layouts whose root is itself
      // the toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The second cast repeats the one made for shareCommissionMainLin, so a root that is not a
      // RelativeLayout has already thrown ClassCastException above.
      return new LayoutShareCommissionBinding((RelativeLayout) rootView, btnAcceptShare, btnBack,
          fragmentCurrentJobBookingStatusTv, fragmentCurrentJobCarNameTv,
          fragmentCurrentJobCarTypeImageView, shareCommissionMainLin, shareFareTitle, toolbar);
    }
    // Turns the failing int id into a readable package:type/entry name, for example one ending in
    // id/share_fare_title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
