/*
 * Binds the toolbar_driver_profile layout, a Toolbar root holding a RelativeLayout, a
 * NotificationBadge, a support button and title and subtitle TextViews. inflate creates the tree
 * and defers to bind. bind looks up the five children in order, uses the root itself as the
 * toolbar field, and throws naming the first missing id. Once built, the holder's references are
 * fixed for the life of that view tree.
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

public final class ToolbarDriverProfileBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout abc;

  /**
   * Typed as the NotificationBadge class from the imported library, so the view with this id must
   * be that widget; the lookup assigns it to this type without any runtime check.
   */
  @NonNull
  public final NotificationBadge badgeCountText;

  @NonNull
  public final Button callSupportBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarDriverProfileBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout abc,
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
  public static ToolbarDriverProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; when attachToParent is true it must be non-null,
    // because the root is added to it before binding.
    View root = inflater.inflate(R.layout.toolbar_driver_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDriverProfileBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view, so the message
    // names it; e.g. if abc and badge_count_text are found but call_support_btn is not, the
    // message names call_support_btn.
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

      // The root is reused as toolbar instead of being looked up, so this step never breaks out; a
      // root that is not a Toolbar throws ClassCastException.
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

      // All five looked-up children are non-null here; the root is passed twice, as rootView and
      // as toolbar, so both fields refer to one instance.
      return new ToolbarDriverProfileBinding((Toolbar) rootView, abc, badgeCountText, callSupportBtn,
          toolbar, toolbarSubTitle, toolbarTitle);
    }
    // Converts the failing int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
