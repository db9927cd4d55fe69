/*
 * Binds the views of the profile_layout resource to typed fields, so callers reach seven TextViews
 * and the ScrollView root without repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required child by ID and builds the binding only when
 * every one is found. The first absent child stops the lookup, and an exception names that child's
 * ID.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView driverProfileBlockBankDetails;

  @NonNull
  public final TextView driverProfileBlockCarInsurance;

  @NonNull
  public final TextView driverProfileBlockCarPhotos;

  @NonNull
  public final TextView driverProfileBlockChangeMobile;

  @NonNull
  public final TextView driverProfileBlockDriverLicense;

  @NonNull
  public final TextView driverProfileBlockPersonalDetails;

  @NonNull
  public final TextView driverProfileBlockRcBook;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root view for both
   * constructor arguments.
   */
  @NonNull
  public final ScrollView layoutProfileMain;

  private ProfileLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TextView driverProfileBlockBankDetails,
      @NonNull TextView driverProfileBlockCarInsurance,
      @NonNull TextView driverProfileBlockCarPhotos,
      @NonNull TextView driverProfileBlockChangeMobile,
      @NonNull TextView driverProfileBlockDriverLicense,
      @NonNull TextView driverProfileBlockPersonalDetails,
      @NonNull TextView driverProfileBlockRcBook, @NonNull ScrollView layoutProfileMain) {
    this.rootView = rootView;
    this.driverProfileBlockBankDetails = driverProfileBlockBankDetails;
    this.driverProfileBlockCarInsurance = driverProfileBlockCarInsurance;
    this.driverProfileBlockCarPhotos = driverProfileBlockCarPhotos;
    this.driverProfileBlockChangeMobile = driverProfileBlockChangeMobile;
    this.driverProfileBlockDriverLicense = driverProfileBlockDriverLicense;
    this.driverProfileBlockPersonalDetails = driverProfileBlockPersonalDetails;
    this.driverProfileBlockRcBook = driverProfileBlockRcBook;
    this.layoutProfileMain = layoutProfileMain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attaching means the inflated root gets no layout params from a
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the call returns the layout root rather than the
    // parent. bind needs that root to search from, and attaching is done separately below.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      // Callers must supply a non-null parent whenever attachToParent is true, since the parent is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block jumps to the error path below, with id still holding the
    // ID that failed. For example, if car_photos is absent, the two earlier lookups succeed and
    // are discarded, and the message names car_photos.
    missingId: {
      id = R.id.driver_profile_block_bank_details;
      TextView driverProfileBlockBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileBlockBankDetails == null) {
        break missingId;
      }

      id = R.id.driver_profile_block_car_insurance;
      TextView driverProfileBlockCarInsurance = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileBlockCarInsurance == null) {
        break missingId;
      }

      id = R.id.driver_profile_block_car_photos;
      TextView driverProfileBlockCarPhotos = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileBlockCarPhotos == null) {
        break missingId;
      }

      id = R.id.driver_profile_block_change_mobile;
      TextView driverProfileBlockChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileBlockChangeMobile == null) {
        break missingId;
      }

      id = R.id.driver_profile_block_driver_license;
      TextView driverProfileBlockDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileBlockDriverLicense == null) {
        break missingId;
      }

      id = R.id.driver_profile_block_personal_details;
      TextView driverProfileBlockPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileBlockPersonalDetails == null) {
        break missingId;
      }

      id = R.id.driver_profile_block_rc_book;
      TextView driverProfileBlockRcBook = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileBlockRcBook == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ScrollView fails here
      // with a ClassCastException instead of the missing-view message.
      ScrollView layoutProfileMain = (ScrollView) rootView;

      return new ProfileLayoutBinding((ScrollView) rootView, driverProfileBlockBankDetails,
          driverProfileBlockCarInsurance, driverProfileBlockCarPhotos,
          driverProfileBlockChangeMobile, driverProfileBlockDriverLicense,
          driverProfileBlockPersonalDetails, driverProfileBlockRcBook, layoutProfileMain);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form, so the error
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
