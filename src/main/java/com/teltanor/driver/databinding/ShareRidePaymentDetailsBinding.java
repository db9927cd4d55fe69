/*
 * Binds the share_ride_payment_details layout, whose root must be a LinearLayout, to typed final
 * fields. inflate creates the view tree and passes its root to bind, which checks each required id
 * in turn and calls the private constructor only when all are found. The first absent id ends the
 * search and throws a NullPointerException naming that id. The root is exposed twice, through
 * getRoot and through paymentMainLin.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

/**
 * Built only by bind through the private constructor; because the fields are final, a binding
 * stays tied to the view tree it was made from.
 */
public final class ShareRidePaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cashToBeCollectedLin;

  /**
   * Same object as rootView, because bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout paymentMainLin;

  /**
   * bind looks up these numbered text views in the order textView, 10, 11, 19, 20, 3, 4, 7, 8, and
   * that order decides which id a failure reports when several are missing.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtFirstSeatRate;

  @NonNull
  public final TextView txtPerSeatRate;

  @NonNull
  public final TextView txtSecondSeatRate;

  @NonNull
  public final TextView txtThreePlusSeatRate;

  private ShareRidePaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cashToBeCollectedLin, @NonNull LinearLayout paymentMainLin,
      @NonNull TextView textView, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView txtFirstSeatRate, @NonNull TextView txtPerSeatRate,
      @NonNull TextView txtSecondSeatRate, @NonNull TextView txtThreePlusSeatRate) {
    this.rootView = rootView;
    this.cashToBeCollectedLin = cashToBeCollectedLin;
    this.paymentMainLin = paymentMainLin;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.txtFirstSeatRate = txtFirstSeatRate;
    this.txtPerSeatRate = txtPerSeatRate;
    this.txtSecondSeatRate = txtSecondSeatRate;
    this.txtThreePlusSeatRate = txtThreePlusSeatRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareRidePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ShareRidePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout root, which bind needs,
    // while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.share_ride_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareRidePaymentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block with id set to the failed lookup's id; for example, if
    // cash_to_be_collected_lin is missing, nothing else is looked up and the message names that
    // id.
    missingId: {
      id = R.id.cash_to_be_collected_lin;
      LinearLayout cashToBeCollectedLin = ViewBindings.findChildViewById(rootView, id);
      if (cashToBeCollectedLin == null) {
        break missingId;
      }

      // Taken from the root before the text views are checked, so a root that is not a
      // LinearLayout throws ClassCastException here, ahead of any missing-text-view error.
      LinearLayout paymentMainLin = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txt_first_seat_rate;
      TextView txtFirstSeatRate = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstSeatRate == null) {
        break missingId;
      }

      id = R.id.txt_per_seat_rate;
      TextView txtPerSeatRate = ViewBindings.findChildViewById(rootView, id);
      if (txtPerSeatRate == null) {
        break missingId;
      }

      id = R.id.txt_second_seat_rate;
      TextView txtSecondSeatRate = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondSeatRate == null) {
        break missingId;
      }

      // Last check; once it passes, every local is non-null and the constructor runs.
      id = R.id.txt_three_plus_seat_rate;
      TextView txtThreePlusSeatRate = ViewBindings.findChildViewById(rootView, id);
      if (txtThreePlusSeatRate == null) {
        break missingId;
      }

      return new ShareRidePaymentDetailsBinding((LinearLayout) rootView, cashToBeCollectedLin,
          paymentMainLin, textView, textView10, textView11, textView19, textView20, textView3,
          textView4, textView7, textView8, txtFirstSeatRate, txtPerSeatRate, txtSecondSeatRate,
          txtThreePlusSeatRate);
    }
    // Reached only through a break; converts the failed id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
