/*
 * Gives typed access to the test_ layout: a LinearLayout root holding a rating bar, a status
 * TextView, seven buttons and a nested LinearLayout, all kept as final public fields. Callers
 * either inflate the layout, optionally attaching it to a parent, or hand an existing root to
 * bind. bind resolves ten ids one after another and stops at the first that is absent, turning
 * that id's resource name into a NullPointerException. Only when all ten resolve is the holder
 * built. The fields never change after construction, so a different view tree needs its own bind
 * call.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar feedbackRating;

  @NonNull
  public final Button fragmentCurrentJobArriveBtn;

  @NonNull
  public final TextView fragmentCurrentJobBookingStatusTv;

  @NonNull
  public final Button fragmentCurrentJobCompleteBtn;

  @NonNull
  public final Button fragmentCurrentJobGoToCustLocBtn;

  @NonNull
  public final Button fragmentCurrentJobReceivedCashBtn;

  @NonNull
  public final Button fragmentCurrentJobStartBtn;

  @NonNull
  public final Button fragmentCurrentJobStartErrorBtn;

  @NonNull
  public final Button fragmentCurrentJobUnassignBtn;

  @NonNull
  public final LinearLayout linCurrentJobStart;

  /**
   * Private, so bind is the only way to get an instance, and every field a caller sees has already
   * passed its null check.
   */
  private TestBinding(@NonNull LinearLayout rootView, @NonNull RatingBar feedbackRating,
      @NonNull Button fragmentCurrentJobArriveBtn,
      @NonNull TextView fragmentCurrentJobBookingStatusTv,
      @NonNull Button fragmentCurrentJobCompleteBtn,
      @NonNull Button fragmentCurrentJobGoToCustLocBtn,
      @NonNull Button fragmentCurrentJobReceivedCashBtn, @NonNull Button fragmentCurrentJobStartBtn,
      @NonNull Button fragmentCurrentJobStartErrorBtn,
      @NonNull Button fragmentCurrentJobUnassignBtn, @NonNull LinearLayout linCurrentJobStart) {
    this.rootView = rootView;
    this.feedbackRating = feedbackRating;
    this.fragmentCurrentJobArriveBtn = fragmentCurrentJobArriveBtn;
    this.fragmentCurrentJobBookingStatusTv = fragmentCurrentJobBookingStatusTv;
    this.fragmentCurrentJobCompleteBtn = fragmentCurrentJobCompleteBtn;
    this.fragmentCurrentJobGoToCustLocBtn = fragmentCurrentJobGoToCustLocBtn;
    this.fragmentCurrentJobReceivedCashBtn = fragmentCurrentJobReceivedCashBtn;
    this.fragmentCurrentJobStartBtn = fragmentCurrentJobStartBtn;
    this.fragmentCurrentJobStartErrorBtn = fragmentCurrentJobStartErrorBtn;
    this.fragmentCurrentJobUnassignBtn = fragmentCurrentJobUnassignBtn;
    this.linCurrentJobStart = linCurrentJobStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind; the nested linCurrentJobStart is a separate LinearLayout
    // found by id.
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done separately so bind
    // always sees the detached root first.
    View root = inflater.inflate(R.layout.test_, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that
    // failed, so the code after the block knows which one to name.
    missingId: {
      id = R.id.feedbackRating;
      RatingBar feedbackRating = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRating == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_arrive_btn;
      Button fragmentCurrentJobArriveBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobArriveBtn == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_booking_status_tv;
      TextView fragmentCurrentJobBookingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobBookingStatusTv == null) {
        break missingId;
      }

      // The id constant keeps its capital C from the layout, while the field name is camel-cased;
      // changing the id in the layout changes this constant, and the lookup has to change with it.
      id = R.id.fragment_current_job_Complete_btn;
      Button fragmentCurrentJobCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobCompleteBtn == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_go_to_cust_loc_btn;
      Button fragmentCurrentJobGoToCustLocBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobGoToCustLocBtn == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_received_cash_btn;
      Button fragmentCurrentJobReceivedCashBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobReceivedCashBtn == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_start_btn;
      Button fragmentCurrentJobStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobStartBtn == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_start_error_btn;
      Button fragmentCurrentJobStartErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobStartErrorBtn == null) {
        break missingId;
      }

      id = R.id.fragment_current_job_unassign_btn;
      Button fragmentCurrentJobUnassignBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCurrentJobUnassignBtn == null) {
        break missingId;
      }

      id = R.id.lin_current_job_start;
      LinearLayout linCurrentJobStart = ViewBindings.findChildViewById(rootView, id);
      if (linCurrentJobStart == null) {
        break missingId;
      }

      // All ten views are known to be non-null here; the cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new TestBinding((LinearLayout) rootView, feedbackRating,
          fragmentCurrentJobArriveBtn, fragmentCurrentJobBookingStatusTv,
          fragmentCurrentJobCompleteBtn, fragmentCurrentJobGoToCustLocBtn,
          fragmentCurrentJobReceivedCashBtn, fragmentCurrentJobStartBtn,
          fragmentCurrentJobStartErrorBtn, fragmentCurrentJobUnassignBtn, linCurrentJobStart);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // feedbackRating, for example, produces a message ending in id/feedbackRating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
