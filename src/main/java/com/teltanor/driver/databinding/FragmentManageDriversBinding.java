/*
 * Ties the views of the fragment_manage_drivers layout to typed fields. The inflate methods build
 * the view tree and pass its root to bind. bind finds each required child by ID in a fixed order
 * and wraps the toolbar child in a nested binding. It throws on the first child it cannot find, so
 * a returned binding always has every field filled.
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

public final class FragmentManageDriversBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView driverListRecycleView;

  @NonNull
  public final TextView noRecordFoundTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshSwipeRefreshLayout;

  @NonNull
  public final View seprater;

  /**
   * Holds the binding that ToolbarManageBinding.bind builds from the toolbar view, so callers
   * reach the toolbar through that object.
   */
  @NonNull
  public final ToolbarManageBinding toolbar;

  private FragmentManageDriversBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView driverListRecycleView, @NonNull TextView noRecordFoundTextView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout pullToRefreshSwipeRefreshLayout,
      @NonNull View seprater, @NonNull ToolbarManageBinding toolbar) {
    this.rootView = rootView;
    this.driverListRecycleView = driverListRecycleView;
    this.noRecordFoundTextView = noRecordFoundTextView;
    this.progressBar = progressBar;
    this.pullToRefreshSwipeRefreshLayout = pullToRefreshSwipeRefreshLayout;
    this.seprater = seprater;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageDriversBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays unattached and has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageDriversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout parameters come from parent, and attaching
    // happens separately. attachToParent true requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_manage_drivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageDriversBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.driverListRecycleView;
      RecyclerView driverListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (driverListRecycleView == null) {
        break missingId;
      }

      id = R.id.noRecordFoundTextView;
      TextView noRecordFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The swipe layout is checked after the progress bar. If both are missing, only the progress
      // bar's ID is reported.
      id = R.id.pullToRefreshSwipeRefreshLayout;
      SwipeRefreshLayout pullToRefreshSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshSwipeRefreshLayout == null) {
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
      // The toolbar is located as a plain View and then given to the nested binding's bind.
      ToolbarManageBinding binding_toolbar = ToolbarManageBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new FragmentManageDriversBinding((RelativeLayout) rootView, driverListRecycleView,
          noRecordFoundTextView, progressBar, pullToRefreshSwipeRefreshLayout, seprater,
          binding_toolbar);
    }
    // Only a break reaches here, so id holds the last ID tried. For example, if every child up to
    // seprater was found and seprater is missing, the message carries seprater's full resource
    // name and the views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
