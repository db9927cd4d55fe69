/*
 * Gives typed access to the views of the layout_confirm_share_ride layout, whose RelativeLayout
 * root also serves as the confirmShareRide field. bind walks ten child ids in a fixed order and
 * throws on the first that is missing. The root itself is taken by cast, not by lookup. The
 * included toolbar is bound in turn through ToolbarBinding.bind, so this binding exposes it as a
 * nested binding rather than a plain view. Both inflate overloads end in bind.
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

/**
 * A view binding for the layout_confirm_share_ride layout file.
 */
public final class LayoutConfirmShareRideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOpenShareRide;

  @NonNull
  public final RelativeLayout callLayer;

  @NonNull
  public final RelativeLayout callLayer2;

  @NonNull
  public final LinearLayout cashToBeCollectedLin;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child view.
   */
  @NonNull
  public final RelativeLayout confirmShareRide;

  @NonNull
  public final LinearLayout paymentMainLin;

  @NonNull
  public final TextView shareFareTitle;

  @NonNull
  public final TextView textView;

  /**
   * A nested binding: the toolbar's own children are reached through it, not through fields on
   * this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtSharePlsRoute;

  @NonNull
  public final TextView txtSharePlsSubRoute;

  private LayoutConfirmShareRideBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOpenShareRide, @NonNull RelativeLayout callLayer,
      @NonNull RelativeLayout callLayer2, @NonNull LinearLayout cashToBeCollectedLin,
      @NonNull RelativeLayout confirmShareRide, @NonNull LinearLayout paymentMainLin,
      @NonNull TextView shareFareTitle, @NonNull TextView textView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtSharePlsRoute,
      @NonNull TextView txtSharePlsSubRoute) {
    this.rootView = rootView;
    this.btnOpenShareRide = btnOpenShareRide;
    this.callLayer = callLayer;
    this.callLayer2 = callLayer2;
    this.cashToBeCollectedLin = cashToBeCollectedLin;
    this.confirmShareRide = confirmShareRide;
    this.paymentMainLin = paymentMainLin;
    this.shareFareTitle = shareFareTitle;
    this.textView = textView;
    this.toolbar = toolbar;
    this.txtSharePlsRoute = txtSharePlsRoute;
    this.txtSharePlsSubRoute = txtSharePlsSubRoute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmShareRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmShareRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the add happens below only on request; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_confirm_share_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmShareRideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Checks run from btn_open_share_ride through txt_share_pls_sub_route. The first null leaves
    // with id still set to it, and later ids are not searched.
    missingId: {
      id = R.id.btn_open_share_ride;
      Button btnOpenShareRide = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenShareRide == null) {
        break missingId;
      }

      id = R.id.call_layer;
      RelativeLayout callLayer = ViewBindings.findChildViewById(rootView, id);
      if (callLayer == null) {
        break missingId;
      }

      id = R.id.call_layer2;
      RelativeLayout callLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (callLayer2 == null) {
        break missingId;
      }

      id = R.id.cash_to_be_collected_lin;
      LinearLayout cashToBeCollectedLin = ViewBindings.findChildViewById(rootView, id);
      if (cashToBeCollectedLin == null) {
        break missingId;
      }

      // Taken by cast instead of lookup, since the lookup searches the root's children rather than
      // the root itself. A root that is not a RelativeLayout throws ClassCastException here, after
      // four lookups have passed.
      RelativeLayout confirmShareRide = (RelativeLayout) rootView;

      id = R.id.payment_main_lin;
      LinearLayout paymentMainLin = ViewBindings.findChildViewById(rootView, id);
      if (paymentMainLin == null) {
        break missingId;
      }

      id = R.id.share_fare_title;
      TextView shareFareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareFareTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because it is only handed to ToolbarBinding.bind, which sets up its
      // own typed fields.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar's children. Any exception thrown inside it leaves this method directly
      // and does not pass through the missingId report below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txt_share_pls_route;
      TextView txtSharePlsRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtSharePlsRoute == null) {
        break missingId;
      }

      id = R.id.txt_share_pls_sub_route;
      TextView txtSharePlsSubRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtSharePlsSubRoute == null) {
        break missingId;
      }

      // rootView and confirmShareRide are the same object here, cast twice.
      return new LayoutConfirmShareRideBinding((RelativeLayout) rootView, btnOpenShareRide,
          callLayer, callLayer2, cashToBeCollectedLin, confirmShareRide, paymentMainLin,
          shareFareTitle, textView, binding_toolbar, txtSharePlsRoute, txtSharePlsSubRoute);
    }
    // For a missing txt_share_pls_route, id holds that id and the message names it;
    // txt_share_pls_sub_route is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
