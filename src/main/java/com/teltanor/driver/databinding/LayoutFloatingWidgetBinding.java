/*
 * Gives typed access to the views of the layout_floating_widget layout: a close button and a
 * CircularImageView ball inside a RelativeLayout root. The root is also exposed as rootContainer.
 * bind looks up the two children by id and throws with the first missing id's resource name. Both
 * inflate overloads funnel into bind.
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
import com.teltanor.driver.views.CircularImageView;

public final class LayoutFloatingWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CircularImageView floatingBall;

  /**
   * Same object as rootView and getRoot(); it is taken by cast, not found among the children.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private LayoutFloatingWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull CircularImageView floatingBall,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.floatingBall = floatingBall;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent; the add is done by hand so that this
    // binding, not the parent, is returned.
    View root = inflater.inflate(R.layout.layout_floating_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingWidgetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // close_button is checked first, then floating_ball; if close_button is missing, floating_ball
    // is never searched.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.floating_ball;
      CircularImageView floatingBall = ViewBindings.findChildViewById(rootView, id);
      if (floatingBall == null) {
        break missingId;
      }

      // The lookup searches only the root's children, so the root is cast directly. A root of
      // another type throws ClassCastException here.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new LayoutFloatingWidgetBinding((RelativeLayout) rootView, closeButton, floatingBall,
          rootContainer);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
