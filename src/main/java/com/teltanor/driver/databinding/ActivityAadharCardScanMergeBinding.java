/*
 * Gives typed access to the views of the activity_aadhar_card_scan_merge layout. It covers a
 * LinearLayout root, two RelativeLayout containers, six floating action buttons, five buttons,
 * three EditTexts, two ImageViews, text labels and an included toolbar. Callers either inflate the
 * layout, which builds the tree, optionally attaches it and then binds it, or call bind on an
 * existing tree. bind looks up every required child by id in a fixed order and creates the
 * instance only when all are present; the first absent one raises a NullPointerException naming
 * that id. All references are final and set once in the private constructor.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityAadharCardScanMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these two RelativeLayouts is looked up by an id spelled exactly like its field.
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
   * The floating action buttons come in pairs numbered 1 and 2. They are bound from
   * add_camera_fab_1, add_fab_plus_1, add_gallery_1 and their _2 counterparts. Underscore ids
   * become camel case, so add_camera_fab_1 maps to addCameraFab1.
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

  /**
   * Bound from adhar_btn_submit, the same id that ActivityAadharCardScanBinding looks up in its
   * own layout.
   */
  @NonNull
  public final Button adharBtnSubmit;

  /**
   * Four Buttons, front and back, each with camera and gallery forms. Each id matches its field
   * name exactly, including the Gallary spelling.
   */
  @NonNull
  public final Button btnBackCamera;

  @NonNull
  public final Button btnBackGallary;

  @NonNull
  public final Button btnFrontCamera;

  @NonNull
  public final Button btnFrontGallary;

  /**
   * Three separate EditTexts. The binding only holds the references; it reads no text and keeps no
   * combined value.
   */
  @NonNull
  public final EditText edtAdhar1;

  @NonNull
  public final EditText edtAdhar2;

  @NonNull
  public final EditText edtAdhar3;

  @NonNull
  public final ImageView imgFront;

  /**
   * The lowercase b in imgback matches its id; R.id.imgBack would not resolve to this view.
   */
  @NonNull
  public final ImageView imgback;

  /**
   * This field is not looked up by id. bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout layoutScanAadharMain;

  /**
   * llBack and llfront differ in capitalisation, and each matches its own id exactly.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFrontBack;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llfront;

  /**
   * Holds a nested binding made from the toolbar view found by id; the toolbar's children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarDriverProfileBinding toolbar;

  /**
   * TextView labels. The ids txt_camera_1/2 and txt_galary_1/2 become txtCamera1/2 and
   * txtGalary1/2, while ids such as txtBackpic and txtUpload1 keep their spelling.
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
  public final TextView txtUpload1;

  @NonNull
  public final TextView txtUpload2;

  @NonNull
  public final TextView txtback;

  private ActivityAadharCardScanMergeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RlBackGallaryCameraView,
      @NonNull RelativeLayout RlFrontGallaryCameraView,
      @NonNull LinearLayout aadharCardDetailsLayout, @NonNull LinearLayout aadharErrorLayout,
      @NonNull FloatingActionButton addCameraFab1, @NonNull FloatingActionButton addCameraFab2,
      @NonNull FloatingActionButton addFabPlus1, @NonNull FloatingActionButton addFabPlus2,
      @NonNull FloatingActionButton addGallery1, @NonNull FloatingActionButton addGallery2,
      @NonNull Button adharBtnSubmit, @NonNull Button btnBackCamera, @NonNull Button btnBackGallary,
      @NonNull Button btnFrontCamera, @NonNull Button btnFrontGallary, @NonNull EditText edtAdhar1,
      @NonNull EditText edtAdhar2, @NonNull EditText edtAdhar3, @NonNull ImageView imgFront,
      @NonNull ImageView imgback, @NonNull LinearLayout layoutScanAadharMain,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llFrontBack,
      @NonNull LinearLayout llSubmit, @NonNull LinearLayout llfront,
      @NonNull ToolbarDriverProfileBinding toolbar, @NonNull TextView txtBackpic,
      @NonNull TextView txtCamera1, @NonNull TextView txtCamera2, @NonNull TextView txtFront,
      @NonNull TextView txtFrontpic, @NonNull TextView txtGalary1, @NonNull TextView txtGalary2,
      @NonNull TextView txtUpload1, @NonNull TextView txtUpload2, @NonNull TextView txtback) {
    // Only bind calls this private constructor, and only after every lookup has returned non-null,
    // so no field is null once an instance exists.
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
    this.adharBtnSubmit = adharBtnSubmit;
    this.btnBackCamera = btnBackCamera;
    this.btnBackGallary = btnBackGallary;
    this.btnFrontCamera = btnFrontCamera;
    this.btnFrontGallary = btnFrontGallary;
    this.edtAdhar1 = edtAdhar1;
    this.edtAdhar2 = edtAdhar2;
    this.edtAdhar3 = edtAdhar3;
    this.imgFront = imgFront;
    this.imgback = imgback;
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
    this.txtUpload1 = txtUpload1;
    this.txtUpload2 = txtUpload2;
    this.txtback = txtback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout as layoutScanAadharMain.
    return rootView;
  }

  @NonNull
  public static ActivityAadharCardScanMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAadharCardScanMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // must receive. Attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.activity_aadhar_card_scan_merge, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAadharCardScanMergeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, reported by the exception below.
    int id;
    // Lookups run in this fixed order. When several views are missing, only the earliest in the
    // sequence is named, starting with RlBackGallaryCameraView.
    missingId: {
      id = R.id.RlBackGallaryCameraView;
      // findChildViewById searches below rootView and returns the type of the receiving variable.
      // A view of another class under this id fails the assignment with ClassCastException rather
      // than breaking out.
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

      id = R.id.edtAdhar1;
      EditText edtAdhar1 = ViewBindings.findChildViewById(rootView, id);
      if (edtAdhar1 == null) {
        break missingId;
      }

      id = R.id.edtAdhar2;
      EditText edtAdhar2 = ViewBindings.findChildViewById(rootView, id);
      if (edtAdhar2 == null) {
        break missingId;
      }

      id = R.id.edtAdhar3;
      EditText edtAdhar3 = ViewBindings.findChildViewById(rootView, id);
      if (edtAdhar3 == null) {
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

      // The root itself becomes layoutScanAadharMain, and the cast assumes the layout's top
      // element is a LinearLayout. This step sits between the imgback and llBack lookups, but it
      // cannot break out, so id still holds imgback's value until the next assignment.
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
      // Taken as a plain View because the next step wraps it in its own binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Lookups inside the toolbar are left to ToolbarDriverProfileBinding.bind. This happens
      // before the remaining TextView lookups, so a problem there surfaces before any later
      // missing label.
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

      // This is the last lookup; once it succeeds, every argument for the constructor is non-null.
      id = R.id.txtback;
      TextView txtback = ViewBindings.findChildViewById(rootView, id);
      if (txtback == null) {
        break missingId;
      }

      // The cast rootView is passed twice: first as the private root and again as
      // layoutScanAadharMain.
      return new ActivityAadharCardScanMergeBinding((LinearLayout) rootView,
          RlBackGallaryCameraView, RlFrontGallaryCameraView, aadharCardDetailsLayout,
          aadharErrorLayout, addCameraFab1, addCameraFab2, addFabPlus1, addFabPlus2, addGallery1,
          addGallery2, adharBtnSubmit, btnBackCamera, btnBackGallary, btnFrontCamera,
          btnFrontGallary, edtAdhar1, edtAdhar2, edtAdhar3, imgFront, imgback, layoutScanAadharMain,
          llBack, llFrontBack, llSubmit, llfront, binding_toolbar, txtBackpic, txtCamera1,
          txtCamera2, txtFront, txtFrontpic, txtGalary1, txtGalary2, txtUpload1, txtUpload2, txtback);
    }
    // Reached only through a break. getResourceName turns the numeric id into a full name, e.g.
    // "com.teltanor.driver:id/txtback", so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
