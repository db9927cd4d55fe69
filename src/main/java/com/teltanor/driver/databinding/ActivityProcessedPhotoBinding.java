/*
 * Gives typed access to the full-screen image and the two image buttons of the
 * activity_processed_photo layout, whose root is a RelativeLayout. Both inflate overloads inflate
 * that layout and hand the root to bind. bind looks up the three children in a fixed order and
 * builds the binding only when all of them are present; otherwise it throws, naming the first
 * absent id.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityProcessedPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView processPhotoBtnRetake;

  @NonNull
  public final ImageView processPhotoBtnSave;

  private ActivityProcessedPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFullScreen, @NonNull ImageView processPhotoBtnRetake,
      @NonNull ImageView processPhotoBtnSave) {
    this.rootView = rootView;
    this.imgFullScreen = imgFullScreen;
    this.processPhotoBtnRetake = processPhotoBtnRetake;
    this.processPhotoBtnSave = processPhotoBtnSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; addView does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_processed_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessedPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is assigned before each lookup so a break leaves it on the failed view; Java accepts the
    // read after the block because each break follows an assignment.
    missingId: {
      id = R.id.img_full_screen;
      ImageView imgFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullScreen == null) {
        break missingId;
      }

      id = R.id.process_photo_btn_retake;
      ImageView processPhotoBtnRetake = ViewBindings.findChildViewById(rootView, id);
      if (processPhotoBtnRetake == null) {
        break missingId;
      }

      id = R.id.process_photo_btn_save;
      ImageView processPhotoBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (processPhotoBtnSave == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException here
      // even after all three lookups succeeded.
      return new ActivityProcessedPhotoBinding((RelativeLayout) rootView, imgFullScreen,
          processPhotoBtnRetake, processPhotoBtnSave);
    }
    // Example: if only process_photo_btn_save is missing, the first two lookups pass and the
    // message ends with a name like package:id/process_photo_btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
