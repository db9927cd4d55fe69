/*
 * Binds the views of the fragment_rejected_payment_history layout to typed final fields, so
 * callers can use them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by id and passes it to the private
 * constructor. For the llOutstanging and toolbar includes, it passes the binding produced for the
 * found view rather than the view itself. bind either returns an instance whose raw views were all
 * checked non-null, or throws naming the first id it could not find.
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

public final class FragmentRejectedPaymentHistoryBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts it to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentRejectedHistoryNoRecordTv;

  @NonNull
  public final ProgressBar fragmentRejectedHistoryProgressBar;

  @NonNull
  public final SwipeRefreshLayout fragmentRejectedHistoryPullToRefresh;

  @NonNull
  public final RecyclerView fragmentRejectedHistoryRv;

  /**
   * Holds the result of LayoutOutstangingBinding.bind for the included view rather than that view,
   * so views inside it are reached through this object.
   */
  @NonNull
  public final LayoutOutstangingBinding llOutstanging;

  @NonNull
  public final View seprater;

  @NonNull
  public final View seprater1;

  /**
   * Like llOutstanging, a nested binding built from the view with id toolbar, not the raw view.
   */
  @NonNull
  public final SupportToolbarCustomBinding toolbar;

  private FragmentRejectedPaymentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentRejectedHistoryNoRecordTv,
      @NonNull ProgressBar fragmentRejectedHistoryProgressBar,
      @NonNull SwipeRefreshLayout fragmentRejectedHistoryPullToRefresh,
      @NonNull RecyclerView fragmentRejectedHistoryRv, @NonNull LayoutOutstangingBinding llOutstanging,
      @NonNull View seprater, @NonNull View seprater1,
      @NonNull SupportToolbarCustomBinding toolbar) {
    this.rootView = rootView;
    this.fragmentRejectedHistoryNoRecordTv = fragmentRejectedHistoryNoRecordTv;
    this.fragmentRejectedHistoryProgressBar = fragmentRejectedHistoryProgressBar;
    this.fragmentRejectedHistoryPullToRefresh = fragmentRejectedHistoryPullToRefresh;
    this.fragmentRejectedHistoryRv = fragmentRejectedHistoryRv;
    this.llOutstanging = llOutstanging;
    this.seprater = seprater;
    this.seprater1 = seprater1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRejectedPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectedPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is false, so the inflater can build layout params
    // for the root from it. Attaching happens through addView below, so the inflater returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_rejected_payment_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectedPaymentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the view that was
    // not found; only a run where all lookups succeed reaches the return inside it. Since the
    // lookups run in this fixed order, only the first of several missing views is reported.
    missingId: {
      id = R.id.fragment_rejected_history_no_record_tv;
      TextView fragmentRejectedHistoryNoRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRejectedHistoryNoRecordTv == null) {
        break missingId;
      }

      id = R.id.fragment_rejected_history_progressBar;
      ProgressBar fragmentRejectedHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRejectedHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_rejected_history_pull_to_Refresh;
      SwipeRefreshLayout fragmentRejectedHistoryPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRejectedHistoryPullToRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_rejected_history_rv;
      RecyclerView fragmentRejectedHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRejectedHistoryRv == null) {
        break missingId;
      }

      id = R.id.ll_outstanging;
      View llOutstanging = ViewBindings.findChildViewById(rootView, id);
      if (llOutstanging == null) {
        break missingId;
      }
      // Only the included view's presence is checked here; any lookups inside it are left to
      // LayoutOutstangingBinding.bind.
      LayoutOutstangingBinding binding_llOutstanging = LayoutOutstangingBinding.bind(llOutstanging);

      id = R.id.seprater;
      View seprater = ViewBindings.findChildViewById(rootView, id);
      if (seprater == null) {
        break missingId;
      }

      id = R.id.seprater1;
      View seprater1 = ViewBindings.findChildViewById(rootView, id);
      if (seprater1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentRejectedPaymentHistoryBinding((RelativeLayout) rootView,
          fragmentRejectedHistoryNoRecordTv, fragmentRejectedHistoryProgressBar,
          fragmentRejectedHistoryPullToRefresh, fragmentRejectedHistoryRv, binding_llOutstanging,
          seprater, seprater1, binding_toolbar);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing seprater1
    // yields a message ending in id/seprater1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
