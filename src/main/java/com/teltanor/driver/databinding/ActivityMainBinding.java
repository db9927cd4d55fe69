/*
 * Binds R.layout.activity_main, whose root is a LinearLayout, to two TextView fields, lat and lon.
 * inflate inflates the layout and hands the root to bind, which looks up lat first and then lon.
 * bind throws a NullPointerException naming the first id it cannot find.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lat;

  @NonNull
  public final TextView lon;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView lat,
      @NonNull TextView lon) {
    this.rootView = rootView;
    this.lat = lat;
    this.lon = lon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent shape the root's LayoutParams without adding it
    // yet. The view is added below, and only when attachToParent is true; a null parent in that
    // case fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lat;
      TextView lat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lat == null) {
        break missingId;
      }

      id = R.id.lon;
      TextView lon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lon == null) {
        break missingId;
      }

      // Reached only after both lookups are non-null. The cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, lat, lon);
    }
    // For example, if lon is absent, id still holds R.id.lon here, and the message ends with its
    // resource name in the form package:id/lon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
