/*
 * Builds a typed holder for the views of the driver photo upload screen layout, so calling code
 * reads fields instead of looking views up by id. Either inflate overload inflates the layout
 * resource and hands the result to bind. bind looks up every required view in a fixed order and
 * passes them all to the private constructor. If any lookup comes back empty, bind stops at that
 * point and throws a NullPointerException naming the resource id that was not found. The nested
 * toolbar is exposed as its own binding object rather than as a plain view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;
import com.teltanor.driver.utils.CircularSurfaceView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDriverPhotoUploadBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is also stored a second time as
   * layoutDriverPhotoUploadMain, because bind takes both from the same cast view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout approvedView;

  @NonNull
  public final Button btnRetakeProfilePhoto;

  @NonNull
  public final Button btnSaveProfilePhoto;

  @NonNull
  public final LinearLayout capture;

  @NonNull
  public final CircularSurfaceView circularSurfaceView;

  @NonNull
  public final CircleImageView driverPhotoUploadApproved;

  @NonNull
  public final TextView driverProfilePhotoLbl1;

  /**
   * Not looked up by id: bind fills this with the root view itself cast to RelativeLayout, so it
   * is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutDriverPhotoUploadMain;

  @NonNull
  public final LinearLayout layoutHintView;

  @NonNull
  public final LinearLayout layoutResultProfilePic;

  @NonNull
  public final RelativeLayout layoutResultView;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final RelativeLayout mainDriverUploadLayout;

  @NonNull
  public final LinearLayout photoUseHint;

  @NonNull
  public final Button profileBtnTakeSelfi;

  @NonNull
  public final LinearLayout profileCategory3ErrorLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CircleImageView profileImageResult;

  /**
   * Binding for the included toolbar layout, built by ToolbarDriverProfileBinding.bind from the
   * view found under R.id.toolbar, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityDriverPhotoUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout approvedView, @NonNull Button btnRetakeProfilePhoto,
      @NonNull Button btnSaveProfilePhoto, @NonNull LinearLayout capture,
      @NonNull CircularSurfaceView circularSurfaceView,
      @NonNull CircleImageView driverPhotoUploadApproved, @NonNull TextView driverProfilePhotoLbl1,
      @NonNull RelativeLayout layoutDriverPhotoUploadMain, @NonNull LinearLayout layoutHintView,
      @NonNull LinearLayout layoutResultProfilePic, @NonNull RelativeLayout layoutResultView,
      @NonNull RelativeLayout layoutSurfaceView, @NonNull RelativeLayout mainDriverUploadLayout,
      @NonNull LinearLayout photoUseHint, @NonNull Button profileBtnTakeSelfi,
      @NonNull LinearLayout profileCategory3ErrorLayout, @NonNull CircleImageView profileImage,
      @NonNull CircleImageView profileImageResult,
      @NonNull ToolbarDriverProfileBinding toolbar) {
    this.rootView = rootView;
    this.approvedView = approvedView;
    this.btnRetakeProfilePhoto = btnRetakeProfilePhoto;
    this.btnSaveProfilePhoto = btnSaveProfilePhoto;
    this.capture = capture;
    this.circularSurfaceView = circularSurfaceView;
    this.driverPhotoUploadApproved = driverPhotoUploadApproved;
    this.driverProfilePhotoLbl1 = driverProfilePhotoLbl1;
    this.layoutDriverPhotoUploadMain = layoutDriverPhotoUploadMain;
    this.layoutHintView = layoutHintView;
    this.layoutResultProfilePic = layoutResultProfilePic;
    this.layoutResultView = layoutResultView;
    this.layoutSurfaceView = layoutSurfaceView;
    this.mainDriverUploadLayout = mainDriverUploadLayout;
    this.photoUseHint = photoUseHint;
    this.profileBtnTakeSelfi = profileBtnTakeSelfi;
    this.profileCategory3ErrorLayout = profileCategory3ErrorLayout;
    this.profileImage = profileImage;
    this.profileImageResult = profileImageResult;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters are created for that container, but always
    // with attachToRoot false. That way the returned view is the layout root rather than the
    // parent, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_driver_photo_upload, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverPhotoUploadBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id holding
    // that view's resource id. For example, if approved_view is found but btn_retake_profile_photo
    // is not, the exception names btn_retake_profile_photo and no later ids are checked.
    missingId: {
      id = R.id.approved_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, which is why the root is taken by a cast below instead of by id.
      LinearLayout approvedView = ViewBindings.findChildViewById(rootView, id);
      if (approvedView == null) {
        break missingId;
      }

      id = R.id.btn_retake_profile_photo;
      Button btnRetakeProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRetakeProfilePhoto == null) {
        break missingId;
      }

      id = R.id.btn_save_profile_photo;
      Button btnSaveProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfilePhoto == null) {
        break missingId;
      }

      id = R.id.capture;
      LinearLayout capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.circular_surface_view;
      CircularSurfaceView circularSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (circularSurfaceView == null) {
        break missingId;
      }

      id = R.id.driver_photo_upload_approved;
      CircleImageView driverPhotoUploadApproved = ViewBindings.findChildViewById(rootView, id);
      if (driverPhotoUploadApproved == null) {
        break missingId;
      }

      id = R.id.driver_profile_photo_lbl1;
      TextView driverProfilePhotoLbl1 = ViewBindings.findChildViewById(rootView, id);
      if (driverProfilePhotoLbl1 == null) {
        break missingId;
      }

      // The root is cast directly; if the inflated root is not a RelativeLayout this throws
      // ClassCastException rather than the missing-view error below.
      RelativeLayout layoutDriverPhotoUploadMain = (RelativeLayout) rootView;

      id = R.id.layout_hint_view;
      LinearLayout layoutHintView = ViewBindings.findChildViewById(rootView, id);
      if (layoutHintView == null) {
        break missingId;
      }

      id = R.id.layout_result_profile_pic;
      LinearLayout layoutResultProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultProfilePic == null) {
        break missingId;
      }

      id = R.id.layout_result_view;
      RelativeLayout layoutResultView = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultView == null) {
        break missingId;
      }

      id = R.id.layout_surface_view;
      RelativeLayout layoutSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.main_driver_upload_layout;
      RelativeLayout mainDriverUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainDriverUploadLayout == null) {
        break missingId;
      }

      id = R.id.photo_use_hint;
      LinearLayout photoUseHint = ViewBindings.findChildViewById(rootView, id);
      if (photoUseHint == null) {
        break missingId;
      }

      id = R.id.profile_btn_take_selfi;
      Button profileBtnTakeSelfi = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnTakeSelfi == null) {
        break missingId;
      }

      id = R.id.profile_category3_error_layout;
      LinearLayout profileCategory3ErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCategory3ErrorLayout == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_result;
      CircleImageView profileImageResult = ViewBindings.findChildViewById(rootView, id);
      if (profileImageResult == null) {
        break missingId;
      }

      // The toolbar is only checked for presence as a plain View here, then handed to
      // ToolbarDriverProfileBinding.bind to build the nested binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      // Reached only when every lookup succeeded. rootView is cast again for the root field,
      // giving the same object as layoutDriverPhotoUploadMain.
      return new ActivityDriverPhotoUploadBinding((RelativeLayout) rootView, approvedView,
          btnRetakeProfilePhoto, btnSaveProfilePhoto, capture, circularSurfaceView,
          driverPhotoUploadApproved, driverProfilePhotoLbl1, layoutDriverPhotoUploadMain,
          layoutHintView, layoutResultProfilePic, layoutResultView, layoutSurfaceView,
          mainDriverUploadLayout, photoUseHint, profileBtnTakeSelfi, profileCategory3ErrorLayout,
          profileImage, profileImageResult, binding_toolbar);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
