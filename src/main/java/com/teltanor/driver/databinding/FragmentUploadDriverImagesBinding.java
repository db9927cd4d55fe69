/*
 * Binds the eight views of fragment_upload_driver_images, a ScrollView-rooted layout holding four
 * ImageView and Button pairs, to final fields. Callers either inflate the layout through an
 * inflate overload or pass an existing root to bind. Both paths end in bind, which finds every id
 * below the root before constructing the object. A missing id stops bind with a
 * NullPointerException that names it, so the constructor only ever receives non-null views.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentUploadDriverImagesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button driverImagePickButton;

  @NonNull
  public final ImageView driverImageView;

  /**
   * The field name mirrors the layout id R.id.licemseImageView, so renaming one means renaming the
   * other.
   */
  @NonNull
  public final ImageView licemseImageView;

  @NonNull
  public final Button licenseImagePickButton;

  @NonNull
  public final Button pccImagePickButton;

  @NonNull
  public final ImageView pccImageView;

  @NonNull
  public final ImageView signedAgreementImageView;

  @NonNull
  public final Button signedAgreementPickButton;

  /**
   * Reached only from bind; parameters arrive in the same order as the lookups there.
   */
  private FragmentUploadDriverImagesBinding(@NonNull ScrollView rootView,
      @NonNull Button driverImagePickButton, @NonNull ImageView driverImageView,
      @NonNull ImageView licemseImageView, @NonNull Button licenseImagePickButton,
      @NonNull Button pccImagePickButton, @NonNull ImageView pccImageView,
      @NonNull ImageView signedAgreementImageView, @NonNull Button signedAgreementPickButton) {
    this.rootView = rootView;
    this.driverImagePickButton = driverImagePickButton;
    this.driverImageView = driverImageView;
    this.licemseImageView = licemseImageView;
    this.licenseImagePickButton = licenseImagePickButton;
    this.pccImagePickButton = pccImagePickButton;
    this.pccImageView = pccImageView;
    this.signedAgreementImageView = signedAgreementImageView;
    this.signedAgreementPickButton = signedAgreementPickButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadDriverImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadDriverImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the root is added below, which needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_upload_driver_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run by this point, so if bind throws, the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUploadDriverImagesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Each id is searched below rootView in turn, and the first null jumps past the return. For
    // example, a layout without pccImageView and signedAgreementPickButton fails on pccImageView,
    // the earlier of the two in this order.
    missingId: {
      id = R.id.driverImagePickButton;
      Button driverImagePickButton = ViewBindings.findChildViewById(rootView, id);
      if (driverImagePickButton == null) {
        break missingId;
      }

      id = R.id.driverImageView;
      ImageView driverImageView = ViewBindings.findChildViewById(rootView, id);
      if (driverImageView == null) {
        break missingId;
      }

      id = R.id.licemseImageView;
      ImageView licemseImageView = ViewBindings.findChildViewById(rootView, id);
      if (licemseImageView == null) {
        break missingId;
      }

      id = R.id.licenseImagePickButton;
      Button licenseImagePickButton = ViewBindings.findChildViewById(rootView, id);
      if (licenseImagePickButton == null) {
        break missingId;
      }

      id = R.id.pccImagePickButton;
      Button pccImagePickButton = ViewBindings.findChildViewById(rootView, id);
      if (pccImagePickButton == null) {
        break missingId;
      }

      id = R.id.pccImageView;
      ImageView pccImageView = ViewBindings.findChildViewById(rootView, id);
      if (pccImageView == null) {
        break missingId;
      }

      id = R.id.signedAgreementImageView;
      ImageView signedAgreementImageView = ViewBindings.findChildViewById(rootView, id);
      if (signedAgreementImageView == null) {
        break missingId;
      }

      id = R.id.signedAgreementPickButton;
      Button signedAgreementPickButton = ViewBindings.findChildViewById(rootView, id);
      if (signedAgreementPickButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; otherwise ClassCastException is
      // thrown after all eight lookups succeed.
      return new FragmentUploadDriverImagesBinding((ScrollView) rootView, driverImagePickButton,
          driverImageView, licemseImageView, licenseImagePickButton, pccImagePickButton,
          pccImageView, signedAgreementImageView, signedAgreementPickButton);
    }
    // Converts the id left by the break into a readable name such as <package>:id/pccImageView for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
