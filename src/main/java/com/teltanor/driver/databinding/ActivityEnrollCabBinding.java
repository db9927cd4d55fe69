/*
 * Holds typed references to the views of the activity_enroll_cab layout, so callers reach them
 * without doing their own lookups. A caller gets an instance from either inflate method, which
 * inflates the layout and hands its root to bind, or from bind directly with a root it has already
 * inflated. bind looks up each required id under the root in a fixed order. It then either builds
 * the object with every view found, or throws naming the first id it could not find. All fields
 * are final and set once in the private constructor, so an instance always refers to one view
 * tree, and the toolbar is exposed through its own nested binding.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;
import com.teltanor.driver.utils.ProgressWheel;

public final class ActivityEnrollCabBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to RelativeLayout; getRoot returns it, and
   * fragmentEnrollCabMain points at the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView RCBackCamera;

  @NonNull
  public final ImageView RCFrontCamera;

  @NonNull
  public final ImageView RCPermitCamera;

  /**
   * Typed LinearLayout, so the view at id book_ride_main_scroll_view must be a LinearLayout, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout bookRideMainScrollView;

  @NonNull
  public final TextInputLayout bookRideTextInputLayoutMobile;

  @NonNull
  public final TextView cabRegistrationNoLabel;

  @NonNull
  public final TextView driverProfileTvCarFuelType;

  @NonNull
  public final Button enrollCabBtnContinue;

  @NonNull
  public final AppCompatEditText enrollCabEdtName;

  @NonNull
  public final EditText enrollCabEdtSeries1;

  @NonNull
  public final EditText enrollCabEdtSeries2;

  @NonNull
  public final EditText enrollCabEdtSeries3;

  @NonNull
  public final EditText enrollCabEdtSeries4;

  @NonNull
  public final TextView enrollCabTvCarManufacturerName;

  @NonNull
  public final TextView enrollCabTvCarModelName;

  @NonNull
  public final TextView enrollCabTvCityName;

  @NonNull
  public final LinearLayout enrollDcoMain;

  @NonNull
  public final LinearLayout enrollErrorLayout;

  /**
   * The same object as rootView: bind fills it by casting the root itself rather than by looking
   * up a child id.
   */
  @NonNull
  public final RelativeLayout fragmentEnrollCabMain;

  @NonNull
  public final RelativeLayout layoutRcCarFuelType;

  @NonNull
  public final LinearLayout llRCBack;

  @NonNull
  public final LinearLayout llRCFront;

  @NonNull
  public final LinearLayout llRCPermit;

  @NonNull
  public final ScrollView mScrollMain;

  /**
   * Typed as the app's ProgressWheel, so the layout must put that class at id progress_bar; any
   * other view class there makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ProgressWheel progressBar;

  @NonNull
  public final AppCompatEditText rcBookChassisNumberEdt;

  @NonNull
  public final TextInputLayout rcBookChassisNumberTtl;

  @NonNull
  public final AppCompatEditText rcBookRegistrationDateEdt;

  @NonNull
  public final TextInputLayout rcBookRegistrationNumberTtl;

  /**
   * Not a raw view: bind finds the child with id toolbar and wraps it with
   * LayoutToolbarEnrollBinding.bind, so the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarEnrollBinding toolbar;

  @NonNull
  public final TextView txtRCBack;

  @NonNull
  public final TextView txtRCFront;

  @NonNull
  public final TextView txtRCPermit;

  @NonNull
  public final ImageView uploadDocImgCarFuelType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivityEnrollCabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView RCBackCamera, @NonNull ImageView RCFrontCamera,
      @NonNull ImageView RCPermitCamera, @NonNull LinearLayout bookRideMainScrollView,
      @NonNull TextInputLayout bookRideTextInputLayoutMobile,
      @NonNull TextView cabRegistrationNoLabel, @NonNull TextView driverProfileTvCarFuelType,
      @NonNull Button enrollCabBtnContinue, @NonNull AppCompatEditText enrollCabEdtName,
      @NonNull EditText enrollCabEdtSeries1, @NonNull EditText enrollCabEdtSeries2,
      @NonNull EditText enrollCabEdtSeries3, @NonNull EditText enrollCabEdtSeries4,
      @NonNull TextView enrollCabTvCarManufacturerName, @NonNull TextView enrollCabTvCarModelName,
      @NonNull TextView enrollCabTvCityName, @NonNull LinearLayout enrollDcoMain,
      @NonNull LinearLayout enrollErrorLayout, @NonNull RelativeLayout fragmentEnrollCabMain,
      @NonNull RelativeLayout layoutRcCarFuelType, @NonNull LinearLayout llRCBack,
      @NonNull LinearLayout llRCFront, @NonNull LinearLayout llRCPermit,
      @NonNull ScrollView mScrollMain, @NonNull ProgressWheel progressBar,
      @NonNull AppCompatEditText rcBookChassisNumberEdt,
      @NonNull TextInputLayout rcBookChassisNumberTtl, @NonNull AppCompatEditText rcBookRegistrationDateEdt,
      @NonNull TextInputLayout rcBookRegistrationNumberTtl,
      @NonNull LayoutToolbarEnrollBinding toolbar, @NonNull TextView txtRCBack,
      @NonNull TextView txtRCFront, @NonNull TextView txtRCPermit,
      @NonNull ImageView uploadDocImgCarFuelType) {
    this.rootView = rootView;
    this.RCBackCamera = RCBackCamera;
    this.RCFrontCamera = RCFrontCamera;
    this.RCPermitCamera = RCPermitCamera;
    this.bookRideMainScrollView = bookRideMainScrollView;
    this.bookRideTextInputLayoutMobile = bookRideTextInputLayoutMobile;
    this.cabRegistrationNoLabel = cabRegistrationNoLabel;
    this.driverProfileTvCarFuelType = driverProfileTvCarFuelType;
    this.enrollCabBtnContinue = enrollCabBtnContinue;
    this.enrollCabEdtName = enrollCabEdtName;
    this.enrollCabEdtSeries1 = enrollCabEdtSeries1;
    this.enrollCabEdtSeries2 = enrollCabEdtSeries2;
    this.enrollCabEdtSeries3 = enrollCabEdtSeries3;
    this.enrollCabEdtSeries4 = enrollCabEdtSeries4;
    this.enrollCabTvCarManufacturerName = enrollCabTvCarManufacturerName;
    this.enrollCabTvCarModelName = enrollCabTvCarModelName;
    this.enrollCabTvCityName = enrollCabTvCityName;
    this.enrollDcoMain = enrollDcoMain;
    this.enrollErrorLayout = enrollErrorLayout;
    this.fragmentEnrollCabMain = fragmentEnrollCabMain;
    this.layoutRcCarFuelType = layoutRcCarFuelType;
    this.llRCBack = llRCBack;
    this.llRCFront = llRCFront;
    this.llRCPermit = llRCPermit;
    this.mScrollMain = mScrollMain;
    this.progressBar = progressBar;
    this.rcBookChassisNumberEdt = rcBookChassisNumberEdt;
    this.rcBookChassisNumberTtl = rcBookChassisNumberTtl;
    this.rcBookRegistrationDateEdt = rcBookRegistrationDateEdt;
    this.rcBookRegistrationNumberTtl = rcBookRegistrationNumberTtl;
    this.toolbar = toolbar;
    this.txtRCBack = txtRCBack;
    this.txtRCFront = txtRCFront;
    this.txtRCPermit = txtRCPermit;
    this.uploadDocImgCarFuelType = uploadDocImgCarFuelType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the layout's root are not
   * resolved against any parent until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityEnrollCabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true: parent is given only so the inflater
    // can build layout parameters from it. The explicit addView below keeps the inflated view, not
    // parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_enroll_cab, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument inflate passes null
    // and false, so it skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout holding every id checked
   * below; nothing is cached, so each call repeats all the lookups.
   */
  @NonNull
  public static ActivityEnrollCabBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw while id still holds
    // the id that failed. A full pass returns from inside the block, so the code after it runs
    // only on a miss.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both
      // RCBackCamera and progress_bar are absent, this first check fails at once, so the message
      // names RCBackCamera and progress_bar is never looked up.
      id = R.id.RCBackCamera;
      // findChildViewById searches the children of rootView rather than rootView itself, which is
      // why the root view is cast further down instead of being looked up by id.
      ImageView RCBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (RCBackCamera == null) {
        break missingId;
      }

      id = R.id.RCFrontCamera;
      ImageView RCFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (RCFrontCamera == null) {
        break missingId;
      }

      id = R.id.RCPermitCamera;
      ImageView RCPermitCamera = ViewBindings.findChildViewById(rootView, id);
      if (RCPermitCamera == null) {
        break missingId;
      }

      id = R.id.book_ride_main_scroll_view;
      LinearLayout bookRideMainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bookRideMainScrollView == null) {
        break missingId;
      }

      id = R.id.book_ride_text_input_layout_mobile;
      TextInputLayout bookRideTextInputLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (bookRideTextInputLayoutMobile == null) {
        break missingId;
      }

      id = R.id.cab_registration_no_label;
      TextView cabRegistrationNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (cabRegistrationNoLabel == null) {
        break missingId;
      }

      id = R.id.driver_profile_tv_car_fuel_type;
      TextView driverProfileTvCarFuelType = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileTvCarFuelType == null) {
        break missingId;
      }

      id = R.id.enroll_cab_btn_continue;
      Button enrollCabBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabBtnContinue == null) {
        break missingId;
      }

      id = R.id.enroll_cab_edt_name;
      AppCompatEditText enrollCabEdtName = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabEdtName == null) {
        break missingId;
      }

      id = R.id.enroll_cab_edt_series1;
      EditText enrollCabEdtSeries1 = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabEdtSeries1 == null) {
        break missingId;
      }

      id = R.id.enroll_cab_edt_series2;
      EditText enrollCabEdtSeries2 = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabEdtSeries2 == null) {
        break missingId;
      }

      id = R.id.enroll_cab_edt_series3;
      EditText enrollCabEdtSeries3 = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabEdtSeries3 == null) {
        break missingId;
      }

      id = R.id.enroll_cab_edt_series4;
      EditText enrollCabEdtSeries4 = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabEdtSeries4 == null) {
        break missingId;
      }

      id = R.id.enroll_cab_tv_car_manufacturer_name;
      TextView enrollCabTvCarManufacturerName = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabTvCarManufacturerName == null) {
        break missingId;
      }

      id = R.id.enroll_cab_tv_car_model_name;
      TextView enrollCabTvCarModelName = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabTvCarModelName == null) {
        break missingId;
      }

      id = R.id.enroll_cab_tv_city_name;
      TextView enrollCabTvCityName = ViewBindings.findChildViewById(rootView, id);
      if (enrollCabTvCityName == null) {
        break missingId;
      }

      id = R.id.enroll_dco_main;
      LinearLayout enrollDcoMain = ViewBindings.findChildViewById(rootView, id);
      if (enrollDcoMain == null) {
        break missingId;
      }

      id = R.id.enroll_error_layout;
      LinearLayout enrollErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollErrorLayout == null) {
        break missingId;
      }

      // The cast cannot yield null, so no id is set for this step and id still holds
      // enroll_error_layout. A root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view error.
      RelativeLayout fragmentEnrollCabMain = (RelativeLayout) rootView;

      id = R.id.layout_rc_car_fuel_type;
      RelativeLayout layoutRcCarFuelType = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcCarFuelType == null) {
        break missingId;
      }

      id = R.id.llRCBack;
      LinearLayout llRCBack = ViewBindings.findChildViewById(rootView, id);
      if (llRCBack == null) {
        break missingId;
      }

      id = R.id.llRCFront;
      LinearLayout llRCFront = ViewBindings.findChildViewById(rootView, id);
      if (llRCFront == null) {
        break missingId;
      }

      id = R.id.llRCPermit;
      LinearLayout llRCPermit = ViewBindings.findChildViewById(rootView, id);
      if (llRCPermit == null) {
        break missingId;
      }

      id = R.id.mScrollMain;
      ScrollView mScrollMain = ViewBindings.findChildViewById(rootView, id);
      if (mScrollMain == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.toolbar;
      // Looked up as a plain View because the field holds a binding built from it, not the view
      // itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces before
      // txtRCBack and the later views are checked.
      LayoutToolbarEnrollBinding binding_toolbar = LayoutToolbarEnrollBinding.bind(toolbar);

      id = R.id.txtRCBack;
      TextView txtRCBack = ViewBindings.findChildViewById(rootView, id);
      if (txtRCBack == null) {
        break missingId;
      }

      id = R.id.txtRCFront;
      TextView txtRCFront = ViewBindings.findChildViewById(rootView, id);
      if (txtRCFront == null) {
        break missingId;
      }

      id = R.id.txtRCPermit;
      TextView txtRCPermit = ViewBindings.findChildViewById(rootView, id);
      if (txtRCPermit == null) {
        break missingId;
      }

      id = R.id.upload_doc_img_car_fuel_type;
      ImageView uploadDocImgCarFuelType = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocImgCarFuelType == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The root is passed twice, as rootView
      // and as fragmentEnrollCabMain, and the toolbar slot takes the nested binding rather than
      // the raw view.
      return new ActivityEnrollCabBinding((RelativeLayout) rootView, RCBackCamera, RCFrontCamera,
          RCPermitCamera, bookRideMainScrollView, bookRideTextInputLayoutMobile,
          cabRegistrationNoLabel, driverProfileTvCarFuelType, enrollCabBtnContinue,
          enrollCabEdtName, enrollCabEdtSeries1, enrollCabEdtSeries2, enrollCabEdtSeries3,
          enrollCabEdtSeries4, enrollCabTvCarManufacturerName, enrollCabTvCarModelName,
          enrollCabTvCityName, enrollDcoMain, enrollErrorLayout, fragmentEnrollCabMain,
          layoutRcCarFuelType, llRCBack, llRCFront, llRCPermit, mScrollMain, progressBar,
          rcBookChassisNumberEdt, rcBookChassisNumberTtl, rcBookRegistrationDateEdt,
          rcBookRegistrationNumberTtl, binding_toolbar, txtRCBack, txtRCFront, txtRCPermit,
          uploadDocImgCarFuelType);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null;
    // getResourceName turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with the id named reports a layout that lacks a required view, instead
    // of leaving a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
