/*
 * Wraps the dialog_suspended_popup layout, whose root is a LinearLayout holding back and chat
 * buttons, heading and message text views, and a TextView named divider. The inflate overloads
 * differ only in whether a parent is supplied and whether the new root is added to it; both end in
 * bind. bind resolves each child in a fixed order and either returns a fully populated instance or
 * throws naming the first absent view.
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

public final class DialogSuspendedPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogSuspendedBack;

  @NonNull
  public final Button dialogSuspendedBtnChat;

  @NonNull
  public final TextView dialogSuspendedHeading;

  @NonNull
  public final TextView dialogSuspendedMessage;

  /**
   * Typed as TextView, so the element with id divider must be a TextView or a subclass.
   */
  @NonNull
  public final TextView divider;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private DialogSuspendedPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogSuspendedBack, @NonNull Button dialogSuspendedBtnChat,
      @NonNull TextView dialogSuspendedHeading, @NonNull TextView dialogSuspendedMessage,
      @NonNull TextView divider) {
    this.rootView = rootView;
    this.dialogSuspendedBack = dialogSuspendedBack;
    this.dialogSuspendedBtnChat = dialogSuspendedBtnChat;
    this.dialogSuspendedHeading = dialogSuspendedHeading;
    this.dialogSuspendedMessage = dialogSuspendedMessage;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuspendedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuspendedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent is only used for layout parameters
    // here.
    View root = inflater.inflate(R.layout.dialog_suspended_popup, parent, false);
    // Adds the root only on request; a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuspendedPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup searches below rootView; the first null result jumps past the return to the
    // error code.
    missingId: {
      id = R.id.dialog_suspended_back;
      Button dialogSuspendedBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuspendedBack == null) {
        break missingId;
      }

      id = R.id.dialog_suspended_btn_chat;
      Button dialogSuspendedBtnChat = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuspendedBtnChat == null) {
        break missingId;
      }

      id = R.id.dialog_suspended_heading;
      TextView dialogSuspendedHeading = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuspendedHeading == null) {
        break missingId;
      }

      id = R.id.dialog_suspended_message;
      TextView dialogSuspendedMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuspendedMessage == null) {
        break missingId;
      }

      // Last required lookup; when it succeeds all five references are known to be non-null.
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new DialogSuspendedPopupBinding((LinearLayout) rootView, dialogSuspendedBack,
          dialogSuspendedBtnChat, dialogSuspendedHeading, dialogSuspendedMessage, divider);
    }
    // Reports the id that was assigned just before the break, e.g. the dialog_suspended_btn_chat
    // id if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
