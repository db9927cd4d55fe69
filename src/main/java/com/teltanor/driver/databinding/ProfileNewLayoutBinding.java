/*
 * Gives typed access to the views of the profile_new_layout resource, so callers reach each child
 * without their own lookups. Either inflate overload builds the view tree from
 * R.layout.profile_new_layout and hands its root to bind. bind looks up each of the 52 required
 * child ids under that root and stops at the first absent one with a NullPointerException naming
 * it. Otherwise it passes every found view to the private constructor, which stores them in public
 * final fields, so a finished binding is fixed and none of its fields is null. getRoot then
 * returns the same LinearLayout that bind received.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;
import com.teltanor.driver.expandable.ExpandableRelativeLayout;

/**
 * View binding for {@code profile_new_layout.xml}.
 */
public final class ProfileNewLayoutBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; bind fills it by casting the view it was
     * given, so it is the very object the caller inflated or passed in.
     */
    private final LinearLayout rootView;                                    // top‐level wrapper

    /**
     * Each public field below is assigned exactly once by the private constructor, from a view
     * that bind has already checked for null, so callers can use them without null checks while
     * the binding lives. A field's declared type must match the class used for its id in the
     * layout: the generic lookup in bind casts on assignment, so a mismatch fails with a
     * ClassCastException at bind time, not at compile time.
     */
    public final TextView      addWhatsapTv;
    public final TextView      bankDetailsTvHint;
    public final TextView      cabDetailsTvHint;
    public final CardView      changeDriver;
    public final LinearLayout  driverDetailsHiddenLayout;
    public final TextView      driverDetailsTvHint;
    /**
     * These three are looked up by the camel-case ids expandableLayout1 to expandableLayout3,
     * unlike the snake_case ids used for most other fields; renaming one in the layout means
     * renaming the matching R.id reference in bind as well.
     */
    public final ExpandableRelativeLayout expandableLayout1;
    public final ExpandableRelativeLayout expandableLayout2;
    public final ExpandableRelativeLayout expandableLayout3;
    /**
     * The image fields here are plain ImageViews whose content this class never sets, so they show
     * whatever the layout declares until the caller changes them.
     */
    public final ImageView     imgNewProfileBankDetails;
    public final ImageView     imgNewProfileCabDetails;
    /**
     * Declared as a RelativeLayout despite its img prefix, as is imgWhatsappDetails below, so only
     * container methods are available on it, not ImageView ones; the layout must use a
     * RelativeLayout or a subclass for this id.
     */
    public final RelativeLayout imgNewProfileDocumentStatusBankDetails;
    public final ImageView     imgNewProfileDriverDetails;
    public final ImageView     imgProfileAadharCard;
    public final ImageView     imgProfileAccountDetails;
    public final ImageView     imgProfileCarCarrierPhoto;
    public final ImageView     imgProfileDriverSelfi;
    public final ImageView     imgProfileDrivingLicense;
    public final ImageView     imgProfilePanCard;
    public final ImageView     imgProfileRcBook;
    public final ImageView     imgProfileSecurityDeposit;
    public final ImageView     imgProfileTaxiFitnessCertificate;
    public final ImageView     imgProfileTaxiInsurance;
    public final ImageView     imgProfileTaxiPhoto;
    public final RelativeLayout imgWhatsappDetails;
    public final LinearLayout  layoutBankDetails;
    public final LinearLayout  layoutCabDetails;
    public final LinearLayout  newPaymentLayout;
    public final LinearLayout  newProfileAccountDetails;
    public final CardView      newProfileAddWhatsapp;
    public final LinearLayout  newProfileBankDetailsLayout;
    public final LinearLayout  newProfileCabDetailsLayout;
    public final LinearLayout  newProfileCarCarrier;
    public final LinearLayout  newProfileCategory2DriverSelfi;
    public final LinearLayout  newProfileCategory2TaxiFitness;
    public final LinearLayout  newProfileCategory2TaxiPic;
    /**
     * Like changeDriver, newProfileAddWhatsapp and newProfileDriverPayout, this is typed as the
     * androidx CardView imported above, so the layout element for this id must be that class or a
     * subclass.
     */
    public final CardView      newProfileChangeMobileLayout;
    public final LinearLayout  newProfileDriverAadharCard;
    public final LinearLayout  newProfileDriverDetailsLayout;
    public final CardView      newProfileDriverPayout;
    public final LinearLayout  newProfileDrivingLicense;
    public final LinearLayout  newProfilePanCard;
    public final LinearLayout  newProfileRcBook;
    public final LinearLayout  newProfileSecurityDepositeAmount;
    public final LinearLayout  newProfileTaxiInsurance;
    public final LinearLayout  newWhatsappLayout;
    /**
     * Every TextView field starts with whatever text the layout assigns; nothing in this class
     * writes to any of them.
     */
    public final TextView      paymentTvHint;
    public final TextView      paymentTvValue;
    public final LinearLayout  profileLayoutRow2;
    public final TextView      whatsappChangeAdd;
    public final TextView      whatsappTvHint;
    public final TextView      whatsappTvNumber;

    /**
     * Private, so the only way to obtain an instance is through bind, directly or via inflate,
     * which guarantees every argument has already passed its null check. The parameter order must
     * match the argument order in bind exactly. Many neighbouring parameters share a type, such as
     * the runs of ImageView and LinearLayout, so swapping two of them would still compile and
     * quietly bind the wrong view to a field.
     */
    private ProfileNewLayoutBinding(
            LinearLayout rootView,
            TextView addWhatsapTv,
            TextView bankDetailsTvHint,
            TextView cabDetailsTvHint,
            CardView changeDriver,
            LinearLayout driverDetailsHiddenLayout,
            TextView driverDetailsTvHint,
            ExpandableRelativeLayout expandableLayout1,
            ExpandableRelativeLayout expandableLayout2,
            ExpandableRelativeLayout expandableLayout3,
            ImageView imgNewProfileBankDetails,
            ImageView imgNewProfileCabDetails,
            RelativeLayout imgNewProfileDocumentStatusBankDetails,
            ImageView imgNewProfileDriverDetails,
            ImageView imgProfileAadharCard,
            ImageView imgProfileAccountDetails,
            ImageView imgProfileCarCarrierPhoto,
            ImageView imgProfileDriverSelfi,
            ImageView imgProfileDrivingLicense,
            ImageView imgProfilePanCard,
            ImageView imgProfileRcBook,
            ImageView imgProfileSecurityDeposit,
            ImageView imgProfileTaxiFitnessCertificate,
            ImageView imgProfileTaxiInsurance,
            ImageView imgProfileTaxiPhoto,
            RelativeLayout imgWhatsappDetails,
            LinearLayout layoutBankDetails,
            LinearLayout layoutCabDetails,
            LinearLayout newPaymentLayout,
            LinearLayout newProfileAccountDetails,
            CardView newProfileAddWhatsapp,
            LinearLayout newProfileBankDetailsLayout,
            LinearLayout newProfileCabDetailsLayout,
            LinearLayout newProfileCarCarrier,
            LinearLayout newProfileCategory2DriverSelfi,
            LinearLayout newProfileCategory2TaxiFitness,
            LinearLayout newProfileCategory2TaxiPic,
            CardView newProfileChangeMobileLayout,
            LinearLayout newProfileDriverAadharCard,
            LinearLayout newProfileDriverDetailsLayout,
            CardView newProfileDriverPayout,
            LinearLayout newProfileDrivingLicense,
            LinearLayout newProfilePanCard,
            LinearLayout newProfileRcBook,
            LinearLayout newProfileSecurityDepositeAmount,
            LinearLayout newProfileTaxiInsurance,
            LinearLayout newWhatsappLayout,
            TextView paymentTvHint,
            TextView paymentTvValue,
            LinearLayout profileLayoutRow2,
            TextView whatsappChangeAdd,
            TextView whatsappTvHint,
            TextView whatsappTvNumber
    ) {
        // Only field copies happen here; no view is read, configured or attached, so building a
        // binding has no visible effect on the screen.
        this.rootView                            = rootView;
        this.addWhatsapTv                        = addWhatsapTv;
        this.bankDetailsTvHint                   = bankDetailsTvHint;
        this.cabDetailsTvHint                    = cabDetailsTvHint;
        this.changeDriver                        = changeDriver;
        this.driverDetailsHiddenLayout           = driverDetailsHiddenLayout;
        this.driverDetailsTvHint                 = driverDetailsTvHint;
        this.expandableLayout1                   = expandableLayout1;
        this.expandableLayout2                   = expandableLayout2;
        this.expandableLayout3                   = expandableLayout3;
        this.imgNewProfileBankDetails            = imgNewProfileBankDetails;
        this.imgNewProfileCabDetails             = imgNewProfileCabDetails;
        this.imgNewProfileDocumentStatusBankDetails = imgNewProfileDocumentStatusBankDetails;
        this.imgNewProfileDriverDetails          = imgNewProfileDriverDetails;
        this.imgProfileAadharCard                = imgProfileAadharCard;
        this.imgProfileAccountDetails            = imgProfileAccountDetails;
        this.imgProfileCarCarrierPhoto           = imgProfileCarCarrierPhoto;
        this.imgProfileDriverSelfi               = imgProfileDriverSelfi;
        this.imgProfileDrivingLicense            = imgProfileDrivingLicense;
        this.imgProfilePanCard                   = imgProfilePanCard;
        this.imgProfileRcBook                    = imgProfileRcBook;
        this.imgProfileSecurityDeposit           = imgProfileSecurityDeposit;
        this.imgProfileTaxiFitnessCertificate    = imgProfileTaxiFitnessCertificate;
        this.imgProfileTaxiInsurance             = imgProfileTaxiInsurance;
        this.imgProfileTaxiPhoto                 = imgProfileTaxiPhoto;
        this.imgWhatsappDetails                  = imgWhatsappDetails;
        this.layoutBankDetails                   = layoutBankDetails;
        this.layoutCabDetails                    = layoutCabDetails;
        this.newPaymentLayout                    = newPaymentLayout;
        this.newProfileAccountDetails            = newProfileAccountDetails;
        this.newProfileAddWhatsapp               = newProfileAddWhatsapp;
        this.newProfileBankDetailsLayout         = newProfileBankDetailsLayout;
        this.newProfileCabDetailsLayout          = newProfileCabDetailsLayout;
        this.newProfileCarCarrier                = newProfileCarCarrier;
        this.newProfileCategory2DriverSelfi      = newProfileCategory2DriverSelfi;
        this.newProfileCategory2TaxiFitness      = newProfileCategory2TaxiFitness;
        this.newProfileCategory2TaxiPic          = newProfileCategory2TaxiPic;
        this.newProfileChangeMobileLayout        = newProfileChangeMobileLayout;
        this.newProfileDriverAadharCard          = newProfileDriverAadharCard;
        this.newProfileDriverDetailsLayout       = newProfileDriverDetailsLayout;
        this.newProfileDriverPayout              = newProfileDriverPayout;
        this.newProfileDrivingLicense            = newProfileDrivingLicense;
        this.newProfilePanCard                   = newProfilePanCard;
        this.newProfileRcBook                    = newProfileRcBook;
        this.newProfileSecurityDepositeAmount    = newProfileSecurityDepositeAmount;
        this.newProfileTaxiInsurance             = newProfileTaxiInsurance;
        this.newWhatsappLayout                   = newWhatsappLayout;
        this.paymentTvHint                       = paymentTvHint;
        this.paymentTvValue                      = paymentTvValue;
        this.profileLayoutRow2                   = profileLayoutRow2;
        this.whatsappChangeAdd                  = whatsappChangeAdd;
        this.whatsappTvHint                     = whatsappTvHint;
        this.whatsappTvNumber                   = whatsappTvNumber;
    }

    /**
     * Narrows the return type from View to LinearLayout, which the covariant override allows, so
     * callers get the layout's real root type without casting.
     */
    @Override
    public LinearLayout getRoot() {
        // Returns the same root on every call. The binding holds strong references to it and to
        // all 52 child views for as long as the binding itself is reachable.
        return rootView;
    }

    /** Inflate without a parent. */
    public static ProfileNewLayoutBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no layout params derived from a
        // container; use the three-argument form when the view's eventual parent is known.
        return inflate(inflater, null, false);
    }

    /** Inflate, optionally attaching the result to the given parent. */
    public static ProfileNewLayoutBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {

        // The inflater is always told not to attach, even when attachToParent is true, so the call
        // returns the inflated root itself rather than parent. When parent is non-null it still
        // supplies layout params for that root. The root is then attached by hand below, which
        // keeps view pointing at the LinearLayout that bind expects.
        View view = inflater.inflate(R.layout.profile_new_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. Adding happens before bind, so if a required id is absent, the view is already
        // in parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(view);
        }
        // Any failure in bind, whether a missing id or a type mismatch, propagates unchanged to
        // the caller of inflate.
        return bind(view);
    }

    /** Bind an already‐inflated root. */
    public static ProfileNewLayoutBinding bind(View rootView) {

        // id is reassigned inside each lookup call by the embedded assignment, so after a failed
        // lookup it still holds that lookup's resource id and missingId reports exactly the view
        // that was absent. One variable serves every check instead of repeating each constant in
        // its throw.
        int id;

        // Lookups run in this fixed order and stop at the first null. When several views are
        // absent, only the first in this sequence is named, and the ones after it are never looked
        // up. ViewBindings.findChildViewById searches beneath rootView for the id and returns null
        // when nothing matches.
        TextView addWhatsapTv = ViewBindings.findChildViewById(rootView, id = R.id.add_whatsap_tv);
        // Each check throws at once rather than collecting all failures, so fixing one missing id
        // in the layout can expose the next one on the following run.
        if (addWhatsapTv == null) { throw missingId(rootView, id); }

        TextView bankDetailsTvHint = ViewBindings.findChildViewById(rootView, id = R.id.bank_details_tv_hint);
        if (bankDetailsTvHint == null) { throw missingId(rootView, id); }

        TextView cabDetailsTvHint = ViewBindings.findChildViewById(rootView, id = R.id.cab_details_tv_hint);
        if (cabDetailsTvHint == null) { throw missingId(rootView, id); }

        CardView changeDriver = ViewBindings.findChildViewById(rootView, id = R.id.change_driver);
        if (changeDriver == null) { throw missingId(rootView, id); }

        LinearLayout driverDetailsHiddenLayout =
                ViewBindings.findChildViewById(rootView, id = R.id.driver_details_hidden_layout);
        if (driverDetailsHiddenLayout == null) { throw missingId(rootView, id); }

        TextView driverDetailsTvHint = ViewBindings.findChildViewById(rootView, id = R.id.driver_details_tv_hint);
        if (driverDetailsTvHint == null) { throw missingId(rootView, id); }

        // A view of some other class carrying this id would pass the null check but fail the
        // implicit cast on assignment, surfacing as a ClassCastException rather than the
        // missing-view message.
        ExpandableRelativeLayout expandableLayout1 =
                ViewBindings.findChildViewById(rootView, id = R.id.expandableLayout1);
        if (expandableLayout1 == null) { throw missingId(rootView, id); }

        ExpandableRelativeLayout expandableLayout2 =
                ViewBindings.findChildViewById(rootView, id = R.id.expandableLayout2);
        if (expandableLayout2 == null) { throw missingId(rootView, id); }

        ExpandableRelativeLayout expandableLayout3 =
                ViewBindings.findChildViewById(rootView, id = R.id.expandableLayout3);
        if (expandableLayout3 == null) { throw missingId(rootView, id); }

        ImageView imgNewProfileBankDetails =
                ViewBindings.findChildViewById(rootView, id = R.id.img_new_profile_bank_details);
        if (imgNewProfileBankDetails == null) { throw missingId(rootView, id); }

        ImageView imgNewProfileCabDetails =
                ViewBindings.findChildViewById(rootView, id = R.id.img_new_profile_cab_details);
        if (imgNewProfileCabDetails == null) { throw missingId(rootView, id); }

        // Found as a RelativeLayout, not an ImageView, so the layout must declare this id on a
        // RelativeLayout or subclass to satisfy the cast.
        RelativeLayout imgNewProfileDocumentStatusBankDetails =
                ViewBindings.findChildViewById(rootView, id = R.id.img_new_profile_document_status_bank_details);
        if (imgNewProfileDocumentStatusBankDetails == null) { throw missingId(rootView, id); }

        ImageView imgNewProfileDriverDetails =
                ViewBindings.findChildViewById(rootView, id = R.id.img_new_profile_driver_details);
        if (imgNewProfileDriverDetails == null) { throw missingId(rootView, id); }

        ImageView imgProfileAadharCard =
                ViewBindings.findChildViewById(rootView, id = R.id.img_profile_aadhar_card);
        if (imgProfileAadharCard == null) { throw missingId(rootView, id); }

        ImageView imgProfileAccountDetails =
                ViewBindings.findChildViewById(rootView, id = R.id.img_profile_account_details);
        if (imgProfileAccountDetails == null) { throw missingId(rootView, id); }

        ImageView imgProfileCarCarrierPhoto =
                ViewBindings.findChildViewById(rootView, id = R.id.img_profile_car_carrier_photo);
        if (imgProfileCarCarrierPhoto == null) { throw missingId(rootView, id); }

        ImageView imgProfileDriverSelfi =
                ViewBindings.findChildViewById(rootView,
                        id = R.id.img_profile_driver_selfi);
        if (imgProfileDriverSelfi == null) { throw missingId(rootView, id); }

        ImageView imgProfileDrivingLicense =
                ViewBindings.findChildViewById(rootView, id = R.id.img_profile_driving_license);
        if (imgProfileDrivingLicense == null) { throw missingId(rootView, id); }

        ImageView imgProfilePanCard =
                ViewBindings.findChildViewById(rootView, id = R.id.img_profile_pan_card);
        if (imgProfilePanCard == null) { throw missingId(rootView, id); }

        ImageView imgProfileRcBook =
                ViewBindings.findChildViewById(rootView, id = R.id.img_profile_rc_book);
        if (imgProfileRcBook == null) { throw missingId(rootView, id); }

        ImageView imgProfileSecurityDeposit =
                ViewBindings.findChildViewById(rootView, id = R.id.img_profile_security_deposit);
        if (imgProfileSecurityDeposit == null) { throw missingId(rootView, id); }

        ImageView imgProfileTaxiFitnessCertificate =
                ViewBindings.findChildViewById(rootView, id = R.id.img_profile_taxi_fitness_certificate);
        if (imgProfileTaxiFitnessCertificate == null) { throw missingId(rootView, id); }

        ImageView imgProfileTaxiInsurance =
                ViewBindings.findChildViewById(rootView, id = R.id.img_profile_taxi_insurance);
        if (imgProfileTaxiInsurance == null) { throw missingId(rootView, id); }

        ImageView imgProfileTaxiPhoto =
                ViewBindings.findChildViewById(rootView, id = R.id.img_profile_taxi_photo);
        if (imgProfileTaxiPhoto == null) { throw missingId(rootView, id); }

        RelativeLayout imgWhatsappDetails =
                ViewBindings.findChildViewById(rootView, id = R.id.img_whatsapp_details);
        if (imgWhatsappDetails == null) { throw missingId(rootView, id); }

        LinearLayout layoutBankDetails =
                ViewBindings.findChildViewById(rootView, id = R.id.layout_bank_details);
        if (layoutBankDetails == null) { throw missingId(rootView, id); }

        LinearLayout layoutCabDetails =
                ViewBindings.findChildViewById(rootView, id = R.id.layout_cab_details);
        if (layoutCabDetails == null) { throw missingId(rootView, id); }

        LinearLayout newPaymentLayout =
                ViewBindings.findChildViewById(rootView, id = R.id.new_payment_layout);
        if (newPaymentLayout == null) { throw missingId(rootView, id); }

        LinearLayout newProfileAccountDetails =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_account_details);
        if (newProfileAccountDetails == null) { throw missingId(rootView, id); }

        CardView newProfileAddWhatsapp =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_add_whatsapp);
        if (newProfileAddWhatsapp == null) { throw missingId(rootView, id); }

        LinearLayout newProfileBankDetailsLayout =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_bank_details_layout);
        if (newProfileBankDetailsLayout == null) { throw missingId(rootView, id); }

        LinearLayout newProfileCabDetailsLayout =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_cab_details_layout);
        if (newProfileCabDetailsLayout == null) { throw missingId(rootView, id); }

        LinearLayout newProfileCarCarrier =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_car_carrier);
        if (newProfileCarCarrier == null) { throw missingId(rootView, id); }

        LinearLayout newProfileCategory2DriverSelfi =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_category2_driver_selfi);
        if (newProfileCategory2DriverSelfi == null) { throw missingId(rootView, id); }

        LinearLayout newProfileCategory2TaxiFitness =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_category2_taxi_fitness);
        if (newProfileCategory2TaxiFitness == null) { throw missingId(rootView, id); }

        LinearLayout newProfileCategory2TaxiPic =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_category2_taxi_pic);
        if (newProfileCategory2TaxiPic == null) { throw missingId(rootView, id); }

        CardView newProfileChangeMobileLayout =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_change_mobile_layout);
        if (newProfileChangeMobileLayout == null) { throw missingId(rootView, id); }

        LinearLayout newProfileDriverAadharCard =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_driver_aadhar_card);
        if (newProfileDriverAadharCard == null) { throw missingId(rootView, id); }

        LinearLayout newProfileDriverDetailsLayout =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_driver_details_layout);
        if (newProfileDriverDetailsLayout == null) { throw missingId(rootView, id); }

        CardView newProfileDriverPayout =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_driver_payout);
        if (newProfileDriverPayout == null) { throw missingId(rootView, id); }

        LinearLayout newProfileDrivingLicense =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_driving_license);
        if (newProfileDrivingLicense == null) { throw missingId(rootView, id); }

        LinearLayout newProfilePanCard =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_pan_card);
        if (newProfilePanCard == null) { throw missingId(rootView, id); }

        LinearLayout newProfileRcBook =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_rc_book);
        if (newProfileRcBook == null) { throw missingId(rootView, id); }

        LinearLayout newProfileSecurityDepositeAmount =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_security_deposite_amount);
        if (newProfileSecurityDepositeAmount == null) { throw missingId(rootView, id); }

        LinearLayout newProfileTaxiInsurance =
                ViewBindings.findChildViewById(rootView, id = R.id.new_profile_taxi_insurance);
        if (newProfileTaxiInsurance == null) { throw missingId(rootView, id); }

        LinearLayout newWhatsappLayout =
                ViewBindings.findChildViewById(rootView, id = R.id.new_whatsapp_layout);
        if (newWhatsappLayout == null) { throw missingId(rootView, id); }

        TextView paymentTvHint =
                ViewBindings.findChildViewById(rootView, id = R.id.payment_tv_hint);
        if (paymentTvHint == null) { throw missingId(rootView, id); }

        TextView paymentTvValue =
                ViewBindings.findChildViewById(rootView, id = R.id.payment_tv_value);
        if (paymentTvValue == null) { throw missingId(rootView, id); }

        LinearLayout profileLayoutRow2 =
                ViewBindings.findChildViewById(rootView, id = R.id.profile_layout_row2);
        if (profileLayoutRow2 == null) { throw missingId(rootView, id); }

        // The id whatsapp_change_Add mixes letter case; resource names become case-sensitive Java
        // identifiers in R.id, so this reference must match the layout's spelling exactly.
        TextView whatsappChangeAdd =
                ViewBindings.findChildViewById(rootView, id = R.id.whatsapp_change_Add);
        if (whatsappChangeAdd == null) { throw missingId(rootView, id); }

        TextView whatsappTvHint =
                ViewBindings.findChildViewById(rootView, id = R.id.whatsapp_tv_hint);
        if (whatsappTvHint == null) { throw missingId(rootView, id); }

        TextView whatsappTvNumber =
                ViewBindings.findChildViewById(rootView, id = R.id.whatsapp_tv_number);
        if (whatsappTvNumber == null) { throw missingId(rootView, id); }

        // The cast requires the layout's root element to be a LinearLayout; any other root class
        // throws ClassCastException here, after every child lookup has already succeeded.
        // Arguments must line up one for one with the constructor's parameters.
        return new ProfileNewLayoutBinding(
                (LinearLayout) rootView,
                addWhatsapTv,
                bankDetailsTvHint,
                cabDetailsTvHint,
                changeDriver,
                driverDetailsHiddenLayout,
                driverDetailsTvHint,
                expandableLayout1,
                expandableLayout2,
                expandableLayout3,
                imgNewProfileBankDetails,
                imgNewProfileCabDetails,
                imgNewProfileDocumentStatusBankDetails,
                imgNewProfileDriverDetails,
                imgProfileAadharCard,
                imgProfileAccountDetails,
                imgProfileCarCarrierPhoto,
                imgProfileDriverSelfi,
                imgProfileDrivingLicense,
                imgProfilePanCard,
                imgProfileRcBook,
                imgProfileSecurityDeposit,
                imgProfileTaxiFitnessCertificate,
                imgProfileTaxiInsurance,
                imgProfileTaxiPhoto,
                imgWhatsappDetails,
                layoutBankDetails,
                layoutCabDetails,
                newPaymentLayout,
                newProfileAccountDetails,
                newProfileAddWhatsapp,
                newProfileBankDetailsLayout,
                newProfileCabDetailsLayout,
                newProfileCarCarrier,
                newProfileCategory2DriverSelfi,
                newProfileCategory2TaxiFitness,
                newProfileCategory2TaxiPic,
                newProfileChangeMobileLayout,
                newProfileDriverAadharCard,
                newProfileDriverDetailsLayout,
                newProfileDriverPayout,
                newProfileDrivingLicense,
                newProfilePanCard,
                newProfileRcBook,
                newProfileSecurityDepositeAmount,
                newProfileTaxiInsurance,
                newWhatsappLayout,
                paymentTvHint,
                paymentTvValue,
                profileLayoutRow2,
                whatsappChangeAdd,
                whatsappTvHint,
                whatsappTvNumber
        );
    }

    /**
     * This returns the exception instead of throwing it, so each call site can write "throw
     * missingId(...)". The compiler then treats that branch as ending. The message carries the
     * full resource name of the first absent id, in the form
     * "com.teltanor.driver:id/add_whatsap_tv".
     */
    private static NullPointerException missingId(View root, int missingId) {
        // The id's name is resolved only on this failure path, through the root's own Resources,
        // so a successful bind never pays for the lookup and the name comes from the same
        // resources the view was inflated with.
        return new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
