/*
 * Binds the fragment_bid_history layout to two final fields: a FrameLayout root holding a
 * RecyclerView and a TextView. inflate builds the hierarchy and hands its root to bind. bind looks
 * up both children and either builds the binding or throws, naming the first one that is absent.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentBidHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView biddingHistoryRecyclerView;

  @NonNull
  public final TextView tvNoRecordFound;

  private FragmentBidHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView biddingHistoryRecyclerView, @NonNull TextView tvNoRecordFound) {
    this.rootView = rootView;
    this.biddingHistoryRecyclerView = biddingHistoryRecyclerView;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root rather than parent, so
    // bind receives the FrameLayout itself. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_bid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If the RecyclerView is absent, the break skips the TextView lookup, so the message names
    // bidding_history_recycler_view even when both views are missing.
    missingId: {
      id = R.id.bidding_history_recycler_view;
      RecyclerView biddingHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (biddingHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_record_found;
      TextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentBidHistoryBinding((FrameLayout) rootView, biddingHistoryRecyclerView,
          tvNoRecordFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
