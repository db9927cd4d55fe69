/*
 * Binds an inflated profile_car_details_layout tree, whose root is a ScrollView, to 24 typed view
 * references. These are a Button, the LinearLayout carPhotoMain, a pending-message TextView, and
 * seven name groups (back, dickie, front, interior back, interior front, side left, side right).
 * Each group has one TextView, one RelativeLayout and one ImageView. Both inflate overloads end in
 * bind, which finds each id once in a fixed order and builds the binding only if all are present,
 * otherwise throwing with the first missing id's name. All fields are final, so the binding is a
 * fixed index into one view tree.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

/**
 * The private constructor and the all-or-nothing checks in bind are what let every field carry
 * NonNull.
 */
public final class ProfileCarDetailsLayoutBinding implements ViewBinding {
  /**
   * Held as ScrollView, the class bind casts the root to, and returned by getRoot with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button carPhotoBtnContinue;

  /**
   * carPhotoDickie is the dickie group's TextView. Its name lacks the Tv part that its six sibling
   * TextViews carry, so a search for carPhotoTv misses it.
   */
  @NonNull
  public final TextView carPhotoDickie;

  /**
   * Typed as LinearLayout. If the layout changes this element to another class, bind throws
   * ClassCastException at its lookup instead of building the binding.
   */
  @NonNull
  public final LinearLayout carPhotoMain;

  @NonNull
  public final TextView carPhotoPendingMessageTv;

  @NonNull
  public final TextView carPhotoTvBack;

  @NonNull
  public final TextView carPhotoTvFront;

  @NonNull
  public final TextView carPhotoTvInteriorBack;

  @NonNull
  public final TextView carPhotoTvInteriorFront;

  @NonNull
  public final TextView carPhotoTvSideLeft;

  @NonNull
  public final TextView carPhotoTvSideRight;

  /**
   * A group's RelativeLayout, ImageView and TextView are separate fields that share the group's
   * name part. Changing one slot can mean touching three fields, for example layoutCarBackPhoto,
   * uploadDocCarPhotoBack and carPhotoTvBack.
   */
  @NonNull
  public final RelativeLayout layoutCarBackPhoto;

  @NonNull
  public final RelativeLayout layoutCarDickiePhoto;

  @NonNull
  public final RelativeLayout layoutCarFrontPhoto;

  @NonNull
  public final RelativeLayout layoutCarInteriorBackPhoto;

  @NonNull
  public final RelativeLayout layoutCarInteriorFrontPhoto;

  @NonNull
  public final RelativeLayout layoutCarSideLeftPhoto;

  @NonNull
  public final RelativeLayout layoutCarSideRightPhoto;

  @NonNull
  public final ImageView uploadDocCarPhotoBack;

  @NonNull
  public final ImageView uploadDocCarPhotoDickie;

  @NonNull
  public final ImageView uploadDocCarPhotoFront;

  @NonNull
  public final ImageView uploadDocCarPhotoInteriorBack;

  @NonNull
  public final ImageView uploadDocCarPhotoInteriorFront;

  @NonNull
  public final ImageView uploadDocCarPhotoSideLeft;

  @NonNull
  public final ImageView uploadDocCarPhotoSideRight;

