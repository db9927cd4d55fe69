/*
 * Binds the fragment_inprogress_duties layout, a RelativeLayout holding a pull-to-refresh
 * container, a RecyclerView, a progress bar, two text views, a plain View field named seprater and
 * a toolbar. inflate builds the tree and passes its root to bind, which looks up the seven ids in
 * order and throws at the first one missing. The toolbar is wrapped in ToolbarBinding rather than
 * in the SupportToolbarCustomBinding used by the other bindings here, so callers reach its
 * children through ToolbarBinding's fields.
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

public final class FragmentInprogressDutiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentInprogressDutiesNoRecordTv;

  @NonNull
  public final ProgressBar fragmentInprogressDutiesProgressBar;

  @NonNull
  public final SwipeRefreshLayout fragmentInprogressDutiesPullToRefresh;

  @NonNull
  public final RecyclerView fragmentInprogressDutiesRv;

  @NonNull
  public final TextView fragmentInprogressDutiesTv;

  /**
   * Typed as plain View, so no cast can fail for it; any view with this id satisfies the lookup.
   */
  @NonNull
  public final View seprater;

  /**
   * Stores the binding built from the toolbar child rather than the child view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentInprogressDutiesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentInprogressDutiesNoRecordTv,
      @NonNull ProgressBar fragmentInprogressDutiesProgressBar,
      @NonNull SwipeRefreshLayout fragmentInprogressDutiesPullToRefresh,
      @NonNull RecyclerView fragmentInprogressDutiesRv,
      @NonNull TextView fragmentInprogressDutiesTv, @NonNull View seprater,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fragmentInprogressDutiesNoRecordTv = fragmentInprogressDutiesNoRecordTv;
    this.fragmentInprogressDutiesProgressBar = fragmentInprogressDutiesProgressBar;
    this.fragmentInprogressDutiesPullToRefresh = fragmentInprogressDutiesPullToRefresh;
    this.fragmentInprogressDutiesRv = fragmentInprogressDutiesRv;
    this.fragmentInprogressDutiesTv = fragmentInprogressDutiesTv;
    this.seprater = seprater;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInprogressDutiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInprogressDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_inprogress_duties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInprogressDutiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in this order, and the first null leaves id at that identifier: a missing
      // RecyclerView reports R.id.fragment_inprogress_duties_rv even if the toolbar is also
      // absent.
      id = R.id.fragment_inprogress_duties_no_record_tv;
      TextView fragmentInprogressDutiesNoRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInprogressDutiesNoRecordTv == null) {
        break missingId;
      }

      id = R.id.fragment_inprogress_duties_progressBar;
      ProgressBar fragmentInprogressDutiesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInprogressDutiesProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_inprogress_duties_pull_to_Refresh;
      // The generic lookup casts to SwipeRefreshLayout at this assignment, so a view of the wrong
      // class at this id throws ClassCastException rather than reaching the null check.
      SwipeRefreshLayout fragmentInprogressDutiesPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInprogressDutiesPullToRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_inprogress_duties_rv;
      RecyclerView fragmentInprogressDutiesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInprogressDutiesRv == null) {
        break missingId;
      }

      id = R.id.fragment_inprogress_duties_tv;
      TextView fragmentInprogressDutiesTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInprogressDutiesTv == null) {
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
      // Runs only after the toolbar view is confirmed present; the binding object, not the view,
      // goes to the constructor.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast to RelativeLayout happens only here, after all seven lookups, so a root of
      // another type fails with ClassCastException at this point.
      return new FragmentInprogressDutiesBinding((RelativeLayout) rootView,
          fragmentInprogressDutiesNoRecordTv, fragmentInprogressDutiesProgressBar,
          fragmentInprogressDutiesPullToRefresh, fragmentInprogressDutiesRv,
          fragmentInprogressDutiesTv, seprater, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
