/*
 * Binds the activity_payment_mode layout, exposing its required views as public final fields. The
 * inflate overloads build the tree and pass its root to bind, and bind can also be called on an
 * existing tree. bind checks eight child IDs in order, wraps the front note and toolbar includes
 * in their own bindings, and throws on the first ID it cannot find, so any instance it returns has
 * every field set.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityPaymentModeBinding implements ViewBinding {
  /**
   * Same object as activityPaymentModeMainLayout; bind passes the one cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityPaymentModeMainLayout;

  @NonNull
  public final RecyclerView activityPaymentSelectionList;

  @NonNull
  public final TextView activityPaymentSelectionTvAmount;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Binding of an included layout, not a bare view; its children are reached through it.
   */
  @NonNull
  public final LayoutFrontNoteBinding frontNoteView;

  @NonNull
  public final LinearLayout layoutFrontNote;

  @NonNull
  public final EditText payCommissionEdtAmount;

  @NonNull
  public final SupportToolbarCustomBinding toolbar;

  @NonNull
  public final View viewPayCommissionTvTransactionDate;

  /**
   * Private; only bind creates instances, and only once every lookup has passed.
   */
  private ActivityPaymentModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPaymentModeMainLayout,
      @NonNull RecyclerView activityPaymentSelectionList,
      @NonNull TextView activityPaymentSelectionTvAmount, @NonNull FrameLayout adViewContainer,
      @NonNull LayoutFrontNoteBinding frontNoteView, @NonNull LinearLayout layoutFrontNote,
      @NonNull EditText payCommissionEdtAmount, @NonNull SupportToolbarCustomBinding toolbar,
      @NonNull View viewPayCommissionTvTransactionDate) {
    this.rootView = rootView;
    this.activityPaymentModeMainLayout = activityPaymentModeMainLayout;
    this.activityPaymentSelectionList = activityPaymentSelectionList;
    this.activityPaymentSelectionTvAmount = activityPaymentSelectionTvAmount;
    this.adViewContainer = adViewContainer;
    this.frontNoteView = frontNoteView;
    this.layoutFrontNote = layoutFrontNote;
    this.payCommissionEdtAmount = payCommissionEdtAmount;
    this.toolbar = toolbar;
    this.viewPayCommissionTvTransactionDate = viewPayCommissionTvTransactionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when asked, so bind always gets the layout root;
    // a true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast at the start of the block fails with
   * ClassCastException before any lookup otherwise.
   */
  @NonNull
  public static ActivityPaymentModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      LinearLayout activityPaymentModeMainLayout = (LinearLayout) rootView;

      // Order matters only for error reporting: the first missing ID in this sequence is the one
      // named, and IDs after it are not checked.
      id = R.id.activity_payment_selection_list;
      RecyclerView activityPaymentSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentSelectionList == null) {
        break missingId;
      }

      id = R.id.activity_payment_selection_tv_amount;
      TextView activityPaymentSelectionTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentSelectionTvAmount == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.front_note_view;
      View frontNoteView = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the included binding never sees null.
      LayoutFrontNoteBinding binding_frontNoteView = LayoutFrontNoteBinding.bind(frontNoteView);

      id = R.id.layout_front_note;
      LinearLayout layoutFrontNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNote == null) {
        break missingId;
      }

      id = R.id.pay_commission_edt_amount;
      EditText payCommissionEdtAmount = ViewBindings.findChildViewById(rootView, id);
      if (payCommissionEdtAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped the same way, once it has been found.
      SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

      id = R.id.view_pay_commission_tv_transaction_date;
      View viewPayCommissionTvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (viewPayCommissionTvTransactionDate == null) {
        break missingId;
      }

      // The root field and activityPaymentModeMainLayout both receive this same cast root.
      return new ActivityPaymentModeBinding((LinearLayout) rootView, activityPaymentModeMainLayout,
          activityPaymentSelectionList, activityPaymentSelectionTvAmount, adViewContainer,
          binding_frontNoteView, layoutFrontNote, payCommissionEdtAmount, binding_toolbar,
          viewPayCommissionTvTransactionDate);
    }
    // Builds the message from the failed ID's resource name, e.g.
    // com.teltanor.driver:id/ad_view_container if that container is absent; an ID unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
