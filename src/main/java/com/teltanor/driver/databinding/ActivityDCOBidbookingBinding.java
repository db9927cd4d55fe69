/*
 * Wraps the inflated bid-booking screen layout, whose root is a RelativeLayout, and holds typed
 * references to its views. Two of those views are wrapped in their own nested bindings. Both
 * inflate overloads end in bind, which looks up each required id under the root and only then
 * calls the private constructor. Every field is final and set once, so a binding never changes
 * after it is built. A layout lacking any required id yields a NullPointerException naming that id
 * instead of a binding.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.teltanor.driver.R;

public final class ActivityDCOBidbookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AutoCutoffErrorLayoutBinding autoCutoffSplashError;

  @NonNull
  public final ImageView bidBackBtn;

  @NonNull
  public final TextView bidHeading;

  @NonNull
  public final RelativeLayout biddingMain;

  @NonNull
  public final Button callSupportBtn;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LayoutFrontNoteBinding frontNoteView;

  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout layoutFrontNote;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toolBarLayout;

  private ActivityDCOBidbookingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout abc, @NonNull FrameLayout adViewContainer,
      @NonNull AutoCutoffErrorLayoutBinding autoCutoffSplashError, @NonNull ImageView bidBackBtn,
      @NonNull TextView bidHeading, @NonNull RelativeLayout biddingMain,
      @NonNull Button callSupportBtn, @NonNull LinearLayout fragmentContainer,
      @NonNull FrameLayout frameLayout, @NonNull LayoutFrontNoteBinding frontNoteView,
      @NonNull View indicator, @NonNull LinearLayout layoutFrontNote, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout toolBarLayout) {
    this.rootView = rootView;
    this.abc = abc;
    this.adViewContainer = adViewContainer;
    this.autoCutoffSplashError = autoCutoffSplashError;
    this.bidBackBtn = bidBackBtn;
    this.bidHeading = bidHeading;
    this.biddingMain = biddingMain;
    this.callSupportBtn = callSupportBtn;
    this.fragmentContainer = fragmentContainer;
    this.frameLayout = frameLayout;
    this.frontNoteView = frontNoteView;
    this.indicator = indicator;
    this.layoutFrontNote = layoutFrontNote;
    this.tabLayout = tabLayout;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDCOBidbookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDCOBidbookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout's own root, not
    // the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_d_c_o_bidbooking, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException; the root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDCOBidbookingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in a fixed order and the first missing one is the one reported; for example,
    // if both tab_layout and tool_bar_layout are absent, the message names tab_layout only.
    missingId: {
      id = R.id.abc;
      // The generic result is cast at this assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.auto_cutoff_splash_error;
      View autoCutoffSplashError = ViewBindings.findChildViewById(rootView, id);
      if (autoCutoffSplashError == null) {
        break missingId;
      }
      // The nested bind runs only after the included view is found; checks on that view's own
      // children happen inside it.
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

      // No lookup here: the root is cast directly, so a root that is not a RelativeLayout throws
      // ClassCastException at this step, before the remaining ids are checked.
      RelativeLayout biddingMain = (RelativeLayout) rootView;

      id = R.id.call_support_btn;
      Button callSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (callSupportBtn == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.front_note_view;
      View frontNoteView = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteView == null) {
        break missingId;
      }
      LayoutFrontNoteBinding binding_frontNoteView = LayoutFrontNoteBinding.bind(frontNoteView);

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_front_note;
      LinearLayout layoutFrontNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNote == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      LinearLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new ActivityDCOBidbookingBinding((RelativeLayout) rootView, abc, adViewContainer,
          binding_autoCutoffSplashError, bidBackBtn, bidHeading, biddingMain, callSupportBtn,
          fragmentContainer, frameLayout, binding_frontNoteView, indicator, layoutFrontNote,
          tabLayout, toolBarLayout);
    }
    // Converts the id kept at the break into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
