/*
 * Binds the splash layout: inflate builds the tree and bind checks it for two required children,
 * one of them an included layout that gets a nested binding of its own. The root itself is exposed
 * both through getRoot and as splashLayoutMain.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included error layout; that layout's views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final AutoCutoffErrorLayoutBinding autoCutoffSplashError;

  @NonNull
  public final ImageView splashBack;

  @NonNull
  public final RelativeLayout splashLayoutMain;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCutoffErrorLayoutBinding autoCutoffSplashError, @NonNull ImageView splashBack,
      @NonNull RelativeLayout splashLayoutMain) {
    this.rootView = rootView;
    this.autoCutoffSplashError = autoCutoffSplashError;
    this.splashBack = splashBack;
    this.splashLayoutMain = splashLayoutMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.auto_cutoff_splash_error;
      // Kept as a plain View because it is handed whole to the nested binding's bind, which
      // resolves that layout's own children.
      View autoCutoffSplashError = ViewBindings.findChildViewById(rootView, id);
      if (autoCutoffSplashError == null) {
        break missingId;
      }
      // Runs before splash_back is looked up, so any failure inside the nested bind surfaces ahead
      // of a missing splash_back.
      AutoCutoffErrorLayoutBinding binding_autoCutoffSplashError = AutoCutoffErrorLayoutBinding.bind(autoCutoffSplashError);

      id = R.id.splash_back;
      ImageView splashBack = ViewBindings.findChildViewById(rootView, id);
      if (splashBack == null) {
        break missingId;
      }

      // Taken by cast because the child search never matches the root; a root that is not a
      // RelativeLayout fails here only after both lookups have passed.
      RelativeLayout splashLayoutMain = (RelativeLayout) rootView;

      return new ActivitySplashBinding((RelativeLayout) rootView, binding_autoCutoffSplashError,
          splashBack, splashLayoutMain);
    }
    // For example, a missing splash_back gives "Missing required view with ID:
    // com.teltanor.driver:id/splash_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
