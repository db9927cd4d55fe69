/*
 * Binds the activity_performance layout, exposing its ad views, banner, six PercentageBarView
 * bars, text views and two included layouts as public final fields. The inflate overloads create
 * the tree and pass its root to bind, and bind may also be called on a tree that already exists.
 * bind resolves twenty-two child IDs in a fixed order, wraps the front note and toolbar includes
 * in their own binding types, and throws on the first missing one, so any instance it returns has
 * all fields set. The root is reached only through getRoot; llMain is a separate child found by
 * ID.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.teltanor.driver.R;
import com.teltanor.driver.profileModule.utils.PercentageBarView;

/**
 * Holds only references to views in one bound tree; nothing is changed after construction.
 */
public final class ActivityPerformanceBinding implements ViewBinding {
  /**
   * Set from the root cast in bind; no other field refers to this view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Google Mobile Ads AdView; bind only finds it and neither configures it nor loads
   * anything into it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView banner;

  /**
   * Binding of the included front note layout, built from the view found under front_note_view.
   */
  @NonNull
  public final LayoutFrontNoteBinding frontNoteView;

  @NonNull
  public final LinearLayout layoutFrontNote;

  @NonNull
  public final TextView lblComplete;

  @NonNull
  public final LinearLayout llMain;

  /**
   * The six PercentageBarView fields are found and stored only; nothing here sets a value on them.
   */
  @NonNull
  public final PercentageBarView pbArrival;

  @NonNull
  public final PercentageBarView pbLate;

  @NonNull
  public final PercentageBarView pbNonCompliance;

  @NonNull
  public final PercentageBarView pbPostAssign;

  @NonNull
  public final PercentageBarView pbSelfieCompliance;

  @NonNull
  public final PercentageBarView pbUnassigned;

  @NonNull
  public final LinearLayout profileCategory3ErrorLayout;

