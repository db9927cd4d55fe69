/*
 * Binds the activity_pancard_detail_merge layout to typed fields so activity code can reach its
 * widgets without repeated lookups. inflate creates the tree and passes its root to bind. bind
 * resolves each of the forty-seven child ids in field order, wraps the toolbar child in a
 * ToolbarDriverProfileBinding, and hands the results to the private constructor, which stores them
 * in final fields. getRoot returns the RelativeLayout root for use as a content view. The first id
 * not found aborts binding with a NullPointerException naming that resource, so no partly filled
 * binding is ever returned.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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

public final class ActivityPancardDetailMergeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to RelativeLayout, so a layout
   * with a different root type fails with ClassCastException even when every child id is present.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.RlBackGallaryCameraView, the first id bind checks. Field names follow the id
   * names, with underscores turned into camel case (add_camera_fab_1 becomes addCameraFab1) and
   * camel-case ids kept as they are, which is how to find the id behind any field.
   */
  @NonNull
  public final RelativeLayout RlBackGallaryCameraView;

  @NonNull
  public final RelativeLayout RlFrontGallaryCameraView;

  @NonNull
  public final LinearLayout aadharCardDetailsLayout;

  @NonNull
  public final LinearLayout aadharErrorLayout;

  /**
   * A FrameLayout bound from ad_view_container. Like every field here it is required, so removing
   * that id from the layout makes bind throw.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * One of seven FloatingActionButton fields, from addCameraFab1 through addPdf1, each bound from
   * its own numbered id. The numbered pairs are separate views, and bind does not relate one to
   * another.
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

  /**
   * One of five Button fields. Each lookup assigns to a Button local, so a view with that id but
   * of an unrelated type throws ClassCastException at its lookup rather than the missing-view
   * error.
   */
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
   * The TextInputLayout and AppCompatEditText fields are each looked up by their own id. bind
   * checks only that an id exists below the root, not which container holds which edit text.
   */
  @NonNull
  public final TextInputLayout dateOfBirthTtl;

  @NonNull
  public final AppCompatEditText fatherNameEdt;

  @NonNull
  public final TextInputLayout fatherNameTtl;

  /**
   * imgFront and imgback are separate ImageView ids. The lowercase b in imgback is part of both
   * the field name and the id, so renaming either side breaks the match.
   */
  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView imgback;

  /**
   * One of nine LinearLayout fields. Ids differ only by case in places, such as llfront, llFront
   * in llFrontBack, and llBack. Resource ids are case-sensitive, so each must match the layout
   * exactly.
   */
  @NonNull
  public final LinearLayout layoutCategoryPanDetails;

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

  @NonNull
  public final AppCompatEditText nameAsPerPanEdt;

  @NonNull
  public final TextInputLayout nameAsPerPanTtl;

  @NonNull
  public final AppCompatEditText panCardNumberEdt;

  @NonNull
  public final TextInputLayout panCardNumberTtl;

  @NonNull
  public final AppCompatEditText panDateOfBirthEdt;

  /**
   * Holds the nested binding of the toolbar rather than the toolbar view. bind finds the view by
   * R.id.toolbar and passes it to ToolbarDriverProfileBinding.bind.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  /**
   * One of eleven TextView fields. Similar names such as txtBackpic and txtback, or txtFront and
   * txtFrontpic, are distinct ids and distinct views.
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
   * A WebView bound from wv_pdf, the last id bind checks. It is reported as missing only when all
   * forty-six earlier lookups succeeded.
   */
  @NonNull
  public final WebView wvPdf;

  /**
   * Private and positional with forty-eight parameters, many of the same type in a row (seven
   * FloatingActionButtons, eleven TextViews). Swapping two neighbours still compiles and silently
   * swaps the fields, so the order must match the call at the end of bind.
   */
  private ActivityPancardDetailMergeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RlBackGallaryCameraView,
      @NonNull RelativeLayout RlFrontGallaryCameraView,
      @NonNull LinearLayout aadharCardDetailsLayout, @NonNull LinearLayout aadharErrorLayout,
      @NonNull FrameLayout adViewContainer, @NonNull FloatingActionButton addCameraFab1,
      @NonNull FloatingActionButton addCameraFab2, @NonNull FloatingActionButton addFabPlus1,
      @NonNull FloatingActionButton addFabPlus2, @NonNull FloatingActionButton addGallery1,
      @NonNull FloatingActionButton addGallery2, @NonNull FloatingActionButton addPdf1,
      @NonNull Button adharBtnSubmit, @NonNull Button btnBackCamera, @NonNull Button btnBackGallary,
      @NonNull Button btnFrontCamera, @NonNull Button btnFrontGallary,
      @NonNull TextInputLayout dateOfBirthTtl, @NonNull AppCompatEditText fatherNameEdt,
      @NonNull TextInputLayout fatherNameTtl, @NonNull ImageView imgFront,
      @NonNull ImageView imgback, @NonNull LinearLayout layoutCategoryPanDetails,
      @NonNull LinearLayout layoutFrontNote, @NonNull LinearLayout layoutScanAadharMain,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llFrontBack,
      @NonNull LinearLayout llSubmit, @NonNull LinearLayout llfront,
      @NonNull AppCompatEditText nameAsPerPanEdt, @NonNull TextInputLayout nameAsPerPanTtl,
      @NonNull AppCompatEditText panCardNumberEdt, @NonNull TextInputLayout panCardNumberTtl,
      @NonNull AppCompatEditText panDateOfBirthEdt, @NonNull ToolbarDriverProfileBinding toolbar,
      @NonNull TextView txtBackpic, @NonNull TextView txtCamera1, @NonNull TextView txtCamera2,
      @NonNull TextView txtFront, @NonNull TextView txtFrontpic, @NonNull TextView txtGalary1,
      @NonNull TextView txtGalary2, @NonNull TextView txtPdf1, @NonNull TextView txtUpload1,
      @NonNull TextView txtUpload2, @NonNull TextView txtback, @NonNull WebView wvPdf) {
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
    this.dateOfBirthTtl = dateOfBirthTtl;
    this.fatherNameEdt = fatherNameEdt;
    this.fatherNameTtl = fatherNameTtl;
    this.imgFront = imgFront;
    this.imgback = imgback;
    this.layoutCategoryPanDetails = layoutCategoryPanDetails;
    this.layoutFrontNote = layoutFrontNote;
    this.layoutScanAadharMain = layoutScanAadharMain;
    this.llBack = llBack;
    this.llFrontBack = llFrontBack;
    this.llSubmit = llSubmit;
    this.llfront = llfront;
    this.nameAsPerPanEdt = nameAsPerPanEdt;
    this.nameAsPerPanTtl = nameAsPerPanTtl;
    this.panCardNumberEdt = panCardNumberEdt;
    this.panCardNumberTtl = panCardNumberTtl;
    this.panDateOfBirthEdt = panDateOfBirthEdt;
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
   * Returns the same root that bind was given. When inflate attached it, it already has the parent
   * passed there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPancardDetailMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step, so the caller gets either a complete binding or
   * an exception.
   */
  @NonNull
  public static ActivityPancardDetailMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater only uses the parent for layout
    // parameters; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_pancard_detail_merge, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The one-argument inflate passes null and false to avoid this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view that is already inflated, for example one obtained elsewhere. The view
   * must be a RelativeLayout containing every id below.
   */
  @NonNull
  public static ActivityPancardDetailMergeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Order decides what is reported. For example, if add_gallery_2 and txt_pdf_1 are both absent,
    // the block is left at add_gallery_2 because it comes first, and the later absence goes
    // unreported until the first is fixed.
    missingId: {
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

      id = R.id.adhar_btn_submit;
      // Like each lookup here, the typed local means a wrong view type surfaces as
      // ClassCastException on this line, not as the missing-view message.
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

      id = R.id.date_of_birth_ttl;
      TextInputLayout dateOfBirthTtl = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthTtl == null) {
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

      id = R.id.layout_category_pan_details;
      LinearLayout layoutCategoryPanDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryPanDetails == null) {
        break missingId;
      }

      id = R.id.layout_front_note;
      LinearLayout layoutFrontNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNote == null) {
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

      // The toolbar is fetched as a plain View because this class only needs it to build the
      // nested binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked. If a later lookup fails, this nested binding is
      // simply discarded along with the exception.
      ToolbarDriverProfileBinding binding_toolbar = ToolbarDriverProfileBinding.bind(toolbar);

      // Lookups resume after the toolbar in the same field order, so the constructor call below
      // can pass locals in declaration order.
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

      // Last required lookup. Reaching the return below means every id was found and every cast
      // succeeded.
      id = R.id.wv_pdf;
      WebView wvPdf = ViewBindings.findChildViewById(rootView, id);
      if (wvPdf == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups, so a wrongly typed root
      // with every child present still fails at this point.
      return new ActivityPancardDetailMergeBinding((RelativeLayout) rootView,
          RlBackGallaryCameraView, RlFrontGallaryCameraView, aadharCardDetailsLayout,
          aadharErrorLayout, adViewContainer, addCameraFab1, addCameraFab2, addFabPlus1,
          addFabPlus2, addGallery1, addGallery2, addPdf1, adharBtnSubmit, btnBackCamera,
          btnBackGallary, btnFrontCamera, btnFrontGallary, dateOfBirthTtl, fatherNameEdt,
          fatherNameTtl, imgFront, imgback, layoutCategoryPanDetails, layoutFrontNote,
          layoutScanAadharMain, llBack, llFrontBack, llSubmit, llfront, nameAsPerPanEdt,
          nameAsPerPanTtl, panCardNumberEdt, panCardNumberTtl, panDateOfBirthEdt, binding_toolbar,
          txtBackpic, txtCamera1, txtCamera2, txtFront, txtFrontpic, txtGalary1, txtGalary2,
          txtPdf1, txtUpload1, txtUpload2, txtback, wvPdf);
    }
    // id holds the first missing id, because every break leaves the block right after its
    // assignment. The message ends with a name in the package:id/entry form, such as id/wv_pdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
