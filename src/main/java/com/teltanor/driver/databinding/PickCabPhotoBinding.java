/*
 * Binds the pick_cab_photo layout, whose LinearLayout root must contain a Button, an ImageView and
 * a TextView with the ids btnSubmitDriverPhoto, imgSelfie and txtSelfie. Either inflate overload
 * inflates the layout and passes the root to bind. bind checks the three ids in that order and
 * throws NullPointerException naming the first one missing, or otherwise constructs the binding.
 * PickDriverPhotoBinding uses the same id names but reads them from a different layout resource.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class PickCabPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitDriverPhoto;

  @NonNull
  public final ImageView imgSelfie;

  @NonNull
  public final TextView txtSelfie;

  private PickCabPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitDriverPhoto, @NonNull ImageView imgSelfie,
      @NonNull TextView txtSelfie) {
    this.rootView = rootView;
    this.btnSubmitDriverPhoto = btnSubmitDriverPhoto;
    this.imgSelfie = imgSelfie;
    this.txtSelfie = txtSelfie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickCabPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickCabPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pick_cab_photo, parent, false);
    if (attachToParent) {
      // parent must be non-null here. Inflating with attachToRoot false and adding the view
      // explicitly lets bind receive the new root rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickCabPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return below, with id still set to the id that failed.
    missingId: {
      id = R.id.btnSubmitDriverPhoto;
      Button btnSubmitDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDriverPhoto == null) {
        break missingId;
      }

      id = R.id.imgSelfie;
      ImageView imgSelfie = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfie == null) {
        break missingId;
      }

      id = R.id.txtSelfie;
      TextView txtSelfie = ViewBindings.findChildViewById(rootView, id);
      if (txtSelfie == null) {
        break missingId;
      }

      return new PickCabPhotoBinding((LinearLayout) rootView, btnSubmitDriverPhoto, imgSelfie,
          txtSelfie);
    }
    // Reached only after a break; getResourceName turns the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
