/*
 * Wraps the driving licence screen layout in a typed holder: inflate builds the layout and bind
 * looks up its required views in order. If a view is not found, bind throws a NullPointerException
 * that names the first missing id. Two included layouts, the driver details section and the
 * toolbar, are exposed as nested bindings rather than plain views.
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

public final class ActivityDrivingLicenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself cast to RelativeLayout, not a view found
   * by id.
   */
  @NonNull
  public final RelativeLayout activityDriverDetails;

  /**
   * Built by ProfileDriverDetailsLayoutBinding.bind from the view under
   * R.id.driver_details_layout, so that section's children are reached through this nested
   * binding.
   */
  @NonNull
  public final ProfileDriverDetailsLayoutBinding driverDetailsLayout;

  @NonNull
  public final LinearLayout drivingLicenceErrorLayout;

  @NonNull
  public final ScrollView profileDrivingLicenceScroll;

  @NonNull
  public final ProgressWheel progressBar;

  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  private ActivityDrivingLicenceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDriverDetails,
      @NonNull ProfileDriverDetailsLayoutBinding driverDetailsLayout,
      @NonNull LinearLayout drivingLicenceErrorLayout,
      @NonNull ScrollView profileDrivingLicenceScroll, @NonNull ProgressWheel progressBar,
      @NonNull ToolbarDriverProfileBinding toolbar) {
    this.rootView = rootView;
    this.activityDriverDetails = activityDriverDetails;
    this.driverDetailsLayout = driverDetailsLayout;
    this.drivingLicenceErrorLayout = drivingLicenceErrorLayout;
    this.profileDrivingLicenceScroll = profileDrivingLicenceScroll;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_driving_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingLicenceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken by cast before any lookup, since findChildViewById only searches below rootView. A
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout activityDriverDetails = (RelativeLayout) rootView;

      id = R.id.driver_details_layout;
      View driverDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailsLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before later ids are checked, so
      // it is created even if a later lookup then throws.
      ProfileDriverDetailsLayoutBinding binding_driverDetailsLayout = ProfileDriverDetailsLayoutBinding.bind(driverDetailsLayout);

      id = R.id.driving_licence_error_layout;
      LinearLayout drivingLicenceErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenceErrorLayout == null) {
        break missingId;
      }

      id = R.id.profile_driving_licence_scroll;
      ScrollView profileDrivingLicenceScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileDrivingLicenceScroll == null) {
        break missingId;
      }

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

      return new ActivityDrivingLicenceBinding((RelativeLayout) rootView, activityDriverDetails,
          binding_driverDetailsLayout, drivingLicenceErrorLayout, profileDrivingLicenceScroll,
          progressBar, binding_toolbar);
    }
    // Only reached through a break, with id still holding the first missing view's id; for
    // example, it holds R.id.progress_bar when every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
