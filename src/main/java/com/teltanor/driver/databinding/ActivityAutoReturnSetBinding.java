/*
 * Gives typed references to the views of the activity_auto_return_set layout, each resolved once.
 * The inflate variants build the view tree and pass its root to bind. bind finds each required
 * child by id and throws with the resource name of the first one that is absent; otherwise it
 * builds the binding through the private constructor. The layout root is kept twice, privately as
 * rootLayout for getRoot and publicly as rootView, and both refer to the same object.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityAutoReturnSetBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button acceptbtn;

  @NonNull
  public final TextView displayBookingIdTextView;

  @NonNull
  public final TextView lableReturnsetCommi;

  @NonNull
  public final LinearLayout linReturnsetCommi;

  @NonNull
  public final Button rejectBtn;

  @NonNull
  public final TextView rideDetailsDateTimeTv;

  @NonNull
  public final TextView rideDetailsDropoffTv;

  @NonNull
  public final LinearLayout rideDetailsLayoutDropoffLin;

  @NonNull
  public final TextView rideDetailsPickupTv;

  @NonNull
  public final TextView rideNameTextView;

  /**
   * Same object as rootLayout, exposed as a public field so callers can reach the root without
   * calling getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtReturnSetCommi;

  /**
   * Typed as plain View, so callers that need methods of a subclass must cast it.
   */
  @NonNull
  public final View view;

  /**
   * Called only from bind, with views that are already verified to be non-null; the first and
   * twelfth arguments are the same root.
   */
  private ActivityAutoReturnSetBinding(@NonNull RelativeLayout rootLayout, @NonNull Button acceptbtn,
      @NonNull TextView displayBookingIdTextView, @NonNull TextView lableReturnsetCommi,
      @NonNull LinearLayout linReturnsetCommi, @NonNull Button rejectBtn,
      @NonNull TextView rideDetailsDateTimeTv, @NonNull TextView rideDetailsDropoffTv,
      @NonNull LinearLayout rideDetailsLayoutDropoffLin, @NonNull TextView rideDetailsPickupTv,
      @NonNull TextView rideNameTextView, @NonNull RelativeLayout rootView,
      @NonNull TextView txtReturnSetCommi, @NonNull View view) {
    this.rootLayout = rootLayout;
    this.acceptbtn = acceptbtn;
    this.displayBookingIdTextView = displayBookingIdTextView;
    this.lableReturnsetCommi = lableReturnsetCommi;
    this.linReturnsetCommi = linReturnsetCommi;
    this.rejectBtn = rejectBtn;
    this.rideDetailsDateTimeTv = rideDetailsDateTimeTv;
    this.rideDetailsDropoffTv = rideDetailsDropoffTv;
    this.rideDetailsLayoutDropoffLin = rideDetailsLayoutDropoffLin;
    this.rideDetailsPickupTv = rideDetailsPickupTv;
    this.rideNameTextView = rideNameTextView;
    this.rootView = rootView;
    this.txtReturnSetCommi = txtReturnSetCommi;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent; the caller attaches getRoot() wherever it is needed.
   */
  @NonNull
  public static ActivityAutoReturnSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoReturnSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies layout parameters and the returned view is
    // the inflated root; attaching happens below.
    View root = inflater.inflate(R.layout.activity_auto_return_set, parent, false);
    // A true flag with a null parent fails here, so callers that want the view attached must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoReturnSetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the first missing view
    // in this fixed order.
    missingId: {
      id = R.id.acceptbtn;
      Button acceptbtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptbtn == null) {
        break missingId;
      }

      id = R.id.displayBookingIdTextView;
      TextView displayBookingIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayBookingIdTextView == null) {
        break missingId;
      }

      id = R.id.lable_returnset_commi;
      TextView lableReturnsetCommi = ViewBindings.findChildViewById(rootView, id);
      if (lableReturnsetCommi == null) {
        break missingId;
      }

      id = R.id.lin_returnset_commi;
      LinearLayout linReturnsetCommi = ViewBindings.findChildViewById(rootView, id);
      if (linReturnsetCommi == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      Button rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.ride_details_date_time_tv;
      TextView rideDetailsDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsDateTimeTv == null) {
        break missingId;
      }

      id = R.id.ride_details_dropoff_tv;
      TextView rideDetailsDropoffTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsDropoffTv == null) {
        break missingId;
      }

      id = R.id.ride_details_layout_dropoff_lin;
      LinearLayout rideDetailsLayoutDropoffLin = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsLayoutDropoffLin == null) {
        break missingId;
      }

      id = R.id.ride_details_pickup_tv;
      TextView rideDetailsPickupTv = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsPickupTv == null) {
        break missingId;
      }

      id = R.id.rideNameTextView;
      TextView rideNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideNameTextView == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if the root is not a
      // RelativeLayout, and it runs before the txt_return_set_commi and view checks.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.txt_return_set_commi;
      TextView txtReturnSetCommi = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnSetCommi == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityAutoReturnSetBinding((RelativeLayout) rootView, acceptbtn,
          displayBookingIdTextView, lableReturnsetCommi, linReturnsetCommi, rejectBtn,
          rideDetailsDateTimeTv, rideDetailsDropoffTv, rideDetailsLayoutDropoffLin,
          rideDetailsPickupTv, rideNameTextView, rootView1, txtReturnSetCommi, view);
    }
    // Resolves the id to a readable name for the exception message; for example, a missing reject
    // button yields com.teltanor.driver:id/rejectBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
