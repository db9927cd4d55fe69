/*
 * Maps the fragment_rides_listing layout to nineteen typed fields plus its RelativeLayout root.
 * inflate builds the view tree and calls bind, which checks each id in a fixed order. For
 * auto_cutoff_splash_error and toolbar, bind stores the binding returned by
 * AutoCutoffErrorLayoutBinding.bind or SupportToolbarCustomBinding.bind instead of the raw view.
 * The first id that cannot be found stops the process with a NullPointerException naming it.
 * Otherwise every raw view is confirmed non-null and the private constructor stores them all.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentRidesListingBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; bind casts the given root to RelativeLayout, so the layout
   * must start with one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding returned for the included error layout, not the view found under
   * auto_cutoff_splash_error.
   */
  @NonNull
  public final AutoCutoffErrorLayoutBinding autoCutoffSplashError;

  @NonNull
  public final TextView fragmentRidesListingNoRecordTv;

  @NonNull
  public final ProgressBar fragmentRidesListingProgressBar;

  @NonNull
  public final RecyclerView fragmentRidesListingRv;

  @NonNull
  public final LinearLayout layWaitingForReturnset;

  @NonNull
  public final LinearLayout linSwitch;

  @NonNull
  public final LinearLayout listItemRideNameLin;

  @NonNull
  public final View seprater;

  @NonNull
  public final View seprater1;

  @NonNull
  public final LinearLayout sharingLayout;

  /**
   * A SwitchCompat, so the view under simpleSwitch must be that class or a subclass for bind's
   * cast to succeed.
   */
  @NonNull
  public final SwitchCompat simpleSwitch;

  /**
   * The binding returned by SupportToolbarCustomBinding.bind for the view with id toolbar.
   */
  @NonNull
  public final SupportToolbarCustomBinding toolbar;

  @NonNull
  public final TextView txtBusy;

  @NonNull
  public final TextView txtDcoCity;

  @NonNull
  public final TextView txtDcoId;

  @NonNull
  public final TextView txtDcoStatus;

  /**
   * Holds a LinearLayout, not a TextView, even though its name starts with txt.
   */
  @NonNull
  public final LinearLayout txtDriverStatus;

  @NonNull
  public final TextView txtFree;

  @NonNull
  public final TextView txtNer;

  private FragmentRidesListingBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCutoffErrorLayoutBinding autoCutoffSplashError,
      @NonNull TextView fragmentRidesListingNoRecordTv,
      @NonNull ProgressBar fragmentRidesListingProgressBar,
      @NonNull RecyclerView fragmentRidesListingRv, @NonNull LinearLayout layWaitingForReturnset,
      @NonNull LinearLayout linSwitch, @NonNull LinearLayout listItemRideNameLin,
      @NonNull View seprater, @NonNull View seprater1, @NonNull LinearLayout sharingLayout,
      @NonNull SwitchCompat simpleSwitch, @NonNull SupportToolbarCustomBinding toolbar,
      @NonNull TextView txtBusy, @NonNull TextView txtDcoCity, @NonNull TextView txtDcoId,
      @NonNull TextView txtDcoStatus, @NonNull LinearLayout txtDriverStatus,
      @NonNull TextView txtFree, @NonNull TextView txtNer) {
    this.rootView = rootView;
    this.autoCutoffSplashError = autoCutoffSplashError;
    this.fragmentRidesListingNoRecordTv = fragmentRidesListingNoRecordTv;
    this.fragmentRidesListingProgressBar = fragmentRidesListingProgressBar;
    this.fragmentRidesListingRv = fragmentRidesListingRv;
    this.layWaitingForReturnset = layWaitingForReturnset;
    this.linSwitch = linSwitch;
    this.listItemRideNameLin = listItemRideNameLin;
    this.seprater = seprater;
    this.seprater1 = seprater1;
    this.sharingLayout = sharingLayout;
    this.simpleSwitch = simpleSwitch;
    this.toolbar = toolbar;
    this.txtBusy = txtBusy;
    this.txtDcoCity = txtDcoCity;
    this.txtDcoId = txtDcoId;
    this.txtDcoStatus = txtDcoStatus;
    this.txtDriverStatus = txtDriverStatus;
    this.txtFree = txtFree;
    this.txtNer = txtNer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRidesListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRidesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root. A non-null parent
    // still shapes that root's layout params.
    View root = inflater.inflate(R.layout.fragment_rides_listing, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRidesListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break leaves id set to the lookup that returned null. If lay_waiting_for_returnset and
    // txt_ner are both missing, the earlier one stops the search, so only
    // lay_waiting_for_returnset is reported.
    missingId: {
      id = R.id.auto_cutoff_splash_error;
      View autoCutoffSplashError = ViewBindings.findChildViewById(rootView, id);
      if (autoCutoffSplashError == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before any of this method's later
      // lookups are made.
      AutoCutoffErrorLayoutBinding binding_autoCutoffSplashError = AutoCutoffErrorLayoutBinding.bind(autoCutoffSplashError);

      id = R.id.fragment_rides_listing_no_record_tv;
      TextView fragmentRidesListingNoRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRidesListingNoRecordTv == null) {
        break missingId;
      }

      id = R.id.fragment_rides_listing_progressBar;
      ProgressBar fragmentRidesListingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRidesListingProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_rides_listing_rv;
      RecyclerView fragmentRidesListingRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRidesListingRv == null) {
        break missingId;
      }

      id = R.id.lay_waiting_for_returnset;
      // The result is cast to LinearLayout at this assignment, so a view with this id but another
      // class throws ClassCastException rather than being reported as missing.
      LinearLayout layWaitingForReturnset = ViewBindings.findChildViewById(rootView, id);
      if (layWaitingForReturnset == null) {
        break missingId;
      }

      id = R.id.lin_switch;
      LinearLayout linSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linSwitch == null) {
        break missingId;
      }

      id = R.id.list_item_ride_name_lin;
      LinearLayout listItemRideNameLin = ViewBindings.findChildViewById(rootView, id);
      if (listItemRideNameLin == null) {
        break missingId;
      }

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

      id = R.id.sharing_layout;
      LinearLayout sharingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharingLayout == null) {
        break missingId;
      }

      id = R.id.simpleSwitch;
      SwitchCompat simpleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (simpleSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with the error layout, the raw toolbar view is handed to the nested binding's bind and
      // only that result is kept.
      SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

      id = R.id.txt_busy;
      TextView txtBusy = ViewBindings.findChildViewById(rootView, id);
      if (txtBusy == null) {
        break missingId;
      }

      id = R.id.txt_dco_city;
      TextView txtDcoCity = ViewBindings.findChildViewById(rootView, id);
      if (txtDcoCity == null) {
        break missingId;
      }

      id = R.id.txt_dco_id;
      TextView txtDcoId = ViewBindings.findChildViewById(rootView, id);
      if (txtDcoId == null) {
        break missingId;
      }

      id = R.id.txt_dco_status;
      TextView txtDcoStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDcoStatus == null) {
        break missingId;
      }

      id = R.id.txt_driver_status;
      // The view under txt_driver_status must be a LinearLayout to pass this assignment's cast.
      LinearLayout txtDriverStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverStatus == null) {
        break missingId;
      }

      id = R.id.txt_free;
      TextView txtFree = ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txt_ner;
      TextView txtNer = ViewBindings.findChildViewById(rootView, id);
      if (txtNer == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentRidesListingBinding((RelativeLayout) rootView, binding_autoCutoffSplashError,
          fragmentRidesListingNoRecordTv, fragmentRidesListingProgressBar, fragmentRidesListingRv,
          layWaitingForReturnset, linSwitch, listItemRideNameLin, seprater, seprater1, sharingLayout,
          simpleSwitch, binding_toolbar, txtBusy, txtDcoCity, txtDcoId, txtDcoStatus,
          txtDriverStatus, txtFree, txtNer);
    }
    // Turns the id held at the break into its package:type/entry name for the message, for example
    // one ending in id/txt_busy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
