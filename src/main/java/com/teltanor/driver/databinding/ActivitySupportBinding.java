/*
 * Binds the support layout to typed fields. bind looks up seven required descendants, two card
 * views and five linear layouts, then the included toolbar, which it wraps in a nested binding of
 * its own. The root itself doubles as fragmentSupportMain. Both inflate overloads end in bind, so
 * a tree missing any of these views fails at once rather than on first use.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivitySupportBinding implements ViewBinding {
  /**
   * Same object as fragmentSupportMain; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final LinearLayout enrollCabChatLayout;

  @NonNull
  public final LinearLayout enrollCabChatLayout1;

  @NonNull
  public final LinearLayout enrollCabChatLayout2;

  @NonNull
  public final LinearLayout enrollCabEnrollLayout;

  @NonNull
  public final LinearLayout enrollErrorLayout;

  @NonNull
  public final LinearLayout fragmentSupportMain;

  /**
   * Nested binding over the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final SupportToolBarOnlyBinding toolbar;

  /**
   * Stores the views as given with no checks; only bind calls it.
   */
  private ActivitySupportBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull LinearLayout enrollCabChatLayout,
      @NonNull LinearLayout enrollCabChatLayout1, @NonNull LinearLayout enrollCabChatLayout2,
      @NonNull LinearLayout enrollCabEnrollLayout, @NonNull LinearLayout enrollErrorLayout,
      @NonNull LinearLayout fragmentSupportMain, @NonNull SupportToolBarOnlyBinding toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.enrollCabChatLayout = enrollCabChatLayout;
    this.enrollCabChatLayout1 = enrollCabChatLayout1;
    this.enrollCabChatLayout2 = enrollCabChatLayout2;
    this.enrollCabEnrollLayout = enrollCabEnrollLayout;
    this.enrollErrorLayout = enrollErrorLayout;
    this.fragmentSupportMain = fragmentSupportMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root takes its layout params from no container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      // Each lookup searches rootView's descendants one child subtree at a time, so if two views
      // share an id, the first one found is used.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.enroll_cab_chat_layout;
      LinearLayout enrollCabChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabChatLayout == null) {
        break missingId;
      }

      id = R.id.enroll_cab_chat_layout1;
      LinearLayout enrollCabChatLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabChatLayout1 == null) {
        break missingId;
      }

      id = R.id.enroll_cab_chat_layout2;
      LinearLayout enrollCabChatLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabChatLayout2 == null) {
        break missingId;
      }

      id = R.id.enroll_cab_enroll_layout;
      LinearLayout enrollCabEnrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabEnrollLayout == null) {
        break missingId;
      }

      id = R.id.enroll_error_layout;
      LinearLayout enrollErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollErrorLayout == null) {
        break missingId;
      }

      // Taken by cast because the child search skips the root; it runs only after the seven
      // lookups above succeed, so a missing child is reported before a wrong root type.
      LinearLayout fragmentSupportMain = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind receives the included view and resolves that layout's own children.
      SupportToolBarOnlyBinding binding_toolbar = SupportToolBarOnlyBinding.bind(toolbar);

      // The root goes in twice, once as rootView and once as fragmentSupportMain.
      return new ActivitySupportBinding((LinearLayout) rootView, cardView, cardView1,
          enrollCabChatLayout, enrollCabChatLayout1, enrollCabChatLayout2, enrollCabEnrollLayout,
          enrollErrorLayout, fragmentSupportMain, binding_toolbar);
    }
    // For example, a missing card_view1 gives "Missing required view with ID:
    // com.teltanor.driver:id/card_view1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
