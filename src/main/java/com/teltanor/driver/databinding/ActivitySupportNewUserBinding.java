/*
 * Binds the new-user support layout to typed fields. bind finds ten required descendants in a
 * fixed order and takes the root itself as fragmentSupportNewuserMain. It then looks up
 * support_new_user_main and the included toolbar, which gets a nested binding of its own. The
 * private constructor only stores what bind found, and both inflate overloads end in bind, so a
 * built instance has every field set.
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

public final class ActivitySupportNewUserBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills it with the same object as fragmentSupportNewuserMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardViewFaq;

  @NonNull
  public final LinearLayout enrollCabChatLayout;

  @NonNull
  public final LinearLayout enrollCabChatLayout1;

  @NonNull
  public final LinearLayout enrollCabChatLayout2;

  @NonNull
  public final LinearLayout enrollCabEnrollLayout;

  @NonNull
  public final LinearLayout enrollCabFaq;

  @NonNull
  public final LinearLayout enrollCabFaqLayout;

  @NonNull
  public final LinearLayout enrollErrorLayout;

  /**
   * The root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout fragmentSupportNewuserMain;

  /**
   * Unlike fragmentSupportNewuserMain, this is a descendant found by id, so its absence is an
   * error.
   */
  @NonNull
  public final LinearLayout supportNewUserMain;

  /**
   * Nested binding over the included toolbar layout; its children are reached through this object.
   */
  @NonNull
  public final SupportToolBarOnlyBinding toolbar;

  private ActivitySupportNewUserBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull CardView cardViewFaq,
      @NonNull LinearLayout enrollCabChatLayout, @NonNull LinearLayout enrollCabChatLayout1,
      @NonNull LinearLayout enrollCabChatLayout2, @NonNull LinearLayout enrollCabEnrollLayout,
      @NonNull LinearLayout enrollCabFaq, @NonNull LinearLayout enrollCabFaqLayout,
      @NonNull LinearLayout enrollErrorLayout, @NonNull LinearLayout fragmentSupportNewuserMain,
      @NonNull LinearLayout supportNewUserMain, @NonNull SupportToolBarOnlyBinding toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardViewFaq = cardViewFaq;
    this.enrollCabChatLayout = enrollCabChatLayout;
    this.enrollCabChatLayout1 = enrollCabChatLayout1;
    this.enrollCabChatLayout2 = enrollCabChatLayout2;
    this.enrollCabEnrollLayout = enrollCabEnrollLayout;
    this.enrollCabFaq = enrollCabFaq;
    this.enrollCabFaqLayout = enrollCabFaqLayout;
    this.enrollErrorLayout = enrollErrorLayout;
    this.fragmentSupportNewuserMain = fragmentSupportNewuserMain;
    this.supportNewUserMain = supportNewUserMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; attaching happens below and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_support_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a tree lacking a view is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Order matters: when several ids are absent, only the earliest in this sequence appears in the
   * exception.
   */
  @NonNull
  public static ActivitySupportNewUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      // findChildViewById returns null rather than throwing when no descendant has the id, and it
      // never matches rootView itself.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view_faq;
      CardView cardViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFaq == null) {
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

      id = R.id.enroll_cab_faq;
      LinearLayout enrollCabFaq = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabFaq == null) {
        break missingId;
      }

      id = R.id.enroll_cab_faq_layout;
      LinearLayout enrollCabFaqLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabFaqLayout == null) {
        break missingId;
      }

      id = R.id.enroll_error_layout;
      LinearLayout enrollErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollErrorLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after all ten
      // lookups above have passed.
      LinearLayout fragmentSupportNewuserMain = (LinearLayout) rootView;

      id = R.id.support_new_user_main;
      LinearLayout supportNewUserMain = ViewBindings.findChildViewById(rootView, id);
      if (supportNewUserMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Held as a plain View since the nested binding, not this class, handles the toolbar
      // layout's own structure.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SupportToolBarOnlyBinding binding_toolbar = SupportToolBarOnlyBinding.bind(toolbar);

      // The root is passed twice, as rootView and as fragmentSupportNewuserMain; the other twelve
      // arguments were all found by id above.
      return new ActivitySupportNewUserBinding((LinearLayout) rootView, cardView, cardView1,
          cardViewFaq, enrollCabChatLayout, enrollCabChatLayout1, enrollCabChatLayout2,
          enrollCabEnrollLayout, enrollCabFaq, enrollCabFaqLayout, enrollErrorLayout,
          fragmentSupportNewuserMain, supportNewUserMain, binding_toolbar);
    }
    // For example, a missing card_view_faq gives "Missing required view with ID:
    // com.teltanor.driver:id/card_view_faq".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
