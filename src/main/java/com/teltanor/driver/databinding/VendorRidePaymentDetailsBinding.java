/*
 * Wraps the inflated vendor_ride_payment_details layout in an object that holds a typed reference
 * to every required view in it, so callers reach those views through fields instead of looking
 * them up by id each time. Both inflate overloads end in bind, which looks up 78 child views by
 * their R.id constants in a fixed sequence. It stops at the first one that is absent and reports
 * it by resource name in a NullPointerException. When every lookup succeeds, bind hands the views
 * to the private constructor, which only stores them. The root LinearLayout is held twice: as the
 * private rootView behind getRoot and as the public paymentMainLin.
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
 * Instances are fixed holders. Every field is final and assigned once in the private constructor,
 * and bind is the only caller of that constructor, so a binding object never exists with a null
 * view in it. Implementing ViewBinding lets code that accepts any binding reach the layout through
 * getRoot. The fields hold references to the live views that bind found, so text or visibility set
 * through a field shows on screen for as long as that view stays in the hierarchy.
 */
public final class VendorRidePaymentDetailsBinding implements ViewBinding {
    /**
     * Backs getRoot. It is the same LinearLayout object that bind also passes in as
     * paymentMainLin, so the two names refer to one view, and a change made through either is seen
     * through the other.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below matches one R.id looked up in bind, with underscores turned into
     * camel case: R.id.cash_to_be_collected_lin becomes cashToBeCollectedLin. The declared type,
     * LinearLayout or TextView, is also the type of the local that bind assigns the lookup result
     * to, so a view of another class under that id fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout cashToBeCollectedLin;

    @NonNull
    public final TextView cashToBeCollectedTv;

    @NonNull
    public final TextView commissionTv1;

    @NonNull
    public final TextView commissionTv2;

    @NonNull
    public final TextView discountAmountTv;

    @NonNull
    public final LinearLayout extraChargeDetailsLin;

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
    public final LinearLayout netDriverIncomeLin;

    @NonNull
    public final TextView netDriverIncomeTv;

    /**
     * This field and otherRidePaymentLinear below are both required LinearLayouts; bind insists on
     * both being present in the same layout, whichever of them a caller shows.
     */
    @NonNull
    public final LinearLayout onewayRidePaymentLinear;

    @NonNull
    public final TextView onlinePaymentTv;

    @NonNull
    public final LinearLayout otherRidePaymentLinear;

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
     * The owTextView and textView fields carry only numbered names, so what each one displays is
     * fixed by the layout resource and by callers, not by anything in this class; find them by
     * their R.id in the layout before editing.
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
     * Not looked up by id: bind fills it by casting rootView itself, so it is the root of the
     * layout and is the very object getRoot returns.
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
     * Field names keep the case of the ids they come from: R.id.textView gives textView, and
     * R.id.textView10 gives textView10. Only underscores change the casing.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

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
    public final TextView textView34;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    /**
     * Last field in declaration order. The fields, the constructor parameters and the lookups in
     * bind all follow the same sorted order of names, which makes it easier to check that the
     * three lists line up.
     */
    @NonNull
    public final TextView tollTaxTv;

