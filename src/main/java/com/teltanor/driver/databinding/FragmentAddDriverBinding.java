/*
 * Holds typed references to the views of fragment_add_driver: a CustomViewPager, previous, next
 * and save buttons, a progress bar, a container layout and an included toolbar. The class follows
 * FragmentAddCarBinding, with a save button in place of the submit button and separator. inflate
 * leads into bind, which resolves ids in order. bind throws on the first absent id and names it;
 * otherwise it returns an object rooted at a RelativeLayout with only final fields.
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

public final class FragmentAddDriverBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top-level element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final Button saveButton;

  /**
   * The toolbar include is exposed as a ToolbarBinding, not as a plain View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentAddDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager ViewPager, @NonNull LinearLayout linearLayout2,
      @NonNull Button nextButton, @NonNull Button previousButton,
      @NonNull ProgressBar progressBar, @NonNull Button saveButton,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ViewPager = ViewPager;
    this.linearLayout2 = linearLayout2;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the manual addView below keeps the returned root
    // as the layout's own root.
    View root = inflater.inflate(R.layout.fragment_add_driver, parent, false);
    // A true flag with a null parent fails on addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the seven lookups; a null result leaves the block with id naming
    // that view. For example, a missing saveButton stops the search before toolbar and is named in
    // the message.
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

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the include's subtree so its children are resolved inside it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when every lookup succeeded.
      return new FragmentAddDriverBinding((RelativeLayout) rootView, ViewPager, linearLayout2,
          nextButton, previousButton, progressBar, saveButton, binding_toolbar);
    }
    // getResourceName gives the package:id/entry form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
