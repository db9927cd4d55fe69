/*
 * Connects the views of the activity_give_biding layout to typed fields. inflate builds the tree
 * and passes its root to bind. bind looks up every required child in a fixed order and builds the
 * instance only when all are present; the first absent id is reported in a NullPointerException.
 * The children found under auto_cutoff_splash_error and front_note_view are kept as their own
 * binding objects rather than raw views, and the root view doubles as giveBidingMain.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityGiveBidingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout abc;

  /**
   * Holds the binding made by AutoCutoffErrorLayoutBinding.bind from the child found under
   * auto_cutoff_splash_error, so that child's views are reached through this object rather than
   * through a plain View.
   */
  @NonNull
  public final AutoCutoffErrorLayoutBinding autoCutoffSplashError;

  @NonNull
  public final ImageView bidBackBtn;

  @NonNull
  public final TextView bidHeading;

  @NonNull
  public final TextView bidingCloseDatetime;

  @NonNull
  public final TextView bidingDropAddress;

  @NonNull
  public final EditText bidingEdtRate;

  @NonNull
  public final TextView bidingPickupAddress;

  @NonNull
  public final TextView bidingPickupDatetime;

  @NonNull
  public final TextView bidingRoute;

  @NonNull
  public final Button btnBidNow;

  @NonNull
  public final Button callSupportBtn;

  /**
   * Holds the binding made by LayoutFrontNoteBinding.bind from the child found under
   * front_note_view, not the raw view itself.
   */
  @NonNull
  public final LayoutFrontNoteBinding frontNoteView;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout giveBidingMain;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final LinearLayout layoutFrontNote;

  @NonNull
  public final TextView lblTripType;

  @NonNull
  public final LinearLayout noteView;

  @NonNull
  public final TextView tvNotes;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found before calling this.
   */
  private ActivityGiveBidingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout abc, @NonNull AutoCutoffErrorLayoutBinding autoCutoffSplashError,
      @NonNull ImageView bidBackBtn, @NonNull TextView bidHeading,
      @NonNull TextView bidingCloseDatetime, @NonNull TextView bidingDropAddress,
      @NonNull EditText bidingEdtRate, @NonNull TextView bidingPickupAddress,
      @NonNull TextView bidingPickupDatetime, @NonNull TextView bidingRoute,
      @NonNull Button btnBidNow, @NonNull Button callSupportBtn,
      @NonNull LayoutFrontNoteBinding frontNoteView, @NonNull RelativeLayout giveBidingMain,
      @NonNull LinearLayout headerView, @NonNull LinearLayout layoutFrontNote,
      @NonNull TextView lblTripType, @NonNull LinearLayout noteView, @NonNull TextView tvNotes) {
    this.rootView = rootView;
    this.abc = abc;
    this.autoCutoffSplashError = autoCutoffSplashError;
    this.bidBackBtn = bidBackBtn;
    this.bidHeading = bidHeading;
    this.bidingCloseDatetime = bidingCloseDatetime;
    this.bidingDropAddress = bidingDropAddress;
    this.bidingEdtRate = bidingEdtRate;
    this.bidingPickupAddress = bidingPickupAddress;
    this.bidingPickupDatetime = bidingPickupDatetime;
    this.bidingRoute = bidingRoute;
    this.btnBidNow = btnBidNow;
    this.callSupportBtn = callSupportBtn;
    this.frontNoteView = frontNoteView;
    this.giveBidingMain = giveBidingMain;
    this.headerView = headerView;
    this.layoutFrontNote = layoutFrontNote;
    this.lblTripType = lblTripType;
    this.noteView = noteView;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiveBidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveBidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use it for layout params. With attach false
    // the inflated root is returned instead of the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_give_biding, parent, false);
    if (attachToParent) {
      // attachToParent of true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveBidingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labelled block, leaving id at the id that
    // failed. Lookups run top to bottom, so the first missing id is the one reported, and later
    // ids are never checked. For example, if abc exists but auto_cutoff_splash_error does not, the
    // exception names auto_cutoff_splash_error.
    missingId: {
      id = R.id.abc;
      RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.auto_cutoff_splash_error;
      View autoCutoffSplashError = ViewBindings.findChildViewById(rootView, id);
      if (autoCutoffSplashError == null) {
        break missingId;
      }
      // The found child is handed to the included layout's own binding class. Any exception from
      // that call surfaces here, before bid_back_btn or any later id is looked up.
      AutoCutoffErrorLayoutBinding binding_autoCutoffSplashError = AutoCutoffErrorLayoutBinding.bind(autoCutoffSplashError);

      id = R.id.bid_back_btn;
      ImageView bidBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (bidBackBtn == null) {
        break missingId;
      }

      id = R.id.bid_heading;
      TextView bidHeading = ViewBindings.findChildViewById(rootView, id);
      if (bidHeading == null) {
        break missingId;
      }

      id = R.id.biding_close_datetime;
      TextView bidingCloseDatetime = ViewBindings.findChildViewById(rootView, id);
      if (bidingCloseDatetime == null) {
        break missingId;
      }

      id = R.id.biding_drop_address;
      TextView bidingDropAddress = ViewBindings.findChildViewById(rootView, id);
      if (bidingDropAddress == null) {
        break missingId;
      }

      id = R.id.biding_edt_rate;
      EditText bidingEdtRate = ViewBindings.findChildViewById(rootView, id);
      if (bidingEdtRate == null) {
        break missingId;
      }

      id = R.id.biding_pickup_address;
      TextView bidingPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (bidingPickupAddress == null) {
        break missingId;
      }

      id = R.id.biding_pickup_datetime;
      TextView bidingPickupDatetime = ViewBindings.findChildViewById(rootView, id);
      if (bidingPickupDatetime == null) {
        break missingId;
      }

      id = R.id.biding_route;
      TextView bidingRoute = ViewBindings.findChildViewById(rootView, id);
      if (bidingRoute == null) {
        break missingId;
      }

      id = R.id.btn_bid_now;
      Button btnBidNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBidNow == null) {
        break missingId;
      }

      id = R.id.call_support_btn;
      Button callSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (callSupportBtn == null) {
        break missingId;
      }

      id = R.id.front_note_view;
      View frontNoteView = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteView == null) {
        break missingId;
      }
      // As with the earlier included layout, the found view is wrapped in its binding before the
      // lookups continue.
      LayoutFrontNoteBinding binding_frontNoteView = LayoutFrontNoteBinding.bind(frontNoteView);

      // Cast instead of looked up, so the root itself must be a RelativeLayout. Otherwise a
      // ClassCastException is thrown here, before header_view is searched.
      RelativeLayout giveBidingMain = (RelativeLayout) rootView;

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.layout_front_note;
      LinearLayout layoutFrontNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNote == null) {
        break missingId;
      }

      id = R.id.lbl_trip_type;
      TextView lblTripType = ViewBindings.findChildViewById(rootView, id);
      if (lblTripType == null) {
        break missingId;
      }

      id = R.id.note_view;
      LinearLayout noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private root
      // field, so it and giveBidingMain end up as the same object.
      return new ActivityGiveBidingBinding((RelativeLayout) rootView, abc,
          binding_autoCutoffSplashError, bidBackBtn, bidHeading, bidingCloseDatetime,
          bidingDropAddress, bidingEdtRate, bidingPickupAddress, bidingPickupDatetime, bidingRoute,
          btnBidNow, callSupportBtn, binding_frontNoteView, giveBidingMain, headerView,
          layoutFrontNote, lblTripType, noteView, tvNotes);
    }
    // getResourceName turns the failing integer id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
