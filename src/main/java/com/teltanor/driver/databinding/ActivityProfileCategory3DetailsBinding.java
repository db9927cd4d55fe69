/*
 * Holds direct, typed references to the views of the activity_profile_category3_details layout, so
 * callers can reach each input field, button and section container without looking up ids
 * themselves. Either inflate method builds the view tree and hands its root to bind. bind looks up
 * every required id in a fixed order and passes the results to the private constructor. The first
 * lookup that returns null ends the process with a NullPointerException naming that id, so a
 * binding object exists only when every view was found. Afterwards the fields never change, and
 * getRoot returns the root RelativeLayout.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Instances come only from bind, because the constructor is private, and each instance is tied to
 * the one view tree it was bound from. Calling inflate again builds a new tree and a new binding,
 * and the views of the first tree are not shared with it. The class keeps no state apart from the
 * view references assigned once in the constructor.
 */
public final class ActivityProfileCategory3DetailsBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot. It is typed RelativeLayout because bind casts
     * the root view to that class before constructing, so any other root type fails in bind, never
     * here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Its id is the first one bind looks up. A root whose subtree lacks this container fails with
     * ad_view_container named in the message, before any other id is checked.
     */
    @NonNull
    public final FrameLayout adViewContainer;

    /**
     * The text input and the TextInputLayout around it are bound as two separate fields. bind
     * checks each on its own, so a layout that keeps one of the pair and drops the other still
     * fails binding.
     */
    @NonNull
    public final AppCompatEditText bankDetailAccountNameEdt;

    @NonNull
    public final TextInputLayout bankDetailAccountNameTtl;

    @NonNull
    public final AppCompatEditText bankDetailAccountNoEdt;

    @NonNull
    public final TextInputLayout bankDetailAccountNoTtl;

    /**
     * This field and the seven Button fields after it are all required. bind treats a missing
     * button exactly like a missing input, by throwing, so removing a button from the layout
     * breaks binding of the whole screen.
     */
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final Button btnSubmitAccountDetails;

    @NonNull
    public final Button btnSubmitDrivingLicenseDetails;

    @NonNull
    public final Button btnSubmitFitnessCertificate;

    @NonNull
    public final Button btnSubmitInsuranceDetails;

    @NonNull
    public final Button btnSubmitPanCardDetailsDetails;

    @NonNull
    public final Button btnSubmitRcDetails;

    @NonNull
    public final TextView cabRegistrationNoLabel;

    @NonNull
    public final LinearLayout category3DetailsErrorLayout;

    /**
     * No AppCompatEditText field here shares the date_of_birth prefix with this TextInputLayout.
     * Its inner text field can be reached through TextInputLayout.getEditText() or through
     * whichever other field is bound to that view.
     */
    @NonNull
    public final TextInputLayout dateOfBirthTtl;

    @NonNull
    public final TextInputLayout driverProfileCarOwnerNameTtl;

    @NonNull
    public final AppCompatEditText driverProfileEdtCarOwnerName;

    @NonNull
    public final AppCompatEditText driverProfileEdtTaxiBadgeNo;

    /**
     * The name has no Ttl suffix, but the declared type is TextInputLayout, not a text field. The
     * editable field with the same name stem is driverProfileEdtTaxiBadgeNo.
     */
    @NonNull
    public final TextInputLayout driverProfileTaxiBadgeNo;

    /**
     * This and the next three car fields are declared as plain TextView, not as an edit-text type,
     * so only TextView methods are reachable without a cast. Each shares its suffix with a
     * layoutRcCar RelativeLayout and an uploadDocImgCar ImageView declared further down.
     */
    @NonNull
    public final TextView driverProfileTvCarFuelType;

    @NonNull
    public final TextView driverProfileTvCarManufacturer;

    @NonNull
    public final TextView driverProfileTvCarModel;

    @NonNull
    public final TextView driverProfileTvCarYear;

    /**
     * Bound from the id driving_Birth_date_edt, whose upper-case letter the field name does not
     * show. Anything that searches for the id by its text has to match that case exactly.
     */
    @NonNull
    public final AppCompatEditText drivingBirthDateEdt;

    @NonNull
    public final TextInputLayout drivingLicenseBirthDateTtl;

    @NonNull
    public final AppCompatEditText drivingLicenseEdt;

    @NonNull
    public final AppCompatEditText drivingLicenseExpiryDateEdt;

    @NonNull
    public final TextInputLayout drivingLicenseExpiryDateTtl;

    @NonNull
    public final TextInputLayout drivingLicenseNumberTtl;

    /**
     * This field and the four edt fields after it are declared as the framework EditText, unlike
     * most text inputs here, which are AppCompatEditText. AppCompat-specific methods on them would
     * need a cast.
     */
    @NonNull
    public final EditText edtAccountHolderName;

    @NonNull
    public final EditText edtAccountNumber;

    @NonNull
    public final EditText edtAddress;

    @NonNull
    public final EditText edtBankCity;

    @NonNull
    public final EditText edtBankName;

    @NonNull
    public final AppCompatEditText fatherNameEdt;

    @NonNull
    public final TextInputLayout fatherNameTtl;

    @NonNull
    public final AppCompatEditText fitnessExpiryDateEdt;

    @NonNull
    public final TextInputLayout fitnessExpiryDateTtl;

    @NonNull
    public final AppCompatEditText ifscCodeEdt;

    @NonNull
    public final TextInputLayout ifscCodeTtl;

    /**
     * Declared as plain EditText, while its neighbouring insurance inputs are AppCompatEditText.
     * bind assigns the lookup result to this declared type, so the view in the layout must be an
     * EditText or a subclass of it.
     */
    @NonNull
    public final EditText insuranceDetailCompanyNameEdt;

    @NonNull
    public final TextInputLayout insuranceDetailCompanyNameTtl;

    @NonNull
    public final AppCompatEditText insuranceExpiryDateEdt;

    @NonNull
    public final TextInputLayout insuranceExpiryDateTtl;

    @NonNull
    public final AppCompatEditText insuranceNumberEdt;

    @NonNull
    public final TextInputLayout insuranceNumberTtl;

    @NonNull
    public final TextView labelRequestCommissionTvBankName;

    /**
     * Section containers such as this are typed by their container class. If the layout switches
     * one to a container class outside that type, the assignment in bind throws ClassCastException
     * before any binding is returned.
     */
    @NonNull
    public final LinearLayout layBankDetail;

    @NonNull
    public final LinearLayout layoutCategory3Main;

    @NonNull
    public final LinearLayout layoutCategoryAccountDetails;

    @NonNull
    public final LinearLayout layoutCategoryDrivingLicenseDetails;

    @NonNull
    public final LinearLayout layoutCategoryInsuranceDetails;

    @NonNull
    public final LinearLayout layoutCategoryPanDetails;

    @NonNull
    public final LinearLayout layoutCategoryRcBookDetails;

    @NonNull
    public final LinearLayout layoutFitnessCertificateDetails;

    @NonNull
    public final LinearLayout layoutFitnessExpiryDate;

    @NonNull
    public final LinearLayout layoutFrontNote;

    @NonNull
    public final LinearLayout layoutIfscDetails;

    @NonNull
    public final LinearLayout layoutRcBookRegistrationNo;

    /**
     * The four layoutRcCar containers are RelativeLayout, while the other section containers above
     * are LinearLayout. Code that adjusts layout parameters on them must use the matching
     * LayoutParams class.
     */
    @NonNull
    public final RelativeLayout layoutRcCarFuelType;

    @NonNull
    public final RelativeLayout layoutRcCarManufacturer;

    @NonNull
    public final RelativeLayout layoutRcCarModel;

    @NonNull
    public final RelativeLayout layoutRcCarYear;

    @NonNull
    public final AppCompatEditText nameAsPerDlEdt;

    /**
     * The trailing 1 comes from the id name_as_per_dl_ttl1. No other nameAsPerDl TextInputLayout
     * field exists, so this is the only layout field for that input.
     */
    @NonNull
    public final TextInputLayout nameAsPerDlTtl1;

    @NonNull
    public final AppCompatEditText nameAsPerPanEdt;

    @NonNull
    public final TextInputLayout nameAsPerPanTtl;

    @NonNull
    public final AppCompatEditText panCardNumberEdt;

    @NonNull
    public final TextInputLayout panCardNumberTtl;

    /**
     * An AppCompatEditText with no TextInputLayout field of its own pan_date prefix. Only the text
     * view itself is bound under this name.
     */
    @NonNull
    public final AppCompatEditText panDateOfBirthEdt;

    @NonNull
    public final AppCompatEditText rcBookChassisNumberEdt;

    @NonNull
    public final TextInputLayout rcBookChassisNumberTtl;

    /**
     * The four series inputs are four separate fields, not an array. Code that clears, reads or
     * validates all of them must name each one, and a fifth input would need its own field,
     * constructor parameter and lookup.
     */
    @NonNull
    public final AppCompatEditText rcBookEdtSeries1;

    @NonNull
    public final AppCompatEditText rcBookEdtSeries2;

    @NonNull
    public final AppCompatEditText rcBookEdtSeries3;

    @NonNull
    public final AppCompatEditText rcBookEdtSeries4;

    @NonNull
    public final AppCompatEditText rcBookExpiryDateEdt;

    @NonNull
    public final TextInputLayout rcBookExpiryDateTtl;

    @NonNull
    public final AppCompatEditText rcBookRegistrationDateEdt;

    @NonNull
    public final TextInputLayout rcBookRegistrationNumberTtl;

    /**
     * Holds a ToolbarDriverProfileBinding, not a View. bind finds the toolbar view and passes it
     * to ToolbarDriverProfileBinding.bind, and the result is stored here, so the toolbar's own
     * children are reached through that binding object.
     */
    @NonNull
    public final ToolbarDriverProfileBinding toolbar;

    @NonNull
    public final ImageView uploadDocImgCarFuelType;

    @NonNull
    public final ImageView uploadDocImgCarManufacturer;

    @NonNull
    public final ImageView uploadDocImgCarModel;

    @NonNull
    public final ImageView uploadDocImgCarYear;

    /**
     * Only bind calls this, and it passes the arguments in exactly the order of these parameters.
     * Many neighbouring parameters share a type, such as AppCompatEditText or TextInputLayout.
     * Swapping two of them would still compile but would wire each field to the other's view, so
     * any change here must be mirrored in the call inside bind.
     */
    private ActivityProfileCategory3DetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull AppCompatEditText bankDetailAccountNameEdt,
            @NonNull TextInputLayout bankDetailAccountNameTtl, @NonNull AppCompatEditText bankDetailAccountNoEdt,
            @NonNull TextInputLayout bankDetailAccountNoTtl, @NonNull Button btnConfirm,
            @NonNull Button btnSubmit, @NonNull Button btnSubmitAccountDetails,
            @NonNull Button btnSubmitDrivingLicenseDetails, @NonNull Button btnSubmitFitnessCertificate,
            @NonNull Button btnSubmitInsuranceDetails, @NonNull Button btnSubmitPanCardDetailsDetails,
            @NonNull Button btnSubmitRcDetails, @NonNull TextView cabRegistrationNoLabel,
            @NonNull LinearLayout category3DetailsErrorLayout, @NonNull TextInputLayout dateOfBirthTtl,
            @NonNull TextInputLayout driverProfileCarOwnerNameTtl,
            @NonNull AppCompatEditText driverProfileEdtCarOwnerName,
            @NonNull AppCompatEditText driverProfileEdtTaxiBadgeNo,
            @NonNull TextInputLayout driverProfileTaxiBadgeNo, @NonNull TextView driverProfileTvCarFuelType,
            @NonNull TextView driverProfileTvCarManufacturer, @NonNull TextView driverProfileTvCarModel,
            @NonNull TextView driverProfileTvCarYear, @NonNull AppCompatEditText drivingBirthDateEdt,
            @NonNull TextInputLayout drivingLicenseBirthDateTtl, @NonNull AppCompatEditText drivingLicenseEdt,
            @NonNull AppCompatEditText drivingLicenseExpiryDateEdt,
            @NonNull TextInputLayout drivingLicenseExpiryDateTtl,
            @NonNull TextInputLayout drivingLicenseNumberTtl, @NonNull EditText edtAccountHolderName,
            @NonNull EditText edtAccountNumber, @NonNull EditText edtAddress,
            @NonNull EditText edtBankCity, @NonNull EditText edtBankName,
            @NonNull AppCompatEditText fatherNameEdt, @NonNull TextInputLayout fatherNameTtl,
            @NonNull AppCompatEditText fitnessExpiryDateEdt, @NonNull TextInputLayout fitnessExpiryDateTtl,
            @NonNull AppCompatEditText ifscCodeEdt, @NonNull TextInputLayout ifscCodeTtl,
            @NonNull EditText insuranceDetailCompanyNameEdt,
            @NonNull TextInputLayout insuranceDetailCompanyNameTtl,
            @NonNull AppCompatEditText insuranceExpiryDateEdt,
            @NonNull TextInputLayout insuranceExpiryDateTtl, @NonNull AppCompatEditText insuranceNumberEdt,
            @NonNull TextInputLayout insuranceNumberTtl, @NonNull TextView labelRequestCommissionTvBankName,
            @NonNull LinearLayout layBankDetail, @NonNull LinearLayout layoutCategory3Main,
            @NonNull LinearLayout layoutCategoryAccountDetails,
            @NonNull LinearLayout layoutCategoryDrivingLicenseDetails,
            @NonNull LinearLayout layoutCategoryInsuranceDetails,
            @NonNull LinearLayout layoutCategoryPanDetails, @NonNull LinearLayout layoutCategoryRcBookDetails,
            @NonNull LinearLayout layoutFitnessCertificateDetails,
            @NonNull LinearLayout layoutFitnessExpiryDate, @NonNull LinearLayout layoutFrontNote,
            @NonNull LinearLayout layoutIfscDetails, @NonNull LinearLayout layoutRcBookRegistrationNo,
            @NonNull RelativeLayout layoutRcCarFuelType, @NonNull RelativeLayout layoutRcCarManufacturer,
            @NonNull RelativeLayout layoutRcCarModel, @NonNull RelativeLayout layoutRcCarYear,
            @NonNull AppCompatEditText nameAsPerDlEdt, @NonNull TextInputLayout nameAsPerDlTtl1,
            @NonNull AppCompatEditText nameAsPerPanEdt, @NonNull TextInputLayout nameAsPerPanTtl,
            @NonNull AppCompatEditText panCardNumberEdt, @NonNull TextInputLayout panCardNumberTtl,
            @NonNull AppCompatEditText panDateOfBirthEdt, @NonNull AppCompatEditText rcBookChassisNumberEdt,
            @NonNull TextInputLayout rcBookChassisNumberTtl, @NonNull AppCompatEditText rcBookEdtSeries1,
            @NonNull AppCompatEditText rcBookEdtSeries2, @NonNull AppCompatEditText rcBookEdtSeries3,
            @NonNull AppCompatEditText rcBookEdtSeries4, @NonNull AppCompatEditText rcBookExpiryDateEdt,
            @NonNull TextInputLayout rcBookExpiryDateTtl,
            @NonNull AppCompatEditText rcBookRegistrationDateEdt,
            @NonNull TextInputLayout rcBookRegistrationNumberTtl, @NonNull ToolbarDriverProfileBinding toolbar,
            @NonNull ImageView uploadDocImgCarFuelType, @NonNull ImageView uploadDocImgCarManufacturer,
            @NonNull ImageView uploadDocImgCarModel, @NonNull ImageView uploadDocImgCarYear) {
        // Every field is final and is assigned exactly once in this block. No argument is checked
        // here; the non-null guarantee comes from bind, which reaches this constructor only after
        // every lookup has returned a view.
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.bankDetailAccountNameEdt = bankDetailAccountNameEdt;
        this.bankDetailAccountNameTtl = bankDetailAccountNameTtl;
        this.bankDetailAccountNoEdt = bankDetailAccountNoEdt;
        this.bankDetailAccountNoTtl = bankDetailAccountNoTtl;
        this.btnConfirm = btnConfirm;
        this.btnSubmit = btnSubmit;
        this.btnSubmitAccountDetails = btnSubmitAccountDetails;
        this.btnSubmitDrivingLicenseDetails = btnSubmitDrivingLicenseDetails;
        this.btnSubmitFitnessCertificate = btnSubmitFitnessCertificate;
        this.btnSubmitInsuranceDetails = btnSubmitInsuranceDetails;
        this.btnSubmitPanCardDetailsDetails = btnSubmitPanCardDetailsDetails;
        this.btnSubmitRcDetails = btnSubmitRcDetails;
        this.cabRegistrationNoLabel = cabRegistrationNoLabel;
        this.category3DetailsErrorLayout = category3DetailsErrorLayout;
        this.dateOfBirthTtl = dateOfBirthTtl;
        this.driverProfileCarOwnerNameTtl = driverProfileCarOwnerNameTtl;
        this.driverProfileEdtCarOwnerName = driverProfileEdtCarOwnerName;
        this.driverProfileEdtTaxiBadgeNo = driverProfileEdtTaxiBadgeNo;
        this.driverProfileTaxiBadgeNo = driverProfileTaxiBadgeNo;
        this.driverProfileTvCarFuelType = driverProfileTvCarFuelType;
        this.driverProfileTvCarManufacturer = driverProfileTvCarManufacturer;
        this.driverProfileTvCarModel = driverProfileTvCarModel;
        this.driverProfileTvCarYear = driverProfileTvCarYear;
        this.drivingBirthDateEdt = drivingBirthDateEdt;
        this.drivingLicenseBirthDateTtl = drivingLicenseBirthDateTtl;
        this.drivingLicenseEdt = drivingLicenseEdt;
        this.drivingLicenseExpiryDateEdt = drivingLicenseExpiryDateEdt;
        this.drivingLicenseExpiryDateTtl = drivingLicenseExpiryDateTtl;
        this.drivingLicenseNumberTtl = drivingLicenseNumberTtl;
        this.edtAccountHolderName = edtAccountHolderName;
        this.edtAccountNumber = edtAccountNumber;
        this.edtAddress = edtAddress;
        this.edtBankCity = edtBankCity;
        this.edtBankName = edtBankName;
        this.fatherNameEdt = fatherNameEdt;
        this.fatherNameTtl = fatherNameTtl;
        this.fitnessExpiryDateEdt = fitnessExpiryDateEdt;
        this.fitnessExpiryDateTtl = fitnessExpiryDateTtl;
        this.ifscCodeEdt = ifscCodeEdt;
        this.ifscCodeTtl = ifscCodeTtl;
        this.insuranceDetailCompanyNameEdt = insuranceDetailCompanyNameEdt;
        this.insuranceDetailCompanyNameTtl = insuranceDetailCompanyNameTtl;
        this.insuranceExpiryDateEdt = insuranceExpiryDateEdt;
        this.insuranceExpiryDateTtl = insuranceExpiryDateTtl;
        this.insuranceNumberEdt = insuranceNumberEdt;
        this.insuranceNumberTtl = insuranceNumberTtl;
        this.labelRequestCommissionTvBankName = labelRequestCommissionTvBankName;
        this.layBankDetail = layBankDetail;
        this.layoutCategory3Main = layoutCategory3Main;
        this.layoutCategoryAccountDetails = layoutCategoryAccountDetails;
        this.layoutCategoryDrivingLicenseDetails = layoutCategoryDrivingLicenseDetails;
        this.layoutCategoryInsuranceDetails = layoutCategoryInsuranceDetails;
        this.layoutCategoryPanDetails = layoutCategoryPanDetails;
        this.layoutCategoryRcBookDetails = layoutCategoryRcBookDetails;
        this.layoutFitnessCertificateDetails = layoutFitnessCertificateDetails;
        this.layoutFitnessExpiryDate = layoutFitnessExpiryDate;
        this.layoutFrontNote = layoutFrontNote;
        this.layoutIfscDetails = layoutIfscDetails;
        this.layoutRcBookRegistrationNo = layoutRcBookRegistrationNo;
        this.layoutRcCarFuelType = layoutRcCarFuelType;
        this.layoutRcCarManufacturer = layoutRcCarManufacturer;
        this.layoutRcCarModel = layoutRcCarModel;
        this.layoutRcCarYear = layoutRcCarYear;
        this.nameAsPerDlEdt = nameAsPerDlEdt;
        this.nameAsPerDlTtl1 = nameAsPerDlTtl1;
        this.nameAsPerPanEdt = nameAsPerPanEdt;
        this.nameAsPerPanTtl = nameAsPerPanTtl;
        this.panCardNumberEdt = panCardNumberEdt;
        this.panCardNumberTtl = panCardNumberTtl;
        this.panDateOfBirthEdt = panDateOfBirthEdt;
        this.rcBookChassisNumberEdt = rcBookChassisNumberEdt;
        this.rcBookChassisNumberTtl = rcBookChassisNumberTtl;
        this.rcBookEdtSeries1 = rcBookEdtSeries1;
        this.rcBookEdtSeries2 = rcBookEdtSeries2;
        this.rcBookEdtSeries3 = rcBookEdtSeries3;
        this.rcBookEdtSeries4 = rcBookEdtSeries4;
        this.rcBookExpiryDateEdt = rcBookExpiryDateEdt;
        this.rcBookExpiryDateTtl = rcBookExpiryDateTtl;
        this.rcBookRegistrationDateEdt = rcBookRegistrationDateEdt;
        this.rcBookRegistrationNumberTtl = rcBookRegistrationNumberTtl;
        // Stores the nested binding built in bind, not the raw toolbar View that was found. The
        // raw View is not kept in any field of this class.
        this.toolbar = toolbar;
        this.uploadDocImgCarFuelType = uploadDocImgCarFuelType;
        this.uploadDocImgCarManufacturer = uploadDocImgCarManufacturer;
        this.uploadDocImgCarModel = uploadDocImgCarModel;
        this.uploadDocImgCarYear = uploadDocImgCarYear;
    }

    /**
     * Returns the same view object that bind received, narrowed to RelativeLayout by the cast in
     * bind, so callers need no cast to use RelativeLayout methods.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The inflater therefore has no parent
     * for layout parameters, and the root is not added to any view group.
     */
    @NonNull
    public static ActivityProfileCategory3DetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityProfileCategory3DetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument is fixed, so the inflater itself never attaches the root. The parent
        // is still passed, so the inflater has it while building the root's layout parameters, and
        // attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_profile_category3_details, parent, false);
        // Attaching happens before bind runs. If bind then throws because a view is missing, the
        // root has already been added to the parent and stays there.
        if (attachToParent) {
            parent.addView(root);
        }
        // The result of inflate is always what bind returns, so both inflate methods fail the same
        // way as bind when the layout lacks a required view.
        return bind(root);
    }

    /**
     * Works on any view, inflated here or elsewhere, as long as every required id is found among
     * its children and the view itself is a RelativeLayout. It either returns a complete binding
     * or throws; it never returns a binding that is only partly filled.
     */
    @NonNull
    public static ActivityProfileCategory3DetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below, naming the last id looked up.
        int id;
        // A labelled block: each break jumps past the return statement to the code after the
        // block. The variable id holds the value assigned just before the lookup that failed, and
        // Java definite assignment holds because every break follows at least one assignment to
        // id.
        missingId: {
            // The lookups run in this fixed order, and only the first missing view is reported.
            // For example, if a layout lacks btn_submit but has every view before it, the lookups
            // from ad_view_container through btn_confirm succeed, id is set to the btn_submit id,
            // its lookup returns null, and the message names btn_submit. Later ids are never
            // checked.
            id = R.id.ad_view_container;
            // findChildViewById returns a generic type inferred from this declaration, so the type
            // check happens on assignment. A view with this id but of a type that is not a
            // FrameLayout throws ClassCastException here rather than returning null.
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.bank_detail_account_name_edt;
            AppCompatEditText bankDetailAccountNameEdt = ViewBindings.findChildViewById(rootView, id);
            if (bankDetailAccountNameEdt == null) {
                break missingId;
            }

            id = R.id.bank_detail_account_name_ttl;
            TextInputLayout bankDetailAccountNameTtl = ViewBindings.findChildViewById(rootView, id);
            if (bankDetailAccountNameTtl == null) {
                break missingId;
            }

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

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btn_submit_account_details;
            Button btnSubmitAccountDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitAccountDetails == null) {
                break missingId;
            }

            id = R.id.btn_submit_driving_license_details;
            Button btnSubmitDrivingLicenseDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitDrivingLicenseDetails == null) {
                break missingId;
            }

            id = R.id.btn_submit_fitness_certificate;
            Button btnSubmitFitnessCertificate = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitFitnessCertificate == null) {
                break missingId;
            }

            id = R.id.btn_submit_insurance_details;
            Button btnSubmitInsuranceDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitInsuranceDetails == null) {
                break missingId;
            }

            id = R.id.btn_submit_pan_card_details_details;
            Button btnSubmitPanCardDetailsDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitPanCardDetailsDetails == null) {
                break missingId;
            }

            id = R.id.btn_submit_rc_details;
            Button btnSubmitRcDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitRcDetails == null) {
                break missingId;
            }

            id = R.id.cab_registration_no_label;
            TextView cabRegistrationNoLabel = ViewBindings.findChildViewById(rootView, id);
            if (cabRegistrationNoLabel == null) {
                break missingId;
            }

            id = R.id.category_3_details_error_layout;
            LinearLayout category3DetailsErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (category3DetailsErrorLayout == null) {
                break missingId;
            }

            id = R.id.date_of_birth_ttl;
            TextInputLayout dateOfBirthTtl = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthTtl == null) {
                break missingId;
            }

            id = R.id.driver_profile_car_owner_name_ttl;
            TextInputLayout driverProfileCarOwnerNameTtl = ViewBindings.findChildViewById(rootView, id);
            if (driverProfileCarOwnerNameTtl == null) {
                break missingId;
            }

            id = R.id.driver_profile_edt_car_owner_name;
            AppCompatEditText driverProfileEdtCarOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (driverProfileEdtCarOwnerName == null) {
                break missingId;
            }

            id = R.id.driver_profile_edt_taxi_badge_no;
            AppCompatEditText driverProfileEdtTaxiBadgeNo = ViewBindings.findChildViewById(rootView, id);
            if (driverProfileEdtTaxiBadgeNo == null) {
                break missingId;
            }

            // The declared type of this lookup is TextInputLayout even though the id carries no
            // ttl suffix. The layout must hold a TextInputLayout, or a subclass of it, under
            // driver_profile_taxi_badge_no.
            id = R.id.driver_profile_taxi_badge_no;
            TextInputLayout driverProfileTaxiBadgeNo = ViewBindings.findChildViewById(rootView, id);
            if (driverProfileTaxiBadgeNo == null) {
                break missingId;
            }

            id = R.id.driver_profile_tv_car_fuel_type;
            TextView driverProfileTvCarFuelType = ViewBindings.findChildViewById(rootView, id);
            if (driverProfileTvCarFuelType == null) {
                break missingId;
            }

            id = R.id.driver_profile_tv_car_manufacturer;
            TextView driverProfileTvCarManufacturer = ViewBindings.findChildViewById(rootView, id);
            if (driverProfileTvCarManufacturer == null) {
                break missingId;
            }

            id = R.id.driver_profile_tv_car_model;
            TextView driverProfileTvCarModel = ViewBindings.findChildViewById(rootView, id);
            if (driverProfileTvCarModel == null) {
                break missingId;
            }

            id = R.id.driver_profile_tv_car_year;
            TextView driverProfileTvCarYear = ViewBindings.findChildViewById(rootView, id);
            if (driverProfileTvCarYear == null) {
                break missingId;
            }

            id = R.id.driving_Birth_date_edt;
            AppCompatEditText drivingBirthDateEdt = ViewBindings.findChildViewById(rootView, id);
            if (drivingBirthDateEdt == null) {
                break missingId;
            }

            id = R.id.driving_license_Birth_date_ttl;
            TextInputLayout drivingLicenseBirthDateTtl = ViewBindings.findChildViewById(rootView, id);
            if (drivingLicenseBirthDateTtl == null) {
                break missingId;
            }

            id = R.id.driving_license_edt;
            AppCompatEditText drivingLicenseEdt = ViewBindings.findChildViewById(rootView, id);
            if (drivingLicenseEdt == null) {
                break missingId;
            }

            id = R.id.driving_license_expiry_date_edt;
            AppCompatEditText drivingLicenseExpiryDateEdt = ViewBindings.findChildViewById(rootView, id);
            if (drivingLicenseExpiryDateEdt == null) {
                break missingId;
            }

            id = R.id.driving_license_expiry_date_ttl;
            TextInputLayout drivingLicenseExpiryDateTtl = ViewBindings.findChildViewById(rootView, id);
            if (drivingLicenseExpiryDateTtl == null) {
                break missingId;
            }

            id = R.id.driving_license_number_ttl;
            TextInputLayout drivingLicenseNumberTtl = ViewBindings.findChildViewById(rootView, id);
            if (drivingLicenseNumberTtl == null) {
                break missingId;
            }

            id = R.id.edt_account_holder_name;
            // These five lookups are typed as framework EditText. Any EditText subclass in the
            // layout, AppCompatEditText included, passes the type check.
            EditText edtAccountHolderName = ViewBindings.findChildViewById(rootView, id);
            if (edtAccountHolderName == null) {
                break missingId;
            }

            id = R.id.edt_account_number;
            EditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtAccountNumber == null) {
                break missingId;
            }

            id = R.id.edt_address;
            EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtAddress == null) {
                break missingId;
            }

            id = R.id.edt_bank_city;
            EditText edtBankCity = ViewBindings.findChildViewById(rootView, id);
            if (edtBankCity == null) {
                break missingId;
            }

            id = R.id.edt_bank_name;
            EditText edtBankName = ViewBindings.findChildViewById(rootView, id);
            if (edtBankName == null) {
                break missingId;
            }

            id = R.id.father_name_edt;
            AppCompatEditText fatherNameEdt = ViewBindings.findChildViewById(rootView, id);
            if (fatherNameEdt == null) {
                break missingId;
            }

            id = R.id.father_name_ttl;
            TextInputLayout fatherNameTtl = ViewBindings.findChildViewById(rootView, id);
            if (fatherNameTtl == null) {
                break missingId;
            }

            id = R.id.fitness_expiry_date_edt;
            AppCompatEditText fitnessExpiryDateEdt = ViewBindings.findChildViewById(rootView, id);
            if (fitnessExpiryDateEdt == null) {
                break missingId;
            }

            id = R.id.fitness_expiry_date_ttl;
            TextInputLayout fitnessExpiryDateTtl = ViewBindings.findChildViewById(rootView, id);
            if (fitnessExpiryDateTtl == null) {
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

            id = R.id.insurance_detail_company_name_edt;
            EditText insuranceDetailCompanyNameEdt = ViewBindings.findChildViewById(rootView, id);
            if (insuranceDetailCompanyNameEdt == null) {
                break missingId;
            }

            id = R.id.insurance_detail_company_name_ttl;
            TextInputLayout insuranceDetailCompanyNameTtl = ViewBindings.findChildViewById(rootView, id);
            if (insuranceDetailCompanyNameTtl == null) {
                break missingId;
            }

            id = R.id.insurance_expiry_date_edt;
            AppCompatEditText insuranceExpiryDateEdt = ViewBindings.findChildViewById(rootView, id);
            if (insuranceExpiryDateEdt == null) {
                break missingId;
            }

            id = R.id.insurance_expiry_date_ttl;
            TextInputLayout insuranceExpiryDateTtl = ViewBindings.findChildViewById(rootView, id);
            if (insuranceExpiryDateTtl == null) {
                break missingId;
            }

            id = R.id.insurance_number_edt;
            AppCompatEditText insuranceNumberEdt = ViewBindings.findChildViewById(rootView, id);
            if (insuranceNumberEdt == null) {
                break missingId;
            }

            id = R.id.insurance_number_ttl;
            TextInputLayout insuranceNumberTtl = ViewBindings.findChildViewById(rootView, id);
            if (insuranceNumberTtl == null) {
                break missingId;
            }

            id = R.id.label_request_commission_tv_bank_name;
            TextView labelRequestCommissionTvBankName = ViewBindings.findChildViewById(rootView, id);
            if (labelRequestCommissionTvBankName == null) {
                break missingId;
            }

            id = R.id.lay_bank_detail;
            LinearLayout layBankDetail = ViewBindings.findChildViewById(rootView, id);
            if (layBankDetail == null) {
                break missingId;
            }

            id = R.id.layout_category_3_main;
            LinearLayout layoutCategory3Main = ViewBindings.findChildViewById(rootView, id);
            if (layoutCategory3Main == null) {
                break missingId;
            }

            id = R.id.layout_category_account_details;
            LinearLayout layoutCategoryAccountDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutCategoryAccountDetails == null) {
                break missingId;
            }

            id = R.id.layout_category_driving_license_details;
            LinearLayout layoutCategoryDrivingLicenseDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutCategoryDrivingLicenseDetails == null) {
                break missingId;
            }

            id = R.id.layout_category_insurance_details;
            LinearLayout layoutCategoryInsuranceDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutCategoryInsuranceDetails == null) {
                break missingId;
            }

            id = R.id.layout_category_pan_details;
            LinearLayout layoutCategoryPanDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutCategoryPanDetails == null) {
                break missingId;
            }

            id = R.id.layout_category_rc_book_details;
            LinearLayout layoutCategoryRcBookDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutCategoryRcBookDetails == null) {
                break missingId;
            }

            id = R.id.layout_fitness_certificate_details;
            LinearLayout layoutFitnessCertificateDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutFitnessCertificateDetails == null) {
                break missingId;
            }

            id = R.id.layout_fitness_expiry_date;
            LinearLayout layoutFitnessExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutFitnessExpiryDate == null) {
                break missingId;
            }

            id = R.id.layout_front_note;
            LinearLayout layoutFrontNote = ViewBindings.findChildViewById(rootView, id);
            if (layoutFrontNote == null) {
                break missingId;
            }

            id = R.id.layout_ifsc_details;
            LinearLayout layoutIfscDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutIfscDetails == null) {
                break missingId;
            }

            id = R.id.layout_rc_book_registration_no;
            LinearLayout layoutRcBookRegistrationNo = ViewBindings.findChildViewById(rootView, id);
            if (layoutRcBookRegistrationNo == null) {
                break missingId;
            }

            id = R.id.layout_rc_car_fuel_type;
            // From here through layout_rc_car_year the containers are looked up as RelativeLayout.
            // A LinearLayout under one of these ids would fail the type check at assignment.
            RelativeLayout layoutRcCarFuelType = ViewBindings.findChildViewById(rootView, id);
            if (layoutRcCarFuelType == null) {
                break missingId;
            }

            id = R.id.layout_rc_car_manufacturer;
            RelativeLayout layoutRcCarManufacturer = ViewBindings.findChildViewById(rootView, id);
            if (layoutRcCarManufacturer == null) {
                break missingId;
            }

            id = R.id.layout_rc_car_model;
            RelativeLayout layoutRcCarModel = ViewBindings.findChildViewById(rootView, id);
            if (layoutRcCarModel == null) {
                break missingId;
            }

            id = R.id.layout_rc_car_year;
            RelativeLayout layoutRcCarYear = ViewBindings.findChildViewById(rootView, id);
            if (layoutRcCarYear == null) {
                break missingId;
            }

            id = R.id.name_as_per_dl_edt;
            AppCompatEditText nameAsPerDlEdt = ViewBindings.findChildViewById(rootView, id);
            if (nameAsPerDlEdt == null) {
                break missingId;
            }

            id = R.id.name_as_per_dl_ttl1;
            TextInputLayout nameAsPerDlTtl1 = ViewBindings.findChildViewById(rootView, id);
            if (nameAsPerDlTtl1 == null) {
                break missingId;
            }

            id = R.id.name_as_per_pan_edt;
            AppCompatEditText nameAsPerPanEdt = ViewBindings.findChildViewById(rootView, id);
            if (nameAsPerPanEdt == null) {
                break missingId;
            }

            id = R.id.name_as_per_pan_ttl;
            TextInputLayout nameAsPerPanTtl = ViewBindings.findChildViewById(rootView, id);
            if (nameAsPerPanTtl == null) {
                break missingId;
            }

            id = R.id.pan_card_number_edt;
            AppCompatEditText panCardNumberEdt = ViewBindings.findChildViewById(rootView, id);
            if (panCardNumberEdt == null) {
                break missingId;
            }

            id = R.id.pan_card_number_ttl;
            TextInputLayout panCardNumberTtl = ViewBindings.findChildViewById(rootView, id);
            if (panCardNumberTtl == null) {
                break missingId;
            }

            id = R.id.pan_date_of_birth_edt;
            AppCompatEditText panDateOfBirthEdt = ViewBindings.findChildViewById(rootView, id);
            if (panDateOfBirthEdt == null) {
                break missingId;
            }

            id = R.id.rc_book_chassis_number_edt;
            AppCompatEditText rcBookChassisNumberEdt = ViewBindings.findChildViewById(rootView, id);
            if (rcBookChassisNumberEdt == null) {
                break missingId;
            }

            id = R.id.rc_book_chassis_number_ttl;
            TextInputLayout rcBookChassisNumberTtl = ViewBindings.findChildViewById(rootView, id);
            if (rcBookChassisNumberTtl == null) {
                break missingId;
            }

            id = R.id.rc_book_edt_series1;
            AppCompatEditText rcBookEdtSeries1 = ViewBindings.findChildViewById(rootView, id);
            if (rcBookEdtSeries1 == null) {
                break missingId;
            }

            id = R.id.rc_book_edt_series2;
            AppCompatEditText rcBookEdtSeries2 = ViewBindings.findChildViewById(rootView, id);
            if (rcBookEdtSeries2 == null) {
                break missingId;
            }

            id = R.id.rc_book_edt_series3;
            AppCompatEditText rcBookEdtSeries3 = ViewBindings.findChildViewById(rootView, id);
            if (rcBookEdtSeries3 == null) {
                break missingId;
            }

            id = R.id.rc_book_edt_series4;
            AppCompatEditText rcBookEdtSeries4 = ViewBindings.findChildViewById(rootView, id);
            if (rcBookEdtSeries4 == null) {
                break missingId;
            }

            id = R.id.rc_book_expiry_date_edt;
            AppCompatEditText rcBookExpiryDateEdt = ViewBindings.findChildViewById(rootView, id);
            if (rcBookExpiryDateEdt == null) {
                break missingId;
            }

            id = R.id.rc_book_expiry_date_ttl;
            TextInputLayout rcBookExpiryDateTtl = ViewBindings.findChildViewById(rootView, id);
            if (rcBookExpiryDateTtl == null) {
                break missingId;
            }

            id = R.id.rc_book_Registration_date_edt;
            AppCompatEditText rcBookRegistrationDateEdt = ViewBindings.findChildViewById(rootView, id);
            if (rcBookRegistrationDateEdt == null) {
                break missingId;
            }

            id = R.id.rc_book_Registration_number_ttl;
            TextInputLayout rcBookRegistrationNumberTtl = ViewBindings.findChildViewById(rootView, id);
            if (rcBookRegistrationNumberTtl == null) {
                break missingId;
            }

            // The toolbar is looked up as a plain View, not as a specific widget, so any view type
            // under this id passes here. Its own structure is handled by the nested bind below.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the toolbar view is found, and before the remaining ImageView
            // lookups. If a later image lookup fails, this nested binding has already been built
            // and is then dropped along with everything else.
            ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

            // The four ImageView lookups come last in the order, so a layout that lacks one of
            // them fails only after every earlier view, toolbar included, has been found.
            id = R.id.upload_doc_img_car_fuel_type;
            ImageView uploadDocImgCarFuelType = ViewBindings.findChildViewById(rootView, id);
            if (uploadDocImgCarFuelType == null) {
                break missingId;
            }

            id = R.id.upload_doc_img_car_manufacturer;
            ImageView uploadDocImgCarManufacturer = ViewBindings.findChildViewById(rootView, id);
            if (uploadDocImgCarManufacturer == null) {
                break missingId;
            }

            id = R.id.upload_doc_img_car_model;
            ImageView uploadDocImgCarModel = ViewBindings.findChildViewById(rootView, id);
            if (uploadDocImgCarModel == null) {
                break missingId;
            }

            // The final required lookup. Passing this check is the only way control reaches the
            // constructor call below.
            id = R.id.upload_doc_img_car_year;
            ImageView uploadDocImgCarYear = ViewBindings.findChildViewById(rootView, id);
            if (uploadDocImgCarYear == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every child lookup has
            // succeeded. A root of any other class therefore passes all the lookups and then fails
            // with ClassCastException instead of the missing-view exception.
            return new ActivityProfileCategory3DetailsBinding((RelativeLayout) rootView, adViewContainer,
                    bankDetailAccountNameEdt, bankDetailAccountNameTtl, bankDetailAccountNoEdt,
                    bankDetailAccountNoTtl, btnConfirm, btnSubmit, btnSubmitAccountDetails,
                    btnSubmitDrivingLicenseDetails, btnSubmitFitnessCertificate, btnSubmitInsuranceDetails,
                    btnSubmitPanCardDetailsDetails, btnSubmitRcDetails, cabRegistrationNoLabel,
                    category3DetailsErrorLayout, dateOfBirthTtl, driverProfileCarOwnerNameTtl,
                    driverProfileEdtCarOwnerName, driverProfileEdtTaxiBadgeNo, driverProfileTaxiBadgeNo,
                    driverProfileTvCarFuelType, driverProfileTvCarManufacturer, driverProfileTvCarModel,
                    driverProfileTvCarYear, drivingBirthDateEdt, drivingLicenseBirthDateTtl,
                    drivingLicenseEdt, drivingLicenseExpiryDateEdt, drivingLicenseExpiryDateTtl,
                    drivingLicenseNumberTtl, edtAccountHolderName, edtAccountNumber, edtAddress,
                    edtBankCity, edtBankName, fatherNameEdt, fatherNameTtl, fitnessExpiryDateEdt,
                    fitnessExpiryDateTtl, ifscCodeEdt, ifscCodeTtl, insuranceDetailCompanyNameEdt,
                    insuranceDetailCompanyNameTtl, insuranceExpiryDateEdt, insuranceExpiryDateTtl,
                    insuranceNumberEdt, insuranceNumberTtl, labelRequestCommissionTvBankName,
                    layBankDetail, layoutCategory3Main, layoutCategoryAccountDetails,
                    layoutCategoryDrivingLicenseDetails, layoutCategoryInsuranceDetails,
                    layoutCategoryPanDetails, layoutCategoryRcBookDetails, layoutFitnessCertificateDetails,
                    layoutFitnessExpiryDate, layoutFrontNote, layoutIfscDetails,
                    layoutRcBookRegistrationNo, layoutRcCarFuelType, layoutRcCarManufacturer,
                    layoutRcCarModel, layoutRcCarYear, nameAsPerDlEdt, nameAsPerDlTtl1,
                    nameAsPerPanEdt, nameAsPerPanTtl, panCardNumberEdt, panCardNumberTtl,
                    panDateOfBirthEdt, rcBookChassisNumberEdt, rcBookChassisNumberTtl,
                    rcBookEdtSeries1, rcBookEdtSeries2, rcBookEdtSeries3, rcBookEdtSeries4,
                    rcBookExpiryDateEdt, rcBookExpiryDateTtl, rcBookRegistrationDateEdt,
                    rcBookRegistrationNumberTtl, binding_toolbar, uploadDocImgCarFuelType,
                    uploadDocImgCarManufacturer, uploadDocImgCarModel, uploadDocImgCarYear);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so the message shows a readable name such as the one for btn_submit
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that catch exceptions from bind or inflate
        // see this type for a missing view, and see ClassCastException for a view of the wrong
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
