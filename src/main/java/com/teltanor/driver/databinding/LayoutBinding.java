/*
 * Gives typed access to the views of the layout resource named layout: a RelativeLayout that holds
 * a code entry field, a button, three Space views and four text views with MFA in their ids. A
 * binding comes from inflate, which inflates and then calls bind, or from bind on an existing
 * view. bind checks the nine children in a fixed order and throws on the first one it cannot find,
 * so every public field of a built binding is non-null. The binding only holds references; it sets
 * no text and attaches no listeners.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Entry field for the code. Nothing here reads or checks its text; callers read it through this
   * reference.
   */
  @NonNull
  public final EditText editTextMFACode;

  @NonNull
  public final Button mfaButton;

  /**
   * These three fields are Space views, which take up room and draw nothing. They are still
   * required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Space spaceMFA1;

  @NonNull
  public final Space spaceMFA2;

  @NonNull
  public final Space spaceMFA3;

  @NonNull
  public final TextView textViewMFACodeLabel;

  @NonNull
  public final TextView textViewMFACodeMessage;

  @NonNull
  public final TextView textViewMFASubTitle;

  @NonNull
  public final TextView textViewMFATitle;

  private LayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText editTextMFACode,
      @NonNull Button mfaButton, @NonNull Space spaceMFA1, @NonNull Space spaceMFA2,
      @NonNull Space spaceMFA3, @NonNull TextView textViewMFACodeLabel,
      @NonNull TextView textViewMFACodeMessage, @NonNull TextView textViewMFASubTitle,
      @NonNull TextView textViewMFATitle) {
    this.rootView = rootView;
    this.editTextMFACode = editTextMFACode;
    this.mfaButton = mfaButton;
    this.spaceMFA1 = spaceMFA1;
    this.spaceMFA2 = spaceMFA2;
    this.spaceMFA3 = spaceMFA3;
    this.textViewMFACodeLabel = textViewMFACodeLabel;
    this.textViewMFACodeMessage = textViewMFACodeMessage;
    this.textViewMFASubTitle = textViewMFASubTitle;
    this.textViewMFATitle = textViewMFATitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding by hand gives the same result as letting the inflater
    // attach, but still returns this binding instead of the parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Order of checks: editTextMFACode, mfa_button, space_MFA1 to space_MFA3, then the four text
    // views. A missing space_MFA2, for example, stops the search before space_MFA3 and the text
    // views are looked at.
    missingId: {
      id = R.id.editTextMFACode;
      EditText editTextMFACode = ViewBindings.findChildViewById(rootView, id);
      if (editTextMFACode == null) {
        break missingId;
      }

      id = R.id.mfa_button;
      Button mfaButton = ViewBindings.findChildViewById(rootView, id);
      if (mfaButton == null) {
        break missingId;
      }

      id = R.id.space_MFA1;
      Space spaceMFA1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceMFA1 == null) {
        break missingId;
      }

      id = R.id.space_MFA2;
      Space spaceMFA2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceMFA2 == null) {
        break missingId;
      }

      id = R.id.space_MFA3;
      Space spaceMFA3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceMFA3 == null) {
        break missingId;
      }

      id = R.id.textViewMFACodeLabel;
      TextView textViewMFACodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMFACodeLabel == null) {
        break missingId;
      }

      id = R.id.textViewMFACodeMessage;
      TextView textViewMFACodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMFACodeMessage == null) {
        break missingId;
      }

      id = R.id.textViewMFASubTitle;
      TextView textViewMFASubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMFASubTitle == null) {
        break missingId;
      }

      id = R.id.textViewMFATitle;
      TextView textViewMFATitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMFATitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a layout whose root is any other type throws
      // ClassCastException after all nine lookups succeed.
      return new LayoutBinding((RelativeLayout) rootView, editTextMFACode, mfaButton, spaceMFA1,
          spaceMFA2, spaceMFA3, textViewMFACodeLabel, textViewMFACodeMessage, textViewMFASubTitle,
          textViewMFATitle);
    }
    // Only a break reaches this line, so id was set just before the failed lookup. getResourceName
    // turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
