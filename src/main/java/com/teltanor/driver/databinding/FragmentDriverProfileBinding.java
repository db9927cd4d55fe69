/*
 * Binds the fragment_driver_profile layout by pairing its RelativeLayout root with two nested
 * bindings, one for the profile detail child and one for the toolbar. bind finds each of those
 * children by id, then lets ProfileLayoutBinding and SupportToolbarCustomBinding bind them. If
 * either child is missing, bind throws with that id's name.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentDriverProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set to the root itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout activityDriverProfile;

  @NonNull
  public final ProfileLayoutBinding profileDetailLayout;

  @NonNull
  public final SupportToolbarCustomBinding toolbar;

  private FragmentDriverProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDriverProfile,
      @NonNull ProfileLayoutBinding profileDetailLayout,
      @NonNull SupportToolbarCustomBinding toolbar) {
    this.rootView = rootView;
    this.activityDriverProfile = activityDriverProfile;
    this.profileDetailLayout = profileDetailLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_driver_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout activityDriverProfile = (RelativeLayout) rootView;

      id = R.id.profile_detail_layout;
      View profileDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailLayout == null) {
        break missingId;
      }
      // The profile detail view is kept only through its nested binding; any exception thrown by
      // ProfileLayoutBinding.bind propagates out of this method before the toolbar is looked up.
      ProfileLayoutBinding binding_profileDetailLayout = ProfileLayoutBinding.bind(profileDetailLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

      return new FragmentDriverProfileBinding((RelativeLayout) rootView, activityDriverProfile,
          binding_profileDetailLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
