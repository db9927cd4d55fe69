/*
 * Connects the views of the activity_get_current_location layout to typed fields. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id and either
 * returns an instance holding them or throws. The root LinearLayout also serves as
 * getCurrentLocationMain, so that field and rootView point at the same object.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityGetCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout getCurrentLocationMain;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ProgressBar pbLoading;

  private ActivityGetCurrentLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout getCurrentLocationMain, @NonNull ImageView imgMap,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.getCurrentLocationMain = getCurrentLocationMain;
    this.imgMap = imgMap;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent for layout params
    // while still returning the inflated root. Attaching is done by hand just below, so an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_get_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCurrentLocationBinding bind(@NonNull View rootView) {
    LinearLayout getCurrentLocationMain = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried. For
    // example, if img_map is found but pbLoading is not, id holds R.id.pbLoading and the exception
    // below names that resource.
    missingId: {
      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new ActivityGetCurrentLocationBinding((LinearLayout) rootView,
          getCurrentLocationMain, imgMap, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
