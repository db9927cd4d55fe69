/*
 * Binds the dco_questionary layout to typed fields. These are a LinearLayout root that doubles as
 * the main layout, an ad container, a RadioGroup of answers, a submit button, a question text view
 * and a front-note container, plus two children wrapped in their own binding classes. inflate
 * builds the tree, and bind resolves the children by ID in a fixed order. It throws with the name
 * of the first one absent, so a finished binding holds every field.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class DcoQuestionaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityPaymentModeMainLayout;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RadioGroup answerGroup;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds a nested binding object rather than a raw view; bind creates it from the view found
   * under front_note_view.
   */
  @NonNull
  public final LayoutFrontNoteBinding frontNoteView;

  @NonNull
  public final LinearLayout layoutFrontNote;

  /**
   * Also a nested binding, built from the view found under toolbar.
   */
  @NonNull
  public final SupportToolbarCustomBinding toolbar;

  @NonNull
  public final TextView txtQuestion;

  private DcoQuestionaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPaymentModeMainLayout, @NonNull FrameLayout adViewContainer,
      @NonNull RadioGroup answerGroup, @NonNull Button btnSubmit,
      @NonNull LayoutFrontNoteBinding frontNoteView, @NonNull LinearLayout layoutFrontNote,
      @NonNull SupportToolbarCustomBinding toolbar, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.activityPaymentModeMainLayout = activityPaymentModeMainLayout;
    this.adViewContainer = adViewContainer;
    this.answerGroup = answerGroup;
    this.btnSubmit = btnSubmit;
    this.frontNoteView = frontNoteView;
    this.layoutFrontNote = layoutFrontNote;
    this.toolbar = toolbar;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcoQuestionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcoQuestionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters without attaching it; attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dco_questionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcoQuestionaryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The first step is a cast, so id is first assigned by the ad container lookup before any
    // break can happen; Java's definite-assignment rule for the use after the block is met because
    // every break follows an assignment to id.
    missingId: {
      // Taken from the root by cast, so it is the same object getRoot returns, and a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout activityPaymentModeMainLayout = (LinearLayout) rootView;

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.answer_group;
      RadioGroup answerGroup = ViewBindings.findChildViewById(rootView, id);
      if (answerGroup == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.front_note_view;
      // Looked up as a plain View because it is handed to another binding class. It is wrapped on
      // the next line only after the null check passes.
      View frontNoteView = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteView == null) {
        break missingId;
      }
      LayoutFrontNoteBinding binding_frontNoteView = LayoutFrontNoteBinding.bind(frontNoteView);

      id = R.id.layout_front_note;
      LinearLayout layoutFrontNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view the same way, after its null check.
      SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

      // Checked last: if only txtQuestion were missing, all earlier lookups and both nested
      // bindings would already be made before the exception names txtQuestion.
      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      return new DcoQuestionaryBinding((LinearLayout) rootView, activityPaymentModeMainLayout,
          adViewContainer, answerGroup, btnSubmit, binding_frontNoteView, layoutFrontNote,
          binding_toolbar, txtQuestion);
    }
    // Full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
