/*
 * Holds references to the two views of the fragment_advance_booking layout, a RecyclerView and a
 * no-record text view, under a FrameLayout root. inflate builds the tree and hands it to bind.
 * bind finds both children by id and throws, naming the first one absent; otherwise it returns an
 * object with final fields.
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

public final class FragmentAdvanceBookingBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView biddingRecyclerView;

  @NonNull
  public final TextView tvNoRecordFound;

  private FragmentAdvanceBookingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView biddingRecyclerView, @NonNull TextView tvNoRecordFound) {
    this.rootView = rootView;
    this.biddingRecyclerView = biddingRecyclerView;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvanceBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvanceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment is manual, so the returned root is the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_advance_booking, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvanceBookingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's id, so after a break the message names the missing view. If
    // bidding_recycler_view is absent, tv_no_record_found is never searched.
    missingId: {
      id = R.id.bidding_recycler_view;
      RecyclerView biddingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (biddingRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_record_found;
      TextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      // Built only when both views were found.
      return new FragmentAdvanceBookingBinding((FrameLayout) rootView, biddingRecyclerView,
          tvNoRecordFound);
    }
    // Converts the missing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
