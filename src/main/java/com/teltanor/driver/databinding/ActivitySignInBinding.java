/*
 * Ties the sign-in layout to typed fields, so callers reach its views without doing their own id
 * lookups. Either inflate overload builds the view tree from the layout resource and hands the
 * root to bind. bind finds each required descendant in a fixed order and passes them all to the
 * private constructor. Once built, every field points into that one tree and is final, and getRoot
 * returns the tree's top node.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;
import com.teltanor.driver.utils.ProgressWheel;

/**
 * Built only through inflate or bind, since the constructor is private, and each instance belongs
 * to the one tree it was bound from.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it with the same object as mainLogin.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activitySignInPrivacyPolicy;

  @NonNull
  public final TextView activitySignInTermsConditionTv;

  @NonNull
  public final TextView activitySignInUserAppLinkTv;

  @NonNull
  public final CardView cv;

  @NonNull
  public final LinearLayout loginRootView;

  /**
   * Same object as the root rather than a separate child, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout mainLogin;

  /**
   * bind assigns the lookup result to this type, so a view at progress_bar of any other class
   * fails there with ClassCastException.
   */
  @NonNull
  public final ProgressWheel progressBar;

  @NonNull
  public final Button signInBtnSignIn;

  @NonNull
  public final AppCompatEditText signInEdtMobile;

  @NonNull
  public final TextView supportBtn;

  /**
   * Stores the given views without checking them, so each argument must come from bind's lookups.
   */
  private ActivitySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activitySignInPrivacyPolicy,
      @NonNull TextView activitySignInTermsConditionTv,
      @NonNull TextView activitySignInUserAppLinkTv, @NonNull CardView cv,
      @NonNull LinearLayout loginRootView, @NonNull RelativeLayout mainLogin,
      @NonNull ProgressWheel progressBar, @NonNull Button signInBtnSignIn,
      @NonNull AppCompatEditText signInEdtMobile, @NonNull TextView supportBtn) {
    this.rootView = rootView;
    this.activitySignInPrivacyPolicy = activitySignInPrivacyPolicy;
    this.activitySignInTermsConditionTv = activitySignInTermsConditionTv;
    this.activitySignInUserAppLinkTv = activitySignInUserAppLinkTv;
    this.cv = cv;
    this.loginRootView = loginRootView;
    this.mainLogin = mainLogin;
    this.progressBar = progressBar;
    this.signInBtnSignIn = signInBtnSignIn;
    this.signInEdtMobile = signInEdtMobile;
    this.supportBtn = supportBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params suit that container, but false leaves attaching
    // to the step below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view fails only once the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; when several views are absent, only the
   * first in the lookup order is reported.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_sign_in_privacy_policy;
      // findChildViewById searches below rootView and never matches rootView itself, so the root
      // is taken by cast further down instead of by id.
      TextView activitySignInPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (activitySignInPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_terms_condition_tv;
      TextView activitySignInTermsConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySignInTermsConditionTv == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_user_app_link_tv;
      TextView activitySignInUserAppLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySignInUserAppLinkTv == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.login_root_view;
      LinearLayout loginRootView = ViewBindings.findChildViewById(rootView, id);
      if (loginRootView == null) {
        break missingId;
      }

      // The cast comes after five lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only when those five views were all found; otherwise the missing-view
      // error comes first.
      RelativeLayout mainLogin = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sign_in_btn_sign_in;
      Button signInBtnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtnSignIn == null) {
        break missingId;
      }

      id = R.id.sign_in_edt_mobile;
      AppCompatEditText signInEdtMobile = ViewBindings.findChildViewById(rootView, id);
      if (signInEdtMobile == null) {
        break missingId;
      }

      id = R.id.supportBtn;
      TextView supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed both as rootView and as
      // mainLogin.
      return new ActivitySignInBinding((RelativeLayout) rootView, activitySignInPrivacyPolicy,
          activitySignInTermsConditionTv, activitySignInUserAppLinkTv, cv, loginRootView, mainLogin,
          progressBar, signInBtnSignIn, signInEdtMobile, supportBtn);
    }
    // Turns the numeric id into a readable name. For example, a missing cv gives "Missing required
    // view with ID: com.teltanor.driver:id/cv".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a caller sees which id the layout lacks instead of
    // hitting a null later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
