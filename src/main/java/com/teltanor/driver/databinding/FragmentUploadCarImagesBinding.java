/*
 * Exposes the six views of the fragment_upload_car_images layout, whose root is a ScrollView, as
 * final fields. The inflate overloads inflate that layout and pass its root to bind, which looks
 * up each id below the root and only then builds the instance, so no field is ever null. The three
 * Button and ImageView pairs share name prefixes, but the binding does not link them to each
 * other.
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

public final class FragmentUploadCarImagesBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is typed as ScrollView because the cast in bind requires it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fitnessCertificateButton;

  @NonNull
  public final ImageView fitnessCertificateImageView;

  @NonNull
  public final Button insurancePolicyButton;

  @NonNull
  public final ImageView insurancePolicyImageView;

  @NonNull
  public final Button rcBookButton;

  @NonNull
  public final ImageView rcBookImageView;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private FragmentUploadCarImagesBinding(@NonNull ScrollView rootView,
      @NonNull Button fitnessCertificateButton,
      @NonNull ImageView fitnessCertificateImageView, @NonNull Button insurancePolicyButton,
      @NonNull ImageView insurancePolicyImageView, @NonNull Button rcBookButton,
      @NonNull ImageView rcBookImageView) {
    this.rootView = rootView;
    this.fitnessCertificateButton = fitnessCertificateButton;
    this.fitnessCertificateImageView = fitnessCertificateImageView;
    this.insurancePolicyButton = insurancePolicyButton;
    this.insurancePolicyImageView = insurancePolicyImageView;
    this.rcBookButton = rcBookButton;
    this.rcBookImageView = rcBookImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadCarImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadCarImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; if attachToParent is true and parent is null, addView
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_upload_car_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadCarImagesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first gap: if both insurancePolicyButton and
    // rcBookImageView are absent, only insurancePolicyButton is named.
    missingId: {
      id = R.id.fitnessCertificateButton;
      Button fitnessCertificateButton = ViewBindings.findChildViewById(rootView, id);
      if (fitnessCertificateButton == null) {
        break missingId;
      }

      id = R.id.fitnessCertificateImageView;
      ImageView fitnessCertificateImageView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessCertificateImageView == null) {
        break missingId;
      }

      id = R.id.insurancePolicyButton;
      Button insurancePolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (insurancePolicyButton == null) {
        break missingId;
      }

      id = R.id.insurancePolicyImageView;
      ImageView insurancePolicyImageView = ViewBindings.findChildViewById(rootView, id);
      if (insurancePolicyImageView == null) {
        break missingId;
      }

      id = R.id.rcBookButton;
      Button rcBookButton = ViewBindings.findChildViewById(rootView, id);
      if (rcBookButton == null) {
        break missingId;
      }

      id = R.id.rcBookImageView;
      ImageView rcBookImageView = ViewBindings.findChildViewById(rootView, id);
      if (rcBookImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a ScrollView, even when all
      // six children were found.
      return new FragmentUploadCarImagesBinding((ScrollView) rootView, fitnessCertificateButton,
          fitnessCertificateImageView, insurancePolicyButton, insurancePolicyImageView,
          rcBookButton, rcBookImageView);
    }
    // Reports the resource name, such as <package>:id/rcBookButton, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