  /**
   * Binding of the included toolbar, created in bind by ToolbarDriverProfileBinding.bind.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  @NonNull
  public final TextView txtArrival;

  @NonNull
  public final TextView txtLate;

  @NonNull
  public final TextView txtNonCompliance;

  @NonNull
  public final TextView txtPostAssign;

  @NonNull
  public final TextView txtSelfieCompliance;

  @NonNull
  public final TextView txtTotalCompleted;

  @NonNull
  public final TextView txtUnassigned;

  /**
   * Private, so instances come only from bind after all twenty-two lookups succeed; each argument
   * is stored as given.
   */
  private ActivityPerformanceBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView banner,
      @NonNull LayoutFrontNoteBinding frontNoteView, @NonNull LinearLayout layoutFrontNote,
      @NonNull TextView lblComplete, @NonNull LinearLayout llMain,
      @NonNull PercentageBarView pbArrival, @NonNull PercentageBarView pbLate,
      @NonNull PercentageBarView pbNonCompliance, @NonNull PercentageBarView pbPostAssign,
      @NonNull PercentageBarView pbSelfieCompliance, @NonNull PercentageBarView pbUnassigned,
      @NonNull LinearLayout profileCategory3ErrorLayout,
      @NonNull ToolbarDriverProfileBinding toolbar, @NonNull TextView txtArrival,
      @NonNull TextView txtLate, @NonNull TextView txtNonCompliance,
      @NonNull TextView txtPostAssign, @NonNull TextView txtSelfieCompliance,
      @NonNull TextView txtTotalCompleted, @NonNull TextView txtUnassigned) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewContainer = adViewContainer;
    this.banner = banner;
    this.frontNoteView = frontNoteView;
    this.layoutFrontNote = layoutFrontNote;
    this.lblComplete = lblComplete;
    this.llMain = llMain;
    this.pbArrival = pbArrival;
    this.pbLate = pbLate;
    this.pbNonCompliance = pbNonCompliance;
    this.pbPostAssign = pbPostAssign;
    this.pbSelfieCompliance = pbSelfieCompliance;
    this.pbUnassigned = pbUnassigned;
    this.profileCategory3ErrorLayout = profileCategory3ErrorLayout;
    this.toolbar = toolbar;
    this.txtArrival = txtArrival;
    this.txtLate = txtLate;
    this.txtNonCompliance = txtNonCompliance;
    this.txtPostAssign = txtPostAssign;
    this.txtSelfieCompliance = txtSelfieCompliance;
    this.txtTotalCompleted = txtTotalCompleted;
    this.txtUnassigned = txtUnassigned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned tree has no parent until the
    // caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so bind receives the layout root and
    // not the parent; parent still guides the layout parameters the inflater builds.
    View root = inflater.inflate(R.layout.activity_performance, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both pbLate and
      // txtLate are missing, the exception names pbLate because it is checked earlier and id still
      // holds its value at the break.
      id = R.id.adView;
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

      id = R.id.front_note_view;
      View frontNoteView = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteView == null) {
        break missingId;
      }
      // Reached only after the null check, so the included binding is given a real view.
      LayoutFrontNoteBinding binding_frontNoteView = LayoutFrontNoteBinding.bind(frontNoteView);

      id = R.id.layout_front_note;
      LinearLayout layoutFrontNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNote == null) {
        break missingId;
      }

      id = R.id.lblComplete;
      TextView lblComplete = ViewBindings.findChildViewById(rootView, id);
      if (lblComplete == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.pbArrival;
      PercentageBarView pbArrival = ViewBindings.findChildViewById(rootView, id);
      if (pbArrival == null) {
        break missingId;
      }

      id = R.id.pbLate;
      PercentageBarView pbLate = ViewBindings.findChildViewById(rootView, id);
      if (pbLate == null) {
        break missingId;
      }

      id = R.id.pbNonCompliance;
      PercentageBarView pbNonCompliance = ViewBindings.findChildViewById(rootView, id);
      if (pbNonCompliance == null) {
        break missingId;
      }

      id = R.id.pbPostAssign;
      PercentageBarView pbPostAssign = ViewBindings.findChildViewById(rootView, id);
      if (pbPostAssign == null) {
        break missingId;
      }

      id = R.id.pbSelfieCompliance;
      PercentageBarView pbSelfieCompliance = ViewBindings.findChildViewById(rootView, id);
      if (pbSelfieCompliance == null) {
        break missingId;
      }

      id = R.id.pbUnassigned;
      PercentageBarView pbUnassigned = ViewBindings.findChildViewById(rootView, id);
      if (pbUnassigned == null) {
        break missingId;
      }

      id = R.id.profile_category3_error_layout;
      LinearLayout profileCategory3ErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCategory3ErrorLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after its own null check, like the front note.
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      id = R.id.txtArrival;
      TextView txtArrival = ViewBindings.findChildViewById(rootView, id);
      if (txtArrival == null) {
        break missingId;
      }

      id = R.id.txtLate;
      TextView txtLate = ViewBindings.findChildViewById(rootView, id);
      if (txtLate == null) {
        break missingId;
      }

      id = R.id.txtNonCompliance;
      TextView txtNonCompliance = ViewBindings.findChildViewById(rootView, id);
      if (txtNonCompliance == null) {
        break missingId;
      }

      id = R.id.txtPostAssign;
      TextView txtPostAssign = ViewBindings.findChildViewById(rootView, id);
      if (txtPostAssign == null) {
        break missingId;
      }

      id = R.id.txtSelfieCompliance;
      TextView txtSelfieCompliance = ViewBindings.findChildViewById(rootView, id);
      if (txtSelfieCompliance == null) {
        break missingId;
      }

      id = R.id.txtTotalCompleted;
      TextView txtTotalCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCompleted == null) {
        break missingId;
      }

      id = R.id.txtUnassigned;
      TextView txtUnassigned = ViewBindings.findChildViewById(rootView, id);
      if (txtUnassigned == null) {
        break missingId;
      }

      // This cast of rootView is the only one in bind, which is why a wrong root type surfaces
      // here rather than at the start.
      return new ActivityPerformanceBinding((LinearLayout) rootView, adView, adViewContainer, banner,
          binding_frontNoteView, layoutFrontNote, lblComplete, llMain, pbArrival, pbLate,
          pbNonCompliance, pbPostAssign, pbSelfieCompliance, pbUnassigned,
          profileCategory3ErrorLayout, binding_toolbar, txtArrival, txtLate, txtNonCompliance,
          txtPostAssign, txtSelfieCompliance, txtTotalCompleted, txtUnassigned);
    }
    // id is the failed ID; getResourceName yields a name like com.teltanor.driver:id/pbLate for
    // the message, and throws Resources.NotFoundException itself if the resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
