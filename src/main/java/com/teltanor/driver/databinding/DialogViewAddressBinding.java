/*
 * Wraps the dialog_view_address layout, whose LinearLayout root holds three nested linear layouts
 * and a TextView for a pickup city name. inflate builds the tree and passes the root to bind,
 * which finds each child by id in a fixed order. Only when all four are present does bind call the
 * private constructor; otherwise it throws naming the first view not found.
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

public final class DialogViewAddressBinding implements ViewBinding {
  /**
   * Root view cast to LinearLayout by bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCancelDialog;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMain1;

  @NonNull
  public final TextView outStationDialogPickupCityName;

  /**
   * Private; bind supplies all four children after confirming each is non-null.
   */
  private DialogViewAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCancelDialog, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutMain1, @NonNull TextView outStationDialogPickupCityName) {
    this.rootView = rootView;
    this.layoutCancelDialog = layoutCancelDialog;
    this.layoutMain = layoutMain;
    this.layoutMain1 = layoutMain1;
    this.outStationDialogPickupCityName = outStationDialogPickupCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned view is always the layout root, not
    // parent.
    View root = inflater.inflate(R.layout.dialog_view_address, parent, false);
    // A true flag needs a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // layout_cancel_dialog is checked first, so it is reported whenever it is missing, even if
    // later views are missing too.
    missingId: {
      id = R.id.layout_cancel_dialog;
      LinearLayout layoutCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelDialog == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // layout_main1 is a separate id from layout_main; both must be present.
      id = R.id.layout_main1;
      LinearLayout layoutMain1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain1 == null) {
        break missingId;
      }

      id = R.id.out_station_dialog_pickup_city_name;
      TextView outStationDialogPickupCityName = ViewBindings.findChildViewById(rootView, id);
      if (outStationDialogPickupCityName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new DialogViewAddressBinding((LinearLayout) rootView, layoutCancelDialog, layoutMain,
          layoutMain1, outStationDialogPickupCityName);
    }
    // Names the failing id in package:type/entry form, e.g. ending in
    // ":id/out_station_dialog_pickup_city_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
