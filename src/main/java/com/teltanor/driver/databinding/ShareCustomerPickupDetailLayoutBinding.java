/*
 * Binds the views of the share_customer_pickup_detail_layout resource to typed final fields,
 * reached only through the static inflate and bind methods. inflate builds the tree, adds it to a
 * parent if asked, and then calls bind. bind fetches each of the 17 required child views by id in
 * a fixed order and passes them to the private constructor. If any id is absent, bind throws
 * NullPointerException naming the first missing one, so a returned binding has every child field
 * set. getRoot returns the top LinearLayout.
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
 * All fields are final and assigned once, so a binding stays tied to the tree it was created from.
 */
public final class ShareCustomerPickupDetailLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree. bind casts the passed view to LinearLayout, so any other
   * root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cashToBeCollectedLin;

  @NonNull
  public final TextView labelPickAddress;

  @NonNull
  public final TextView labelPickTime;

  /**
   * This field and the other textView fields are filled from the R.id entries of the same
   * spelling. For example, textView20 comes from R.id.textView20. Each of them is required, like
   * every other view here.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtPassengerBookId;

  @NonNull
  public final TextView txtPassengerName;

  @NonNull
  public final TextView txtPassengerNo;

  @NonNull
  public final TextView txtPassengerPickupAddress;

  @NonNull
  public final TextView txtPassengerPickupTime;

  /**
   * Only bind calls this, after null-checking each argument. Sixteen of the parameters are
   * TextViews, so a swapped argument at that call would still compile; the argument order there
   * must follow this parameter list.
   */
  private ShareCustomerPickupDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cashToBeCollectedLin, @NonNull TextView labelPickAddress,
      @NonNull TextView labelPickTime, @NonNull TextView textView,
      @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView20, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull TextView txtPassengerBookId, @NonNull TextView txtPassengerName,
      @NonNull TextView txtPassengerNo, @NonNull TextView txtPassengerPickupAddress,
      @NonNull TextView txtPassengerPickupTime) {
    this.rootView = rootView;
    this.cashToBeCollectedLin = cashToBeCollectedLin;
    this.labelPickAddress = labelPickAddress;
    this.labelPickTime = labelPickTime;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView20 = textView20;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.txtPassengerBookId = txtPassengerBookId;
    this.txtPassengerName = txtPassengerName;
    this.txtPassengerNo = txtPassengerNo;
    this.txtPassengerPickupAddress = txtPassengerPickupAddress;
    this.txtPassengerPickupTime = txtPassengerPickupTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, as ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static ShareCustomerPickupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have nothing to build layout parameters
    // from until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCustomerPickupDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout parameters. The manual add
    // below keeps the return value the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.share_customer_pickup_detail_layout, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCustomerPickupDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing value. A full
    // success returns inside the block.
    missingId: {
      id = R.id.cash_to_be_collected_lin;
      // The generic lookup result is assigned to a LinearLayout. A view with this id but of
      // another type throws ClassCastException here instead of producing null.
      LinearLayout cashToBeCollectedLin = ViewBindings.findChildViewById(rootView, id);
      if (cashToBeCollectedLin == null) {
        break missingId;
      }

      id = R.id.labelPickAddress;
      TextView labelPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelPickAddress == null) {
        break missingId;
      }

      id = R.id.labelPickTime;
      TextView labelPickTime = ViewBindings.findChildViewById(rootView, id);
      if (labelPickTime == null) {
        break missingId;
      }

      // The order of the checks decides what gets reported. If both textView and
      // txt_passenger_name are missing, only textView is named, because it is checked earlier.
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

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txt_passenger_bookId;
      TextView txtPassengerBookId = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerBookId == null) {
        break missingId;
      }

      id = R.id.txt_passenger_name;
      TextView txtPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerName == null) {
        break missingId;
      }

      id = R.id.txt_passenger_no;
      TextView txtPassengerNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerNo == null) {
        break missingId;
      }

      id = R.id.txt_passenger_pickup_address;
      TextView txtPassengerPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerPickupAddress == null) {
        break missingId;
      }

      // This is the final check. Passing it means all 17 child views exist.
      id = R.id.txt_passenger_pickup_time;
      TextView txtPassengerPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerPickupTime == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. The arguments follow the
      // constructor's parameter order.
      return new ShareCustomerPickupDetailLayoutBinding((LinearLayout) rootView,
          cashToBeCollectedLin, labelPickAddress, labelPickTime, textView, textView10, textView11,
          textView20, textView3, textView4, textView5, textView6, textView8, txtPassengerBookId,
          txtPassengerName, txtPassengerNo, txtPassengerPickupAddress, txtPassengerPickupTime);
    }
    // Converts the failing id into its package:type/entry resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a binding with missing views from ever reaching a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
