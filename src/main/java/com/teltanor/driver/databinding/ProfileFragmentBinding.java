/*
 * Wraps the driver profile screen, a RelativeLayout root with a card of driver details, a circular
 * profile image, a save button and an included toolbar, in one object with a typed field for each.
 * Both inflate overloads end in bind, which finds each child by id in a fixed order and throws,
 * naming the id, at the first one that is absent. The toolbar is bound in two steps: bind first
 * finds its root view here and then hands it to ToolbarBinding.bind, so the toolbar's own views
 * are reached through the nested binding in the toolbar field.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;
import com.teltanor.driver.views.CircularImageView;

public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout carDetailLin;

  @NonNull
  public final TextView fragmentDriverProfileCarNoTv;

  @NonNull
  public final CardView fragmentDriverProfileCardview;

  @NonNull
  public final TextView fragmentDriverProfileDriverMobilenoTv;

  @NonNull
  public final TextView fragmentDriverProfileDriverNameTv;

  /**
   * Typed as the app's CircularImageView, so the view with this id must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CircularImageView fragmentDriverProfileImageview;

  @NonNull
  public final Button fragmentDriverProfileSaveBtn;

  /**
   * A nested binding for the included toolbar layout rather than a single view; reach toolbar
   * children through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private so that only bind, once all lookups have succeeded, can build a binding.
   */
  private ProfileFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout carDetailLin, @NonNull TextView fragmentDriverProfileCarNoTv,
      @NonNull CardView fragmentDriverProfileCardview,
      @NonNull TextView fragmentDriverProfileDriverMobilenoTv,
      @NonNull TextView fragmentDriverProfileDriverNameTv,
      @NonNull CircularImageView fragmentDriverProfileImageview,
      @NonNull Button fragmentDriverProfileSaveBtn, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.carDetailLin = carDetailLin;
    this.fragmentDriverProfileCarNoTv = fragmentDriverProfileCarNoTv;
    this.fragmentDriverProfileCardview = fragmentDriverProfileCardview;
    this.fragmentDriverProfileDriverMobilenoTv = fragmentDriverProfileDriverMobilenoTv;
    this.fragmentDriverProfileDriverNameTv = fragmentDriverProfileDriverNameTv;
    this.fragmentDriverProfileImageview = fragmentDriverProfileImageview;
    this.fragmentDriverProfileSaveBtn = fragmentDriverProfileSaveBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because addView is called on it.
   * Inflation always passes attachToRoot false, so parent only supplies layout params.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup and still holds the failing id after a break, which the error
   * below reports.
   */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.car_detail_lin;
      LinearLayout carDetailLin = ViewBindings.findChildViewById(rootView, id);
      if (carDetailLin == null) {
        break missingId;
      }

      id = R.id.fragment_driver_profile_car_no_tv;
      TextView fragmentDriverProfileCarNoTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDriverProfileCarNoTv == null) {
        break missingId;
      }

      id = R.id.fragment_driver_profile_cardview;
      CardView fragmentDriverProfileCardview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDriverProfileCardview == null) {
        break missingId;
      }

      id = R.id.fragment_driver_profile_driver_mobileno_tv;
      TextView fragmentDriverProfileDriverMobilenoTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDriverProfileDriverMobilenoTv == null) {
        break missingId;
      }

      id = R.id.fragment_driver_profile_driver_name_tv;
      TextView fragmentDriverProfileDriverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDriverProfileDriverNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_driver_profile_imageview;
      CircularImageView fragmentDriverProfileImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDriverProfileImageview == null) {
        break missingId;
      }

      id = R.id.fragment_driver_profile_save_btn;
      Button fragmentDriverProfileSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDriverProfileSaveBtn == null) {
        break missingId;
      }

      // Only the presence of the toolbar's root view is checked here; its internal views are
      // resolved by ToolbarBinding.bind on the next line.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ProfileFragmentBinding((RelativeLayout) rootView, carDetailLin,
          fragmentDriverProfileCarNoTv, fragmentDriverProfileCardview,
          fragmentDriverProfileDriverMobilenoTv, fragmentDriverProfileDriverNameTv,
          fragmentDriverProfileImageview, fragmentDriverProfileSaveBtn, binding_toolbar);
    }
    // Example: if every view up to the save button is found but the toolbar is not, id holds
    // R.id.toolbar, and the message becomes "Missing required view with ID: " followed by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