    /**
     * Private, so that only bind can build an instance, and only after it has checked every
     * lookup. Many parameters share the TextView type, so the compiler cannot catch two arguments
     * given in swapped order. The argument list in bind must therefore stay in exactly this
     * parameter order, or fields would point at the wrong views on screen.
     */
    private VendorRidePaymentDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cashToBeCollectedLin, @NonNull TextView cashToBeCollectedTv,
            @NonNull TextView commissionTv1, @NonNull TextView commissionTv2,
            @NonNull TextView discountAmountTv, @NonNull LinearLayout extraChargeDetailsLin,
            @NonNull LinearLayout extraChargesAmountLin, @NonNull TextView extraChargesTv,
            @NonNull TextView extraHrCommTv, @NonNull TextView extraHrTv,
            @NonNull TextView extraKmCommTv, @NonNull TextView extraKmTv, @NonNull TextView fareTv1,
            @NonNull TextView fareTv2, @NonNull TextView grossCollectionTv,
            @NonNull LinearLayout netDriverIncomeLin, @NonNull TextView netDriverIncomeTv,
            @NonNull LinearLayout onewayRidePaymentLinear, @NonNull TextView onlinePaymentTv,
            @NonNull LinearLayout otherRidePaymentLinear,
            @NonNull TextView owCashCollectPrepaidOnline,
            @NonNull LinearLayout owCashToBeCollectedLin, @NonNull TextView owCashToBeCollectedTv,
            @NonNull TextView owCommissionTv1, @NonNull TextView owCommissionTv2,
            @NonNull TextView owExtraChargeTv1, @NonNull LinearLayout owExtraChargesAmountLin,
            @NonNull TextView owExtraChargesTv, @NonNull TextView owFareTv1,
            @NonNull TextView owFareTv2, @NonNull LinearLayout owLinTotalDriverAllowance,
            @NonNull LinearLayout owLinTotalExtraCharges,
            @NonNull LinearLayout owNetDriverIncomeLin, @NonNull TextView owNetDriverIncomeTv,
            @NonNull LinearLayout owPaymentToOnewayLin, @NonNull TextView owPaymentToOnewayTv,
            @NonNull TextView owServiceTaxTv2, @NonNull TextView owTextView,
            @NonNull TextView owTextView113, @NonNull TextView owTextView114,
            @NonNull TextView owTextView2, @NonNull TextView owTextView22,
            @NonNull TextView owTextView24, @NonNull TextView owTextView25,
            @NonNull TextView owTextView27, @NonNull TextView owTextView28,
            @NonNull TextView owTextView3, @NonNull TextView owTextView33,
            @NonNull TextView owTextView34, @NonNull TextView owTextView4,
            @NonNull TextView owTextView44, @NonNull TextView owTolltaxNotes,
            @NonNull TextView owTolltaxNotes1, @NonNull LinearLayout paymentMainLin,
            @NonNull LinearLayout paymentToOnewayLin, @NonNull TextView paymentToOnewayTv,
            @NonNull TextView serviceTaxTv1, @NonNull TextView serviceTaxTv2,
            @NonNull TextView textView, @NonNull TextView textView10, @NonNull TextView textView11,
            @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView16,
            @NonNull TextView textView17, @NonNull TextView textView19, @NonNull TextView textView2,
            @NonNull TextView textView20, @NonNull TextView textView22, @NonNull TextView textView24,
            @NonNull TextView textView25, @NonNull TextView textView27, @NonNull TextView textView28,
            @NonNull TextView textView3, @NonNull TextView textView34, @NonNull TextView textView4,
            @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView tollTaxTv) {
        // Plain assignments with no checks. The @NonNull promise on each field rests on bind
        // having left early for any lookup that returned null.
        this.rootView = rootView;
        this.cashToBeCollectedLin = cashToBeCollectedLin;
        this.cashToBeCollectedTv = cashToBeCollectedTv;
        this.commissionTv1 = commissionTv1;
        this.commissionTv2 = commissionTv2;
        this.discountAmountTv = discountAmountTv;
        this.extraChargeDetailsLin = extraChargeDetailsLin;
        this.extraChargesAmountLin = extraChargesAmountLin;
        this.extraChargesTv = extraChargesTv;
        this.extraHrCommTv = extraHrCommTv;
        this.extraHrTv = extraHrTv;
        this.extraKmCommTv = extraKmCommTv;
        this.extraKmTv = extraKmTv;
        this.fareTv1 = fareTv1;
        this.fareTv2 = fareTv2;
        this.grossCollectionTv = grossCollectionTv;
        this.netDriverIncomeLin = netDriverIncomeLin;
        this.netDriverIncomeTv = netDriverIncomeTv;
        this.onewayRidePaymentLinear = onewayRidePaymentLinear;
        this.onlinePaymentTv = onlinePaymentTv;
        this.otherRidePaymentLinear = otherRidePaymentLinear;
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
        // Receives the same object as rootView was given above, because bind passes the cast
        // rootView for both parameters.
        this.paymentMainLin = paymentMainLin;
        this.paymentToOnewayLin = paymentToOnewayLin;
        this.paymentToOnewayTv = paymentToOnewayTv;
        this.serviceTaxTv1 = serviceTaxTv1;
        this.serviceTaxTv2 = serviceTaxTv2;
        this.textView = textView;
        this.textView10 = textView10;
        this.textView11 = textView11;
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
        this.textView34 = textView34;
        this.textView4 = textView4;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.tollTaxTv = tollTaxTv;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so a caller can use
     * LinearLayout methods on the root without a cast while still passing it wherever a View is
     * expected.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater builds no layout params for the root, so layout_ attributes on
     * the root element take no effect until the caller adds the view to a container that gives it
     * params.
     */
    @NonNull
    public static VendorRidePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the addView branch in the other
        // overload never runs on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false still lets the inflater build layout params of
     * the parent's type from the root's layout_ attributes, while leaving the actual adding to the
     * caller.
     */
    @NonNull
    public static VendorRidePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. This keeps
        // the returned view the layout's own root rather than the parent, which bind needs in
        // order to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.vendor_ride_payment_details, parent, false);
        // Attaching is done here by hand after inflation. With attachToParent true the parent must
        // be non-null, since calling addView on a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same checks whether or not the root was just inflated. If an id is
        // missing, this overload throws after the root may already have been added to parent,
        // leaving that view in the parent with no binding returned.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a LinearLayout holding all the required ids, not only
     * one made by the inflate methods. Each call repeats all 78 subtree searches, so code that
     * calls bind again on the same root pays that cost every time.
     */
    @NonNull
    public static VendorRidePaymentDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // break jumps straight past the constructor call to the code that follows the block, with
        // id still set. The block can only end normally through its return, so the lines after it
        // run only when some lookup failed.
        missingId: {
            // id is reassigned before every lookup, so at any break it holds the id of the view
            // that just came back null. A new lookup added without first updating id would report
            // the previous view's name. For example, if cash_to_be_collected_lin exists but
            // cash_to_be_collected_tv does not, the break at the second check leaves id equal to
            // R.id.cash_to_be_collected_tv.
            id = R.id.cash_to_be_collected_lin;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing matches. If rootView is not a
            // ViewGroup at all, every search comes back null, so this first check already breaks
            // and the message names cash_to_be_collected_lin.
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

            id = R.id.extra_charge_details_lin;
            LinearLayout extraChargeDetailsLin = ViewBindings.findChildViewById(rootView, id);
            if (extraChargeDetailsLin == null) {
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

            // The order of these checks matters only for which id the exception names when several
            // views are missing, since the first miss in this sequence wins. With both
            // other_ride_payment_linear and toll_tax_tv absent, the message names
            // other_ride_payment_linear, and toll_tax_tv is never searched.
            id = R.id.other_ride_payment_linear;
            LinearLayout otherRidePaymentLinear = ViewBindings.findChildViewById(rootView, id);
            if (otherRidePaymentLinear == null) {
                break missingId;
            }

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

            // Mixed-case ids such as ow_textView keep their inner capitals, so this lookup feeds
            // the owTextView field. Searching the layout for the field name in lower case alone
            // will not find the id.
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

            // The root is not searched for; it is cast straight to LinearLayout. A root of another
            // class therefore throws ClassCastException here, and only after all the lookups above
            // have succeeded. findChildViewById would not find the root's own id in any case,
            // because it looks only below rootView.
            LinearLayout paymentMainLin = (LinearLayout) rootView;

            // Lookups resume after the cast. A root that is not a LinearLayout and that also lacks
            // one of the ids from here on fails with ClassCastException at the cast, not with the
            // missing-view message, because the cast runs first.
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

            // Last required view. Once it is found, every local is non-null, which is what allows
            // the constructor's parameters and the fields to carry @NonNull.
            id = R.id.toll_tax_tv;
            TextView tollTaxTv = ViewBindings.findChildViewById(rootView, id);
            if (tollTaxTv == null) {
                break missingId;
            }

            // rootView is cast a second time here for the private field, producing the same object
            // already held as paymentMainLin. In this argument list paymentMainLin sits between
            // owTolltaxNotes1 and paymentToOnewayLin, matching its place among the constructor
            // parameters.
            return new VendorRidePaymentDetailsBinding((LinearLayout) rootView,
                    cashToBeCollectedLin, cashToBeCollectedTv, commissionTv1, commissionTv2,
                    discountAmountTv, extraChargeDetailsLin, extraChargesAmountLin, extraChargesTv,
                    extraHrCommTv, extraHrTv, extraKmCommTv, extraKmTv, fareTv1, fareTv2,
                    grossCollectionTv, netDriverIncomeLin, netDriverIncomeTv,
                    onewayRidePaymentLinear, onlinePaymentTv, otherRidePaymentLinear,
                    owCashCollectPrepaidOnline, owCashToBeCollectedLin, owCashToBeCollectedTv,
                    owCommissionTv1, owCommissionTv2, owExtraChargeTv1, owExtraChargesAmountLin,
                    owExtraChargesTv, owFareTv1, owFareTv2, owLinTotalDriverAllowance,
                    owLinTotalExtraCharges, owNetDriverIncomeLin, owNetDriverIncomeTv,
                    owPaymentToOnewayLin, owPaymentToOnewayTv, owServiceTaxTv2, owTextView,
                    owTextView113, owTextView114, owTextView2, owTextView22, owTextView24,
                    owTextView25, owTextView27, owTextView28, owTextView3, owTextView33,
                    owTextView34, owTextView4, owTextView44, owTolltaxNotes, owTolltaxNotes1,
                    paymentMainLin, paymentToOnewayLin, paymentToOnewayTv, serviceTaxTv1,
                    serviceTaxTv2, textView, textView10, textView11, textView13, textView14,
                    textView16, textView17, textView19, textView2, textView20, textView22,
                    textView24, textView25, textView27, textView28, textView3, textView34,
                    textView4, textView7, textView8, tollTaxTv);
        }
        // Reached only after a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message names the layout id directly. It throws
        // Resources.NotFoundException instead if the id is not in the resources of rootView's
        // context.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means callers never receive a partly filled
        // binding. When only toll_tax_tv is missing, the message is Missing required view with ID:
        // followed by a name ending in id/toll_tax_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
