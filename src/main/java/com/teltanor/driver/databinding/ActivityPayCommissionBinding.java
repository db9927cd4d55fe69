/*
 * Wraps the activity_pay_commission layout in an object whose public final fields hold each view
 * the layout must contain, so callers reach them without their own lookups. Callers get an
 * instance from either inflate overload, which builds the view tree and hands its root to bind, or
 * by calling bind on a tree that already exists; the private constructor leaves no other route.
 * bind finds each required ID in a fixed order, wraps the two included layouts in their own
 * binding types, and throws on the first view it cannot find. Each field is set once and refers to
 * a view inside the tree returned by getRoot.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;
import com.teltanor.driver.utils.ProgressWheel;

/**
 * Holds nothing but view references; no field changes after construction, so one instance stays
 * tied to the single tree it was bound to.
 */
public final class ActivityPayCommissionBinding implements ViewBinding {
  /**
   * Same object as activityPayCommissionMainLayout, because bind passes the cast root for both;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPayCommissionMainLayout;

  @NonNull
  public final TextView bankConfirmationImageLabel;

  @NonNull
  public final TextView bankNameLabel;

  /**
   * Binding of an included layout rather than a bare view; the included layout's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutFrontNoteBinding frontNoteView;

  @NonNull
  public final TextView labelPayCommissionTvTransactionDate;

  @NonNull
  public final Button payCommissionBtnImageUpload;

  @NonNull
  public final Button payCommissionBtnSubmit;

  @NonNull
  public final EditText payCommissionEdtAmount;

  @NonNull
  public final EditText payCommissionEdtTransactionId;

  @NonNull
  public final TextView payCommissionTvBankName;

  @NonNull
  public final TextView payCommissionTvImageStatus;

  @NonNull
  public final TextView payCommissionTvTransactionDate;

  @NonNull
  public final TextView payCommissionTvTransactionId;

  @NonNull
  public final ProgressWheel progressBar;

  @NonNull
  public final View seprater;

  /**
   * Also an included-layout binding, built in bind by SupportToolbarCustomBinding.bind from the
   * view found under the toolbar ID.
   */
  @NonNull
  public final SupportToolbarCustomBinding toolbar;

  @NonNull
  public final View viewPayCommissionTvTransactionDate;

