/*
 * Binds the fragment_dashboard layout to typed fields, so callers reach its views without doing
 * their own lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each of twenty-four child views by id in a fixed order, wraps the toolbar child in
 * its own nested binding, and hands everything to the private constructor. If any lookup returns
 * null, bind stops at that id and throws, so a binding object exists only when every view was
 * found. The instance holds only final references, and getRoot returns the same view bind
 * received, as a RelativeLayout.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;

/**
 * Implements ViewBinding so that code written against that interface can call getRoot without
 * knowing this layout's view types.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NotificationBadge badgeCountText1;

  @NonNull
  public final FlexboxLayout citytagFlexLayout;

  @NonNull
  public final CardView dashBoardCardAdvanceBooking;

  @NonNull
  public final CardView dashBoardCardLiveBooking;

  @NonNull
  public final CardView dashBoardCardRequestedChat;

  @NonNull
  public final TextView dashboardCurrentCity;

  @NonNull
  public final TextView dashboardCurrentCityLatlong;

  @NonNull
  public final LinearLayout footerNoteLayoutBottomView;

  @NonNull
  public final LinearLayout frontNoteLayoutCall;

  @NonNull
  public final LinearLayout frontNoteLayoutChat;

  @NonNull
  public final LinearLayout frontNoteLayoutNotice;

  @NonNull
  public final LinearLayout frontNoteLayoutPerformance;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView layoutRequestedChat;

  @NonNull
  public final LinearLayout linSwitch;

  @NonNull
  public final LinearLayout locationUpdate;

  @NonNull
  public final SwitchCompat simpleSwitch;

  /**
   * Holds the nested binding built from the toolbar child rather than the child view itself, so
   * the toolbar's contents are reached through that binding's fields.
   */
  @NonNull
  public final SupportToolbarCustomBinding toolbar;

  @NonNull
  public final TextView txtAdvancebooking;

  @NonNull
  public final TextView txtBookProbTitle;

  @NonNull
  public final TextView txtBusy;

  @NonNull
  public final TextView txtFree;

  @NonNull
  public final TextView txtLiveBooking;

  @NonNull
  public final CardView updateMapLocation;

  /**
   * Private so that instances come only from bind, which checks every lookup for null first; the
   * constructor itself does no checks and simply stores each reference.
   */
  private FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull NotificationBadge badgeCountText1, @NonNull FlexboxLayout citytagFlexLayout,
      @NonNull CardView dashBoardCardAdvanceBooking, @NonNull CardView dashBoardCardLiveBooking,
      @NonNull CardView dashBoardCardRequestedChat, @NonNull TextView dashboardCurrentCity,
      @NonNull TextView dashboardCurrentCityLatlong,
      @NonNull LinearLayout footerNoteLayoutBottomView,
      @NonNull LinearLayout frontNoteLayoutCall, @NonNull LinearLayout frontNoteLayoutChat,
      @NonNull LinearLayout frontNoteLayoutNotice,
      @NonNull LinearLayout frontNoteLayoutPerformance, @NonNull ImageView img,
      @NonNull TextView layoutRequestedChat, @NonNull LinearLayout linSwitch,
      @NonNull LinearLayout locationUpdate, @NonNull SwitchCompat simpleSwitch,
      @NonNull SupportToolbarCustomBinding toolbar, @NonNull TextView txtAdvancebooking,
      @NonNull TextView txtBookProbTitle, @NonNull TextView txtBusy, @NonNull TextView txtFree,
      @NonNull TextView txtLiveBooking, @NonNull CardView updateMapLocation) {
    this.rootView = rootView;
    this.badgeCountText1 = badgeCountText1;
    this.citytagFlexLayout = citytagFlexLayout;
    this.dashBoardCardAdvanceBooking = dashBoardCardAdvanceBooking;
    this.dashBoardCardLiveBooking = dashBoardCardLiveBooking;
    this.dashBoardCardRequestedChat = dashBoardCardRequestedChat;
    this.dashboardCurrentCity = dashboardCurrentCity;
    this.dashboardCurrentCityLatlong = dashboardCurrentCityLatlong;
    this.footerNoteLayoutBottomView = footerNoteLayoutBottomView;
    this.frontNoteLayoutCall = frontNoteLayoutCall;
    this.frontNoteLayoutChat = frontNoteLayoutChat;
    this.frontNoteLayoutNotice = frontNoteLayoutNotice;
    this.frontNoteLayoutPerformance = frontNoteLayoutPerformance;
    this.img = img;
    this.layoutRequestedChat = layoutRequestedChat;
    this.linSwitch = linSwitch;
    this.locationUpdate = locationUpdate;
    this.simpleSwitch = simpleSwitch;
    this.toolbar = toolbar;
    this.txtAdvancebooking = txtAdvancebooking;
    this.txtBookProbTitle = txtBookProbTitle;
    this.txtBusy = txtBusy;
    this.txtFree = txtFree;
    this.txtLiveBooking = txtLiveBooking;
    this.updateMapLocation = updateMapLocation;
  }

  /**
   * Returns the stored root rather than doing a fresh lookup, so repeated calls give the same
   * object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against any container,
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; passing parent still lets the root's layout attributes be
    // resolved against it.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout root, not the parent, so its id lookups search only inside this layout.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump straight past the return to the throw below,
    // with id still holding the identifier that failed.
    missingId: {
      // Each step sets id before its lookup, so a break reports exactly this identifier. Lookups
      // run in this order and the first missing one is reported: if img is absent while all twelve
      // before it exist, id equals R.id.img when the throw runs.
      id = R.id.badge_count_text1;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      // The result is cast to the declared type at the assignment, so a view of another class
      // throws ClassCastException instead of reaching the null check.
      NotificationBadge badgeCountText1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountText1 == null) {
        break missingId;
      }

      id = R.id.citytagFlexLayout;
      FlexboxLayout citytagFlexLayout = ViewBindings.findChildViewById(rootView, id);
      if (citytagFlexLayout == null) {
        break missingId;
      }

      id = R.id.dash_board_card_advance_booking;
      CardView dashBoardCardAdvanceBooking = ViewBindings.findChildViewById(rootView, id);
      if (dashBoardCardAdvanceBooking == null) {
        break missingId;
      }

      id = R.id.dash_board_card_live_booking;
      CardView dashBoardCardLiveBooking = ViewBindings.findChildViewById(rootView, id);
      if (dashBoardCardLiveBooking == null) {
        break missingId;
      }

      id = R.id.dash_board_card_requested_chat;
      CardView dashBoardCardRequestedChat = ViewBindings.findChildViewById(rootView, id);
      if (dashBoardCardRequestedChat == null) {
        break missingId;
      }

      id = R.id.dashboard_current_city;
      TextView dashboardCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCurrentCity == null) {
        break missingId;
      }

      id = R.id.dashboard_current_city_latlong;
      TextView dashboardCurrentCityLatlong = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCurrentCityLatlong == null) {
        break missingId;
      }

      id = R.id.footer_note_layout_bottom_view;
      LinearLayout footerNoteLayoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (footerNoteLayoutBottomView == null) {
        break missingId;
      }

      id = R.id.front_note_layout_call;
      LinearLayout frontNoteLayoutCall = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteLayoutCall == null) {
        break missingId;
      }

      id = R.id.front_note_layout_chat;
      LinearLayout frontNoteLayoutChat = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteLayoutChat == null) {
        break missingId;
      }

      id = R.id.front_note_layout_notice;
      LinearLayout frontNoteLayoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteLayoutNotice == null) {
        break missingId;
      }

      id = R.id.front_note_layout_performance;
      LinearLayout frontNoteLayoutPerformance = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteLayoutPerformance == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_requested_chat;
      TextView layoutRequestedChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestedChat == null) {
        break missingId;
      }

      id = R.id.lin_switch;
      LinearLayout linSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linSwitch == null) {
        break missingId;
      }

      id = R.id.location_update;
      LinearLayout locationUpdate = ViewBindings.findChildViewById(rootView, id);
      if (locationUpdate == null) {
        break missingId;
      }

      id = R.id.simpleSwitch;
      SwitchCompat simpleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (simpleSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because only its presence is checked here; the
      // view is then handed to SupportToolbarCustomBinding.bind, and the resulting binding, not
      // the view, is what gets stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

      id = R.id.txtAdvancebooking;
      TextView txtAdvancebooking = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvancebooking == null) {
        break missingId;
      }

      id = R.id.txt_bookProb_title;
      TextView txtBookProbTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBookProbTitle == null) {
        break missingId;
      }

      id = R.id.txt_busy;
      TextView txtBusy = ViewBindings.findChildViewById(rootView, id);
      if (txtBusy == null) {
        break missingId;
      }

      id = R.id.txt_free;
      TextView txtFree = ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txtLiveBooking;
      TextView txtLiveBooking = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveBooking == null) {
        break missingId;
      }

      id = R.id.update_map_location;
      CardView updateMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (updateMapLocation == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast of rootView throws
      // ClassCastException if the layout root is not a RelativeLayout, and the toolbar argument is
      // the nested binding.
      return new FragmentDashboardBinding((RelativeLayout) rootView, badgeCountText1,
          citytagFlexLayout, dashBoardCardAdvanceBooking, dashBoardCardLiveBooking,
          dashBoardCardRequestedChat, dashboardCurrentCity, dashboardCurrentCityLatlong,
          footerNoteLayoutBottomView, frontNoteLayoutCall, frontNoteLayoutChat,
          frontNoteLayoutNotice, frontNoteLayoutPerformance, img, layoutRequestedChat, linSwitch,
          locationUpdate, simpleSwitch, binding_toolbar, txtAdvancebooking, txtBookProbTitle,
          txtBusy, txtFree, txtLiveBooking, updateMapLocation);
    }
    // Turns the failing id into its full resource name, such as "com.teltanor.driver:id/img", so the
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
