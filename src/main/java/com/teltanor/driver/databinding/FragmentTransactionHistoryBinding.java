/*
 * Gives typed, final access to the views of the fragment_transaction_history layout, so callers
 * use fields instead of id lookups. Both inflate overloads end in bind, and bind can also be
 * called on a tree inflated elsewhere. bind resolves each required id below the root in a fixed
 * order, wraps the two included sub-layouts (ll_outstanging and toolbar) in their own binding
 * objects, and passes everything to the private constructor. A missing id aborts with a
 * NullPointerException naming it, so a returned instance never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private, so it is reached only through getRoot, the one member
   * the ViewBinding interface asks for.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentTransactionHistoryNoRecordTv;

  @NonNull
  public final ProgressBar fragmentTransactionHistoryProgressBar;

  @NonNull
  public final SwipeRefreshLayout fragmentTransactionHistoryPullToRefresh;

  @NonNull
  public final RecyclerView fragmentTransactionHistoryRv;

  @NonNull
  public final Button fragmentTransactionHistoryTvRejectedPaymentHistory;

  /**
   * Holds a nested binding, not the raw view: bind wraps the view found under R.id.ll_outstanging
   * with LayoutOutstangingBinding.bind, so that layout's children are read as this object's
   * fields.
   */
  @NonNull
  public final LayoutOutstangingBinding llOutstanging;

  @NonNull
  public final View seprater;

  @NonNull
  public final View seprater1;

  @NonNull
  public final View seprater2;

  /**
   * Also a nested binding, built by SupportToolbarCustomBinding.bind from the view with id
   * R.id.toolbar.
   */
  @NonNull
  public final SupportToolbarCustomBinding toolbar;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null
   * before it arrives.
   */
  private FragmentTransactionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentTransactionHistoryNoRecordTv,
      @NonNull ProgressBar fragmentTransactionHistoryProgressBar,
      @NonNull SwipeRefreshLayout fragmentTransactionHistoryPullToRefresh,
      @NonNull RecyclerView fragmentTransactionHistoryRv,
      @NonNull Button fragmentTransactionHistoryTvRejectedPaymentHistory,
      @NonNull LayoutOutstangingBinding llOutstanging, @NonNull View seprater,
      @NonNull View seprater1, @NonNull View seprater2,
      @NonNull SupportToolbarCustomBinding toolbar) {
    this.rootView = rootView;
    this.fragmentTransactionHistoryNoRecordTv = fragmentTransactionHistoryNoRecordTv;
    this.fragmentTransactionHistoryProgressBar = fragmentTransactionHistoryProgressBar;
    this.fragmentTransactionHistoryPullToRefresh = fragmentTransactionHistoryPullToRefresh;
    this.fragmentTransactionHistoryRv = fragmentTransactionHistoryRv;
    this.fragmentTransactionHistoryTvRejectedPaymentHistory = fragmentTransactionHistoryTvRejectedPaymentHistory;
    this.llOutstanging = llOutstanging;
    this.seprater = seprater;
    this.seprater1 = seprater1;
    this.seprater2 = seprater2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a container and is returned
    // unattached, for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root's
    // layout attributes, and attaching is done by hand below. When attachToParent is true, parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Ids are checked in this order and only the first missing one is reported: a root lacking
    // both seprater and toolbar fails on seprater. A view that is found but has the wrong class
    // fails at its assignment with ClassCastException instead, since findChildViewById casts to
    // the declared type.
    missingId: {
      id = R.id.fragment_transaction_history_no_record_tv;
      TextView fragmentTransactionHistoryNoRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransactionHistoryNoRecordTv == null) {
        break missingId;
      }

      id = R.id.fragment_transaction_history_progressBar;
      ProgressBar fragmentTransactionHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransactionHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_transaction_history_pull_to_Refresh;
      SwipeRefreshLayout fragmentTransactionHistoryPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransactionHistoryPullToRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_transaction_history_rv;
      RecyclerView fragmentTransactionHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransactionHistoryRv == null) {
        break missingId;
      }

      id = R.id.fragment_transaction_history_tv_rejected_payment_history;
      Button fragmentTransactionHistoryTvRejectedPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransactionHistoryTvRejectedPaymentHistory == null) {
        break missingId;
      }

      id = R.id.ll_outstanging;
      View llOutstanging = ViewBindings.findChildViewById(rootView, id);
      if (llOutstanging == null) {
        break missingId;
      }
      // The included layout is bound at once, so a child missing inside it raises that binding's
      // own error before the remaining ids here are looked up.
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

      id = R.id.seprater2;
      View seprater2 = ViewBindings.findChildViewById(rootView, id);
      if (seprater2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type passes
      // every lookup and then throws ClassCastException here.
      return new FragmentTransactionHistoryBinding((RelativeLayout) rootView,
          fragmentTransactionHistoryNoRecordTv, fragmentTransactionHistoryProgressBar,
          fragmentTransactionHistoryPullToRefresh, fragmentTransactionHistoryRv,
          fragmentTransactionHistoryTvRejectedPaymentHistory, binding_llOutstanging, seprater,
          seprater1, seprater2, binding_toolbar);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing seprater1
    // gives "Missing required view with ID: <package>:id/seprater1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