  /**
   * Stores each argument unchanged, and the argument order must match the call in bind. Many
   * parameters share a type, so swapping two RelativeLayout or ImageView arguments would still
   * compile but bind the wrong views.
   */
  private ProfileCarDetailsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull Button carPhotoBtnContinue, @NonNull TextView carPhotoDickie,
      @NonNull LinearLayout carPhotoMain, @NonNull TextView carPhotoPendingMessageTv,
      @NonNull TextView carPhotoTvBack, @NonNull TextView carPhotoTvFront,
      @NonNull TextView carPhotoTvInteriorBack, @NonNull TextView carPhotoTvInteriorFront,
      @NonNull TextView carPhotoTvSideLeft, @NonNull TextView carPhotoTvSideRight,
      @NonNull RelativeLayout layoutCarBackPhoto, @NonNull RelativeLayout layoutCarDickiePhoto,
      @NonNull RelativeLayout layoutCarFrontPhoto,
      @NonNull RelativeLayout layoutCarInteriorBackPhoto,
      @NonNull RelativeLayout layoutCarInteriorFrontPhoto,
      @NonNull RelativeLayout layoutCarSideLeftPhoto,
      @NonNull RelativeLayout layoutCarSideRightPhoto, @NonNull ImageView uploadDocCarPhotoBack,
      @NonNull ImageView uploadDocCarPhotoDickie, @NonNull ImageView uploadDocCarPhotoFront,
      @NonNull ImageView uploadDocCarPhotoInteriorBack,
      @NonNull ImageView uploadDocCarPhotoInteriorFront,
      @NonNull ImageView uploadDocCarPhotoSideLeft,
      @NonNull ImageView uploadDocCarPhotoSideRight) {
    this.rootView = rootView;
    this.carPhotoBtnContinue = carPhotoBtnContinue;
    this.carPhotoDickie = carPhotoDickie;
    this.carPhotoMain = carPhotoMain;
    this.carPhotoPendingMessageTv = carPhotoPendingMessageTv;
    this.carPhotoTvBack = carPhotoTvBack;
    this.carPhotoTvFront = carPhotoTvFront;
    this.carPhotoTvInteriorBack = carPhotoTvInteriorBack;
    this.carPhotoTvInteriorFront = carPhotoTvInteriorFront;
    this.carPhotoTvSideLeft = carPhotoTvSideLeft;
    this.carPhotoTvSideRight = carPhotoTvSideRight;
    this.layoutCarBackPhoto = layoutCarBackPhoto;
    this.layoutCarDickiePhoto = layoutCarDickiePhoto;
    this.layoutCarFrontPhoto = layoutCarFrontPhoto;
    this.layoutCarInteriorBackPhoto = layoutCarInteriorBackPhoto;
    this.layoutCarInteriorFrontPhoto = layoutCarInteriorFrontPhoto;
    this.layoutCarSideLeftPhoto = layoutCarSideLeftPhoto;
    this.layoutCarSideRightPhoto = layoutCarSideRightPhoto;
    this.uploadDocCarPhotoBack = uploadDocCarPhotoBack;
    this.uploadDocCarPhotoDickie = uploadDocCarPhotoDickie;
    this.uploadDocCarPhotoFront = uploadDocCarPhotoFront;
    this.uploadDocCarPhotoInteriorBack = uploadDocCarPhotoInteriorBack;
    this.uploadDocCarPhotoInteriorFront = uploadDocCarPhotoInteriorFront;
    this.uploadDocCarPhotoSideLeft = uploadDocCarPhotoSideLeft;
    this.uploadDocCarPhotoSideRight = uploadDocCarPhotoSideRight;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type and returns the stored
   * root each time.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root ScrollView's layout_ attributes are not turned into LayoutParams
   * at inflation.
   */
  @NonNull
  public static ProfileCarDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCarDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so the returned View is the ScrollView
    // itself, which bind needs. Attaching through inflate would return the parent instead.
    View root = inflater.inflate(R.layout.profile_car_details_layout, parent, false);
    // Needs a non-null parent when attachToParent is true. The view is added before bind runs, so
    // a bind failure leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCarDetailsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block with id left at the failing value. The
    // return at the block's end is the only way to skip the throw below.
    missingId: {
      id = R.id.car_photo_btn_continue;
      // findChildViewById returns null for an id absent below rootView, which triggers the break.
      // A view of the wrong class throws ClassCastException on the assignment.
      Button carPhotoBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoBtnContinue == null) {
        break missingId;
      }

      id = R.id.car_photo_dickie;
      TextView carPhotoDickie = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoDickie == null) {
        break missingId;
      }

      id = R.id.car_photo_main;
      LinearLayout carPhotoMain = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoMain == null) {
        break missingId;
      }

      id = R.id.car_photo_pending_message_tv;
      TextView carPhotoPendingMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoPendingMessageTv == null) {
        break missingId;
      }

      id = R.id.car_photo_tv_back;
      TextView carPhotoTvBack = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoTvBack == null) {
        break missingId;
      }

      // Lookups run in this fixed order. A layout lacking car_photo_tv_front passes the first five
      // checks, breaks at this sixth, and reports car_photo_tv_front even if later ids are missing
      // too.
      id = R.id.car_photo_tv_front;
      TextView carPhotoTvFront = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoTvFront == null) {
        break missingId;
      }

      id = R.id.car_photo_tv_interior_back;
      TextView carPhotoTvInteriorBack = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoTvInteriorBack == null) {
        break missingId;
      }

      id = R.id.car_photo_tv_interior_front;
      TextView carPhotoTvInteriorFront = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoTvInteriorFront == null) {
        break missingId;
      }

      id = R.id.car_photo_tv_side_left;
      TextView carPhotoTvSideLeft = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoTvSideLeft == null) {
        break missingId;
      }

      id = R.id.car_photo_tv_side_right;
      TextView carPhotoTvSideRight = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoTvSideRight == null) {
        break missingId;
      }

      id = R.id.layout_car_back_photo;
      RelativeLayout layoutCarBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarBackPhoto == null) {
        break missingId;
      }

      id = R.id.layout_car_dickie_photo;
      RelativeLayout layoutCarDickiePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarDickiePhoto == null) {
        break missingId;
      }

      id = R.id.layout_car_front_photo;
      RelativeLayout layoutCarFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarFrontPhoto == null) {
        break missingId;
      }

      id = R.id.layout_car_interior_back_photo;
      RelativeLayout layoutCarInteriorBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarInteriorBackPhoto == null) {
        break missingId;
      }

      id = R.id.layout_car_interior_front_photo;
      RelativeLayout layoutCarInteriorFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarInteriorFrontPhoto == null) {
        break missingId;
      }

      id = R.id.layout_car_side_left_photo;
      RelativeLayout layoutCarSideLeftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarSideLeftPhoto == null) {
        break missingId;
      }

      id = R.id.layout_car_side_right_photo;
      RelativeLayout layoutCarSideRightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarSideRightPhoto == null) {
        break missingId;
      }

      id = R.id.upload_doc_car_photo_back;
      ImageView uploadDocCarPhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocCarPhotoBack == null) {
        break missingId;
      }

      id = R.id.upload_doc_car_photo_dickie;
      ImageView uploadDocCarPhotoDickie = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocCarPhotoDickie == null) {
        break missingId;
      }

      id = R.id.upload_doc_car_photo_front;
      ImageView uploadDocCarPhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocCarPhotoFront == null) {
        break missingId;
      }

      id = R.id.upload_doc_car_photo_interior_back;
      ImageView uploadDocCarPhotoInteriorBack = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocCarPhotoInteriorBack == null) {
        break missingId;
      }

      id = R.id.upload_doc_car_photo_interior_front;
      ImageView uploadDocCarPhotoInteriorFront = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocCarPhotoInteriorFront == null) {
        break missingId;
      }

      id = R.id.upload_doc_car_photo_side_left;
      ImageView uploadDocCarPhotoSideLeft = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocCarPhotoSideLeft == null) {
        break missingId;
      }

      id = R.id.upload_doc_car_photo_side_right;
      ImageView uploadDocCarPhotoSideRight = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocCarPhotoSideRight == null) {
        break missingId;
      }

      // Runs only after all 24 lookups succeed. Casting rootView to ScrollView throws
      // ClassCastException if bind was given a view of another class.
      return new ProfileCarDetailsLayoutBinding((ScrollView) rootView, carPhotoBtnContinue,
          carPhotoDickie, carPhotoMain, carPhotoPendingMessageTv, carPhotoTvBack, carPhotoTvFront,
          carPhotoTvInteriorBack, carPhotoTvInteriorFront, carPhotoTvSideLeft, carPhotoTvSideRight,
          layoutCarBackPhoto, layoutCarDickiePhoto, layoutCarFrontPhoto, layoutCarInteriorBackPhoto,
          layoutCarInteriorFrontPhoto, layoutCarSideLeftPhoto, layoutCarSideRightPhoto,
          uploadDocCarPhotoBack, uploadDocCarPhotoDickie, uploadDocCarPhotoFront,
          uploadDocCarPhotoInteriorBack, uploadDocCarPhotoInteriorFront,
          uploadDocCarPhotoSideLeft, uploadDocCarPhotoSideRight);
    }
    // Converts the saved int id back to its package:type/entry resource name, so the message names
    // the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view as NullPointerException, so a partly filled binding never reaches the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
