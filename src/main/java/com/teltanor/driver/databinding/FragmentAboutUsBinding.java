/*
 * Holds typed references to the views of the fragment_about_us layout: four text views, the root
 * LinearLayout and an included toolbar bound through SupportToolbarCustomBinding. inflate builds
 * the tree and calls bind. bind resolves each id in turn and throws, naming the first id it cannot
 * find. Otherwise it returns an object whose final fields all point into that single tree.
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

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityAboutUsTermsConditionTv;

  @NonNull
  public final TextView activityAboutUsUserAppLinkTv;

  @NonNull
  public final TextView fragmentAboutUsTvAppVersion;

  @NonNull
  public final TextView fragmentAboutUsTvTermAndConditions;

  /**
   * Refers to the same object as rootView, because the layout's root itself carries this id.
   */
  @NonNull
  public final LinearLayout fragmnetAboutUsMain;

  @NonNull
  public final SupportToolbarCustomBinding toolbar;

  /**
   * Called only from bind once every view has been found; rootView and fragmnetAboutUsMain receive
   * the same instance.
   */
  private FragmentAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityAboutUsTermsConditionTv,
      @NonNull TextView activityAboutUsUserAppLinkTv,
      @NonNull TextView fragmentAboutUsTvAppVersion,
      @NonNull TextView fragmentAboutUsTvTermAndConditions,
      @NonNull LinearLayout fragmnetAboutUsMain, @NonNull SupportToolbarCustomBinding toolbar) {
    this.rootView = rootView;
    this.activityAboutUsTermsConditionTv = activityAboutUsTermsConditionTv;
    this.activityAboutUsUserAppLinkTv = activityAboutUsUserAppLinkTv;
    this.fragmentAboutUsTvAppVersion = fragmentAboutUsTvAppVersion;
    this.fragmentAboutUsTvTermAndConditions = fragmentAboutUsTvTermAndConditions;
    this.fragmnetAboutUsMain = fragmnetAboutUsMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attachment happens by hand below, so the binding wraps
    // the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break the message names exactly the view that
    // was missing. The lookups stop at the first miss.
    missingId: {
      id = R.id.activity_about_us_terms_condition_tv;
      TextView activityAboutUsTermsConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutUsTermsConditionTv == null) {
        break missingId;
      }

      id = R.id.activity_about_us_user_app_link_tv;
      TextView activityAboutUsUserAppLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAboutUsUserAppLinkTv == null) {
        break missingId;
      }

      id = R.id.fragment_about_us_tv_app_version;
      TextView fragmentAboutUsTvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutUsTvAppVersion == null) {
        break missingId;
      }

      id = R.id.fragment_about_us_tv_term_and_conditions;
      TextView fragmentAboutUsTvTermAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutUsTvTermAndConditions == null) {
        break missingId;
      }

      // Not searched for: the root holds this id and the lookup helper searches among the root's
      // children, so the view is taken straight from rootView with the same cast used below.
      LinearLayout fragmnetAboutUsMain = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in SupportToolbarCustomBinding, so its inner views are
      // reached through the toolbar field.
      SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentAboutUsBinding((LinearLayout) rootView, activityAboutUsTermsConditionTv,
          activityAboutUsUserAppLinkTv, fragmentAboutUsTvAppVersion,
          fragmentAboutUsTvTermAndConditions, fragmnetAboutUsMain, binding_toolbar);
    }
    // Turns the failed id into its resource name for the message. For example, a missing toolbar
    // include gives package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
