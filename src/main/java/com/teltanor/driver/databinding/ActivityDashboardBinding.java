/*
 * Wraps the inflated dashboard layout, whose root is the custom ResideLayout, and exposes typed
 * references to an ad view, a banner, content containers, a progress wheel and three nested
 * bindings. The nested bindings cover the navigation drawer, the delete-account dialog and the
 * front note view. Both inflate overloads end in bind, which resolves each required id beneath the
 * root in a fixed order and only then builds the immutable binding. If any id is absent, the call
 * throws a NullPointerException carrying that id's resource name.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.teltanor.driver.R;
import com.teltanor.driver.utils.ProgressWheel;
import com.teltanor.driver.views.ResideLayout;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ResideLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NavDrawerBinding dashboardNavDrawer;

  @NonNull
  public final DialogDeleteAccountBinding dialogDelete;

  @NonNull
  public final ResideLayout drawerLayout;

  @NonNull
  public final LayoutFrontNoteBinding frontNoteView;

  @NonNull
  public final LinearLayout layoutFrontNote;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressWheel progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ActivityDashboardBinding(@NonNull ResideLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView banner,
      @NonNull FrameLayout container, @NonNull NavDrawerBinding dashboardNavDrawer,
      @NonNull DialogDeleteAccountBinding dialogDelete, @NonNull ResideLayout drawerLayout,
      @NonNull LayoutFrontNoteBinding frontNoteView, @NonNull LinearLayout layoutFrontNote,
      @NonNull CoordinatorLayout mainContent, @NonNull ProgressWheel progressBar,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewContainer = adViewContainer;
    this.banner = banner;
    this.container = container;
    this.dashboardNavDrawer = dashboardNavDrawer;
    this.dialogDelete = dialogDelete;
    this.drawerLayout = drawerLayout;
    this.frontNoteView = frontNoteView;
    this.layoutFrontNote = layoutFrontNote;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ResideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated root, not the parent, is the view handed to
    // bind.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of checks decides which id is reported; adView comes first, so a layout missing
    // both adView and banner names adView.
    missingId: {
      id = R.id.adView;
      // The generic lookup result is cast to AdView at this assignment, so another view class
      // under adView throws ClassCastException rather than returning null.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dashboard_nav_drawer;
      View dashboardNavDrawer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNavDrawer == null) {
        break missingId;
      }
      NavDrawerBinding binding_dashboardNavDrawer = NavDrawerBinding.bind(dashboardNavDrawer);

      id = R.id.dialog_delete;
      View dialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelete == null) {
        break missingId;
      }
      DialogDeleteAccountBinding binding_dialogDelete = DialogDeleteAccountBinding.bind(dialogDelete);

      // Casts the root itself, so a root that is not a ResideLayout throws ClassCastException
      // here, after dialog_delete has already been resolved.
      ResideLayout drawerLayout = (ResideLayout) rootView;

      id = R.id.front_note_view;
      View frontNoteView = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteView == null) {
        break missingId;
      }
      LayoutFrontNoteBinding binding_frontNoteView = LayoutFrontNoteBinding.bind(frontNoteView);

      id = R.id.layout_front_note;
      LinearLayout layoutFrontNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNote == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Only reached after every required lookup returned non-null, so each field of the binding
      // is set.
      return new ActivityDashboardBinding((ResideLayout) rootView, adView, adViewContainer, banner,
          container, binding_dashboardNavDrawer, binding_dialogDelete, drawerLayout,
          binding_frontNoteView, layoutFrontNote, mainContent, progressBar, relativeLayout);
    }
    // Turns the id recorded before the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
