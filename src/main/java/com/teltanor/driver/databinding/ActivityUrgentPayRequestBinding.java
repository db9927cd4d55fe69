/*
 * Holds typed references to the views of the activity_urgent_pay_request layout. These include an
 * EditText, a RadioGroup with two RadioButtons, a Button and a ProgressWheel, plus three included
 * sections held as nested bindings (frontNoteView, otpAuthenticate, toolbar). bind looks the
 * children up by id in the order written and passes them to the private constructor. The first
 * missing id is reported through a NullPointerException, and a wrong root type through a
 * ClassCastException. The root cast sits after the RdPaymentType search rather than first, which
 * changes which error a broken layout produces.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;
import com.teltanor.driver.utils.ProgressWheel;

public final class ActivityUrgentPayRequestBinding implements ViewBinding {
  /**
   * Same object as activityPayCommissionMainLayout; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup RdPaymentType;

  @NonNull
  public final RelativeLayout activityPayCommissionMainLayout;

  /**
   * Nested binding wrapping the front_note_view child rather than the view itself; otpAuthenticate
   * and toolbar below follow the same pattern.
   */
  @NonNull
  public final LayoutFrontNoteBinding frontNoteView;

  @NonNull
  public final OtpAuthenticateBinding otpAuthenticate;

  @NonNull
  public final Button payCommissionBtnSubmit;

  @NonNull
  public final EditText payEdtAmount;

  @NonNull
  public final ProgressWheel progressBar;

  @NonNull
  public final RadioButton rdInstant;

  @NonNull
  public final RadioButton rdRegular;

  /**
   * Typed only as View, so only View methods are available without a cast;
   * viewPayCommissionTvTransactionDate is likewise a plain View.
   */
  @NonNull
  public final View seprater;

  @NonNull
  public final SupportToolbarCustomBinding toolbar;

  @NonNull
  public final View viewPayCommissionTvTransactionDate;

  private ActivityUrgentPayRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup RdPaymentType, @NonNull RelativeLayout activityPayCommissionMainLayout,
      @NonNull LayoutFrontNoteBinding frontNoteView,
      @NonNull OtpAuthenticateBinding otpAuthenticate, @NonNull Button payCommissionBtnSubmit,
      @NonNull EditText payEdtAmount, @NonNull ProgressWheel progressBar,
      @NonNull RadioButton rdInstant, @NonNull RadioButton rdRegular, @NonNull View seprater,
      @NonNull SupportToolbarCustomBinding toolbar,
      @NonNull View viewPayCommissionTvTransactionDate) {
    this.rootView = rootView;
    this.RdPaymentType = RdPaymentType;
    this.activityPayCommissionMainLayout = activityPayCommissionMainLayout;
    this.frontNoteView = frontNoteView;
    this.otpAuthenticate = otpAuthenticate;
    this.payCommissionBtnSubmit = payCommissionBtnSubmit;
    this.payEdtAmount = payEdtAmount;
    this.progressBar = progressBar;
    this.rdInstant = rdInstant;
    this.rdRegular = rdRegular;
    this.seprater = seprater;
    this.toolbar = toolbar;
    this.viewPayCommissionTvTransactionDate = viewPayCommissionTvTransactionDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrgentPayRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrgentPayRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root, with parent used only
    // for its layout parameters; attachment, if asked for, is done next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_urgent_pay_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrgentPayRequestBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.RdPaymentType;
      RadioGroup RdPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (RdPaymentType == null) {
        break missingId;
      }

      // The root doubles as activityPayCommissionMainLayout.
      RelativeLayout activityPayCommissionMainLayout = (RelativeLayout) rootView;

      id = R.id.front_note_view;
      // Found as a plain View and then wrapped; the same sequence repeats for otp_authenticate and
      // toolbar.
      View frontNoteView = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteView == null) {
        break missingId;
      }
      LayoutFrontNoteBinding binding_frontNoteView = LayoutFrontNoteBinding.bind(frontNoteView);

      id = R.id.otp_authenticate;
      View otpAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (otpAuthenticate == null) {
        break missingId;
      }
      OtpAuthenticateBinding binding_otpAuthenticate = OtpAuthenticateBinding.bind(otpAuthenticate);

      id = R.id.pay_commission_btn_submit;
      Button payCommissionBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (payCommissionBtnSubmit == null) {
        break missingId;
      }

      id = R.id.pay_edt_amount;
      EditText payEdtAmount = ViewBindings.findChildViewById(rootView, id);
      if (payEdtAmount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The progress_bar child must be a ProgressWheel; the assignment casts whatever view is
      // found, so a different type fails with ClassCastException.
      ProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rdInstant;
      RadioButton rdInstant = ViewBindings.findChildViewById(rootView, id);
      if (rdInstant == null) {
        break missingId;
      }

      id = R.id.rdRegular;
      RadioButton rdRegular = ViewBindings.findChildViewById(rootView, id);
      if (rdRegular == null) {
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
      SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

      id = R.id.view_pay_commission_tv_transaction_date;
      View viewPayCommissionTvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (viewPayCommissionTvTransactionDate == null) {
        break missingId;
      }

      return new ActivityUrgentPayRequestBinding((RelativeLayout) rootView, RdPaymentType,
          activityPayCommissionMainLayout, binding_frontNoteView, binding_otpAuthenticate,
          payCommissionBtnSubmit, payEdtAmount, progressBar, rdInstant, rdRegular, seprater,
          binding_toolbar, viewPayCommissionTvTransactionDate);
    }
    // id still holds the resource of the first child not found when the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
