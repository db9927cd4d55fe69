/*
 * Holds typed references to the views of the activity_upload_profiledocument layout used by the
 * code below. inflate builds that layout and passes its root to bind. bind casts the root to
 * RelativeLayout, looks up seven children by id in the order written, wraps the toolbar in a
 * nested SupportToolBarOnlyBinding, and passes everything to the private constructor. The first id
 * not found ends the search and is reported in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityUploadProfiledocumentBinding implements ViewBinding {
  /**
   * Same object as activityUploadProfileDocumentMain; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityUploadProfileDocumentMain;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView mImgText;

  @NonNull
  public final ImageView profileUploadImage;

  @NonNull
  public final Button takeProfileImagesBtn;

  /**
   * Nested binding for the toolbar view; the toolbar's children are reached through it.
   */
  @NonNull
  public final SupportToolBarOnlyBinding toolbar;

  @NonNull
  public final LinearLayout uploadDocProfileMain;

  @NonNull
  public final LinearLayout uploadImageProfileErrorLayout;

  private ActivityUploadProfiledocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUploadProfileDocumentMain, @NonNull CardView cardView,
      @NonNull TextView mImgText, @NonNull ImageView profileUploadImage,
      @NonNull Button takeProfileImagesBtn, @NonNull SupportToolBarOnlyBinding toolbar,
      @NonNull LinearLayout uploadDocProfileMain,
      @NonNull LinearLayout uploadImageProfileErrorLayout) {
    this.rootView = rootView;
    this.activityUploadProfileDocumentMain = activityUploadProfileDocumentMain;
    this.cardView = cardView;
    this.mImgText = mImgText;
    this.profileUploadImage = profileUploadImage;
    this.takeProfileImagesBtn = takeProfileImagesBtn;
    this.toolbar = toolbar;
    this.uploadDocProfileMain = uploadDocProfileMain;
    this.uploadImageProfileErrorLayout = uploadImageProfileErrorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadProfiledocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadProfiledocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for its layout parameters and never attaches here, so the
    // returned view is always the layout root; attachment happens in the branch below.
    View root = inflater.inflate(R.layout.activity_upload_profiledocument, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadProfiledocumentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      RelativeLayout activityUploadProfileDocumentMain = (RelativeLayout) rootView;

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mImgText;
      TextView mImgText = ViewBindings.findChildViewById(rootView, id);
      if (mImgText == null) {
        break missingId;
      }

      id = R.id.profile_upload_image;
      ImageView profileUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (profileUploadImage == null) {
        break missingId;
      }

      id = R.id.take_profile_images_btn;
      Button takeProfileImagesBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeProfileImagesBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View; only the binding wrapped around it is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SupportToolBarOnlyBinding binding_toolbar = SupportToolBarOnlyBinding.bind(toolbar);

      id = R.id.upload_doc_profile_main;
      LinearLayout uploadDocProfileMain = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocProfileMain == null) {
        break missingId;
      }

      id = R.id.upload_image_profile_error_layout;
      LinearLayout uploadImageProfileErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageProfileErrorLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as activityUploadProfileDocumentMain.
      return new ActivityUploadProfiledocumentBinding((RelativeLayout) rootView,
          activityUploadProfileDocumentMain, cardView, mImgText, profileUploadImage,
          takeProfileImagesBtn, binding_toolbar, uploadDocProfileMain, uploadImageProfileErrorLayout);
    }
    // Only reached through break, so id holds the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
