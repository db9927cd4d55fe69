/*
 * Holds typed references to the views of the fragment_add_car layout: a CustomViewPager, previous,
 * next and submit buttons, a progress bar, a separator view, a container layout and an included
 * toolbar. Both inflate overloads end in bind. bind searches for each id in a fixed order, wraps
 * the toolbar include in ToolbarBinding and builds an object with only final fields. Any absent id
 * ends setup with a NullPointerException that names it. The root is a RelativeLayout, returned by
 * getRoot.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;
import com.teltanor.driver.views.CustomViewPager;

public final class FragmentAddCarBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout must use one at the top level.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised name of its view id, so in calling code it reads like a type
   * name.
   */
  @NonNull
  public final CustomViewPager ViewPager;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View seprater;

  @NonNull
  public final Button submitButton;

  /**
   * The include is held as a ToolbarBinding, which gives typed access to the toolbar's own
   * children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentAddCarBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager ViewPager, @NonNull LinearLayout linearLayout2,
      @NonNull Button nextButton, @NonNull Button previousButton,
      @NonNull ProgressBar progressBar, @NonNull View seprater, @NonNull Button submitButton,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ViewPager = ViewPager;
    this.linearLayout2 = linearLayout2;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.seprater = seprater;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment is done by hand so inflate returns the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_add_car, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup; on the first null the block is left and id names that
    // view. Example: if submitButton is absent, the six earlier lookups succeed, id becomes
    // R.id.submitButton, the throw names it, and toolbar is never searched.
    missingId: {
      id = R.id.ViewPager;
      CustomViewPager ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ViewPager == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seprater;
      View seprater = ViewBindings.findChildViewById(rootView, id);
      if (seprater == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include becomes its own ToolbarBinding before the outer object is built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Runs only after all eight lookups return a view.
      return new FragmentAddCarBinding((RelativeLayout) rootView, ViewPager, linearLayout2,
          nextButton, previousButton, progressBar, seprater, submitButton, binding_toolbar);
    }
    // Reports the missing id by resource name, for example package:id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
