/*
 * Ties the views of the fragment_my_trips_future_rides layout to typed fields. The inflate methods
 * build the tree and pass its root to bind. bind looks up each of the nine required children by ID
 * in a fixed order and returns a holder with every field set. The toolbar is held as a Toolbar
 * view, and its title is a separate field, not a nested binding. A missing child makes bind throw
 * with that child's resource name.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentMyTripsFutureRidesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button callSupportBtn;

  @NonNull
  public final TextView fragmentMyTripsFutureRidesNoRecordTv;

  @NonNull
  public final ProgressBar fragmentMyTripsFutureRidesProgressBar;

  @NonNull
  public final SwipeRefreshLayout fragmentMyTripsFutureRidesPullToRefresh;

  @NonNull
  public final RecyclerView fragmentMyTripsFutureRidesRv;

  @NonNull
  public final TextView fragmentRidesNoteTv;

  @NonNull
  public final View seprater;

  /**
   * Unlike the manage screens, this toolbar is bound as the view itself, so its title lives in the
   * separate toolbarTitle field.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentMyTripsFutureRidesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button callSupportBtn, @NonNull TextView fragmentMyTripsFutureRidesNoRecordTv,
      @NonNull ProgressBar fragmentMyTripsFutureRidesProgressBar,
      @NonNull SwipeRefreshLayout fragmentMyTripsFutureRidesPullToRefresh,
      @NonNull RecyclerView fragmentMyTripsFutureRidesRv, @NonNull TextView fragmentRidesNoteTv,
      @NonNull View seprater, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.callSupportBtn = callSupportBtn;
    this.fragmentMyTripsFutureRidesNoRecordTv = fragmentMyTripsFutureRidesNoRecordTv;
    this.fragmentMyTripsFutureRidesProgressBar = fragmentMyTripsFutureRidesProgressBar;
    this.fragmentMyTripsFutureRidesPullToRefresh = fragmentMyTripsFutureRidesPullToRefresh;
    this.fragmentMyTripsFutureRidesRv = fragmentMyTripsFutureRidesRv;
    this.fragmentRidesNoteTv = fragmentRidesNoteTv;
    this.seprater = seprater;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTripsFutureRidesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTripsFutureRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes the root's layout parameters from parent while attachment is
    // done below. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_trips_future_rides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTripsFutureRidesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in the field order of the constructor, which decides which ID is reported when
      // several views are missing.
      id = R.id.call_support_btn;
      Button callSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (callSupportBtn == null) {
        break missingId;
      }

      id = R.id.fragment_my_trips_future_rides_no_record_tv;
      TextView fragmentMyTripsFutureRidesNoRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTripsFutureRidesNoRecordTv == null) {
        break missingId;
      }

      id = R.id.fragment_my_trips_future_rides_progressBar;
      ProgressBar fragmentMyTripsFutureRidesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTripsFutureRidesProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_my_trips_future_rides_pull_to_Refresh;
      SwipeRefreshLayout fragmentMyTripsFutureRidesPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTripsFutureRidesPullToRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_my_trips_future_rides_rv;
      RecyclerView fragmentMyTripsFutureRidesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTripsFutureRidesRv == null) {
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
      // Found with the Toolbar type directly, with no nested binding, unlike the toolbar in the
      // other screens.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // toolbar_title is searched from the layout root, not from inside the toolbar, so it is
      // found wherever it sits in the tree.
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentMyTripsFutureRidesBinding((RelativeLayout) rootView, callSupportBtn,
          fragmentMyTripsFutureRidesNoRecordTv, fragmentMyTripsFutureRidesProgressBar,
          fragmentMyTripsFutureRidesPullToRefresh, fragmentMyTripsFutureRidesRv,
          fragmentRidesNoteTv, seprater, toolbar, toolbarTitle);
    }
    // Reached only through a break, so id still holds the ID being tried. For example, if only
    // toolbar_title is missing, eight views were found and dropped, and the message names
    // toolbar_title by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
