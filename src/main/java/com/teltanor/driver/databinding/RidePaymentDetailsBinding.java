/*
 * Binds the ride_payment_details layout to typed references, so callers reach each labelled view
 * through a field instead of calling findViewById. The inflate overloads build the view tree from
 * R.layout.ride_payment_details and hand its root to bind. bind can also be called on its own for
 * a tree inflated elsewhere. bind looks up every required ID under the root in a fixed order,
 * stops at the first one it cannot find and throws with that ID's resource name. Only when all are
 * found does it call the private constructor, which stores each view in a final field, so an
 * instance always holds a complete set of views and never changes after it is built.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

/**
 * Instances come only from bind, because the constructor is private, so every field points at a
 * view that was present when bind ran. The fields are final and public, and the binding keeps each
 * view reachable for as long as the binding itself is referenced.
 */
public final class RidePaymentDetailsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, and is what getRoot returns. It is the
   * same object as paymentMainLin, because bind fills both from its single argument.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields typed LinearLayout must match the view class declared in the layout for their ID. bind
   * assigns each lookup result directly to a LinearLayout variable, so a view of any other class
   * under that ID fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout cashToBeCollectedLin;

  /**
   * TextView fields follow the same rule: a subclass of TextView in the layout, such as a Button,
   * still binds, but a view that is not a TextView makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView cashToBeCollectedTv;

  /**
   * commissionTv1 and commissionTv2 come from two distinct IDs ending in _1 and _2. They are
   * unrelated objects, so writing text to one leaves the other unchanged.
   */
  @NonNull
  public final TextView commissionTv1;

  @NonNull
  public final TextView commissionTv2;

  @NonNull
  public final TextView discountAmountTv;

  @NonNull
  public final TextView driver;

  @NonNull
  public final LinearLayout extraChargeDetailsLin;

  @NonNull
  public final TextView extraChargeTv1;

  @NonNull
  public final LinearLayout extraChargesAmountLin;

  @NonNull
  public final TextView extraChargesTv;

  @NonNull
  public final TextView extraHrCommTv;

  @NonNull
  public final TextView extraHrTv;

  @NonNull
  public final TextView extraKmCommTv;

  @NonNull
  public final TextView extraKmTv;

  @NonNull
  public final TextView fareTv1;

  @NonNull
  public final TextView fareTv2;

  @NonNull
  public final TextView grossCollectionTv;

  @NonNull
  public final LinearLayout linTotalDriverAllowance;

  @NonNull
  public final LinearLayout linTotalExtraCharges;

  @NonNull
  public final LinearLayout netDriverIncomeLin;

  @NonNull
  public final TextView netDriverIncomeTv;

  @NonNull
  public final LinearLayout onewayRidePaymentLinear;

  @NonNull
  public final TextView onlinePaymentTv;

  @NonNull
  public final LinearLayout otherRidePaymentLinear;

  @NonNull
  public final TextView outstationDriverAllowanceTv;

  @NonNull
  public final LinearLayout outstationExtraChargeDetailsLin;

  @NonNull
  public final TextView outstationExtraKmCommTv;

  @NonNull
  public final TextView outstationExtraKmTv;

  @NonNull
  public final TextView owCashCollectPrepaidOnline;

  @NonNull
  public final LinearLayout owCashToBeCollectedLin;

  @NonNull
  public final TextView owCashToBeCollectedTv;

  @NonNull
  public final TextView owCommissionTv1;

  @NonNull
  public final TextView owCommissionTv2;

  @NonNull
  public final TextView owExtraChargeTv1;

  @NonNull
  public final LinearLayout owExtraChargesAmountLin;

  @NonNull
  public final TextView owExtraChargesTv;

  @NonNull
  public final TextView owFareTv1;

  @NonNull
  public final TextView owFareTv2;

  @NonNull
  public final LinearLayout owLinTotalDriverAllowance;

  @NonNull
  public final LinearLayout owLinTotalExtraCharges;

  @NonNull
  public final LinearLayout owNetDriverIncomeLin;

  @NonNull
  public final TextView owNetDriverIncomeTv;

  @NonNull
  public final LinearLayout owPaymentToOnewayLin;

  @NonNull
  public final TextView owPaymentToOnewayTv;

  @NonNull
  public final TextView owServiceTaxTv2;

  /**
   * Each numbered field maps to the ID with the same spelling, for example owTextView113 to
   * R.id.ow_textView113. Removing or renaming that ID in the layout leaves the R.id reference in
   * bind unresolved, so the code no longer compiles until both sides agree.
   */
  @NonNull
  public final TextView owTextView;

  @NonNull
  public final TextView owTextView113;

  @NonNull
  public final TextView owTextView114;

  @NonNull
  public final TextView owTextView2;

  @NonNull
  public final TextView owTextView22;

  @NonNull
  public final TextView owTextView24;

  @NonNull
  public final TextView owTextView25;

  @NonNull
  public final TextView owTextView27;

  @NonNull
  public final TextView owTextView28;

  @NonNull
  public final TextView owTextView3;

  @NonNull
  public final TextView owTextView33;

  @NonNull
  public final TextView owTextView34;

  @NonNull
  public final TextView owTextView4;

  @NonNull
  public final TextView owTextView44;

  @NonNull
  public final TextView owTolltaxNotes;

  @NonNull
  public final TextView owTolltaxNotes1;

  /**
   * Filled with the root view itself rather than by an ID lookup. getRoot() and this field
   * therefore always return the same LinearLayout, and changing the properties of one changes what
   * the other shows.
   */
  @NonNull
  public final LinearLayout paymentMainLin;

  @NonNull
  public final LinearLayout paymentToOnewayLin;

  @NonNull
  public final TextView paymentToOnewayTv;

  @NonNull
  public final TextView serviceTaxTv1;

  @NonNull
  public final TextView serviceTaxTv2;

  /**
   * Fields named with and without the ow prefix refer to separate views with separate IDs. bind
   * fills each from its own lookup, so setting text on textView never touches owTextView.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tollTaxTv;

  @NonNull
  public final TextView tolltaxNotes;

  @NonNull
  public final TextView tolltaxNotes1;

  /**
   * Filled by the last lookup in bind, so a missing total_driver_allowance is reported only after
   * every earlier ID has been found.
   */
  @NonNull
  public final TextView totalDriverAllowance;

  /**
   * Stores each argument without checks. The parameter order must line up with the single call at
   * the end of bind. Because many parameters share the type TextView, swapping two of them in
   * either list still compiles but binds the wrong view to a field.
   */
  private RidePaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cashToBeCollectedLin, @NonNull TextView cashToBeCollectedTv,
      @NonNull TextView commissionTv1, @NonNull TextView commissionTv2,
      @NonNull TextView discountAmountTv, @NonNull TextView driver,
      @NonNull LinearLayout extraChargeDetailsLin, @NonNull TextView extraChargeTv1,
      @NonNull LinearLayout extraChargesAmountLin, @NonNull TextView extraChargesTv,
      @NonNull TextView extraHrCommTv, @NonNull TextView extraHrTv, @NonNull TextView extraKmCommTv,
      @NonNull TextView extraKmTv, @NonNull TextView fareTv1, @NonNull TextView fareTv2,
      @NonNull TextView grossCollectionTv, @NonNull LinearLayout linTotalDriverAllowance,
      @NonNull LinearLayout linTotalExtraCharges, @NonNull LinearLayout netDriverIncomeLin,
      @NonNull TextView netDriverIncomeTv, @NonNull LinearLayout onewayRidePaymentLinear,
      @NonNull TextView onlinePaymentTv, @NonNull LinearLayout otherRidePaymentLinear,
      @NonNull TextView outstationDriverAllowanceTv,
      @NonNull LinearLayout outstationExtraChargeDetailsLin,
      @NonNull TextView outstationExtraKmCommTv, @NonNull TextView outstationExtraKmTv,
      @NonNull TextView owCashCollectPrepaidOnline,
      @NonNull LinearLayout owCashToBeCollectedLin, @NonNull TextView owCashToBeCollectedTv,
      @NonNull TextView owCommissionTv1, @NonNull TextView owCommissionTv2,
      @NonNull TextView owExtraChargeTv1, @NonNull LinearLayout owExtraChargesAmountLin,
      @NonNull TextView owExtraChargesTv, @NonNull TextView owFareTv1, @NonNull TextView owFareTv2,
      @NonNull LinearLayout owLinTotalDriverAllowance,
      @NonNull LinearLayout owLinTotalExtraCharges, @NonNull LinearLayout owNetDriverIncomeLin,
      @NonNull TextView owNetDriverIncomeTv, @NonNull LinearLayout owPaymentToOnewayLin,
      @NonNull TextView owPaymentToOnewayTv, @NonNull TextView owServiceTaxTv2,
      @NonNull TextView owTextView, @NonNull TextView owTextView113,
      @NonNull TextView owTextView114, @NonNull TextView owTextView2,
      @NonNull TextView owTextView22, @NonNull TextView owTextView24,
      @NonNull TextView owTextView25, @NonNull TextView owTextView27,
      @NonNull TextView owTextView28, @NonNull TextView owTextView3,
      @NonNull TextView owTextView33, @NonNull TextView owTextView34, @NonNull TextView owTextView4,
      @NonNull TextView owTextView44, @NonNull TextView owTolltaxNotes,
      @NonNull TextView owTolltaxNotes1, @NonNull LinearLayout paymentMainLin,
      @NonNull LinearLayout paymentToOnewayLin, @NonNull TextView paymentToOnewayTv,
      @NonNull TextView serviceTaxTv1, @NonNull TextView serviceTaxTv2, @NonNull TextView textView,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView113,
      @NonNull TextView textView114, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView19,
      @NonNull TextView textView2, @NonNull TextView textView20, @NonNull TextView textView22,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView textView3, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView4, @NonNull TextView textView44,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView tollTaxTv,
      @NonNull TextView tolltaxNotes, @NonNull TextView tolltaxNotes1,
      @NonNull TextView totalDriverAllowance) {
    // Only assignments happen here. No view is read or modified, so building the binding leaves
    // the tree exactly as bind received it.
    this.rootView = rootView;
    this.cashToBeCollectedLin = cashToBeCollectedLin;
    this.cashToBeCollectedTv = cashToBeCollectedTv;
    this.commissionTv1 = commissionTv1;
    this.commissionTv2 = commissionTv2;
    this.discountAmountTv = discountAmountTv;
    this.driver = driver;
    this.extraChargeDetailsLin = extraChargeDetailsLin;
    this.extraChargeTv1 = extraChargeTv1;
    this.extraChargesAmountLin = extraChargesAmountLin;
    this.extraChargesTv = extraChargesTv;
    this.extraHrCommTv = extraHrCommTv;
    this.extraHrTv = extraHrTv;
    this.extraKmCommTv = extraKmCommTv;
    this.extraKmTv = extraKmTv;
    this.fareTv1 = fareTv1;
    this.fareTv2 = fareTv2;
    this.grossCollectionTv = grossCollectionTv;
    this.linTotalDriverAllowance = linTotalDriverAllowance;
    this.linTotalExtraCharges = linTotalExtraCharges;
    this.netDriverIncomeLin = netDriverIncomeLin;
    this.netDriverIncomeTv = netDriverIncomeTv;
    this.onewayRidePaymentLinear = onewayRidePaymentLinear;
    this.onlinePaymentTv = onlinePaymentTv;
    this.otherRidePaymentLinear = otherRidePaymentLinear;
    this.outstationDriverAllowanceTv = outstationDriverAllowanceTv;
    this.outstationExtraChargeDetailsLin = outstationExtraChargeDetailsLin;
    this.outstationExtraKmCommTv = outstationExtraKmCommTv;
    this.outstationExtraKmTv = outstationExtraKmTv;
    this.owCashCollectPrepaidOnline = owCashCollectPrepaidOnline;
    this.owCashToBeCollectedLin = owCashToBeCollectedLin;
    this.owCashToBeCollectedTv = owCashToBeCollectedTv;
    this.owCommissionTv1 = owCommissionTv1;
    this.owCommissionTv2 = owCommissionTv2;
    this.owExtraChargeTv1 = owExtraChargeTv1;
    this.owExtraChargesAmountLin = owExtraChargesAmountLin;
    this.owExtraChargesTv = owExtraChargesTv;
    this.owFareTv1 = owFareTv1;
    this.owFareTv2 = owFareTv2;
    this.owLinTotalDriverAllowance = owLinTotalDriverAllowance;
    this.owLinTotalExtraCharges = owLinTotalExtraCharges;
    this.owNetDriverIncomeLin = owNetDriverIncomeLin;
    this.owNetDriverIncomeTv = owNetDriverIncomeTv;
    this.owPaymentToOnewayLin = owPaymentToOnewayLin;
    this.owPaymentToOnewayTv = owPaymentToOnewayTv;
    this.owServiceTaxTv2 = owServiceTaxTv2;
    this.owTextView = owTextView;
    this.owTextView113 = owTextView113;
    this.owTextView114 = owTextView114;
    this.owTextView2 = owTextView2;
    this.owTextView22 = owTextView22;
    this.owTextView24 = owTextView24;
    this.owTextView25 = owTextView25;
    this.owTextView27 = owTextView27;
    this.owTextView28 = owTextView28;
    this.owTextView3 = owTextView3;
    this.owTextView33 = owTextView33;
    this.owTextView34 = owTextView34;
    this.owTextView4 = owTextView4;
    this.owTextView44 = owTextView44;
    this.owTolltaxNotes = owTolltaxNotes;
    this.owTolltaxNotes1 = owTolltaxNotes1;
    this.paymentMainLin = paymentMainLin;
    this.paymentToOnewayLin = paymentToOnewayLin;
    this.paymentToOnewayTv = paymentToOnewayTv;
    this.serviceTaxTv1 = serviceTaxTv1;
    this.serviceTaxTv2 = serviceTaxTv2;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView3 = textView3;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView4 = textView4;
    this.textView44 = textView44;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tollTaxTv = tollTaxTv;
    this.tolltaxNotes = tolltaxNotes;
    this.tolltaxNotes1 = tolltaxNotes1;
    this.totalDriverAllowance = totalDriverAllowance;
  }

  /**
   * Satisfies ViewBinding with a LinearLayout return type, narrowing the View declared by the
   * interface, so callers get the root's concrete class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout_ attributes on the layout's top view
   * are therefore not turned into LayoutParams, and the caller must place getRoot() into a
   * container itself.
   */
  @NonNull
  public static RidePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for the root from the parent's type, even
   * though attaching is done separately. When attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static RidePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.ride_payment_details, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own top view. addView
      // appends it as the last child of parent, using the LayoutParams the inflater already set
      // from parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if bind throws, the inflated root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from ride_payment_details. rootView must be a LinearLayout and
   * must contain every listed ID somewhere beneath it. The first absent ID ends the lookups with a
   * NullPointerException naming it, and an ID held by a view of the wrong class ends them with
   * ClassCastException.
   */
  @NonNull
  public static RidePaymentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to the missing-view error below.
    int id;
    // The labelled block completes normally only through the return at its end, so the code after
    // the block runs only after a break. id is declared outside the block so it stays in scope
    // there. Java's definite-assignment rule is met because every break follows an assignment to
    // id.
    missingId: {
      // id always holds the ID currently being tried, so on failure it names the first missing
      // one. For example, if cash_to_be_collected_tv is absent, the first lookup succeeds, id
      // becomes R.id.cash_to_be_collected_tv, the second lookup returns null, and the break leaves
      // id at that value.
      id = R.id.cash_to_be_collected_lin;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. Its generic result is cast to the declared variable type at this assignment.
      LinearLayout cashToBeCollectedLin = ViewBindings.findChildViewById(rootView, id);
      if (cashToBeCollectedLin == null) {
        break missingId;
      }

      id = R.id.cash_to_be_collected_tv;
      TextView cashToBeCollectedTv = ViewBindings.findChildViewById(rootView, id);
      if (cashToBeCollectedTv == null) {
        break missingId;
      }

      id = R.id.commission_tv_1;
      TextView commissionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (commissionTv1 == null) {
        break missingId;
      }

      id = R.id.commission_tv_2;
      TextView commissionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (commissionTv2 == null) {
        break missingId;
      }

      id = R.id.discount_amount_tv;
      TextView discountAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTv == null) {
        break missingId;
      }

      // If the layout ever held two views with the same ID, this lookup would return one of them
      // and the other would stay unbound. Each field only ever receives a single view.
      id = R.id.driver;
      TextView driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.extra_charge_details_lin;
      LinearLayout extraChargeDetailsLin = ViewBindings.findChildViewById(rootView, id);
      if (extraChargeDetailsLin == null) {
        break missingId;
      }

      id = R.id.extra_charge_tv_1;
      TextView extraChargeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (extraChargeTv1 == null) {
        break missingId;
      }

      id = R.id.extra_charges_amount_lin;
      LinearLayout extraChargesAmountLin = ViewBindings.findChildViewById(rootView, id);
      if (extraChargesAmountLin == null) {
        break missingId;
      }

      id = R.id.extra_charges_tv;
      TextView extraChargesTv = ViewBindings.findChildViewById(rootView, id);
      if (extraChargesTv == null) {
        break missingId;
      }

      id = R.id.extra_hr_comm_tv;
      TextView extraHrCommTv = ViewBindings.findChildViewById(rootView, id);
      if (extraHrCommTv == null) {
        break missingId;
      }

      id = R.id.extra_hr_tv;
      TextView extraHrTv = ViewBindings.findChildViewById(rootView, id);
      if (extraHrTv == null) {
        break missingId;
      }

      id = R.id.extra_km_comm_tv;
      TextView extraKmCommTv = ViewBindings.findChildViewById(rootView, id);
      if (extraKmCommTv == null) {
        break missingId;
      }

      id = R.id.extra_km_tv;
      TextView extraKmTv = ViewBindings.findChildViewById(rootView, id);
      if (extraKmTv == null) {
        break missingId;
      }

      id = R.id.fare_tv_1;
      TextView fareTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fareTv1 == null) {
        break missingId;
      }

      id = R.id.fare_tv_2;
      TextView fareTv2 = ViewBindings.findChildViewById(rootView, id);
      if (fareTv2 == null) {
        break missingId;
      }

      id = R.id.gross_collection_tv;
      TextView grossCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (grossCollectionTv == null) {
        break missingId;
      }

      id = R.id.lin_total_driver_allowance;
      LinearLayout linTotalDriverAllowance = ViewBindings.findChildViewById(rootView, id);
      if (linTotalDriverAllowance == null) {
        break missingId;
      }

      id = R.id.lin_total_extra_charges;
      LinearLayout linTotalExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (linTotalExtraCharges == null) {
        break missingId;
      }

      id = R.id.net_driver_income_lin;
      LinearLayout netDriverIncomeLin = ViewBindings.findChildViewById(rootView, id);
      if (netDriverIncomeLin == null) {
        break missingId;
      }

      id = R.id.net_driver_income_tv;
      TextView netDriverIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (netDriverIncomeTv == null) {
        break missingId;
      }

      // Each lookup walks the tree again from the root, so the cost of bind grows with both the
      // number of IDs and the size of the tree. Binding once per inflated tree and keeping the
      // result avoids repeating that work.
      id = R.id.oneway_ride_payment_linear;
      LinearLayout onewayRidePaymentLinear = ViewBindings.findChildViewById(rootView, id);
      if (onewayRidePaymentLinear == null) {
        break missingId;
      }

      id = R.id.online_payment_tv;
      TextView onlinePaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentTv == null) {
        break missingId;
      }

      id = R.id.other_ride_payment_linear;
      LinearLayout otherRidePaymentLinear = ViewBindings.findChildViewById(rootView, id);
      if (otherRidePaymentLinear == null) {
        break missingId;
      }

      id = R.id.outstation_driver_allowance_tv;
      TextView outstationDriverAllowanceTv = ViewBindings.findChildViewById(rootView, id);
      if (outstationDriverAllowanceTv == null) {
        break missingId;
      }

      id = R.id.outstation_extra_charge_details_lin;
      LinearLayout outstationExtraChargeDetailsLin = ViewBindings.findChildViewById(rootView, id);
      if (outstationExtraChargeDetailsLin == null) {
        break missingId;
      }

      id = R.id.outstation_extra_km_comm_tv;
      TextView outstationExtraKmCommTv = ViewBindings.findChildViewById(rootView, id);
      if (outstationExtraKmCommTv == null) {
        break missingId;
      }

      id = R.id.outstation_extra_km_tv;
      TextView outstationExtraKmTv = ViewBindings.findChildViewById(rootView, id);
      if (outstationExtraKmTv == null) {
        break missingId;
      }

      // Lookups follow the field names in alphabetical order, not the views' positions in the
      // layout. When several IDs are missing, the error names the first in this sequence, so a
      // missing ow_ ID is reported before a missing payment_to_oneway_lin.
      id = R.id.ow_cash_collect_prepaid_online;
      TextView owCashCollectPrepaidOnline = ViewBindings.findChildViewById(rootView, id);
      if (owCashCollectPrepaidOnline == null) {
        break missingId;
      }

      id = R.id.ow_cash_to_be_collected_lin;
      LinearLayout owCashToBeCollectedLin = ViewBindings.findChildViewById(rootView, id);
      if (owCashToBeCollectedLin == null) {
        break missingId;
      }

      id = R.id.ow_cash_to_be_collected_tv;
      TextView owCashToBeCollectedTv = ViewBindings.findChildViewById(rootView, id);
      if (owCashToBeCollectedTv == null) {
        break missingId;
      }

      id = R.id.ow_commission_tv_1;
      TextView owCommissionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (owCommissionTv1 == null) {
        break missingId;
      }

      id = R.id.ow_commission_tv_2;
      TextView owCommissionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (owCommissionTv2 == null) {
        break missingId;
      }

      id = R.id.ow_extra_charge_tv_1;
      TextView owExtraChargeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (owExtraChargeTv1 == null) {
        break missingId;
      }

      id = R.id.ow_extra_charges_amount_lin;
      LinearLayout owExtraChargesAmountLin = ViewBindings.findChildViewById(rootView, id);
      if (owExtraChargesAmountLin == null) {
        break missingId;
      }

      id = R.id.ow_extra_charges_tv;
      TextView owExtraChargesTv = ViewBindings.findChildViewById(rootView, id);
      if (owExtraChargesTv == null) {
        break missingId;
      }

      id = R.id.ow_fare_tv_1;
      TextView owFareTv1 = ViewBindings.findChildViewById(rootView, id);
      if (owFareTv1 == null) {
        break missingId;
      }

      id = R.id.ow_fare_tv_2;
      TextView owFareTv2 = ViewBindings.findChildViewById(rootView, id);
      if (owFareTv2 == null) {
        break missingId;
      }

      id = R.id.ow_lin_total_driver_allowance;
      LinearLayout owLinTotalDriverAllowance = ViewBindings.findChildViewById(rootView, id);
      if (owLinTotalDriverAllowance == null) {
        break missingId;
      }

      id = R.id.ow_lin_total_extra_charges;
      LinearLayout owLinTotalExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (owLinTotalExtraCharges == null) {
        break missingId;
      }

      id = R.id.ow_net_driver_income_lin;
      LinearLayout owNetDriverIncomeLin = ViewBindings.findChildViewById(rootView, id);
      if (owNetDriverIncomeLin == null) {
        break missingId;
      }

      id = R.id.ow_net_driver_income_tv;
      TextView owNetDriverIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (owNetDriverIncomeTv == null) {
        break missingId;
      }

      id = R.id.ow_payment_to_oneway_lin;
      LinearLayout owPaymentToOnewayLin = ViewBindings.findChildViewById(rootView, id);
      if (owPaymentToOnewayLin == null) {
        break missingId;
      }

      id = R.id.ow_payment_to_oneway_tv;
      TextView owPaymentToOnewayTv = ViewBindings.findChildViewById(rootView, id);
      if (owPaymentToOnewayTv == null) {
        break missingId;
      }

      id = R.id.ow_service_tax_tv_2;
      TextView owServiceTaxTv2 = ViewBindings.findChildViewById(rootView, id);
      if (owServiceTaxTv2 == null) {
        break missingId;
      }

      // A successful lookup only proves the ID exists somewhere under the root. bind does not
      // check where, so a view moved to another branch of the layout still binds.
      id = R.id.ow_textView;
      TextView owTextView = ViewBindings.findChildViewById(rootView, id);
      if (owTextView == null) {
        break missingId;
      }

      id = R.id.ow_textView113;
      TextView owTextView113 = ViewBindings.findChildViewById(rootView, id);
      if (owTextView113 == null) {
        break missingId;
      }

      id = R.id.ow_textView114;
      TextView owTextView114 = ViewBindings.findChildViewById(rootView, id);
      if (owTextView114 == null) {
        break missingId;
      }

      id = R.id.ow_textView2;
      TextView owTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (owTextView2 == null) {
        break missingId;
      }

      id = R.id.ow_textView22;
      TextView owTextView22 = ViewBindings.findChildViewById(rootView, id);
      if (owTextView22 == null) {
        break missingId;
      }

      id = R.id.ow_textView24;
      TextView owTextView24 = ViewBindings.findChildViewById(rootView, id);
      if (owTextView24 == null) {
        break missingId;
      }

      id = R.id.ow_textView25;
      TextView owTextView25 = ViewBindings.findChildViewById(rootView, id);
      if (owTextView25 == null) {
        break missingId;
      }

      id = R.id.ow_textView27;
      TextView owTextView27 = ViewBindings.findChildViewById(rootView, id);
      if (owTextView27 == null) {
        break missingId;
      }

      id = R.id.ow_textView28;
      TextView owTextView28 = ViewBindings.findChildViewById(rootView, id);
      if (owTextView28 == null) {
        break missingId;
      }

      id = R.id.ow_textView3;
      TextView owTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (owTextView3 == null) {
        break missingId;
      }

      id = R.id.ow_textView33;
      TextView owTextView33 = ViewBindings.findChildViewById(rootView, id);
      if (owTextView33 == null) {
        break missingId;
      }

      id = R.id.ow_textView34;
      TextView owTextView34 = ViewBindings.findChildViewById(rootView, id);
      if (owTextView34 == null) {
        break missingId;
      }

      id = R.id.ow_textView4;
      TextView owTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (owTextView4 == null) {
        break missingId;
      }

      id = R.id.ow_textView44;
      TextView owTextView44 = ViewBindings.findChildViewById(rootView, id);
      if (owTextView44 == null) {
        break missingId;
      }

      id = R.id.ow_tolltax_notes;
      TextView owTolltaxNotes = ViewBindings.findChildViewById(rootView, id);
      if (owTolltaxNotes == null) {
        break missingId;
      }

      id = R.id.ow_tolltax_notes1;
      TextView owTolltaxNotes1 = ViewBindings.findChildViewById(rootView, id);
      if (owTolltaxNotes1 == null) {
        break missingId;
      }

      // payment_main_lin is not looked up: findChildViewById does not match the root, so the root
      // itself is cast and reused. This cast throws ClassCastException if the top view is not a
      // LinearLayout. Because it runs midway, a missing ow_ ID is reported before that failure,
      // and the IDs after it are checked only once the cast succeeds.
      LinearLayout paymentMainLin = (LinearLayout) rootView;

      id = R.id.payment_to_oneway_lin;
      LinearLayout paymentToOnewayLin = ViewBindings.findChildViewById(rootView, id);
      if (paymentToOnewayLin == null) {
        break missingId;
      }

      id = R.id.payment_to_oneway_tv;
      TextView paymentToOnewayTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentToOnewayTv == null) {
        break missingId;
      }

      id = R.id.service_tax_tv_1;
      TextView serviceTaxTv1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTaxTv1 == null) {
        break missingId;
      }

      id = R.id.service_tax_tv_2;
      TextView serviceTaxTv2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTaxTv2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // Numbered IDs are ordered as strings, so textView10 through textView19 come before
      // textView2. For example, if both textView2 and textView13 are missing, the error names
      // textView13, because its lookup runs first.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toll_tax_tv;
      TextView tollTaxTv = ViewBindings.findChildViewById(rootView, id);
      if (tollTaxTv == null) {
        break missingId;
      }

      id = R.id.tolltax_notes;
      TextView tolltaxNotes = ViewBindings.findChildViewById(rootView, id);
      if (tolltaxNotes == null) {
        break missingId;
      }

      id = R.id.tolltax_notes1;
      TextView tolltaxNotes1 = ViewBindings.findChildViewById(rootView, id);
      if (tolltaxNotes1 == null) {
        break missingId;
      }

      id = R.id.total_driver_allowance;
      TextView totalDriverAllowance = ViewBindings.findChildViewById(rootView, id);
      if (totalDriverAllowance == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root appears twice, cast
      // once for rootView and passed again as paymentMainLin, so both fields refer to one object.
      // The repeated cast cannot fail, because the earlier cast already succeeded.
      return new RidePaymentDetailsBinding((LinearLayout) rootView, cashToBeCollectedLin,
          cashToBeCollectedTv, commissionTv1, commissionTv2, discountAmountTv, driver,
          extraChargeDetailsLin, extraChargeTv1, extraChargesAmountLin, extraChargesTv,
          extraHrCommTv, extraHrTv, extraKmCommTv, extraKmTv, fareTv1, fareTv2, grossCollectionTv,
          linTotalDriverAllowance, linTotalExtraCharges, netDriverIncomeLin, netDriverIncomeTv,
          onewayRidePaymentLinear, onlinePaymentTv, otherRidePaymentLinear,
          outstationDriverAllowanceTv, outstationExtraChargeDetailsLin, outstationExtraKmCommTv,
          outstationExtraKmTv, owCashCollectPrepaidOnline, owCashToBeCollectedLin,
          owCashToBeCollectedTv, owCommissionTv1, owCommissionTv2, owExtraChargeTv1,
          owExtraChargesAmountLin, owExtraChargesTv, owFareTv1, owFareTv2, owLinTotalDriverAllowance,
          owLinTotalExtraCharges, owNetDriverIncomeLin, owNetDriverIncomeTv, owPaymentToOnewayLin,
          owPaymentToOnewayTv, owServiceTaxTv2, owTextView, owTextView113, owTextView114,
          owTextView2, owTextView22, owTextView24, owTextView25, owTextView27, owTextView28,
          owTextView3, owTextView33, owTextView34, owTextView4, owTextView44, owTolltaxNotes,
          owTolltaxNotes1, paymentMainLin, paymentToOnewayLin, paymentToOnewayTv, serviceTaxTv1,
          serviceTaxTv2, textView, textView10, textView11, textView113, textView114, textView13,
          textView14, textView16, textView17, textView19, textView2, textView20, textView22,
          textView24, textView25, textView27, textView28, textView3, textView33, textView34,
          textView4, textView44, textView7, textView8, tollTaxTv, tolltaxNotes, tolltaxNotes1,
          totalDriverAllowance);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName turns the int into the package:type/entry form, for example one ending in
    // id/textView2, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail when bind runs, not later at a
    // field access. No binding object is returned, so no partial set of views escapes to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
