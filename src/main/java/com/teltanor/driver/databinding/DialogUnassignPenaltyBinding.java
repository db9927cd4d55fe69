/*
 * Wraps the dialog_unassign_penalty layout, whose root is a ScrollView containing a reason label,
 * a penalty amount text view, cancel and unassign buttons, a ListView of reasons and a
 * RecyclerView for penalty history. inflate produces the tree and always passes its root to bind.
 * bind looks up the six children in a fixed order and builds the instance through the private
 * constructor only when every one is found. Callers are left to attach adapters to the list and
 * recycler view; this class only holds the references.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class DialogUnassignPenaltyBinding implements ViewBinding {
  /**
   * The bound root, cast to ScrollView by bind and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dialogLblUnassignReason;

  @NonNull
  public final TextView dialogPenaltyAmtTv;

  @NonNull
  public final Button dialogPenaltyBtnCancel;

  @NonNull
  public final Button dialogPenaltyBtnUnassing;

  @NonNull
  public final ListView dialogUnassignReasonList;

  /**
   * RecyclerView from the AndroidX library, looked up the same way as the platform views.
   */
  @NonNull
  public final RecyclerView recyclerViewPenaltyHistory;

  /**
   * Private, so each instance comes from bind with all six views already confirmed non-null.
   */
  private DialogUnassignPenaltyBinding(@NonNull ScrollView rootView,
      @NonNull TextView dialogLblUnassignReason, @NonNull TextView dialogPenaltyAmtTv,
      @NonNull Button dialogPenaltyBtnCancel, @NonNull Button dialogPenaltyBtnUnassing,
      @NonNull ListView dialogUnassignReasonList,
      @NonNull RecyclerView recyclerViewPenaltyHistory) {
    this.rootView = rootView;
    this.dialogLblUnassignReason = dialogLblUnassignReason;
    this.dialogPenaltyAmtTv = dialogPenaltyAmtTv;
    this.dialogPenaltyBtnCancel = dialogPenaltyBtnCancel;
    this.dialogPenaltyBtnUnassing = dialogPenaltyBtnUnassing;
    this.dialogUnassignReasonList = dialogUnassignReasonList;
    this.recyclerViewPenaltyHistory = recyclerViewPenaltyHistory;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnassignPenaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnassignPenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root; attachment, when asked for, happens
    // through addView below.
    View root = inflater.inflate(R.layout.dialog_unassign_penalty, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnassignPenaltyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The six lookups run top to bottom; the first missing view stops the chain, and later views
    // are not checked.
    missingId: {
      id = R.id.dialog_lbl_unassign_reason;
      TextView dialogLblUnassignReason = ViewBindings.findChildViewById(rootView, id);
      if (dialogLblUnassignReason == null) {
        break missingId;
      }

      id = R.id.dialog_penalty_amt_tv;
      TextView dialogPenaltyAmtTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPenaltyAmtTv == null) {
        break missingId;
      }

      // Holds whatever R.id.dialog_penalty_btn_Cancel resolves to, so the layout must use that
      // exact id for this lookup to succeed.
      id = R.id.dialog_penalty_btn_Cancel;
      Button dialogPenaltyBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPenaltyBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_penalty_btn_unassing;
      Button dialogPenaltyBtnUnassing = ViewBindings.findChildViewById(rootView, id);
      if (dialogPenaltyBtnUnassing == null) {
        break missingId;
      }

      id = R.id.dialog_unassign_reason_list;
      ListView dialogUnassignReasonList = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnassignReasonList == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all six views exist in this tree.
      id = R.id.recycler_view_penalty_history;
      RecyclerView recyclerViewPenaltyHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPenaltyHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ScrollView.
      return new DialogUnassignPenaltyBinding((ScrollView) rootView, dialogLblUnassignReason,
          dialogPenaltyAmtTv, dialogPenaltyBtnCancel, dialogPenaltyBtnUnassing,
          dialogUnassignReasonList, recyclerViewPenaltyHistory);
    }
    // getResourceName yields the package:type/entry form, e.g. a name ending in
    // ":id/dialog_unassign_reason_list" when that list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
