/*
 * Ties the views of the fragment_my_trips_past_rides layout to typed fields. The inflate methods
 * build the tree and give its root to bind. bind finds the required children by ID in a fixed
 * order and wraps the toolbar child in a ToolbarBinding. The toolbar binding type differs from the
 * one used by the manage screens. A missing child makes bind throw with that child's ID, so a
 * returned binding never has an empty field.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentMyTripsPastRidesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentMyTripsPastPullToRefresh;

  @NonNull
  public final TextView fragmentMyTripsPastRidesNoRecordTv;

  @NonNull
  public final ProgressBar fragmentMyTripsPastRidesProgressBar;

  @NonNull
  public final RecyclerView fragmentMyTripsPastRidesRv;

  @NonNull
  public final TextView fragmentRidesNoteTv;

  @NonNull
  public final View seprater;

  /**
   * Holds the binding that ToolbarBinding.bind builds from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentMyTripsPastRidesBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout fragmentMyTripsPastPullToRefresh,
      @NonNull TextView fragmentMyTripsPastRidesNoRecordTv,
      @NonNull ProgressBar fragmentMyTripsPastRidesProgressBar,
      @NonNull RecyclerView fragmentMyTripsPastRidesRv, @NonNull TextView fragmentRidesNoteTv,
      @NonNull View seprater, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentMyTripsPastPullToRefresh = fragmentMyTripsPastPullToRefresh;
    this.fragmentMyTripsPastRidesNoRecordTv = fragmentMyTripsPastRidesNoRecordTv;
    this.fragmentMyTripsPastRidesProgressBar = fragmentMyTripsPastRidesProgressBar;
    this.fragmentMyTripsPastRidesRv = fragmentMyTripsPastRidesRv;
    this.fragmentRidesNoteTv = fragmentRidesNoteTv;
    this.seprater = seprater;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTripsPastRidesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTripsPastRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root layout parameters that suit parent, and attaching is
    // left to addView. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_trips_past_rides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTripsPastRidesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The swipe layout is checked first here, so if it and any later view are both missing, only
      // the swipe layout is reported.
      id = R.id.fragment_my_trips_past_pull_to_Refresh;
      SwipeRefreshLayout fragmentMyTripsPastPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTripsPastPullToRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_my_trips_past_rides_no_record_tv;
      TextView fragmentMyTripsPastRidesNoRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTripsPastRidesNoRecordTv == null) {
        break missingId;
      }

      id = R.id.fragment_my_trips_past_rides_progressBar;
      ProgressBar fragmentMyTripsPastRidesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTripsPastRidesProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_my_trips_past_rides_rv;
      RecyclerView fragmentMyTripsPastRidesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTripsPastRidesRv == null) {
        break missingId;
      }

      id = R.id.fragment_rides_note_tv;
      TextView fragmentRidesNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRidesNoteTv == null) {
        break missingId;
      }

      id = R.id.seprater;
      View seprater = ViewBindings.findChildViewById(rootView, id);
      if (seprater == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is located as a plain View and then handed to the nested binding's bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new FragmentMyTripsPastRidesBinding((RelativeLayout) rootView,
          fragmentMyTripsPastPullToRefresh, fragmentMyTripsPastRidesNoRecordTv,
          fragmentMyTripsPastRidesProgressBar, fragmentMyTripsPastRidesRv, fragmentRidesNoteTv,
          seprater, binding_toolbar);
    }
    // Only a break reaches here, so id names the first missing view. If only the recycler view is
    // missing, the three views found before it are dropped, and the message gives the full
    // resource name of fragment_my_trips_past_rides_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
