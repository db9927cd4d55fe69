/*
 * Binds the auto_cutoff_error_layout views to typed fields: a LinearLayout root, call-us and
 * try-again buttons, message and timer text views, a progress container and a progress bar. The
 * inflate overloads build the tree and pass its root to bind. bind checks each required child by
 * ID in a fixed order and throws, naming the first one that is absent.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class AutoCutoffErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cutoffErrorCallUs;

  @NonNull
  public final TextView cutoffErrorMessageTv;

  @NonNull
  public final RelativeLayout cutoffErrorProgressView;

  @NonNull
  public final Button cutoffErrorTryAgain;

  /**
   * Not looked up: it is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mainErrorLayout;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final ProgressBar viewProgressBar;

  private AutoCutoffErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button cutoffErrorCallUs, @NonNull TextView cutoffErrorMessageTv,
      @NonNull RelativeLayout cutoffErrorProgressView, @NonNull Button cutoffErrorTryAgain,
      @NonNull LinearLayout mainErrorLayout, @NonNull TextView tvTimer,
      @NonNull ProgressBar viewProgressBar) {
    this.rootView = rootView;
    this.cutoffErrorCallUs = cutoffErrorCallUs;
    this.cutoffErrorMessageTv = cutoffErrorMessageTv;
    this.cutoffErrorProgressView = cutoffErrorProgressView;
    this.cutoffErrorTryAgain = cutoffErrorTryAgain;
    this.mainErrorLayout = mainErrorLayout;
    this.tvTimer = tvTimer;
    this.viewProgressBar = viewProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCutoffErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCutoffErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that container's layout
    // parameters. The addView below runs only for attachToParent, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.auto_cutoff_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCutoffErrorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each ID is stored in id before its lookup is tested, so a break leaves id naming the missing
    // view. If cutoff_error_message_tv were absent, the call-us check passes, id is set to
    // R.id.cutoff_error_message_tv, and that name goes into the exception.
    missingId: {
      id = R.id.cutoff_error_call_us;
      Button cutoffErrorCallUs = ViewBindings.findChildViewById(rootView, id);
      if (cutoffErrorCallUs == null) {
        break missingId;
      }

      id = R.id.cutoff_error_message_tv;
      TextView cutoffErrorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (cutoffErrorMessageTv == null) {
        break missingId;
      }

      id = R.id.cutoff_error_progress_view;
      RelativeLayout cutoffErrorProgressView = ViewBindings.findChildViewById(rootView, id);
      if (cutoffErrorProgressView == null) {
        break missingId;
      }

      id = R.id.cutoff_error_try_again;
      Button cutoffErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (cutoffErrorTryAgain == null) {
        break missingId;
      }

      // Assigned from the root with a cast rather than a lookup, so it needs no null check and
      // cannot cause a break; a root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout mainErrorLayout = (LinearLayout) rootView;

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.view_progress_bar;
      ProgressBar viewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBar == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed.
      return new AutoCutoffErrorLayoutBinding((LinearLayout) rootView, cutoffErrorCallUs,
          cutoffErrorMessageTv, cutoffErrorProgressView, cutoffErrorTryAgain, mainErrorLayout,
          tvTimer, viewProgressBar);
    }
    // Turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
