/*
 * Holds typed references to the views of fragment_assign_driver_to_booking: a call-support button,
 * a car type image and name, booking id and ride name text views, a container layout and a
 * toolbar. Unlike the other bindings here, the toolbar is an androidx Toolbar found directly, not
 * an included layout with its own binding. inflate leads to bind, which resolves each id in order.
 * bind either returns an object rooted at a RelativeLayout or throws, naming the first missing id.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentAssignDriverToBookingBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout must use one at the top level.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button callSupportButton;

  @NonNull
  public final ImageView carTypeImageView;

  @NonNull
  public final TextView carTypeNameTextView;

  @NonNull
  public final TextView displayBookingIdTextView;

  @NonNull
  public final LinearLayout mainViewLinearLayout;

  @NonNull
  public final TextView rideNameTextView;

  /**
   * This is the Toolbar widget itself, not a nested binding, so none of its child views are
   * exposed as fields.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, after all seven lookups have returned a view.
   */
  private FragmentAssignDriverToBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button callSupportButton, @NonNull ImageView carTypeImageView,
      @NonNull TextView carTypeNameTextView, @NonNull TextView displayBookingIdTextView,
      @NonNull LinearLayout mainViewLinearLayout, @NonNull TextView rideNameTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.callSupportButton = callSupportButton;
    this.carTypeImageView = carTypeImageView;
    this.carTypeNameTextView = carTypeNameTextView;
    this.displayBookingIdTextView = displayBookingIdTextView;
    this.mainViewLinearLayout = mainViewLinearLayout;
    this.rideNameTextView = rideNameTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignDriverToBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignDriverToBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the root is attached by hand below, so the binding wraps
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_assign_driver_to_booking, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignDriverToBookingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first id not found.
    // Example: if carTypeNameTextView is absent, the first two views are found, id becomes
    // R.id.carTypeNameTextView, and the throw names it.
    missingId: {
      id = R.id.callSupportButton;
      Button callSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (callSupportButton == null) {
        break missingId;
      }

      id = R.id.carTypeImageView;
      ImageView carTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (carTypeImageView == null) {
        break missingId;
      }

      id = R.id.carTypeNameTextView;
      TextView carTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (carTypeNameTextView == null) {
        break missingId;
      }

      id = R.id.displayBookingIdTextView;
      TextView displayBookingIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayBookingIdTextView == null) {
        break missingId;
      }

      id = R.id.mainViewLinearLayout;
      LinearLayout mainViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.rideNameTextView;
      TextView rideNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideNameTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed directly as Toolbar, so a view with this id that is not a Toolbar would fail the
      // assignment with a ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentAssignDriverToBookingBinding((RelativeLayout) rootView, callSupportButton,
          carTypeImageView, carTypeNameTextView, displayBookingIdTextView, mainViewLinearLayout,
          rideNameTextView, toolbar);
    }
    // Reports the missing id by its resource name, for example package:id/toolbar, instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
