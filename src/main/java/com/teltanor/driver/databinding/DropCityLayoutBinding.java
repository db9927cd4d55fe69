/*
 * Gives typed access to the three child views of the drop_city_layout layout, a RecyclerView and
 * two text views, under a LinearLayout root. The inflate overloads create the layout and pass its
 * root to bind. bind looks each child up by id and builds the binding only if all three are found;
 * otherwise it throws an exception naming the first missing id.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class DropCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dropCityRecyclerview;

  @NonNull
  public final TextView dropCityTvEmptyView;

  @NonNull
  public final TextView dropCityTvMoreOthers;

  private DropCityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dropCityRecyclerview, @NonNull TextView dropCityTvEmptyView,
      @NonNull TextView dropCityTvMoreOthers) {
    this.rootView = rootView;
    this.dropCityRecyclerview = dropCityRecyclerview;
    this.dropCityTvEmptyView = dropCityTvEmptyView;
    this.dropCityTvMoreOthers = dropCityTvMoreOthers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, while addView does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.drop_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropCityLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null. For example, if the RecyclerView is found but
    // drop_city_tv_empty_view is not, the message names drop_city_tv_empty_view.
    missingId: {
      id = R.id.drop_city_recyclerview;
      RecyclerView dropCityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dropCityRecyclerview == null) {
        break missingId;
      }

      id = R.id.drop_city_tv_empty_view;
      TextView dropCityTvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dropCityTvEmptyView == null) {
        break missingId;
      }

      id = R.id.drop_city_tv_more_others;
      TextView dropCityTvMoreOthers = ViewBindings.findChildViewById(rootView, id);
      if (dropCityTvMoreOthers == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DropCityLayoutBinding((LinearLayout) rootView, dropCityRecyclerview,
          dropCityTvEmptyView, dropCityTvMoreOthers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
