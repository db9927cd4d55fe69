/*
 * Holds typed, non-null references to the children of the activity_profile_image layout. Callers
 * can inflate it or bind an existing view; both routes go through bind. bind resolves twelve ids
 * in order, treats the root itself as photoUploadMain, wraps the toolbar in a nested binding, and
 * fails with the name of the first missing id.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityProfileImageBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind stores this same object in photoUploadMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCardTakePhoto;

  @NonNull
  public final RelativeLayout layoutPhotoClick;

  @NonNull
  public final LinearLayout photoUploadErrorLayout;

  @NonNull
  public final TextView photoUploadLblFirst;

  /**
   * Not found by id but taken from the root view, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout photoUploadMain;

  @NonNull
  public final RelativeLayout photoUploadMainView;

  @NonNull
  public final TextView pic;

  @NonNull
  public final Button profileBtnTakePhoto;

  @NonNull
  public final Button profileBtnTakePhotoCamera;

  @NonNull
  public final Button profileBtnTakePhotoGallery;

  @NonNull
  public final ImageView sampleImage;

  @NonNull
  public final LinearLayout takePhoto;

  /**
   * The toolbar's children are read through this nested binding.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  /**
   * Private, so an instance exists only once bind has found every view.
   */
  private ActivityProfileImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCardTakePhoto, @NonNull RelativeLayout layoutPhotoClick,
      @NonNull LinearLayout photoUploadErrorLayout, @NonNull TextView photoUploadLblFirst,
      @NonNull RelativeLayout photoUploadMain, @NonNull RelativeLayout photoUploadMainView,
      @NonNull TextView pic, @NonNull Button profileBtnTakePhoto,
      @NonNull Button profileBtnTakePhotoCamera, @NonNull Button profileBtnTakePhotoGallery,
      @NonNull ImageView sampleImage, @NonNull LinearLayout takePhoto,
      @NonNull ToolbarDriverProfileBinding toolbar) {
    this.rootView = rootView;
    this.layoutCardTakePhoto = layoutCardTakePhoto;
    this.layoutPhotoClick = layoutPhotoClick;
    this.photoUploadErrorLayout = photoUploadErrorLayout;
    this.photoUploadLblFirst = photoUploadLblFirst;
    this.photoUploadMain = photoUploadMain;
    this.photoUploadMainView = photoUploadMainView;
    this.pic = pic;
    this.profileBtnTakePhoto = profileBtnTakePhoto;
    this.profileBtnTakePhotoCamera = profileBtnTakePhotoCamera;
    this.profileBtnTakePhotoGallery = profileBtnTakePhotoGallery;
    this.sampleImage = sampleImage;
    this.takePhoto = takePhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, so its own layout size
    // attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before it looks up the view, so after any break the variable names the
    // view that could not be found. If pic is absent, the first six ids resolve and the throw
    // reports pic.
    missingId: {
      id = R.id.layout_card_take_photo;
      // Only descendants of rootView are searched; a view with this id but another widget class
      // causes ClassCastException on assignment.
      LinearLayout layoutCardTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardTakePhoto == null) {
        break missingId;
      }

      id = R.id.layout_photo_click;
      RelativeLayout layoutPhotoClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoClick == null) {
        break missingId;
      }

      id = R.id.photo_upload_error_layout;
      LinearLayout photoUploadErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadErrorLayout == null) {
        break missingId;
      }

      id = R.id.photo_upload_lbl_first;
      TextView photoUploadLblFirst = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadLblFirst == null) {
        break missingId;
      }

      // Cast straight from the root because the child search would never match the root's own id;
      // a non-RelativeLayout root throws ClassCastException.
      RelativeLayout photoUploadMain = (RelativeLayout) rootView;

      id = R.id.photo_upload_main_view;
      RelativeLayout photoUploadMainView = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadMainView == null) {
        break missingId;
      }

      id = R.id.pic;
      TextView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.profile_btn_take_photo;
      Button profileBtnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnTakePhoto == null) {
        break missingId;
      }

      id = R.id.profile_btn_take_photo_camera;
      Button profileBtnTakePhotoCamera = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnTakePhotoCamera == null) {
        break missingId;
      }

      id = R.id.profile_btn_take_photo_gallery;
      Button profileBtnTakePhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnTakePhotoGallery == null) {
        break missingId;
      }

      id = R.id.sample_image;
      ImageView sampleImage = ViewBindings.findChildViewById(rootView, id);
      if (sampleImage == null) {
        break missingId;
      }

      id = R.id.take_photo;
      LinearLayout takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View, since only the nested binding below uses it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      // Runs only when all twelve lookups found their views.
      return new ActivityProfileImageBinding((RelativeLayout) rootView, layoutCardTakePhoto,
          layoutPhotoClick, photoUploadErrorLayout, photoUploadLblFirst, photoUploadMain,
          photoUploadMainView, pic, profileBtnTakePhoto, profileBtnTakePhotoCamera,
          profileBtnTakePhotoGallery, sampleImage, takePhoto, binding_toolbar);
    }
    // getResourceName returns "package:type/entry", which is appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
