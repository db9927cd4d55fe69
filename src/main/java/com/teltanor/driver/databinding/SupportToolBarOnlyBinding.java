/*
 * Wraps the support_tool_bar_only layout, whose root view is itself the Toolbar. bind therefore
 * makes no child lookups: it casts the root and stores it twice, as rootView and as toolbar, both
 * referring to the same object.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.teltanor.driver.R;

public final class SupportToolBarOnlyBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private SupportToolBarOnlyBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportToolBarOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportToolBarOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the Toolbar itself as the return value; attaching is done next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.support_tool_bar_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportToolBarOnlyBinding bind(@NonNull View rootView) {
    // With no lookups to run, a null root is caught here, and the exception message is the word
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not the androidx.appcompat Toolbar throws ClassCastException here.
    Toolbar toolbar = (Toolbar) rootView;

    return new SupportToolBarOnlyBinding((Toolbar) rootView, toolbar);
  }
}
