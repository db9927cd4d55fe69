/*
 * Gives typed access to the views of the bank details layout, so callers use fields instead of
 * repeated lookups by id. Callers either inflate the layout, which then runs bind on the new root,
 * or pass a root they already have straight to bind. Bind finds each required child by id in a
 * fixed order and hands the two included sub-layouts to their own binding classes. It builds the
 * object only if every view is found; otherwise the first missing view ends the search with an
 * exception that names its id.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;
import com.teltanor.driver.utils.ProgressWheel;

public final class ActivityBankDetailsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; activityBankDetails holds this same object, not a separate
   * child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBankDetails;

  @NonNull
  public final LinearLayout bankDetailErrorLayout;

  @NonNull
  public final ScrollView bankDetailScrollView;

  /**
   * Nested binding for an included sub-layout, so its inner views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final ProfileBankDetailLayoutBinding bankDetailsLayout;

  @NonNull
  public final ProgressWheel progressBar;

  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  private ActivityBankDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBankDetails, @NonNull LinearLayout bankDetailErrorLayout,
      @NonNull ScrollView bankDetailScrollView,
      @NonNull ProfileBankDetailLayoutBinding bankDetailsLayout,
      @NonNull ProgressWheel progressBar, @NonNull ToolbarDriverProfileBinding toolbar) {
    this.rootView = rootView;
    this.activityBankDetails = activityBankDetails;
    this.bankDetailErrorLayout = bankDetailErrorLayout;
    this.bankDetailScrollView = bankDetailScrollView;
    this.bankDetailsLayout = bankDetailsLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which is
    // what bind expects; the parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_bank_details, parent, false);
    // Attaching is a separate step so bind still gets the root; true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // The root itself fills this field, with no lookup, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout activityBankDetails = (RelativeLayout) rootView;

      id = R.id.bank_detail_error_layout;
      LinearLayout bankDetailErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailErrorLayout == null) {
        break missingId;
      }

      id = R.id.bank_detail_scroll_view;
      ScrollView bankDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailScrollView == null) {
        break missingId;
      }

      id = R.id.bank_details_layout;
      View bankDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsLayout == null) {
        break missingId;
      }
      // Only a found include reaches this line, so the nested bind always gets a non-null view.
      ProfileBankDetailLayoutBinding binding_bankDetailsLayout = ProfileBankDetailLayoutBinding.bind(bankDetailsLayout);

      id = R.id.progress_bar;
      ProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      return new ActivityBankDetailsBinding((RelativeLayout) rootView, activityBankDetails,
          bankDetailErrorLayout, bankDetailScrollView, binding_bankDetailsLayout, progressBar,
          binding_toolbar);
    }
    // id still holds the last id set before the break; if both the scroll view and the progress
    // bar are missing, the message names the scroll view because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
