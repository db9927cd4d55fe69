/*
 * Gives typed access to a camera layout made of a PreviewView and three ImageButtons. Inflate
 * builds the layout without attaching it, adds it to the parent if asked, and passes the root to
 * bind. Bind finds the four views by id in a fixed order and builds the object only once all four
 * are found. The first missing view ends the search with an exception naming its id, so every
 * field of a returned binding is non-null.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityCameraxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnGallery;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final ImageButton btnTakePicture;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityCameraxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnGallery, @NonNull ImageButton btnSwitchCamera,
      @NonNull ImageButton btnTakePicture, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnGallery = btnGallery;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTakePicture = btnTakePicture;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not the parent, which bind needs;
    // the parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.activity_camerax, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Lookup order is gallery, switch camera, take picture, view finder; when several views are
      // missing, this order decides which id the exception names.
      id = R.id.btnGallery;
      ImageButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      ImageButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type shows up
      // as ClassCastException only when every child is present.
      return new ActivityCameraxBinding((ConstraintLayout) rootView, btnGallery, btnSwitchCamera,
          btnTakePicture, viewFinder);
    }
    // getResourceName turns the int id into its full resource name; for example, a missing
    // take-picture button is reported by the name of R.id.btnTakePicture, not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
