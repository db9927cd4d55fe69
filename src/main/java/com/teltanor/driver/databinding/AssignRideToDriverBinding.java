/*
 * Binds the views of the assign_ride_to_driver layout, whose root is a ScrollView, to typed final
 * fields: a payment-type image, car and driver text views, two selection text views and an OK
 * button. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * each required child by ID in a fixed order and calls the private constructor only when all eight
 * are found. A missing child ends bind with an exception naming that ID, so every field of a
 * finished binding is non-null.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class AssignRideToDriverBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the passed view to ScrollView, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView activityRideDetailPaymentTypeImageView;

  @NonNull
  public final TextView carNameTextView;

  @NonNull
  public final TextView carNumberTextView;

  @NonNull
  public final TextView driverNameTextView;

  @NonNull
  public final TextView driverPhoneNoTextView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView selectCarTextView;

  @NonNull
  public final TextView selectDriverTextView;

  private AssignRideToDriverBinding(@NonNull ScrollView rootView,
      @NonNull ImageView activityRideDetailPaymentTypeImageView, @NonNull TextView carNameTextView,
      @NonNull TextView carNumberTextView, @NonNull TextView driverNameTextView,
      @NonNull TextView driverPhoneNoTextView, @NonNull Button okButton,
      @NonNull TextView selectCarTextView, @NonNull TextView selectDriverTextView) {
    this.rootView = rootView;
    this.activityRideDetailPaymentTypeImageView = activityRideDetailPaymentTypeImageView;
    this.carNameTextView = carNameTextView;
    this.carNumberTextView = carNumberTextView;
    this.driverNameTextView = driverNameTextView;
    this.driverPhoneNoTextView = driverPhoneNoTextView;
    this.okButton = okButton;
    this.selectCarTextView = selectCarTextView;
    this.selectDriverTextView = selectDriverTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignRideToDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignRideToDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while always passing false for attaching lets the inflater apply the
    // parent's layout parameters to the root without adding it. Attaching happens on the next line
    // only when asked, and then parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.assign_ride_to_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignRideToDriverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before testing the result, so after a break id names exactly
    // the absent view. For example, if only carNameTextView is missing, the image view check
    // passes, id holds R.id.carNameTextView, and the error names that ID.
    missingId: {
      id = R.id.activity_ride_detail_payment_type_image_view;
      ImageView activityRideDetailPaymentTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityRideDetailPaymentTypeImageView == null) {
        break missingId;
      }

      id = R.id.carNameTextView;
      TextView carNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (carNameTextView == null) {
        break missingId;
      }

      id = R.id.carNumberTextView;
      TextView carNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (carNumberTextView == null) {
        break missingId;
      }

      id = R.id.driverNameTextView;
      TextView driverNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTextView == null) {
        break missingId;
      }

      id = R.id.driverPhoneNoTextView;
      TextView driverPhoneNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneNoTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.selectCarTextView;
      TextView selectCarTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectCarTextView == null) {
        break missingId;
      }

      id = R.id.selectDriverTextView;
      TextView selectDriverTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDriverTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument passed to the constructor
      // is non-null.
      return new AssignRideToDriverBinding((ScrollView) rootView,
          activityRideDetailPaymentTypeImageView, carNameTextView, carNumberTextView,
          driverNameTextView, driverPhoneNoTextView, okButton, selectCarTextView,
          selectDriverTextView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
