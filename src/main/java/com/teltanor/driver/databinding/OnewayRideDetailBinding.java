/*
 * Binds the layout oneway_ride_detail to typed final fields, so callers reach its twenty-six named
 * views without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id in a fixed order, wraps the included cutoff error
 * layout in its own binding, and passes everything to the private constructor. If any lookup
 * returns null, bind stops there and throws with the resource name of that id, so a returned
 * object always has every field set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;

public final class OnewayRideDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind fills it by casting
   * the passed view to RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AddressPointsModelsContainer;

  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final Button activityRideDetailsAcceptBtn;

  /**
   * A nested binding for an included layout rather than a plain view: bind finds the include's
   * root by id and wraps it, so the include's children are reached through this object's own
   * fields.
   */
  @NonNull
  public final AutoCutoffErrorLayoutBinding autoCutoffSplashError;

  @NonNull
  public final NotificationBadge badgeCountText;

  @NonNull
  public final Button callSupportBtn;

  @NonNull
  public final LinearLayout imgAirportParkingInclude;

  @NonNull
  public final LinearLayout linAirportEntry;

  @NonNull
  public final LinearLayout linBorderPermit;

  @NonNull
  public final LinearLayout linCommission;

  @NonNull
  public final TextView requestedReturnset;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAirportEntry;

  @NonNull
  public final TextView txtBorderPermit;

  @NonNull
  public final TextView txtCash;

  @NonNull
  public final TextView txtCommission;

  @NonNull
  public final TextView txtDropAddress;

  @NonNull
  public final TextView txtDropCity;

  @NonNull
  public final TextView txtOnHand;

  @NonNull
  public final TextView txtOnline;

  @NonNull
  public final TextView txtPickupAddress;

  @NonNull
  public final TextView txtPickupCity;

  @NonNull
  public final TextView txtPickupDateTime;

  @NonNull
  public final TextView txtTitleBook;

  @NonNull
  public final TextView txtTolltax;

  @NonNull
  public final TextView txtTotalRs;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * fields are final and set once here.
   */
  private OnewayRideDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AddressPointsModelsContainer, @NonNull RelativeLayout abc,
      @NonNull Button activityRideDetailsAcceptBtn,
      @NonNull AutoCutoffErrorLayoutBinding autoCutoffSplashError,
      @NonNull NotificationBadge badgeCountText, @NonNull Button callSupportBtn,
      @NonNull LinearLayout imgAirportParkingInclude, @NonNull LinearLayout linAirportEntry,
      @NonNull LinearLayout linBorderPermit, @NonNull LinearLayout linCommission,
      @NonNull TextView requestedReturnset, @NonNull Toolbar toolbar,
      @NonNull TextView txtAirportEntry, @NonNull TextView txtBorderPermit,
      @NonNull TextView txtCash, @NonNull TextView txtCommission, @NonNull TextView txtDropAddress,
      @NonNull TextView txtDropCity, @NonNull TextView txtOnHand, @NonNull TextView txtOnline,
      @NonNull TextView txtPickupAddress, @NonNull TextView txtPickupCity,
      @NonNull TextView txtPickupDateTime, @NonNull TextView txtTitleBook,
      @NonNull TextView txtTolltax, @NonNull TextView txtTotalRs) {
    this.rootView = rootView;
    this.AddressPointsModelsContainer = AddressPointsModelsContainer;
    this.abc = abc;
    this.activityRideDetailsAcceptBtn = activityRideDetailsAcceptBtn;
    this.autoCutoffSplashError = autoCutoffSplashError;
    this.badgeCountText = badgeCountText;
    this.callSupportBtn = callSupportBtn;
    this.imgAirportParkingInclude = imgAirportParkingInclude;
    this.linAirportEntry = linAirportEntry;
    this.linBorderPermit = linBorderPermit;
    this.linCommission = linCommission;
    this.requestedReturnset = requestedReturnset;
    this.toolbar = toolbar;
    this.txtAirportEntry = txtAirportEntry;
    this.txtBorderPermit = txtBorderPermit;
    this.txtCash = txtCash;
    this.txtCommission = txtCommission;
    this.txtDropAddress = txtDropAddress;
    this.txtDropCity = txtDropCity;
    this.txtOnHand = txtOnHand;
    this.txtOnline = txtOnline;
    this.txtPickupAddress = txtPickupAddress;
    this.txtPickupCity = txtPickupCity;
    this.txtPickupDateTime = txtPickupDateTime;
    this.txtTitleBook = txtTitleBook;
    this.txtTolltax = txtTolltax;
    this.txtTotalRs = txtTotalRs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so adding it to a hierarchy also shows every view
    // held in the fields.
    return rootView;
  }

  @NonNull
  public static OnewayRideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnewayRideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container type, but
    // attach stays false so the inflater returns the layout's own root, not the parent, for bind.
    View root = inflater.inflate(R.layout.oneway_ride_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnewayRideDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup fails and control breaks out of the block, it
    // still holds the id that was not found.
    int id;
    // Labeled block used as an early exit: each null check breaks here and skips the constructor
    // call, landing on the error code after the block; only a full run reaches the return.
    missingId: {
      id = R.id.AddressPointsModels_container;
      // findChildViewById searches the views under the root for this id and returns null rather
      // than throwing, which is what each null check relies on.
      LinearLayout AddressPointsModelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (AddressPointsModelsContainer == null) {
        break missingId;
      }

      id = R.id.abc;
      RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.activity_ride_details_accept_btn;
      Button activityRideDetailsAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityRideDetailsAcceptBtn == null) {
        break missingId;
      }

      id = R.id.auto_cutoff_splash_error;
      // The include's root is looked up as a plain View because its type belongs to the included
      // layout; typed access comes from the nested binding built next.
      View autoCutoffSplashError = ViewBindings.findChildViewById(rootView, id);
      if (autoCutoffSplashError == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null.
      AutoCutoffErrorLayoutBinding binding_autoCutoffSplashError = AutoCutoffErrorLayoutBinding.bind(autoCutoffSplashError);

      id = R.id.badge_count_text;
      NotificationBadge badgeCountText = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountText == null) {
        break missingId;
      }

      id = R.id.call_support_btn;
      Button callSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (callSupportBtn == null) {
        break missingId;
      }

      id = R.id.imgAirportParkingInclude;
      LinearLayout imgAirportParkingInclude = ViewBindings.findChildViewById(rootView, id);
      if (imgAirportParkingInclude == null) {
        break missingId;
      }

      id = R.id.lin_airport_entry;
      LinearLayout linAirportEntry = ViewBindings.findChildViewById(rootView, id);
      if (linAirportEntry == null) {
        break missingId;
      }

      id = R.id.lin_border_permit;
      LinearLayout linBorderPermit = ViewBindings.findChildViewById(rootView, id);
      if (linBorderPermit == null) {
        break missingId;
      }

      id = R.id.lin_commission;
      LinearLayout linCommission = ViewBindings.findChildViewById(rootView, id);
      if (linCommission == null) {
        break missingId;
      }

      id = R.id.requested_returnset;
      TextView requestedReturnset = ViewBindings.findChildViewById(rootView, id);
      if (requestedReturnset == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Lookups run in this fixed order, so when several ids are absent the error names only the
      // first one in this sequence, not every missing view.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_airport_entry;
      TextView txtAirportEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtAirportEntry == null) {
        break missingId;
      }

      id = R.id.txt_border_permit;
      TextView txtBorderPermit = ViewBindings.findChildViewById(rootView, id);
      if (txtBorderPermit == null) {
        break missingId;
      }

      id = R.id.txt_cash;
      TextView txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }

      id = R.id.txt_commission;
      TextView txtCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtCommission == null) {
        break missingId;
      }

      id = R.id.txt_drop_address;
      TextView txtDropAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDropAddress == null) {
        break missingId;
      }

      id = R.id.txt_drop_city;
      TextView txtDropCity = ViewBindings.findChildViewById(rootView, id);
      if (txtDropCity == null) {
        break missingId;
      }

      id = R.id.txt_on_hand;
      TextView txtOnHand = ViewBindings.findChildViewById(rootView, id);
      if (txtOnHand == null) {
        break missingId;
      }

      id = R.id.txt_online;
      TextView txtOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtOnline == null) {
        break missingId;
      }

      id = R.id.txt_pickup_address;
      TextView txtPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupAddress == null) {
        break missingId;
      }

      id = R.id.txt_pickup_city;
      TextView txtPickupCity = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupCity == null) {
        break missingId;
      }

      id = R.id.txt_pickup_date_time;
      TextView txtPickupDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupDateTime == null) {
        break missingId;
      }

      id = R.id.txtTitleBook;
      TextView txtTitleBook = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBook == null) {
        break missingId;
      }

      id = R.id.txt_tolltax;
      TextView txtTolltax = ViewBindings.findChildViewById(rootView, id);
      if (txtTolltax == null) {
        break missingId;
      }

      id = R.id.txt_total_rs;
      TextView txtTotalRs = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRs == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the cast fails with a class cast
      // error, not the missing-view exception, if the layout's top element is not a
      // RelativeLayout.
      return new OnewayRideDetailBinding((RelativeLayout) rootView, AddressPointsModelsContainer,
          abc, activityRideDetailsAcceptBtn, binding_autoCutoffSplashError, badgeCountText,
          callSupportBtn, imgAirportParkingInclude, linAirportEntry, linBorderPermit, linCommission,
          requestedReturnset, toolbar, txtAirportEntry, txtBorderPermit, txtCash, txtCommission,
          txtDropAddress, txtDropCity, txtOnHand, txtOnline, txtPickupAddress, txtPickupCity,
          txtPickupDateTime, txtTitleBook, txtTolltax, txtTotalRs);
    }
    // Turns the numeric id left in id into its full resource name; for example, if txt_cash were
    // absent, id would hold R.id.txt_cash at the break and the message would end in the package
    // name followed by :id/txt_cash.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never see a field left null;
    // the message names exactly one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
