/*
 * Wraps the inflated toolbar_new_profile layout, whose root is a Toolbar, in an object whose final
 * fields hold its required children. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each child by id, casts the root and calls the private constructor; the first
 * child it cannot find stops binding with a NullPointerException that names its id.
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

public final class ToolbarNewProfileBinding implements ViewBinding {
  /**
   * Set from the view given to bind; if that view is not a Toolbar, the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final NotificationBadge badgeCountText;

  @NonNull
  public final Button callSupportBtn;

  /**
   * Same object as rootView, because bind fills it from the cast root rather than from a child
   * lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarNewProfileBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout abc,
      @NonNull NotificationBadge badgeCountText, @NonNull Button callSupportBtn,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.abc = abc;
    this.badgeCountText = badgeCountText;
    this.callSupportBtn = callSupportBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the step below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_new_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNewProfileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so breaking out reports the first missing view; e.g. if
    // abc is found but badge_count_text is not, the message ends with id/badge_count_text.
    missingId: {
      id = R.id.abc;
      RelativeLayout abc = ViewBindings.findChildViewById(rootView, R.id.abc);
      if (abc == null) {
        break missingId;
      }

      id = R.id.badge_count_text;
      NotificationBadge badgeCountText = ViewBindings.findChildViewById(rootView, R.id.badge_count_text);
      if (badgeCountText == null) {
        break missingId;
      }

      id = R.id.call_support_btn;
      Button callSupportBtn = ViewBindings.findChildViewById(rootView, R.id.call_support_btn);
      if (callSupportBtn == null) {
        break missingId;
      }

      // No id update here because no lookup is made; this step fails only through the cast, never
      // with the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarNewProfileBinding((Toolbar) rootView, abc, badgeCountText, callSupportBtn,
          toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
