/*
 * Binds the chat screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_chatactivty and hands it to bind. bind looks up each required child by id,
 * wraps the included toolbar in its own ToolbarDriverProfileBinding, and passes everything to the
 * private constructor. The root view doubles as clMain, so getRoot() and clMain are the same
 * ConstraintLayout.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityChatactivtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGchatSend;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText editGchatMessage;

  @NonNull
  public final RelativeLayout layoutGchatChatbox;

  @NonNull
  public final RecyclerView recyclerGchat;

  @NonNull
  public final TextView textGchatIndicator;

  /**
   * Holds a nested binding for the included toolbar rather than its raw View, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  @NonNull
  public final View view;

  private ActivityChatactivtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGchatSend, @NonNull ConstraintLayout clMain,
      @NonNull EditText editGchatMessage, @NonNull RelativeLayout layoutGchatChatbox,
      @NonNull RecyclerView recyclerGchat, @NonNull TextView textGchatIndicator,
      @NonNull ToolbarDriverProfileBinding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.buttonGchatSend = buttonGchatSend;
    this.clMain = clMain;
    this.editGchatMessage = editGchatMessage;
    this.layoutGchatChatbox = layoutGchatChatbox;
    this.recyclerGchat = recyclerGchat;
    this.textGchatIndicator = textGchatIndicator;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatactivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatactivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent set to true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_chatactivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatactivtyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view not found.
    // Because the lookups run in this order, only the first missing view is reported.
    missingId: {
      id = R.id.button_gchat_send;
      Button buttonGchatSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonGchatSend == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so clMain is the root itself. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.edit_gchat_message;
      EditText editGchatMessage = ViewBindings.findChildViewById(rootView, id);
      if (editGchatMessage == null) {
        break missingId;
      }

      id = R.id.layout_gchat_chatbox;
      RelativeLayout layoutGchatChatbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutGchatChatbox == null) {
        break missingId;
      }

      id = R.id.recycler_gchat;
      RecyclerView recyclerGchat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGchat == null) {
        break missingId;
      }

      id = R.id.text_gchat_indicator;
      TextView textGchatIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textGchatIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before view is looked up, so an exception from it comes before
      // a missing view would be reported.
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityChatactivtyBinding((ConstraintLayout) rootView, buttonGchatSend, clMain,
          editGchatMessage, layoutGchatChatbox, recyclerGchat, textGchatIndicator, binding_toolbar,
          view);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
