/*
 * Binds the pay_comission_popup layout, a LinearLayout holding two buttons, four text views and a
 * heading layout, to typed public fields. inflate builds the tree and passes it to bind. bind
 * looks up each child by id in declared order and returns a fully filled binding when all seven
 * exist; otherwise it throws with the resource name of the first id not found.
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

public final class PayComissionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogSuspendedChat;

  @NonNull
  public final TextView dialogSuspendedHeading;

  @NonNull
  public final TextView dialogSuspendedMessage;

  @NonNull
  public final TextView dialogSuspendedMessage1;

  @NonNull
  public final Button dialogSuspendedOk;

  /**
   * Typed as a TextView because bind assigns the view under the divider id to that class; a view
   * of another type there would fail the cast in bind.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final LinearLayout layoutHeading;

  private PayComissionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogSuspendedChat, @NonNull TextView dialogSuspendedHeading,
      @NonNull TextView dialogSuspendedMessage, @NonNull TextView dialogSuspendedMessage1,
      @NonNull Button dialogSuspendedOk, @NonNull TextView divider,
      @NonNull LinearLayout layoutHeading) {
    this.rootView = rootView;
    this.dialogSuspendedChat = dialogSuspendedChat;
    this.dialogSuspendedHeading = dialogSuspendedHeading;
    this.dialogSuspendedMessage = dialogSuspendedMessage;
    this.dialogSuspendedMessage1 = dialogSuspendedMessage1;
    this.dialogSuspendedOk = dialogSuspendedOk;
    this.divider = divider;
    this.layoutHeading = layoutHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayComissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the popup root gets no container layout params until whoever shows it
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayComissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the popup's own root for bind.
    View root = inflater.inflate(R.layout.pay_comission_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayComissionPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves the failing id in place for the error
      // message.
      id = R.id.dialog_suspended_chat;
      Button dialogSuspendedChat = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuspendedChat == null) {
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

      id = R.id.dialog_suspended_message1;
      TextView dialogSuspendedMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuspendedMessage1 == null) {
        break missingId;
      }

      id = R.id.dialog_suspended_ok;
      Button dialogSuspendedOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuspendedOk == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_heading;
      LinearLayout layoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot declares.
      return new PayComissionPopupBinding((LinearLayout) rootView, dialogSuspendedChat,
          dialogSuspendedHeading, dialogSuspendedMessage, dialogSuspendedMessage1, dialogSuspendedOk,
          divider, layoutHeading);
    }
    // Example: if dialog_suspended_ok were missing, the first four lookups pass, id holds
    // R.id.dialog_suspended_ok at the break, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
