/*
 * Gives the insurance merge screen its views as typed, final fields so the code using it needs no
 * id lookups of its own. The single-argument inflate delegates to the three-argument inflate,
 * which inflates R.layout.activity_insurance_merge, attaches the root to the parent only when
 * asked, and passes the root to bind. bind searches the root for every required id in a fixed
 * order and stops at the first one that is missing, throwing a NullPointerException that names it.
 * Only when all lookups succeed does bind call the private constructor, so a finished instance
 * never holds a null view. Nothing changes after construction, and instances share no state.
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
 * Implements ViewBinding, whose contract is only getRoot(); every other view is read straight from
 * the public final fields below.
 */
public final class ActivityInsuranceMergeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found under the root with the matching R.id. All
   * are final and non-null, because the private constructor is called only from bind after each
   * lookup has passed its null check.
   */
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

  @NonNull
  public final Button btnBackCamera;

  @NonNull
  public final Button btnBackGallary;

  @NonNull
  public final Button btnFrontCamera;

  @NonNull
  public final Button btnFrontGallary;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgback;

  /**
   * Typed as a plain EditText, while the expiry-date and number fields below are
   * AppCompatEditText. Each cast in bind must match the widget class used in the layout, or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final EditText insuranceDetailCompanyNameEdt;

  /**
   * Each TextInputLayout and its EditText are found by two separate lookups. The binding does not
   * tie one to the other, so changing one id does not affect the other lookup.
   */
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
  public final LinearLayout layoutCategoryInsuranceDetails;

  @NonNull
  public final LinearLayout layoutFrontNote;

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
   * Holds a nested binding rather than a View: bind finds the view with id toolbar and wraps it
   * with ToolbarDriverProfileBinding.bind. The views inside it are reached through that binding's
   * own fields.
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
   * Only located here; the binding applies no WebView settings.
   */
  @NonNull
  public final WebView wvPdf;

  /**
   * Stores references and does nothing else. The parameter order must match the argument list of
   * the single call in bind, so adding or removing a view means changing the field, this parameter
   * list, the assignment and that call together.
   */
  private ActivityInsuranceMergeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RlBackGallaryCameraView,
      @NonNull RelativeLayout RlFrontGallaryCameraView,
      @NonNull LinearLayout aadharCardDetailsLayout, @NonNull LinearLayout aadharErrorLayout,
      @NonNull FrameLayout adViewContainer, @NonNull FloatingActionButton addCameraFab1,
      @NonNull FloatingActionButton addCameraFab2, @NonNull FloatingActionButton addFabPlus1,
      @NonNull FloatingActionButton addFabPlus2, @NonNull FloatingActionButton addGallery1,
      @NonNull FloatingActionButton addGallery2, @NonNull FloatingActionButton addPdf1,
      @NonNull Button adharBtnSubmit, @NonNull Button btnBackCamera, @NonNull Button btnBackGallary,
      @NonNull Button btnFrontCamera, @NonNull Button btnFrontGallary, @NonNull ImageView imgFront,
      @NonNull ImageView imgback, @NonNull EditText insuranceDetailCompanyNameEdt,
      @NonNull TextInputLayout insuranceDetailCompanyNameTtl,
      @NonNull AppCompatEditText insuranceExpiryDateEdt,
      @NonNull TextInputLayout insuranceExpiryDateTtl, @NonNull AppCompatEditText insuranceNumberEdt,
      @NonNull TextInputLayout insuranceNumberTtl,
      @NonNull LinearLayout layoutCategoryInsuranceDetails,
      @NonNull LinearLayout layoutFrontNote, @NonNull LinearLayout layoutScanAadharMain,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llFrontBack,
      @NonNull LinearLayout llSubmit, @NonNull LinearLayout llfront,
      @NonNull ToolbarDriverProfileBinding toolbar, @NonNull TextView txtBackpic,
      @NonNull TextView txtCamera1, @NonNull TextView txtCamera2, @NonNull TextView txtFront,
      @NonNull TextView txtFrontpic, @NonNull TextView txtGalary1, @NonNull TextView txtGalary2,
      @NonNull TextView txtPdf1, @NonNull TextView txtUpload1, @NonNull TextView txtUpload2,
      @NonNull TextView txtback, @NonNull WebView wvPdf) {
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
    this.btnBackCamera = btnBackCamera;
    this.btnBackGallary = btnBackGallary;
    this.btnFrontCamera = btnFrontCamera;
    this.btnFrontGallary = btnFrontGallary;
    this.imgFront = imgFront;
    this.imgback = imgback;
    this.insuranceDetailCompanyNameEdt = insuranceDetailCompanyNameEdt;
    this.insuranceDetailCompanyNameTtl = insuranceDetailCompanyNameTtl;
    this.insuranceExpiryDateEdt = insuranceExpiryDateEdt;
    this.insuranceExpiryDateTtl = insuranceExpiryDateTtl;
    this.insuranceNumberEdt = insuranceNumberEdt;
    this.insuranceNumberTtl = insuranceNumberTtl;
    this.layoutCategoryInsuranceDetails = layoutCategoryInsuranceDetails;
    this.layoutFrontNote = layoutFrontNote;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call: the outermost view of the inflated layout, or the view
    // passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, the inflater has no
   * parent to build LayoutParams for the root's layout_ attributes until the caller adds the view
   * somewhere.
   */
  @NonNull
  public static ActivityInsuranceMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. With a null parent the addView call
   * below throws a NullPointerException.
   */
  @NonNull
  public static ActivityInsuranceMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build LayoutParams from
    // the parent's type while adding is left to the step below. The view is then added at most
    // once.
    View root = inflater.inflate(R.layout.activity_insurance_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind used on an existing view tree also checks the freshly inflated one, so a
    // layout missing any required id fails here with the same message.
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree, which may have come from inflate or been
   * inflated elsewhere. Lookups run top to bottom in the order of the fields, and the first
   * failure ends the method.
   */
  @NonNull
  public static ActivityInsuranceMergeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the id that
    // was not found. The block ends only through a break, because success returns from inside it.
    // Reaching the code after the block therefore always means a view is missing.
    missingId: {
      id = R.id.RlBackGallaryCameraView;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. If rootView is not a ViewGroup, it returns null and this first lookup already
      // fails, naming RlBackGallaryCameraView.
      RelativeLayout RlBackGallaryCameraView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (RlBackGallaryCameraView == null) {
        break missingId;
      }

      id = R.id.RlFrontGallaryCameraView;
      RelativeLayout RlFrontGallaryCameraView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (RlFrontGallaryCameraView == null) {
        break missingId;
      }

      id = R.id.aadhar_card_details_layout;
      LinearLayout aadharCardDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aadharCardDetailsLayout == null) {
        break missingId;
      }

      id = R.id.aadhar_error_layout;
      LinearLayout aadharErrorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aadharErrorLayout == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.add_camera_fab_1;
      FloatingActionButton addCameraFab1 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addCameraFab1 == null) {
        break missingId;
      }

      id = R.id.add_camera_fab_2;
      FloatingActionButton addCameraFab2 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addCameraFab2 == null) {
        break missingId;
      }

      id = R.id.add_fab_plus_1;
      FloatingActionButton addFabPlus1 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addFabPlus1 == null) {
        break missingId;
      }

      id = R.id.add_fab_plus_2;
      FloatingActionButton addFabPlus2 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addFabPlus2 == null) {
        break missingId;
      }

      id = R.id.add_gallery_1;
      FloatingActionButton addGallery1 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addGallery1 == null) {
        break missingId;
      }

      id = R.id.add_gallery_2;
      FloatingActionButton addGallery2 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addGallery2 == null) {
        break missingId;
      }

      id = R.id.add_pdf_1;
      FloatingActionButton addPdf1 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addPdf1 == null) {
        break missingId;
      }

      id = R.id.adhar_btn_submit;
      Button adharBtnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adharBtnSubmit == null) {
        break missingId;
      }

      id = R.id.btnBackCamera;
      Button btnBackCamera = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBackCamera == null) {
        break missingId;
      }

      id = R.id.btnBackGallary;
      Button btnBackGallary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBackGallary == null) {
        break missingId;
      }

      id = R.id.btnFrontCamera;
      Button btnFrontCamera = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFrontCamera == null) {
        break missingId;
      }

      id = R.id.btnFrontGallary;
      Button btnFrontGallary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFrontGallary == null) {
        break missingId;
      }

      id = R.id.imgFront;
      ImageView imgFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.insurance_detail_company_name_edt;
      EditText insuranceDetailCompanyNameEdt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (insuranceDetailCompanyNameEdt == null) {
        break missingId;
      }

      id = R.id.insurance_detail_company_name_ttl;
      TextInputLayout insuranceDetailCompanyNameTtl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (insuranceDetailCompanyNameTtl == null) {
        break missingId;
      }

      id = R.id.insurance_expiry_date_edt;
      AppCompatEditText insuranceExpiryDateEdt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (insuranceExpiryDateEdt == null) {
        break missingId;
      }

      id = R.id.insurance_expiry_date_ttl;
      TextInputLayout insuranceExpiryDateTtl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (insuranceExpiryDateTtl == null) {
        break missingId;
      }

      id = R.id.insurance_number_edt;
      AppCompatEditText insuranceNumberEdt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumberEdt == null) {
        break missingId;
      }

      id = R.id.insurance_number_ttl;
      TextInputLayout insuranceNumberTtl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumberTtl == null) {
        break missingId;
      }

      id = R.id.layout_category_insurance_details;
      LinearLayout layoutCategoryInsuranceDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryInsuranceDetails == null) {
        break missingId;
      }

      id = R.id.layout_front_note;
      LinearLayout layoutFrontNote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNote == null) {
        break missingId;
      }

      id = R.id.layout_scan_aadhar_main;
      LinearLayout layoutScanAadharMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutScanAadharMain == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llFrontBack;
      LinearLayout llFrontBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFrontBack == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.llfront;
      LinearLayout llfront = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llfront == null) {
        break missingId;
      }

      // The view is fetched as a plain View because the only thing checked here is that it exists.
      // Its type is left to the nested binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarDriverProfileBinding.bind never receives
      // null. Any exception it throws passes straight out of this bind.
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      id = R.id.txtBackpic;
      TextView txtBackpic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBackpic == null) {
        break missingId;
      }

      id = R.id.txt_camera_1;
      TextView txtCamera1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCamera1 == null) {
        break missingId;
      }

      id = R.id.txt_camera_2;
      TextView txtCamera2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCamera2 == null) {
        break missingId;
      }

      id = R.id.txtFront;
      TextView txtFront = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFront == null) {
        break missingId;
      }

      id = R.id.txtFrontpic;
      TextView txtFrontpic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFrontpic == null) {
        break missingId;
      }

      id = R.id.txt_galary_1;
      TextView txtGalary1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGalary1 == null) {
        break missingId;
      }

      id = R.id.txt_galary_2;
      TextView txtGalary2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGalary2 == null) {
        break missingId;
      }

      id = R.id.txt_pdf_1;
      TextView txtPdf1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPdf1 == null) {
        break missingId;
      }

      id = R.id.txtUpload1;
      TextView txtUpload1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUpload1 == null) {
        break missingId;
      }

      id = R.id.txtUpload2;
      TextView txtUpload2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUpload2 == null) {
        break missingId;
      }

      id = R.id.txtback;
      TextView txtback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtback == null) {
        break missingId;
      }

      id = R.id.wv_pdf;
      WebView wvPdf = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvPdf == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded. A root that is not a
      // RelativeLayout therefore throws a ClassCastException here rather than a missing-id error.
      return new ActivityInsuranceMergeBinding((RelativeLayout) rootView, RlBackGallaryCameraView,
          RlFrontGallaryCameraView, aadharCardDetailsLayout, aadharErrorLayout, adViewContainer,
          addCameraFab1, addCameraFab2, addFabPlus1, addFabPlus2, addGallery1, addGallery2,
          addPdf1, adharBtnSubmit, btnBackCamera, btnBackGallary, btnFrontCamera, btnFrontGallary,
          imgFront, imgback, insuranceDetailCompanyNameEdt, insuranceDetailCompanyNameTtl,
          insuranceExpiryDateEdt, insuranceExpiryDateTtl, insuranceNumberEdt, insuranceNumberTtl,
          layoutCategoryInsuranceDetails, layoutFrontNote, layoutScanAadharMain, llBack,
          llFrontBack, llSubmit, llfront, binding_toolbar, txtBackpic, txtCamera1, txtCamera2,
          txtFront, txtFrontpic, txtGalary1, txtGalary2, txtPdf1, txtUpload1, txtUpload2, txtback,
          wvPdf);
    }
    // Converts the numeric id left by the break into its resource name, in the form
    // package:id/entry. For example, if wv_pdf is the only id missing, every earlier lookup
    // passes, id still holds R.id.wv_pdf, and the name ends in id/wv_pdf.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. If both imgFront and wv_pdf are
    // absent, the message names imgFront, and the wv_pdf lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
