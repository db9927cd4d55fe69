/*
 * Wraps the views of the activity_profile_category3_photo_upload layout in typed, non-null fields
 * so callers avoid repeated id lookups. Both inflate overloads end in bind, which finds each
 * required child by id in a fixed order, wraps the included toolbar in its own nested binding and
 * only then calls the private constructor. If any lookup comes back empty, bind throws instead of
 * building a partial object. The root view serves both as getRoot() and as photoUploadMain.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityProfileCategory3PhotoUploadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object stored in photoUploadMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout layoutCardTakePhoto;

  @NonNull
  public final LinearLayout layoutFrontNote;

  @NonNull
  public final RelativeLayout layoutPhotoClick;

  @NonNull
  public final LinearLayout photoUploadErrorLayout;

  @NonNull
  public final TextView photoUploadLblFirst;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same RelativeLayout.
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
   * A nested binding rather than a view, so the toolbar's own children are reached through this
   * object instead of through this class.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  /**
   * Reached only from bind after every lookup succeeded, which is what lets all fields keep their
   * non-null promise.
   */
  private ActivityProfileCategory3PhotoUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout layoutCardTakePhoto,
      @NonNull LinearLayout layoutFrontNote, @NonNull RelativeLayout layoutPhotoClick,
      @NonNull LinearLayout photoUploadErrorLayout, @NonNull TextView photoUploadLblFirst,
      @NonNull RelativeLayout photoUploadMain, @NonNull RelativeLayout photoUploadMainView,
      @NonNull TextView pic, @NonNull Button profileBtnTakePhoto,
      @NonNull Button profileBtnTakePhotoCamera, @NonNull Button profileBtnTakePhotoGallery,
      @NonNull ImageView sampleImage, @NonNull LinearLayout takePhoto,
      @NonNull ToolbarDriverProfileBinding toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.layoutCardTakePhoto = layoutCardTakePhoto;
    this.layoutFrontNote = layoutFrontNote;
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
  public static ActivityProfileCategory3PhotoUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout
    // root's own layout_width and layout_height settings are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCategory3PhotoUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the return value the inflated root;
    // inflating with true would return the parent instead, and binding that would search the wrong
    // tree. The parent is still used so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_profile_category3_photo_upload, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCategory3PhotoUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each lookup, so the first null lookup breaks out with id still naming
    // the view that was missing; for example, a missing layout_front_note stops at the third check
    // and skips every later one.
    missingId: {
      id = R.id.ad_view_container;
      // Searches only the descendants of rootView, never rootView itself; the result is cast to
      // the local's type, so a view of another widget class under this id throws
      // ClassCastException.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.layout_card_take_photo;
      LinearLayout layoutCardTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardTakePhoto == null) {
        break missingId;
      }

      id = R.id.layout_front_note;
      LinearLayout layoutFrontNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNote == null) {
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

      // The child search skips the root, so the root is cast directly; a layout whose root is not
      // a RelativeLayout fails here with ClassCastException.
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
      // Fetched as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      // Reached only after all fourteen id lookups returned views.
      return new ActivityProfileCategory3PhotoUploadBinding((RelativeLayout) rootView,
          adViewContainer, layoutCardTakePhoto, layoutFrontNote, layoutPhotoClick,
          photoUploadErrorLayout, photoUploadLblFirst, photoUploadMain, photoUploadMainView, pic,
          profileBtnTakePhoto, profileBtnTakePhotoCamera, profileBtnTakePhotoGallery, sampleImage,
          takePhoto, binding_toolbar);
    }
    // getResourceName yields the "package:type/entry" form, so the message reads like "Missing
    // required view with ID: <package>:id/layout_front_note".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
