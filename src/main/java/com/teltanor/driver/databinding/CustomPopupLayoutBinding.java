/*
 * Binds the custom_popup_layout views to typed fields: a LinearLayout root, an info message text
 * view, and chat and OK buttons. inflate builds the tree and hands the root to bind, which finds
 * the three children by ID in order and throws, naming the first one that is absent.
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

public final class CustomPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customLayoutInfoMessage;

  @NonNull
  public final Button dialogBtnChat;

  @NonNull
  public final Button dialogBtnOk;

  private CustomPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customLayoutInfoMessage, @NonNull Button dialogBtnChat,
      @NonNull Button dialogBtnOk) {
    this.rootView = rootView;
    this.customLayoutInfoMessage = customLayoutInfoMessage;
    this.dialogBtnChat = dialogBtnChat;
    this.dialogBtnOk = dialogBtnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters while attaching stays manual; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before each null test so that a break leaves it naming the missing view. For
    // example, with dialog_btn_chat absent, the message check passes and the exception names
    // dialog_btn_chat.
    missingId: {
      id = R.id.custom_layout_info_message;
      TextView customLayoutInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (customLayoutInfoMessage == null) {
        break missingId;
      }

      id = R.id.dialog_btn_chat;
      Button dialogBtnChat = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnChat == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ok;
      Button dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views.
      return new CustomPopupLayoutBinding((LinearLayout) rootView, customLayoutInfoMessage,
          dialogBtnChat, dialogBtnOk);
    }
    // Converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
