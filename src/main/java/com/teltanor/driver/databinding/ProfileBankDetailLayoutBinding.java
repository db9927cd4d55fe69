/*
 * Wraps an inflated profile_bank_detail_layout tree in an object that holds a typed reference to
 * each of 24 named child views, plus the LinearLayout root. Both inflate overloads end in bind,
 * which looks up every id once, in a fixed order. It calls the private constructor only when all
 * 24 are found; otherwise it throws, naming the first missing id. Every field is final, so the
 * binding stays a fixed index into the tree returned by getRoot.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;

/**
 * Instances come only from bind, because the constructor is private, and bind never builds one
 * when a lookup returns null; that is what lets every field carry NonNull.
 */
public final class ProfileBankDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the concrete LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five AppCompatEditText fields has a TextInputLayout field whose name differs only
   * in the Ttl suffix. The two are separate lookups, so reading input goes through the Edt field,
   * while a TextInputLayout call such as setting error text goes through the Ttl one.
   */
  @NonNull
  public final AppCompatEditText bankDetailAccountNameEdt;

  @NonNull
  public final TextInputLayout bankDetailAccountNameTtl;

  @NonNull
  public final AppCompatEditText bankDetailAccountNoEdt;

  @NonNull
  public final TextInputLayout bankDetailAccountNoTtl;

  @NonNull
  public final AppCompatEditText bankDetailAutoRefundLimitEdt;

  @NonNull
  public final TextInputLayout bankDetailAutoRefundLimitTtl;

  @NonNull
  public final Button bankDetailBtnContinue;

  @NonNull
  public final TextView bankDetailCancelledChequePhotoTv;

  @NonNull
  public final TextView bankDetailPanCardTv;

  @NonNull
  public final AppCompatEditText bankDetailPanNumberEdt;

  @NonNull
  public final TextInputLayout bankDetailPanNumberTtl;

  @NonNull
  public final TextView bankDetailPaytmTv;

  @NonNull
  public final TextView bankDetailPendingMessageTv;

  @NonNull
  public final AppCompatEditText ifscCodeEdt;

  @NonNull
  public final TextInputLayout ifscCodeTtl;

  /**
   * Containers are typed as RelativeLayout or LinearLayout, not View. If the layout switches one
   * to another class, bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final RelativeLayout layoutBankDetailCancelledChaque;

  @NonNull
  public final RelativeLayout layoutBankDetailsPanCard;

  @NonNull
  public final LinearLayout layoutBankDetailsPaytm;

  @NonNull
  public final LinearLayout radioGroupLayoutPaytmAccept;

  /**
   * radioNo and radioYes are looked up on their own. bind does not check that they sit inside
   * radioGroupPaytmAccept, so the nesting is fixed only by the layout.
   */
  @NonNull
  public final RadioGroup radioGroupPaytmAccept;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final ImageView uploadDocCencelledCheque;

  @NonNull
  public final ImageView uploadDocPanCard;

  /**
   * Stores the references exactly as given and checks nothing itself; bind is what guarantees they
   * are non-null.
   */
  private ProfileBankDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText bankDetailAccountNameEdt,
      @NonNull TextInputLayout bankDetailAccountNameTtl,
      @NonNull AppCompatEditText bankDetailAccountNoEdt,
      @NonNull TextInputLayout bankDetailAccountNoTtl,
      @NonNull AppCompatEditText bankDetailAutoRefundLimitEdt,
      @NonNull TextInputLayout bankDetailAutoRefundLimitTtl, @NonNull Button bankDetailBtnContinue,
      @NonNull TextView bankDetailCancelledChequePhotoTv, @NonNull TextView bankDetailPanCardTv,
      @NonNull AppCompatEditText bankDetailPanNumberEdt,
      @NonNull TextInputLayout bankDetailPanNumberTtl, @NonNull TextView bankDetailPaytmTv,
      @NonNull TextView bankDetailPendingMessageTv, @NonNull AppCompatEditText ifscCodeEdt,
      @NonNull TextInputLayout ifscCodeTtl,
      @NonNull RelativeLayout layoutBankDetailCancelledChaque,
      @NonNull RelativeLayout layoutBankDetailsPanCard,
      @NonNull LinearLayout layoutBankDetailsPaytm,
      @NonNull LinearLayout radioGroupLayoutPaytmAccept,
      @NonNull RadioGroup radioGroupPaytmAccept, @NonNull RadioButton radioNo,
      @NonNull RadioButton radioYes, @NonNull ImageView uploadDocCencelledCheque,
      @NonNull ImageView uploadDocPanCard) {
    this.rootView = rootView;
    this.bankDetailAccountNameEdt = bankDetailAccountNameEdt;
    this.bankDetailAccountNameTtl = bankDetailAccountNameTtl;
    this.bankDetailAccountNoEdt = bankDetailAccountNoEdt;
    this.bankDetailAccountNoTtl = bankDetailAccountNoTtl;
    this.bankDetailAutoRefundLimitEdt = bankDetailAutoRefundLimitEdt;
    this.bankDetailAutoRefundLimitTtl = bankDetailAutoRefundLimitTtl;
    this.bankDetailBtnContinue = bankDetailBtnContinue;
    this.bankDetailCancelledChequePhotoTv = bankDetailCancelledChequePhotoTv;
    this.bankDetailPanCardTv = bankDetailPanCardTv;
    this.bankDetailPanNumberEdt = bankDetailPanNumberEdt;
    this.bankDetailPanNumberTtl = bankDetailPanNumberTtl;
    this.bankDetailPaytmTv = bankDetailPaytmTv;
    this.bankDetailPendingMessageTv = bankDetailPendingMessageTv;
    this.ifscCodeEdt = ifscCodeEdt;
    this.ifscCodeTtl = ifscCodeTtl;
    this.layoutBankDetailCancelledChaque = layoutBankDetailCancelledChaque;
    this.layoutBankDetailsPanCard = layoutBankDetailsPanCard;
    this.layoutBankDetailsPaytm = layoutBankDetailsPaytm;
    this.radioGroupLayoutPaytmAccept = radioGroupLayoutPaytmAccept;
    this.radioGroupPaytmAccept = radioGroupPaytmAccept;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.uploadDocCencelledCheque = uploadDocCencelledCheque;
    this.uploadDocPanCard = uploadDocPanCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build LayoutParams from, so the root
   * element's layout_ attributes are not applied at inflation.
   */
  @NonNull
  public static ProfileBankDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBankDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root that bind
    // expects, never the parent. Passing parent still lets LayoutInflater build LayoutParams of
    // the parent's type.
    View root = inflater.inflate(R.layout.profile_bank_detail_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // The view is added before bind runs, so if bind then throws, it stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBankDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching. When a lookup breaks out of this labeled block, id
    // still holds the failing value, and the code after the block names it.
    missingId: {
      id = R.id.bank_detail_account_name_edt;
      // findChildViewById returns null when the id is absent below rootView, which leads to the
      // break. A view of another class throws ClassCastException on this assignment instead.
      AppCompatEditText bankDetailAccountNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailAccountNameEdt == null) {
        break missingId;
      }

      id = R.id.bank_detail_account_name_ttl;
      TextInputLayout bankDetailAccountNameTtl = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailAccountNameTtl == null) {
        break missingId;
      }

      // Only the first missing id in this order is reported. A layout lacking both
      // bank_detail_account_no_edt and ifsc_code_edt fails naming just bank_detail_account_no_edt.
      id = R.id.bank_detail_account_no_edt;
      AppCompatEditText bankDetailAccountNoEdt = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailAccountNoEdt == null) {
        break missingId;
      }

      id = R.id.bank_detail_account_no_ttl;
      TextInputLayout bankDetailAccountNoTtl = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailAccountNoTtl == null) {
        break missingId;
      }

      id = R.id.bank_detail_auto_refund_limit_edt;
      AppCompatEditText bankDetailAutoRefundLimitEdt = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailAutoRefundLimitEdt == null) {
        break missingId;
      }

      id = R.id.bank_detail_auto_refund_limit_ttl;
      TextInputLayout bankDetailAutoRefundLimitTtl = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailAutoRefundLimitTtl == null) {
        break missingId;
      }

      id = R.id.bank_detail_btn_continue;
      Button bankDetailBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailBtnContinue == null) {
        break missingId;
      }

      id = R.id.bank_detail_cancelled_cheque_photo_tv;
      TextView bankDetailCancelledChequePhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailCancelledChequePhotoTv == null) {
        break missingId;
      }

      id = R.id.bank_detail_pan_card_tv;
      TextView bankDetailPanCardTv = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailPanCardTv == null) {
        break missingId;
      }

      id = R.id.bank_detail_pan_number_edt;
      AppCompatEditText bankDetailPanNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailPanNumberEdt == null) {
        break missingId;
      }

      id = R.id.bank_detail_pan_number_ttl;
      TextInputLayout bankDetailPanNumberTtl = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailPanNumberTtl == null) {
        break missingId;
      }

      id = R.id.bank_detail_paytm_tv;
      TextView bankDetailPaytmTv = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailPaytmTv == null) {
        break missingId;
      }

      id = R.id.bank_detail_pending_message_tv;
      TextView bankDetailPendingMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailPendingMessageTv == null) {
        break missingId;
      }

      id = R.id.ifsc_code_edt;
      AppCompatEditText ifscCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeEdt == null) {
        break missingId;
      }

      id = R.id.ifsc_code_ttl;
      TextInputLayout ifscCodeTtl = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeTtl == null) {
        break missingId;
      }

      id = R.id.layout_bank_detail_cancelled_chaque;
      RelativeLayout layoutBankDetailCancelledChaque = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankDetailCancelledChaque == null) {
        break missingId;
      }

      id = R.id.layout_bank_details_pan_card;
      RelativeLayout layoutBankDetailsPanCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankDetailsPanCard == null) {
        break missingId;
      }

      id = R.id.layout_bank_details_paytm;
      LinearLayout layoutBankDetailsPaytm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankDetailsPaytm == null) {
        break missingId;
      }

      id = R.id.radio_group_layout_paytm_accept;
      LinearLayout radioGroupLayoutPaytmAccept = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLayoutPaytmAccept == null) {
        break missingId;
      }

      id = R.id.radio_group_paytm_accept;
      RadioGroup radioGroupPaytmAccept = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPaytmAccept == null) {
        break missingId;
      }

      id = R.id.radio_no;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.upload_doc_cencelled_cheque;
      ImageView uploadDocCencelledCheque = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocCencelledCheque == null) {
        break missingId;
      }

      id = R.id.upload_doc_pan_card;
      ImageView uploadDocPanCard = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocPanCard == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The cast throws ClassCastException if bind was
      // called directly on a view that is not a LinearLayout.
      return new ProfileBankDetailLayoutBinding((LinearLayout) rootView, bankDetailAccountNameEdt,
          bankDetailAccountNameTtl, bankDetailAccountNoEdt, bankDetailAccountNoTtl,
          bankDetailAutoRefundLimitEdt, bankDetailAutoRefundLimitTtl, bankDetailBtnContinue,
          bankDetailCancelledChequePhotoTv, bankDetailPanCardTv, bankDetailPanNumberEdt,
          bankDetailPanNumberTtl, bankDetailPaytmTv, bankDetailPendingMessageTv, ifscCodeEdt,
          ifscCodeTtl, layoutBankDetailCancelledChaque, layoutBankDetailsPanCard,
          layoutBankDetailsPaytm, radioGroupLayoutPaytmAccept, radioGroupPaytmAccept, radioNo,
          radioYes, uploadDocCencelledCheque, uploadDocPanCard);
    }
    // getResourceName turns the saved int back into a package:type/entry string, so the message
    // shows the layout id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a binding is never returned half-filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
