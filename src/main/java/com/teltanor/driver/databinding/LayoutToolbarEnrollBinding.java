/*
 * Binds layout_toolbar_enroll, whose root is a Toolbar. It keeps a RelativeLayout container, a
 * notification badge, a call button and two title texts as final fields. The inflate overloads
 * create the tree and call bind. bind searches below the root for each child in order and throws
 * at the first one missing. The toolbar field is the root cast rather than a child, so toolbar and
 * getRoot refer to the same view.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;

public final class LayoutToolbarEnrollBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final NotificationBadge badgeCountText;

  @NonNull
  public final Button callSupportBtn;

  /**
   * The same object as rootView, kept so callers can use it by name as well as through getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so an instance exists only once bind has found each required child.
   */
  private LayoutToolbarEnrollBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout abc,
      @NonNull NotificationBadge badgeCountText, @NonNull Button callSupportBtn,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarSubTitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.abc = abc;
    this.badgeCountText = badgeCountText;
    this.callSupportBtn = callSupportBtn;
    this.toolbar = toolbar;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated Toolbar is detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater call, so only the branch below adds the view, and a
    // given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.layout_toolbar_enroll, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarEnrollBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // When a lookup returns null, the break leaves id set to that child's id, and the error names
    // only this first absence.
    missingId: {
      id = R.id.abc;
      RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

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

      // Not looked up, since findChildViewById ignores the root; a root that is not a Toolbar
      // throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_sub_title;
      TextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarEnrollBinding((Toolbar) rootView, abc, badgeCountText, callSupportBtn,
          toolbar, toolbarSubTitle, toolbarTitle);
    }
    // getResourceName renders the id as package:type/entry, for example one ending in
    // id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
