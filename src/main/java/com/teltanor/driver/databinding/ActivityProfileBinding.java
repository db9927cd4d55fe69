/*
 * Binds the activity_profile layout, whose root is a CoordinatorLayout, to typed fields for its
 * text views, circular images, containers, a progress bar and four includes. The includes
 * (dialog_delete, dialog_whatsApp, profile_detail_layout and toolbar) are wrapped in their own
 * binding classes, which expose their inner views. Callers go through inflate or bind. bind walks
 * the required ids in a fixed order, stops at the first one not found below the root and throws
 * naming it, so a returned binding has every field set. activityDriverProfile and getRoot both
 * give back the root.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as activityDriverProfile, so both names refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * abc is found by R.id.abc and is the first id checked, so a layout lacking it fails before any
   * other view is examined.
   */
  @NonNull
  public final LinearLayout abc;

  @NonNull
  public final CoordinatorLayout activityDriverProfile;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Views inside the dialog_delete include are reached through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final DialogDeleteAccountBinding dialogDelete;

  @NonNull
  public final DialogWhatsappValidateBinding dialogWhatsApp;

  @NonNull
  public final TextView documentStatusTill;

  @NonNull
  public final FrameLayout flmiddle;

  @NonNull
  public final FrameLayout frameProfile;

  @NonNull
  public final CircleImageView ivCamera;

  @NonNull
  public final LinearLayout layoutFrontNote;

  @NonNull
  public final LinearLayout llprofile;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView navDrawerDeleteUs;

  /**
   * Wraps the profile_detail_layout include; its inner views live on ProfileNewLayoutBinding.
   */
  @NonNull
  public final ProfileNewLayoutBinding profileDetailLayout;

  @NonNull
  public final CircleImageView profileDriverImage;

  @NonNull
  public final LinearLayout profileErrorLayout;

  @NonNull
  public final ScrollView profileScrollView;

  @NonNull
  public final TextView profileTvCarRegNo;

  @NonNull
  public final TextView profileTvCarType;

  @NonNull
  public final TextView profileTvDocumentStatus;

  @NonNull
  public final TextView profileTvDriverName;

  /**
   * A platform ProgressBar, unlike the ProgressWheel field in ActivityPersonalDetailsBinding, so
   * the two screens need different calls to show progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarNewProfileBinding toolbar;

  /**
   * Called only from bind once every argument has been found; it stores the references without
   * checking them.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout abc,
      @NonNull CoordinatorLayout activityDriverProfile, @NonNull FrameLayout adViewContainer,
      @NonNull DialogDeleteAccountBinding dialogDelete,
      @NonNull DialogWhatsappValidateBinding dialogWhatsApp,
      @NonNull TextView documentStatusTill, @NonNull FrameLayout flmiddle,
      @NonNull FrameLayout frameProfile, @NonNull CircleImageView ivCamera,
      @NonNull LinearLayout layoutFrontNote, @NonNull LinearLayout llprofile,
      @NonNull RelativeLayout mainLayout, @NonNull TextView navDrawerDeleteUs,
      @NonNull ProfileNewLayoutBinding profileDetailLayout,
      @NonNull CircleImageView profileDriverImage, @NonNull LinearLayout profileErrorLayout,
      @NonNull ScrollView profileScrollView, @NonNull TextView profileTvCarRegNo,
      @NonNull TextView profileTvCarType, @NonNull TextView profileTvDocumentStatus,
      @NonNull TextView profileTvDriverName, @NonNull ProgressBar progressBar,
      @NonNull ToolbarNewProfileBinding toolbar) {
    this.rootView = rootView;
    this.abc = abc;
    this.activityDriverProfile = activityDriverProfile;
    this.adViewContainer = adViewContainer;
    this.dialogDelete = dialogDelete;
    this.dialogWhatsApp = dialogWhatsApp;
    this.documentStatusTill = documentStatusTill;
    this.flmiddle = flmiddle;
    this.frameProfile = frameProfile;
    this.ivCamera = ivCamera;
    this.layoutFrontNote = layoutFrontNote;
    this.llprofile = llprofile;
    this.mainLayout = mainLayout;
    this.navDrawerDeleteUs = navDrawerDeleteUs;
    this.profileDetailLayout = profileDetailLayout;
    this.profileDriverImage = profileDriverImage;
    this.profileErrorLayout = profileErrorLayout;
    this.profileScrollView = profileScrollView;
    this.profileTvCarRegNo = profileTvCarRegNo;
    this.profileTvCarType = profileTvCarType;
    this.profileTvDocumentStatus = profileTvDocumentStatus;
    this.profileTvDriverName = profileTvDriverName;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every lookup sets id first, so a break carries the failing id to the code after this block;
    // the return inside is the only way out on success.
    missingId: {
      id = R.id.abc;
      LinearLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      // Cast instead of looked up because the child search does not match the root itself; a
      // non-CoordinatorLayout root throws ClassCastException here, after abc was already found.
      CoordinatorLayout activityDriverProfile = (CoordinatorLayout) rootView;

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.dialog_delete;
      View dialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelete == null) {
        break missingId;
      }
      // DialogDeleteAccountBinding.bind checks the include's own children and may throw before the
      // remaining ids here are checked.
      DialogDeleteAccountBinding binding_dialogDelete = DialogDeleteAccountBinding.bind(dialogDelete);

      id = R.id.dialog_whatsApp;
      View dialogWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (dialogWhatsApp == null) {
        break missingId;
      }
      // As with dialog_delete, a failure inside this include stops the outer bind with the
      // include's message, not this one.
      DialogWhatsappValidateBinding binding_dialogWhatsApp = DialogWhatsappValidateBinding.bind(dialogWhatsApp);

      id = R.id.document_status_till;
      TextView documentStatusTill = ViewBindings.findChildViewById(rootView, id);
      if (documentStatusTill == null) {
        break missingId;
      }

      id = R.id.flmiddle;
      FrameLayout flmiddle = ViewBindings.findChildViewById(rootView, id);
      if (flmiddle == null) {
        break missingId;
      }

      id = R.id.frame_profile;
      FrameLayout frameProfile = ViewBindings.findChildViewById(rootView, id);
      if (frameProfile == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      CircleImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.layout_front_note;
      LinearLayout layoutFrontNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNote == null) {
        break missingId;
      }

      id = R.id.llprofile;
      LinearLayout llprofile = ViewBindings.findChildViewById(rootView, id);
      if (llprofile == null) {
        break missingId;
      }

      // mainLayout is a RelativeLayout below the coordinator root, not the root; a view with this
      // id of another type throws ClassCastException at the assignment rather than being reported
      // missing.
      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nav_drawer_delete_us;
      TextView navDrawerDeleteUs = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerDeleteUs == null) {
        break missingId;
      }

      id = R.id.profile_detail_layout;
      View profileDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailLayout == null) {
        break missingId;
      }
      // Profile detail views are bound through ProfileNewLayoutBinding, so ids missing inside the
      // include are reported by that class.
      ProfileNewLayoutBinding binding_profileDetailLayout = ProfileNewLayoutBinding.bind(profileDetailLayout);

      id = R.id.profile_driver_image;
      CircleImageView profileDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (profileDriverImage == null) {
        break missingId;
      }

      id = R.id.profile_error_layout;
      LinearLayout profileErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileErrorLayout == null) {
        break missingId;
      }

      id = R.id.profile_scroll_view;
      ScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.profile_tv_car_reg_no;
      TextView profileTvCarRegNo = ViewBindings.findChildViewById(rootView, id);
      if (profileTvCarRegNo == null) {
        break missingId;
      }

      id = R.id.profile_tv_car_type;
      TextView profileTvCarType = ViewBindings.findChildViewById(rootView, id);
      if (profileTvCarType == null) {
        break missingId;
      }

      id = R.id.profile_tv_document_status;
      TextView profileTvDocumentStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileTvDocumentStatus == null) {
        break missingId;
      }

      id = R.id.profile_tv_driver_name;
      TextView profileTvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (profileTvDriverName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Uses ToolbarNewProfileBinding, a different toolbar binding from the one the personal
      // details and category2 screens use, even though all three look up R.id.toolbar.
      ToolbarNewProfileBinding binding_toolbar = ToolbarNewProfileBinding.bind(toolbar);

      // Arguments follow the constructor's parameter order; several share a type such as TextView,
      // LinearLayout, FrameLayout or CircleImageView, so swapping two would still compile and put
      // views in the wrong fields.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, abc, activityDriverProfile,
          adViewContainer, binding_dialogDelete, binding_dialogWhatsApp, documentStatusTill,
          flmiddle, frameProfile, ivCamera, layoutFrontNote, llprofile, mainLayout,
          navDrawerDeleteUs, binding_profileDetailLayout, profileDriverImage, profileErrorLayout,
          profileScrollView, profileTvCarRegNo, profileTvCarType, profileTvDocumentStatus,
          profileTvDriverName, progressBar, binding_toolbar);
    }
    // Example: if profile_tv_car_type is absent but every earlier id exists, the message ends with
    // package:id/profile_tv_car_type, and the document status, driver name, progress bar and
    // toolbar lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
