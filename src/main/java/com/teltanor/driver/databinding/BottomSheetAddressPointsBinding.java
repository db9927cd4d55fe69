/*
 * Binds the bottom_sheet_address_points layout to typed fields: a LinearLayout root, a container
 * for address point views, a close image and a title. inflate builds the tree, and bind resolves
 * the three children by ID in order, throwing with the name of the first one that is absent.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class BottomSheetAddressPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AddressPointsModelsContainer;

  /**
   * Refers to the root itself, the same object getRoot returns, because bind takes it from the
   * root by cast.
   */
  @NonNull
  public final LinearLayout frBottomsheet;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView title;

  private BottomSheetAddressPointsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AddressPointsModelsContainer, @NonNull LinearLayout frBottomsheet,
      @NonNull ImageView imgClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.AddressPointsModelsContainer = AddressPointsModelsContainer;
    this.frBottomsheet = frBottomsheet;
    this.imgClose = imgClose;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddressPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddressPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching stays manual; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_address_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddressPointsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup's null test, so after a break it names the missing view; if
    // imgClose were absent, id would hold R.id.imgClose when the exception is built.
    missingId: {
      id = R.id.AddressPointsModels_container;
      LinearLayout AddressPointsModelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (AddressPointsModelsContainer == null) {
        break missingId;
      }

      // A cast, not a lookup: it cannot break out, and a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout frBottomsheet = (LinearLayout) rootView;

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetAddressPointsBinding((LinearLayout) rootView,
          AddressPointsModelsContainer, frBottomsheet, imgClose, title);
    }
    // Full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
