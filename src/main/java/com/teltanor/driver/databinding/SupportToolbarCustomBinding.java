/*
 * Binds the support_toolbar_custom layout, whose root is a Toolbar holding a NotificationBadge, a
 * Button, a CardView, a LinearLayout and a TextView. inflate passes the root to bind. bind finds
 * the five child views in order and returns the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;

public final class SupportToolbarCustomBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final NotificationBadge badgeCountText;

  @NonNull
  public final Button callSupportBtn;

  @NonNull
  public final CardView helpBtn;

  @NonNull
  public final LinearLayout layoutToolBarMain;

  /**
   * Same object as rootView; bind makes no lookup for it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private SupportToolbarCustomBinding(@NonNull Toolbar rootView,
      @NonNull NotificationBadge badgeCountText, @NonNull Button callSupportBtn,
      @NonNull CardView helpBtn, @NonNull LinearLayout layoutToolBarMain,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.badgeCountText = badgeCountText;
    this.callSupportBtn = callSupportBtn;
    this.helpBtn = helpBtn;
    this.layoutToolBarMain = layoutToolBarMain;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the Toolbar root as the return value; attaching is done next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.support_toolbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportToolbarCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Five lookups and one cast run in order. If both help_btn and toolbar_title were missing,
    // only help_btn would be reported, since the block stops at the first null.
    missingId: {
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

      id = R.id.help_btn;
      CardView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.layout_tool_bar_main;
      LinearLayout layoutToolBarMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBarMain == null) {
        break missingId;
      }

      // The toolbar is the root itself, so id is not changed here and this step never breaks out
      // of the block. A root of another class throws ClassCastException at this cast, after the
      // first four lookups have passed.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Both Toolbar arguments are the same view, so getRoot() and toolbar return one instance.
      return new SupportToolbarCustomBinding((Toolbar) rootView, badgeCountText, callSupportBtn,
          helpBtn, layoutToolBarMain, toolbar, toolbarTitle);
    }
    // Reports the full name, for example "com.teltanor.driver:id/help_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
