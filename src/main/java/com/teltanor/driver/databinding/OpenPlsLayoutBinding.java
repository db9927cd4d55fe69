/*
 * Binds the open_pls_layout tree to typed fields: a list, a separator view, a text field and two
 * included layouts, each include wrapped in its own nested binding. inflate builds the tree and
 * passes it to bind. bind checks each required child by id, builds the nested bindings and fills
 * the private constructor, or throws naming the first id not found.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class OpenPlsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoRecordFoundLayoutBinding noRecordFound;

  /**
   * Holds the same view as rootView; bind fills it by casting the root, not by a lookup, so it
   * needs no null check.
   */
  @NonNull
  public final RelativeLayout openPlsRootView;

  @NonNull
  public final RecyclerView plsRecyclerview;

  @NonNull
  public final View seprater;

  @NonNull
  public final SupportToolbarCustomBinding toolbar;

  @NonNull
  public final TextView txtPickupCity;

  private OpenPlsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NoRecordFoundLayoutBinding noRecordFound,
      @NonNull RelativeLayout openPlsRootView, @NonNull RecyclerView plsRecyclerview,
      @NonNull View seprater, @NonNull SupportToolbarCustomBinding toolbar,
      @NonNull TextView txtPickupCity) {
    this.rootView = rootView;
    this.noRecordFound = noRecordFound;
    this.openPlsRootView = openPlsRootView;
    this.plsRecyclerview = plsRecyclerview;
    this.seprater = seprater;
    this.toolbar = toolbar;
    this.txtPickupCity = txtPickupCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenPlsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenPlsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.open_pls_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenPlsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_record_found;
      View noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }
      NoRecordFoundLayoutBinding binding_noRecordFound = NoRecordFoundLayoutBinding.bind(noRecordFound);

      // No id is set here because nothing is looked up; a wrong root type would surface as a class
      // cast error, not the missing-view exception.
      RelativeLayout openPlsRootView = (RelativeLayout) rootView;

      id = R.id.pls_recyclerview;
      RecyclerView plsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (plsRecyclerview == null) {
        break missingId;
      }

      id = R.id.seprater;
      View seprater = ViewBindings.findChildViewById(rootView, id);
      if (seprater == null) {
        break missingId;
      }

      // Unlike OnewayRideDetailBinding, where this id name marks a Toolbar, here it marks an
      // include, so the found view becomes a nested binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

      id = R.id.txt_pickup_city;
      TextView txtPickupCity = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupCity == null) {
        break missingId;
      }

      return new OpenPlsLayoutBinding((RelativeLayout) rootView, binding_noRecordFound,
          openPlsRootView, plsRecyclerview, seprater, binding_toolbar, txtPickupCity);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
