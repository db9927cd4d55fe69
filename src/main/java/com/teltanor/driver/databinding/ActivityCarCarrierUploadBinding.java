/*
 * Gives typed access to the 37 views of an upload layout: eight LinearLayouts, one of them the
 * root, two RelativeLayouts, seven floating action buttons, five buttons, two image views, eleven
 * text views, a web view and an included toolbar. Inflate builds the layout without attaching it,
 * adds it to the parent if asked, and hands the root to bind. Bind finds thirty-six children by id
 * in a fixed order, wraps the toolbar in its own binding and reuses the root as one field. It
 * builds the object only when every lookup succeeds, and otherwise throws an exception naming the
 * first missing id.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teltanor.driver.R;

public final class ActivityCarCarrierUploadBinding implements ViewBinding {
  /**
   * Root of the hierarchy; layoutScanAadharMain holds the same reference, so both fields point to
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RlBackGallaryCameraView;

  @NonNull
  public final RelativeLayout RlFrontGallaryCameraView;

  @NonNull
  public final LinearLayout aadharCardDetailsLayout;

  @NonNull
  public final LinearLayout aadharErrorLayout;

  /**
   * The camera, plus and gallery buttons each come in a 1 and a 2 variant, while the pdf button
   * exists only as 1, so there is no addPdf2 field.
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

  @NonNull
  public final Button btnBackCamera;

  @NonNull
  public final Button btnBackGallary;

  @NonNull
  public final Button btnFrontCamera;

  @NonNull
  public final Button btnFrontGallary;

  /**
   * imgFront and imgback differ in letter case, just as their ids R.id.imgFront and R.id.imgback
   * do.
   */
  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayout layoutCategoryInsuranceDetails;

  /**
   * Not found by id: bind puts the root view itself here, cast to LinearLayout.
   */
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
   * A nested binding for an included toolbar rather than a plain view; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  /**
   * Eleven TextView fields follow; bind checks each of them, so none is null once the object
   * exists.
   */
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
   * The only WebView here; bind looks it up last, so it is reported missing only when every other
   * child was found.
   */
  @NonNull
  public final WebView wvPdf;

  private ActivityCarCarrierUploadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RlBackGallaryCameraView,
      @NonNull RelativeLayout RlFrontGallaryCameraView,
      @NonNull LinearLayout aadharCardDetailsLayout, @NonNull LinearLayout aadharErrorLayout,
      @NonNull FloatingActionButton addCameraFab1, @NonNull FloatingActionButton addCameraFab2,
      @NonNull FloatingActionButton addFabPlus1, @NonNull FloatingActionButton addFabPlus2,
      @NonNull FloatingActionButton addGallery1, @NonNull FloatingActionButton addGallery2,
      @NonNull FloatingActionButton addPdf1, @NonNull Button adharBtnSubmit,
      @NonNull Button btnBackCamera, @NonNull Button btnBackGallary,
      @NonNull Button btnFrontCamera, @NonNull Button btnFrontGallary, @NonNull ImageView imgFront,
      @NonNull ImageView imgback, @NonNull LinearLayout layoutCategoryInsuranceDetails,
      @NonNull LinearLayout layoutScanAadharMain, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llFrontBack, @NonNull LinearLayout llSubmit,
      @NonNull LinearLayout llfront, @NonNull ToolbarDriverProfileBinding toolbar,
      @NonNull TextView txtBackpic, @NonNull TextView txtCamera1, @NonNull TextView txtCamera2,
      @NonNull TextView txtFront, @NonNull TextView txtFrontpic, @NonNull TextView txtGalary1,
      @NonNull TextView txtGalary2, @NonNull TextView txtPdf1, @NonNull TextView txtUpload1,
      @NonNull TextView txtUpload2, @NonNull TextView txtback, @NonNull WebView wvPdf) {
    this.rootView = rootView;
    this.RlBackGallaryCameraView = RlBackGallaryCameraView;
    this.RlFrontGallaryCameraView = RlFrontGallaryCameraView;
    this.aadharCardDetailsLayout = aadharCardDetailsLayout;
    this.aadharErrorLayout = aadharErrorLayout;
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
    this.layoutCategoryInsuranceDetails = layoutCategoryInsuranceDetails;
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
   * Returns the same LinearLayout that layoutScanAadharMain holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent there are no parent layout params for
   * the root, and nothing is attached.
   */
  @NonNull
  public static ActivityCarCarrierUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarCarrierUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; the parent, if given, only
    // supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_car_carrier_upload, parent, false);
    // Attaching is done apart from inflating so bind still gets the root; true with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarCarrierUploadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // A break leaves this block, skips the return and falls through to the exception below, with
    // id holding the id that was not found.
    missingId: {
      // Each step sets id before its lookup, so on failure id already names the missing view.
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

      // The numbered buttons are checked 1 before 2, so if both camera buttons are missing the
      // message names add_camera_fab_1.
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

      id = R.id.adhar_btn_submit;
      Button adharBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (adharBtnSubmit == null) {
        break missingId;
      }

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

      id = R.id.layout_category_insurance_details;
      LinearLayout layoutCategoryInsuranceDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryInsuranceDetails == null) {
        break missingId;
      }

      // The root is used directly and id is left unchanged, so this line is never the reported
      // cause; a root of another type throws ClassCastException here, after the nineteen lookups
      // above have succeeded.
      LinearLayout layoutScanAadharMain = (LinearLayout) rootView;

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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only a found toolbar view reaches this call, so the nested bind receives a non-null view.
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      // The text views are looked up in the order their fields are declared; for example, if
      // txtCamera2 and txtUpload1 are both missing, the message names txt_camera_2.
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

      id = R.id.wv_pdf;
      WebView wvPdf = ViewBindings.findChildViewById(rootView, id);
      if (wvPdf == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; many neighbours share a type, such
      // as btnBackCamera and btnBackGallary, so a swap would still compile but put the wrong view
      // in a field.
      return new ActivityCarCarrierUploadBinding((LinearLayout) rootView,
          RlBackGallaryCameraView, RlFrontGallaryCameraView, aadharCardDetailsLayout,
          aadharErrorLayout, addCameraFab1, addCameraFab2, addFabPlus1, addFabPlus2, addGallery1,
          addGallery2, addPdf1, adharBtnSubmit, btnBackCamera, btnBackGallary, btnFrontCamera,
          btnFrontGallary, imgFront, imgback, layoutCategoryInsuranceDetails, layoutScanAadharMain,
          llBack, llFrontBack, llSubmit, llfront, binding_toolbar, txtBackpic, txtCamera1,
          txtCamera2, txtFront, txtFrontpic, txtGalary1, txtGalary2, txtPdf1, txtUpload1, txtUpload2,
          txtback, wvPdf);
    }
    // getResourceName gives the full resource name for the int id, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
