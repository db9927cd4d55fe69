/*
 * Holds direct references to the views of the activity_personal_details layout, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an already inflated root to bind. bind
 * checks each required child and wraps the two included sub-layouts in their own binding objects.
 * Only then does it build the instance through the private constructor, so each field set from a
 * lookup holds a view that was found.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;
import com.teltanor.driver.utils.ProgressWheel;

public final class ActivityPersonalDetailsBinding implements ViewBinding {
  /**
   * Same object as activityPersonalDetails, kept separately so getRoot can return it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView activityDriverPersonalDetails;

  @NonNull
  public final RelativeLayout activityPersonalDetails;

  @NonNull
  public final LinearLayout personalDetailErrorLayout;

  /**
   * Binding for the included personal_details_layout, built by that class's own bind over the
   * found sub-root.
   */
  @NonNull
  public final PersonalDetailsLayoutBinding personalDetailsLayout;

  @NonNull
  public final ProgressWheel progressBar;

  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityPersonalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView activityDriverPersonalDetails,
      @NonNull RelativeLayout activityPersonalDetails,
      @NonNull LinearLayout personalDetailErrorLayout,
      @NonNull PersonalDetailsLayoutBinding personalDetailsLayout,
      @NonNull ProgressWheel progressBar, @NonNull ToolbarDriverProfileBinding toolbar) {
    this.rootView = rootView;
    this.activityDriverPersonalDetails = activityDriverPersonalDetails;
    this.activityPersonalDetails = activityPersonalDetails;
    this.personalDetailErrorLayout = personalDetailErrorLayout;
    this.personalDetailsLayout = personalDetailsLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so a given parent only supplies layout parameters and
    // addView does any attaching; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id still holding the id just searched, which the code
    // after the block turns into the message; the success path returns from inside and never
    // reaches it.
    missingId: {
      id = R.id.activity_driver_personal_details;
      ScrollView activityDriverPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (activityDriverPersonalDetails == null) {
        break missingId;
      }

      // The root itself stands for activity_personal_details because findChildViewById searches
      // below the root, so it is cast rather than looked up; a root of another type fails here
      // with ClassCastException, not the missing-view error.
      RelativeLayout activityPersonalDetails = (RelativeLayout) rootView;

      id = R.id.personal_detail_error_layout;
      LinearLayout personalDetailErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailErrorLayout == null) {
        break missingId;
      }

      id = R.id.personal_details_layout;
      View personalDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsLayout == null) {
        break missingId;
      }
      // The included layout's bind can throw for views missing inside it, with its own message.
      PersonalDetailsLayoutBinding binding_personalDetailsLayout = PersonalDetailsLayoutBinding.bind(personalDetailsLayout);

      id = R.id.progress_bar;
      ProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      return new ActivityPersonalDetailsBinding((RelativeLayout) rootView,
          activityDriverPersonalDetails, activityPersonalDetails, personalDetailErrorLayout,
          binding_personalDetailsLayout, progressBar, binding_toolbar);
    }
    // Example: with progress_bar absent, id equals R.id.progress_bar and the message is the prefix
    // followed by a name of the form package:id/progress_bar; toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
