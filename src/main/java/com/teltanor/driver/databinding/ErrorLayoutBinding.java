/*
 * Gives typed access to the error_layout views: a message text, a try-again button and the root
 * LinearLayout, which is also exposed as mainErrorLayout. bind finds the two children by id and
 * throws an exception naming the first one absent. The inflate overloads create the layout and
 * pass its root to bind.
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

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final LinearLayout mainErrorLayout;

  @NonNull
  public final Button tryAgainBtn;

  private ErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMessageTv,
      @NonNull LinearLayout mainErrorLayout, @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.errorMessageTv = errorMessageTv;
    this.mainErrorLayout = mainErrorLayout;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Leaving the block early keeps id on the view just missed, so a layout lacking
    // error_message_tv is reported under that name before try_againBtn is checked.
    missingId: {
      id = R.id.error_message_tv;
      TextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTv == null) {
        break missingId;
      }

      // mainErrorLayout is the root itself, taken by a cast instead of a search, so it and getRoot
      // return the same object; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainErrorLayout = (LinearLayout) rootView;

      id = R.id.try_againBtn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new ErrorLayoutBinding((LinearLayout) rootView, errorMessageTv, mainErrorLayout,
          tryAgainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