  @NonNull
  public final View viewTransactionId;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; each argument is
   * stored as given.
   */
  private ActivityPayCommissionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPayCommissionMainLayout,
      @NonNull TextView bankConfirmationImageLabel, @NonNull TextView bankNameLabel,
      @NonNull LayoutFrontNoteBinding frontNoteView,
      @NonNull TextView labelPayCommissionTvTransactionDate,
      @NonNull Button payCommissionBtnImageUpload, @NonNull Button payCommissionBtnSubmit,
      @NonNull EditText payCommissionEdtAmount, @NonNull EditText payCommissionEdtTransactionId,
      @NonNull TextView payCommissionTvBankName, @NonNull TextView payCommissionTvImageStatus,
      @NonNull TextView payCommissionTvTransactionDate,
      @NonNull TextView payCommissionTvTransactionId, @NonNull ProgressWheel progressBar,
      @NonNull View seprater, @NonNull SupportToolbarCustomBinding toolbar,
      @NonNull View viewPayCommissionTvTransactionDate, @NonNull View viewTransactionId) {
    this.rootView = rootView;
    this.activityPayCommissionMainLayout = activityPayCommissionMainLayout;
    this.bankConfirmationImageLabel = bankConfirmationImageLabel;
    this.bankNameLabel = bankNameLabel;
    this.frontNoteView = frontNoteView;
    this.labelPayCommissionTvTransactionDate = labelPayCommissionTvTransactionDate;
    this.payCommissionBtnImageUpload = payCommissionBtnImageUpload;
    this.payCommissionBtnSubmit = payCommissionBtnSubmit;
    this.payCommissionEdtAmount = payCommissionEdtAmount;
    this.payCommissionEdtTransactionId = payCommissionEdtTransactionId;
    this.payCommissionTvBankName = payCommissionTvBankName;
    this.payCommissionTvImageStatus = payCommissionTvImageStatus;
    this.payCommissionTvTransactionDate = payCommissionTvTransactionDate;
    this.payCommissionTvTransactionId = payCommissionTvTransactionId;
    this.progressBar = progressBar;
    this.seprater = seprater;
    this.toolbar = toolbar;
    this.viewPayCommissionTvTransactionDate = viewPayCommissionTvTransactionDate;
    this.viewTransactionId = viewTransactionId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is not attached anywhere, and the caller must
   * place getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityPayCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so bind
    // receives the layout's own root rather than the parent; passing parent still lets the
    // inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_pay_commission, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated elsewhere. The root must be a
   * RelativeLayout and every listed ID must be found under it; otherwise the method throws rather
   * than returning a partly filled binding.
   */
  @NonNull
  public static ActivityPayCommissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a single ID is checked.
      RelativeLayout activityPayCommissionMainLayout = (RelativeLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. For example, if both
      // bank_name_label and toolbar are absent, only bank_name_label is reported, because id still
      // holds that value when the break happens and toolbar is never reached.
      id = R.id.bank_confirmation_image_label;
      TextView bankConfirmationImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankConfirmationImageLabel == null) {
        break missingId;
      }

      id = R.id.bank_name_label;
      TextView bankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLabel == null) {
        break missingId;
      }

      id = R.id.front_note_view;
      View frontNoteView = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteView == null) {
        break missingId;
      }
      // Reached only after the null check, so the included binding is always handed a real view.
      LayoutFrontNoteBinding binding_frontNoteView = LayoutFrontNoteBinding.bind(frontNoteView);

      id = R.id.label_pay_commission_tv_transaction_date;
      TextView labelPayCommissionTvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (labelPayCommissionTvTransactionDate == null) {
        break missingId;
      }

      id = R.id.pay_commission_btn_image_upload;
      Button payCommissionBtnImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (payCommissionBtnImageUpload == null) {
        break missingId;
      }

      id = R.id.pay_commission_btn_submit;
      Button payCommissionBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (payCommissionBtnSubmit == null) {
        break missingId;
      }

      id = R.id.pay_commission_edt_amount;
      EditText payCommissionEdtAmount = ViewBindings.findChildViewById(rootView, id);
      if (payCommissionEdtAmount == null) {
        break missingId;
      }

      id = R.id.pay_commission_edt_transaction_id;
      EditText payCommissionEdtTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (payCommissionEdtTransactionId == null) {
        break missingId;
      }

      id = R.id.pay_commission_tv_bank_name;
      TextView payCommissionTvBankName = ViewBindings.findChildViewById(rootView, id);
      if (payCommissionTvBankName == null) {
        break missingId;
      }

      id = R.id.pay_commission_tv_image_status;
      TextView payCommissionTvImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (payCommissionTvImageStatus == null) {
        break missingId;
      }

      id = R.id.pay_commission_tv_transaction_date;
      TextView payCommissionTvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (payCommissionTvTransactionDate == null) {
        break missingId;
      }

      id = R.id.pay_commission_tv_transaction_id;
      TextView payCommissionTvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (payCommissionTvTransactionId == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seprater;
      View seprater = ViewBindings.findChildViewById(rootView, id);
      if (seprater == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Like the front note, the toolbar view is wrapped only once it is known to exist.
      SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

      id = R.id.view_pay_commission_tv_transaction_date;
      View viewPayCommissionTvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (viewPayCommissionTvTransactionDate == null) {
        break missingId;
      }

      id = R.id.view_transaction_id;
      View viewTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionId == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object cast at the top, so the root field and
      // the main-layout field point to one view.
      return new ActivityPayCommissionBinding((RelativeLayout) rootView,
          activityPayCommissionMainLayout, bankConfirmationImageLabel, bankNameLabel,
          binding_frontNoteView, labelPayCommissionTvTransactionDate, payCommissionBtnImageUpload,
          payCommissionBtnSubmit, payCommissionEdtAmount, payCommissionEdtTransactionId,
          payCommissionTvBankName, payCommissionTvImageStatus, payCommissionTvTransactionDate,
          payCommissionTvTransactionId, progressBar, seprater, binding_toolbar,
          viewPayCommissionTvTransactionDate, viewTransactionId);
    }
    // id holds the ID whose lookup failed; getResourceName turns it into a package:type/entry name
    // such as com.teltanor.driver:id/bank_name_label for the message, and itself throws
    // Resources.NotFoundException if rootView's resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
