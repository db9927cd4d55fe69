/*
 * Wraps the inflated update_dialog_layout, rooted in a LinearLayout, in an object that exposes
 * seven required children as final fields: three Buttons, three TextViews and a nested
 * LinearLayout. Both inflate overloads end in bind. bind resolves each child in the same order as
 * the fields and builds the instance through the private constructor, while getRoot returns the
 * root it was given. A missing child ends binding with a NullPointerException rather than a partly
 * filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class UpdateDialogLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it stays private and is exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogUpdateCancel;

  @NonNull
  public final Button dialogUpdateChat;

  @NonNull
  public final TextView dialogUpdateHeading;

  @NonNull
  public final TextView dialogUpdateMessage;

  @NonNull
  public final Button dialogUpdateOk;

  /**
   * Typed TextView: the assignment in bind casts the lookup result to it, so the view under this
   * id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final LinearLayout layoutHeading;

  private UpdateDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogUpdateCancel, @NonNull Button dialogUpdateChat,
      @NonNull TextView dialogUpdateHeading, @NonNull TextView dialogUpdateMessage,
      @NonNull Button dialogUpdateOk, @NonNull TextView divider,
      @NonNull LinearLayout layoutHeading) {
    this.rootView = rootView;
    this.dialogUpdateCancel = dialogUpdateCancel;
    this.dialogUpdateChat = dialogUpdateChat;
    this.dialogUpdateHeading = dialogUpdateHeading;
    this.dialogUpdateMessage = dialogUpdateMessage;
    this.dialogUpdateOk = dialogUpdateOk;
    this.divider = divider;
    this.layoutHeading = layoutHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and adds the view afterwards, so the
    // returned root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.update_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id naming that view; e.g. if divider is absent, the
    // five lookups before it succeed, layout_heading is never tried, and the message ends with
    // id/divider.
    missingId: {
      id = R.id.dialog_update_cancel;
      Button dialogUpdateCancel = ViewBindings.findChildViewById(rootView, R.id.dialog_update_cancel);
      if (dialogUpdateCancel == null) {
        break missingId;
      }

      id = R.id.dialog_update_chat;
      Button dialogUpdateChat = ViewBindings.findChildViewById(rootView, R.id.dialog_update_chat);
      if (dialogUpdateChat == null) {
        break missingId;
      }

      id = R.id.dialog_update_heading;
      TextView dialogUpdateHeading = ViewBindings.findChildViewById(rootView, R.id.dialog_update_heading);
      if (dialogUpdateHeading == null) {
        break missingId;
      }

      id = R.id.dialog_update_message;
      TextView dialogUpdateMessage = ViewBindings.findChildViewById(rootView, R.id.dialog_update_message);
      if (dialogUpdateMessage == null) {
        break missingId;
      }

      id = R.id.dialog_update_ok;
      Button dialogUpdateOk = ViewBindings.findChildViewById(rootView, R.id.dialog_update_ok);
      if (dialogUpdateOk == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_heading;
      LinearLayout layoutHeading = ViewBindings.findChildViewById(rootView, R.id.layout_heading);
      if (layoutHeading == null) {
        break missingId;
      }

      return new UpdateDialogLayoutBinding((LinearLayout) rootView, dialogUpdateCancel,
          dialogUpdateChat, dialogUpdateHeading, dialogUpdateMessage, dialogUpdateOk, divider,
          layoutHeading);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
