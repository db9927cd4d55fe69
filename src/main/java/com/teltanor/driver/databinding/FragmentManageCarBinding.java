/*
 * Ties the views of the fragment_manage_car layout to typed fields. The inflate methods build the
 * view tree and pass its root to bind. bind looks up each required child by ID, wraps the toolbar
 * child in a nested binding and returns a holder whose fields never change. If any required child
 * is absent, bind throws rather than return a partly filled object.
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

public final class FragmentManageCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView carListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout carListSwipeRefreshLayout;

  @NonNull
  public final TextView noRecordFoundTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View seprater;

  /**
   * Holds the binding built from the toolbar view by ToolbarManageBinding.bind, not the view
   * itself.
   */
  @NonNull
  public final ToolbarManageBinding toolbar;

  private FragmentManageCarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView carListRecyclerView,
      @NonNull SwipeRefreshLayout carListSwipeRefreshLayout,
      @NonNull TextView noRecordFoundTextView, @NonNull ProgressBar progressBar,
      @NonNull View seprater, @NonNull ToolbarManageBinding toolbar) {
    this.rootView = rootView;
    this.carListRecyclerView = carListRecyclerView;
    this.carListSwipeRefreshLayout = carListSwipeRefreshLayout;
    this.noRecordFoundTextView = noRecordFoundTextView;
    this.progressBar = progressBar;
    this.seprater = seprater;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is attached nowhere and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but always false, so parent shapes the root's layout parameters
    // while attaching is left to addView below. A null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_manage_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageCarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.carListRecyclerView;
      RecyclerView carListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carListRecyclerView == null) {
        break missingId;
      }

      id = R.id.carListSwipeRefreshLayout;
      SwipeRefreshLayout carListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (carListSwipeRefreshLayout == null) {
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
      // The toolbar is found as a plain View and then handed to the nested binding's bind.
      ToolbarManageBinding binding_toolbar = ToolbarManageBinding.bind(toolbar);

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentManageCarBinding((RelativeLayout) rootView, carListRecyclerView,
          carListSwipeRefreshLayout, noRecordFoundTextView, progressBar, seprater,
          binding_toolbar);
    }
    // Reached only by a break, so id still names the first missing view in lookup order. If only
    // the swipe layout is missing, the recycler view found before it is discarded and the message
    // carries the full resource name of carListSwipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
