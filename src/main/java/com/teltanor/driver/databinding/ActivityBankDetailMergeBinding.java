/*
 * Gives typed field access to the views of the activity_bank_detail_merge layout, so callers never
 * search the view tree by id themselves. Both inflate overloads end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks up each id under the root in a
 * fixed order and stops at the first one that is absent, throwing an exception that names that id.
 * Only when every lookup succeeds does it call the private constructor, which stores each
 * reference in a final field, so an instance always holds non-null views captured at bind time.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;

/**
 * Instances come only from bind, because the constructor is private, so any instance a caller
 * holds has passed every lookup.
 */
public final class ActivityBankDetailMergeBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout only after all lookups pass, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RlBackGallaryCameraView;

  @NonNull
  public final RelativeLayout RlFrontGallaryCameraView;

  @NonNull
  public final LinearLayout aadharCardDetailsLayout;

  @NonNull
  public final LinearLayout aadharErrorLayout;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * These FloatingActionButton fields each come from their own id, with numbered ids mapped to
   * camel case. For example, add_camera_fab_1 becomes addCameraFab1, so the digit in a field name
   * is the digit in its id.
   */
  @NonNull
  public final FloatingActionButton addCameraFab1;

  @NonNull
  public final FloatingActionButton addCameraFab2;

  @NonNull
  public final FloatingActionButton addFabPlus1;

  @NonNull
  public final FloatingActionButton addFabPlus2;

  @NonNull
  public final FloatingActionButton addGallery1;

  @NonNull
  public final FloatingActionButton addGallery2;

  @NonNull
  public final FloatingActionButton addPdf1;

  @NonNull
  public final Button adharBtnSubmit;

  /**
   * The input and its TextInputLayout wrapper are separate ids and separate fields. Text is read
   * through the AppCompatEditText, while the hint and error area belong to the TextInputLayout.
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
  public final Button btnBackCamera;

  @NonNull
  public final Button btnBackGallary;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnFrontCamera;

  @NonNull
  public final Button btnFrontGallary;

  /**
   * These are declared as plain EditText while the account and IFSC inputs use AppCompatEditText.
   * findChildViewById returns a generic result that is cast to the declared type on assignment, so
   * the view under each id must match its declared type.
   */
  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtBankCity;

  @NonNull
  public final EditText edtBankName;

  @NonNull
  public final AppCompatEditText ifscCodeEdt;

  @NonNull
  public final TextInputLayout ifscCodeTtl;

  @NonNull
  public final ImageView imgFront;

  /**
   * The lower-case name is the id as it stands. Ids already written in camel or lower case are
   * kept unchanged, and only underscores are folded.
   */
  @NonNull
  public final ImageView imgback;

  @NonNull
  public final TextView labelRequestCommissionTvBankName;

  @NonNull
  public final LinearLayout layoutCategoryAccountDetails;

  @NonNull
  public final LinearLayout layoutFrontNote;

  @NonNull
  public final LinearLayout layoutIfscDetails;

  @NonNull
  public final LinearLayout layoutScanAadharMain;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFrontBack;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llfront;

  /**
   * The toolbar is held as a nested ToolbarDriverProfileBinding rather than a View. Views inside
   * the toolbar are reached through that object, for example toolbar.getRoot() for the toolbar
   * view itself.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  @NonNull
  public final TextView txtBackpic;

  @NonNull
  public final TextView txtCamera1;

  @NonNull
  public final TextView txtCamera2;

  @NonNull
  public final TextView txtFront;

  @NonNull
  public final TextView txtFrontpic;

  @NonNull
  public final TextView txtGalary1;

  @NonNull
  public final TextView txtGalary2;

  @NonNull
  public final TextView txtPdf1;

  @NonNull
  public final TextView txtUpload1;

  @NonNull
  public final TextView txtUpload2;

  @NonNull
  public final TextView txtback;

  /**
   * This is the last id looked up by bind, so it is checked only after every other view has been
   * found.
   */
  @NonNull
  public final WebView wvPdf;

  /**
   * The constructor only stores references; it performs no lookup or null check. It relies on bind
   * having already found every view, which is why it stays private.
   */
  private ActivityBankDetailMergeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RlBackGallaryCameraView,
      @NonNull RelativeLayout RlFrontGallaryCameraView, @NonNull LinearLayout aadharCardDetailsLayout,
      @NonNull LinearLayout aadharErrorLayout, @NonNull FrameLayout adViewContainer,
      @NonNull FloatingActionButton addCameraFab1, @NonNull FloatingActionButton addCameraFab2,
      @NonNull FloatingActionButton addFabPlus1, @NonNull FloatingActionButton addFabPlus2,
      @NonNull FloatingActionButton addGallery1, @NonNull FloatingActionButton addGallery2,
      @NonNull FloatingActionButton addPdf1, @NonNull Button adharBtnSubmit,
      @NonNull AppCompatEditText bankDetailAccountNameEdt,
      @NonNull TextInputLayout bankDetailAccountNameTtl,
      @NonNull AppCompatEditText bankDetailAccountNoEdt,
      @NonNull TextInputLayout bankDetailAccountNoTtl, @NonNull Button btnBackCamera,
      @NonNull Button btnBackGallary, @NonNull Button btnConfirm, @NonNull Button btnFrontCamera,
      @NonNull Button btnFrontGallary, @NonNull EditText edtAddress, @NonNull EditText edtBankCity,
      @NonNull EditText edtBankName, @NonNull AppCompatEditText ifscCodeEdt,
      @NonNull TextInputLayout ifscCodeTtl, @NonNull ImageView imgFront, @NonNull ImageView imgback,
      @NonNull TextView labelRequestCommissionTvBankName,
      @NonNull LinearLayout layoutCategoryAccountDetails, @NonNull LinearLayout layoutFrontNote,
      @NonNull LinearLayout layoutIfscDetails, @NonNull LinearLayout layoutScanAadharMain,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llFrontBack,
      @NonNull LinearLayout llSubmit, @NonNull LinearLayout llfront,
      @NonNull ToolbarDriverProfileBinding toolbar, @NonNull TextView txtBackpic,
      @NonNull TextView txtCamera1, @NonNull TextView txtCamera2, @NonNull TextView txtFront,
      @NonNull TextView txtFrontpic, @NonNull TextView txtGalary1, @NonNull TextView txtGalary2,
      @NonNull TextView txtPdf1, @NonNull TextView txtUpload1, @NonNull TextView txtUpload2,
      @NonNull TextView txtback, @NonNull WebView wvPdf) {
    // Assignment order has no effect here. What matters is that each parameter receives the
    // matching view from bind's call.
    this.rootView = rootView;
    this.RlBackGallaryCameraView = RlBackGallaryCameraView;
    this.RlFrontGallaryCameraView = RlFrontGallaryCameraView;
    this.aadharCardDetailsLayout = aadharCardDetailsLayout;
    this.aadharErrorLayout = aadharErrorLayout;
    this.adViewContainer = adViewContainer;
    this.addCameraFab1 = addCameraFab1;
    this.addCameraFab2 = addCameraFab2;
    this.addFabPlus1 = addFabPlus1;
    this.addFabPlus2 = addFabPlus2;
    this.addGallery1 = addGallery1;
    this.addGallery2 = addGallery2;
    this.addPdf1 = addPdf1;
    this.adharBtnSubmit = adharBtnSubmit;
    this.bankDetailAccountNameEdt = bankDetailAccountNameEdt;
    this.bankDetailAccountNameTtl = bankDetailAccountNameTtl;
    this.bankDetailAccountNoEdt = bankDetailAccountNoEdt;
    this.bankDetailAccountNoTtl = bankDetailAccountNoTtl;
    this.btnBackCamera = btnBackCamera;
    this.btnBackGallary = btnBackGallary;
    this.btnConfirm = btnConfirm;
    this.btnFrontCamera = btnFrontCamera;
    this.btnFrontGallary = btnFrontGallary;
    this.edtAddress = edtAddress;
    this.edtBankCity = edtBankCity;
    this.edtBankName = edtBankName;
    this.ifscCodeEdt = ifscCodeEdt;
    this.ifscCodeTtl = ifscCodeTtl;
    this.imgFront = imgFront;
    this.imgback = imgback;
    this.labelRequestCommissionTvBankName = labelRequestCommissionTvBankName;
    this.layoutCategoryAccountDetails = layoutCategoryAccountDetails;
    this.layoutFrontNote = layoutFrontNote;
    this.layoutIfscDetails = layoutIfscDetails;
    this.layoutScanAadharMain = layoutScanAadharMain;
    this.llBack = llBack;
    this.llFrontBack = llFrontBack;
    this.llSubmit = llSubmit;
    this.llfront = llfront;
    this.toolbar = toolbar;
    this.txtBackpic = txtBackpic;
    this.txtCamera1 = txtCamera1;
    this.txtCamera2 = txtCamera2;
    this.txtFront = txtFront;
    this.txtFrontpic = txtFrontpic;
    this.txtGalary1 = txtGalary1;
    this.txtGalary2 = txtGalary2;
    this.txtPdf1 = txtPdf1;
    this.txtUpload1 = txtUpload1;
    this.txtUpload2 = txtUpload2;
    this.txtback = txtback;
    this.wvPdf = wvPdf;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a copy, so adding it to a parent
   * attaches every bound view with it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent, so the root is left unattached, and the
   * caller must add it to a window or parent itself.
   */
  @NonNull
  public static ActivityBankDetailMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the layout gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent instead of the layout's root, and bind would
    // then search and cast the parent.
    View root = inflater.inflate(R.layout.activity_bank_detail_merge, parent, false);
    // Attaching is done manually after inflation. A true flag with a null parent makes addView
    // throw NullPointerException, so passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the optional attach. A missing view makes this call throw instead of
    // returning, whichever branch ran.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a RelativeLayout containing all the ids below.
   * Each lookup searches under rootView for one id and yields null when nothing is found.
   */
  @NonNull
  public static ActivityBankDetailMergeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labelled block lets any failed lookup leave with a single break. Control then skips the
    // return and reaches the throw with id still set to the failing value.
    missingId: {
      // Each step assigns id before looking it up, so when a break happens id holds exactly the id
      // that was not found. If both txt_camera_1 and wv_pdf were absent, the error would name
      // txt_camera_1, because it is checked first.
      id = R.id.RlBackGallaryCameraView;
      RelativeLayout RlBackGallaryCameraView = ViewBindings.findChildViewById(rootView, id);
      if (RlBackGallaryCameraView == null) {
        break missingId;
      }

      id = R.id.RlFrontGallaryCameraView;
      RelativeLayout RlFrontGallaryCameraView = ViewBindings.findChildViewById(rootView, id);
      if (RlFrontGallaryCameraView == null) {
        break missingId;
      }

      id = R.id.aadhar_card_details_layout;
      LinearLayout aadharCardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadharCardDetailsLayout == null) {
        break missingId;
      }

      id = R.id.aadhar_error_layout;
      LinearLayout aadharErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadharErrorLayout == null) {
        break missingId;
      }

      // The ad container is a FrameLayout field, and it is required like the rest: if it is
      // absent, bind throws rather than leaving the field null.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.add_camera_fab_1;
      FloatingActionButton addCameraFab1 = ViewBindings.findChildViewById(rootView, id);
      if (addCameraFab1 == null) {
        break missingId;
      }

      id = R.id.add_camera_fab_2;
      FloatingActionButton addCameraFab2 = ViewBindings.findChildViewById(rootView, id);
      if (addCameraFab2 == null) {
        break missingId;
      }

      id = R.id.add_fab_plus_1;
      FloatingActionButton addFabPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (addFabPlus1 == null) {
        break missingId;
      }

      id = R.id.add_fab_plus_2;
      FloatingActionButton addFabPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (addFabPlus2 == null) {
        break missingId;
      }

      id = R.id.add_gallery_1;
      FloatingActionButton addGallery1 = ViewBindings.findChildViewById(rootView, id);
      if (addGallery1 == null) {
        break missingId;
      }

      id = R.id.add_gallery_2;
      FloatingActionButton addGallery2 = ViewBindings.findChildViewById(rootView, id);
      if (addGallery2 == null) {
        break missingId;
      }

      id = R.id.add_pdf_1;
      FloatingActionButton addPdf1 = ViewBindings.findChildViewById(rootView, id);
      if (addPdf1 == null) {
        break missingId;
      }

      // The field takes the id's spelling, adhar, which differs from the aadhar used by the
      // neighbouring layout ids, so code searching for one spelling will miss the other.
      id = R.id.adhar_btn_submit;
      Button adharBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (adharBtnSubmit == null) {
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

      // Here the id is already in camel case, so the field name equals it. Just below, btn_confirm
      // shows the other form, becoming btnConfirm.
      id = R.id.btnBackCamera;
      Button btnBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCamera == null) {
        break missingId;
      }

      id = R.id.btnBackGallary;
      Button btnBackGallary = ViewBindings.findChildViewById(rootView, id);
      if (btnBackGallary == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnFrontCamera;
      Button btnFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnFrontCamera == null) {
        break missingId;
      }

      id = R.id.btnFrontGallary;
      Button btnFrontGallary = ViewBindings.findChildViewById(rootView, id);
      if (btnFrontGallary == null) {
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

      id = R.id.imgFront;
      ImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      // A long snake-case id becomes a long camel-case field name word for word, so renaming the
      // id in the layout renames this field.
      id = R.id.label_request_commission_tv_bank_name;
      TextView labelRequestCommissionTvBankName = ViewBindings.findChildViewById(rootView, id);
      if (labelRequestCommissionTvBankName == null) {
        break missingId;
      }

      id = R.id.layout_category_account_details;
      LinearLayout layoutCategoryAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryAccountDetails == null) {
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

      id = R.id.layout_scan_aadhar_main;
      LinearLayout layoutScanAadharMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanAadharMain == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llFrontBack;
      LinearLayout llFrontBack = ViewBindings.findChildViewById(rootView, id);
      if (llFrontBack == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.llfront;
      LinearLayout llfront = ViewBindings.findChildViewById(rootView, id);
      if (llfront == null) {
        break missingId;
      }

      // The toolbar is found as a plain View first, because its field type is a binding and not a
      // view subclass.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises therefore comes
      // before the checks from txtBackpic onward, and it surfaces from this call.
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      id = R.id.txtBackpic;
      TextView txtBackpic = ViewBindings.findChildViewById(rootView, id);
      if (txtBackpic == null) {
        break missingId;
      }

      id = R.id.txt_camera_1;
      TextView txtCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera1 == null) {
        break missingId;
      }

      id = R.id.txt_camera_2;
      TextView txtCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCamera2 == null) {
        break missingId;
      }

      id = R.id.txtFront;
      TextView txtFront = ViewBindings.findChildViewById(rootView, id);
      if (txtFront == null) {
        break missingId;
      }

      id = R.id.txtFrontpic;
      TextView txtFrontpic = ViewBindings.findChildViewById(rootView, id);
      if (txtFrontpic == null) {
        break missingId;
      }

      id = R.id.txt_galary_1;
      TextView txtGalary1 = ViewBindings.findChildViewById(rootView, id);
      if (txtGalary1 == null) {
        break missingId;
      }

      id = R.id.txt_galary_2;
      TextView txtGalary2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGalary2 == null) {
        break missingId;
      }

      id = R.id.txt_pdf_1;
      TextView txtPdf1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPdf1 == null) {
        break missingId;
      }

      id = R.id.txtUpload1;
      TextView txtUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload1 == null) {
        break missingId;
      }

      id = R.id.txtUpload2;
      TextView txtUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload2 == null) {
        break missingId;
      }

      id = R.id.txtback;
      TextView txtback = ViewBindings.findChildViewById(rootView, id);
      if (txtback == null) {
        break missingId;
      }

      // The last lookup. Passing this check means every required view was found, and control falls
      // through to the constructor.
      id = R.id.wv_pdf;
      WebView wvPdf = ViewBindings.findChildViewById(rootView, id);
      if (wvPdf == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every lookup has succeeded. Arguments are
      // positional and many share a type, so they must stay in the constructor's parameter order.
      // Swapping two TextView arguments would still compile and would silently bind the wrong
      // views.
      return new ActivityBankDetailMergeBinding((RelativeLayout) rootView, RlBackGallaryCameraView,
          RlFrontGallaryCameraView, aadharCardDetailsLayout, aadharErrorLayout, adViewContainer,
          addCameraFab1, addCameraFab2, addFabPlus1, addFabPlus2, addGallery1, addGallery2,
          addPdf1, adharBtnSubmit, bankDetailAccountNameEdt, bankDetailAccountNameTtl,
          bankDetailAccountNoEdt, bankDetailAccountNoTtl, btnBackCamera, btnBackGallary, btnConfirm,
          btnFrontCamera, btnFrontGallary, edtAddress, edtBankCity, edtBankName, ifscCodeEdt,
          ifscCodeTtl, imgFront, imgback, labelRequestCommissionTvBankName,
          layoutCategoryAccountDetails, layoutFrontNote, layoutIfscDetails, layoutScanAadharMain,
          llBack, llFrontBack, llSubmit, llfront, binding_toolbar, txtBackpic, txtCamera1,
          txtCamera2, txtFront, txtFrontpic, txtGalary1, txtGalary2, txtPdf1, txtUpload1,
          txtUpload2, txtback, wvPdf);
    }
    // Reached only through a break, so `id` is always one of the R.id values above. The name has
    // the form "package:type/entry", e.g. "com.teltanor.driver:id/wv_pdf" when the WebView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The result reads "Missing required view with ID: " followed by the resolved name. It is
    // thrown as an unchecked NullPointerException, so callers that want to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
