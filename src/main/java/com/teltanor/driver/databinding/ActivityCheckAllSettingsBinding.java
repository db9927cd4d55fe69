/*
 * Binds the settings-check screen, whose root is a ScrollView, to typed fields: one button, many
 * TextViews, CircleImageView icons, RelativeLayout rows and CircularProgressIndicator spinners.
 * inflate builds the tree from R.layout.activity_check_all_settings and passes it to bind. bind
 * fetches each required child by id in a fixed order and hands them all to the private
 * constructor. The root is exposed twice, through getRoot() and as checkSettingMain. A single
 * absent child stops bind with a NullPointerException naming that id, so a caller gets either
 * every field filled or no binding at all.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teltanor.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references only: every field is final and set once in the constructor, so the binding
 * never changes which views it points at.
 */
public final class ActivityCheckAllSettingsBinding implements ViewBinding {
  /**
   * The same object as checkSettingMain; kept private and returned through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The only Button here. Like every public field, it is non-null, because bind refuses a layout
   * without it.
   */
  @NonNull
  public final Button checkSettingBtnGoOnline;

  /**
   * This field and the four after it are TextViews whose ids begin check_setting_fix_; bind
   * requires all five.
   */
  @NonNull
  public final TextView checkSettingFixDisplayTop;

  @NonNull
  public final TextView checkSettingFixLocation;

  @NonNull
  public final TextView checkSettingFixNetwork;

  @NonNull
  public final TextView checkSettingFixNotification;

  @NonNull
  public final TextView checkSettingFixPowerSaving;

  /**
   * Not looked up by id: bind stores the root itself here, because findChildViewById never returns
   * the root.
   */
  @NonNull
  public final ScrollView checkSettingMain;

  /**
   * CircleImageView is the hdodenhof library's ImageView subclass that draws its image cropped to
   * a circle. This field and the five below each hold one.
   */
  @NonNull
  public final CircleImageView imgCheckAllSettingsEIntercom;

  @NonNull
  public final CircleImageView imgCheckAllSettingsNetwork;

  @NonNull
  public final CircleImageView imgCheckAllSettingsNotification;

  @NonNull
  public final CircleImageView imgCheckAllSettingsNotificationSound;

  @NonNull
  public final CircleImageView imgCheckAllSettingsPowerSaving;

  @NonNull
  public final CircleImageView imgCheckAllSettingsTestNotification;

  /**
   * Six RelativeLayout fields start here, held as their concrete type so callers need no casts.
   */
  @NonNull
  public final RelativeLayout linCheckAllSettingsEIntercom;

  @NonNull
  public final RelativeLayout linCheckAllSettingsNetwork;

  @NonNull
  public final RelativeLayout linCheckAllSettingsNotification;

  @NonNull
  public final RelativeLayout linCheckAllSettingsNotificationSound;

  @NonNull
  public final RelativeLayout linCheckAllSettingsPowerSaving;

  @NonNull
  public final RelativeLayout linCheckAllSettingsSendingTestNotification;

  /**
   * CircularProgressIndicator is the Material Components circular spinner; this field and the five
   * below each hold one.
   */
  @NonNull
  public final CircularProgressIndicator progressBarIntercomSetting;

  @NonNull
  public final CircularProgressIndicator progressBarNetwork;

  @NonNull
  public final CircularProgressIndicator progressBarNotificationSetting;

  @NonNull
  public final CircularProgressIndicator progressBarNotificationSound;

  @NonNull
  public final CircularProgressIndicator progressBarPowerSavingSetting;

  @NonNull
  public final CircularProgressIndicator progressBarTestNotification;

  /**
   * Fields from here to the end are the tv_ TextViews. Across the whole class, field order matches
   * both the constructor's parameter list and bind's lookup order, all sorted alphabetically by
   * id.
   */
  @NonNull
  public final TextView tvCheckDisplayOnTop;

  @NonNull
  public final TextView tvCheckDisplayOnTopResult;

  @NonNull
  public final TextView tvCheckLocationResult;

  @NonNull
  public final TextView tvCheckNotificationNetwork;

  @NonNull
  public final TextView tvCheckNotificationNetworkResult;

  @NonNull
  public final TextView tvCheckNotificationResult;

  @NonNull
  public final TextView tvCheckNotificationSetting;

  @NonNull
  public final TextView tvCheckNotificationSound;

  @NonNull
  public final TextView tvCheckPowerSavingResult;

  @NonNull
  public final TextView tvCheckPowerSavingSetting;

  @NonNull
  public final TextView tvCheckTestNotification;

  @NonNull
  public final TextView tvCheckTestNotificationResult;

  /**
   * Private, with parameters in field order; instances come only from bind, which passes the root
   * twice, as rootView and as checkSettingMain.
   */
  private ActivityCheckAllSettingsBinding(@NonNull ScrollView rootView,
      @NonNull Button checkSettingBtnGoOnline, @NonNull TextView checkSettingFixDisplayTop,
      @NonNull TextView checkSettingFixLocation, @NonNull TextView checkSettingFixNetwork,
      @NonNull TextView checkSettingFixNotification, @NonNull TextView checkSettingFixPowerSaving,
      @NonNull ScrollView checkSettingMain, @NonNull CircleImageView imgCheckAllSettingsEIntercom,
      @NonNull CircleImageView imgCheckAllSettingsNetwork,
      @NonNull CircleImageView imgCheckAllSettingsNotification,
      @NonNull CircleImageView imgCheckAllSettingsNotificationSound,
      @NonNull CircleImageView imgCheckAllSettingsPowerSaving,
      @NonNull CircleImageView imgCheckAllSettingsTestNotification,
      @NonNull RelativeLayout linCheckAllSettingsEIntercom,
      @NonNull RelativeLayout linCheckAllSettingsNetwork,
      @NonNull RelativeLayout linCheckAllSettingsNotification,
      @NonNull RelativeLayout linCheckAllSettingsNotificationSound,
      @NonNull RelativeLayout linCheckAllSettingsPowerSaving,
      @NonNull RelativeLayout linCheckAllSettingsSendingTestNotification,
      @NonNull CircularProgressIndicator progressBarIntercomSetting,
      @NonNull CircularProgressIndicator progressBarNetwork,
      @NonNull CircularProgressIndicator progressBarNotificationSetting,
      @NonNull CircularProgressIndicator progressBarNotificationSound,
      @NonNull CircularProgressIndicator progressBarPowerSavingSetting,
      @NonNull CircularProgressIndicator progressBarTestNotification,
      @NonNull TextView tvCheckDisplayOnTop, @NonNull TextView tvCheckDisplayOnTopResult,
      @NonNull TextView tvCheckLocationResult, @NonNull TextView tvCheckNotificationNetwork,
      @NonNull TextView tvCheckNotificationNetworkResult,
      @NonNull TextView tvCheckNotificationResult, @NonNull TextView tvCheckNotificationSetting,
      @NonNull TextView tvCheckNotificationSound, @NonNull TextView tvCheckPowerSavingResult,
      @NonNull TextView tvCheckPowerSavingSetting, @NonNull TextView tvCheckTestNotification,
      @NonNull TextView tvCheckTestNotificationResult) {
    // Plain assignments: no view is configured here, so listeners and view state are left to the
    // code holding the binding.
    this.rootView = rootView;
    this.checkSettingBtnGoOnline = checkSettingBtnGoOnline;
    this.checkSettingFixDisplayTop = checkSettingFixDisplayTop;
    this.checkSettingFixLocation = checkSettingFixLocation;
    this.checkSettingFixNetwork = checkSettingFixNetwork;
    this.checkSettingFixNotification = checkSettingFixNotification;
    this.checkSettingFixPowerSaving = checkSettingFixPowerSaving;
    this.checkSettingMain = checkSettingMain;
    this.imgCheckAllSettingsEIntercom = imgCheckAllSettingsEIntercom;
    this.imgCheckAllSettingsNetwork = imgCheckAllSettingsNetwork;
    this.imgCheckAllSettingsNotification = imgCheckAllSettingsNotification;
    this.imgCheckAllSettingsNotificationSound = imgCheckAllSettingsNotificationSound;
    this.imgCheckAllSettingsPowerSaving = imgCheckAllSettingsPowerSaving;
    this.imgCheckAllSettingsTestNotification = imgCheckAllSettingsTestNotification;
    this.linCheckAllSettingsEIntercom = linCheckAllSettingsEIntercom;
    this.linCheckAllSettingsNetwork = linCheckAllSettingsNetwork;
    this.linCheckAllSettingsNotification = linCheckAllSettingsNotification;
    this.linCheckAllSettingsNotificationSound = linCheckAllSettingsNotificationSound;
    this.linCheckAllSettingsPowerSaving = linCheckAllSettingsPowerSaving;
    this.linCheckAllSettingsSendingTestNotification = linCheckAllSettingsSendingTestNotification;
    this.progressBarIntercomSetting = progressBarIntercomSetting;
    this.progressBarNetwork = progressBarNetwork;
    this.progressBarNotificationSetting = progressBarNotificationSetting;
    this.progressBarNotificationSound = progressBarNotificationSound;
    this.progressBarPowerSavingSetting = progressBarPowerSavingSetting;
    this.progressBarTestNotification = progressBarTestNotification;
    this.tvCheckDisplayOnTop = tvCheckDisplayOnTop;
    this.tvCheckDisplayOnTopResult = tvCheckDisplayOnTopResult;
    this.tvCheckLocationResult = tvCheckLocationResult;
    this.tvCheckNotificationNetwork = tvCheckNotificationNetwork;
    this.tvCheckNotificationNetworkResult = tvCheckNotificationNetworkResult;
    this.tvCheckNotificationResult = tvCheckNotificationResult;
    this.tvCheckNotificationSetting = tvCheckNotificationSetting;
    this.tvCheckNotificationSound = tvCheckNotificationSound;
    this.tvCheckPowerSavingResult = tvCheckPowerSavingResult;
    this.tvCheckPowerSavingSetting = tvCheckPowerSavingSetting;
    this.tvCheckTestNotification = tvCheckTestNotification;
    this.tvCheckTestNotificationResult = tvCheckTestNotificationResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received, identical to checkSettingMain.
    return rootView;
  }

  @NonNull
  public static ActivityCheckAllSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent. The caller must then place getRoot() on
    // screen, for example with an Activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckAllSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies LayoutParams. Attaching happens
    // below through addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_check_all_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses bind, so freshly inflated and existing views pass through the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckAllSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Labeled block used as a jump target: each lookup writes its id first, so any break leaves id
    // naming the view just found missing, and the code after the block reports it. Order decides
    // which id is named when several are absent: with both check_setting_fix_location and
    // tv_check_location_result missing, only the first is reported.
    missingId: {
      id = R.id.check_setting_btn_go_online;
      // findChildViewById returns a type inferred from the variable, so a view of another class
      // with this id fails with ClassCastException rather than the missing-id exception.
      Button checkSettingBtnGoOnline = ViewBindings.findChildViewById(rootView, id);
      if (checkSettingBtnGoOnline == null) {
        break missingId;
      }

      id = R.id.check_setting_fix_display_top;
      TextView checkSettingFixDisplayTop = ViewBindings.findChildViewById(rootView, id);
      if (checkSettingFixDisplayTop == null) {
        break missingId;
      }

      id = R.id.check_setting_fix_location;
      TextView checkSettingFixLocation = ViewBindings.findChildViewById(rootView, id);
      if (checkSettingFixLocation == null) {
        break missingId;
      }

      id = R.id.check_setting_fix_network;
      TextView checkSettingFixNetwork = ViewBindings.findChildViewById(rootView, id);
      if (checkSettingFixNetwork == null) {
        break missingId;
      }

      id = R.id.check_setting_fix_notification;
      TextView checkSettingFixNotification = ViewBindings.findChildViewById(rootView, id);
      if (checkSettingFixNotification == null) {
        break missingId;
      }

      id = R.id.check_setting_fix_power_saving;
      TextView checkSettingFixPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (checkSettingFixPowerSaving == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast here. A root that is not a ScrollView throws
      // ClassCastException only after the six lookups above have succeeded.
      ScrollView checkSettingMain = (ScrollView) rootView;

      id = R.id.img_check_all_settings_e_intercom;
      CircleImageView imgCheckAllSettingsEIntercom = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAllSettingsEIntercom == null) {
        break missingId;
      }

      id = R.id.img_check_all_settings_network;
      CircleImageView imgCheckAllSettingsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAllSettingsNetwork == null) {
        break missingId;
      }

      id = R.id.img_check_all_settings_notification;
      CircleImageView imgCheckAllSettingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAllSettingsNotification == null) {
        break missingId;
      }

      id = R.id.img_check_all_settings_notification_sound;
      CircleImageView imgCheckAllSettingsNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAllSettingsNotificationSound == null) {
        break missingId;
      }

      id = R.id.img_check_all_settings_power_saving;
      CircleImageView imgCheckAllSettingsPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAllSettingsPowerSaving == null) {
        break missingId;
      }

      // This resource id is spelled with a double underscore, unlike the field name; the lookup
      // must use the id exactly as the layout declares it.
      id = R.id.img_check_all_settings__test_notification;
      CircleImageView imgCheckAllSettingsTestNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAllSettingsTestNotification == null) {
        break missingId;
      }

      // RelativeLayout lookups start here; a missing one stops bind before any progress indicator
      // is searched.
      id = R.id.lin_check_all_settings_e_intercom;
      RelativeLayout linCheckAllSettingsEIntercom = ViewBindings.findChildViewById(rootView, id);
      if (linCheckAllSettingsEIntercom == null) {
        break missingId;
      }

      id = R.id.lin_check_all_settings_network;
      RelativeLayout linCheckAllSettingsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (linCheckAllSettingsNetwork == null) {
        break missingId;
      }

      id = R.id.lin_check_all_settings_notification;
      RelativeLayout linCheckAllSettingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (linCheckAllSettingsNotification == null) {
        break missingId;
      }

      id = R.id.lin_check_all_settings_notification_sound;
      RelativeLayout linCheckAllSettingsNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (linCheckAllSettingsNotificationSound == null) {
        break missingId;
      }

      id = R.id.lin_check_all_settings_power_saving;
      RelativeLayout linCheckAllSettingsPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (linCheckAllSettingsPowerSaving == null) {
        break missingId;
      }

      id = R.id.lin_check_all_settings_sending_test_notification;
      RelativeLayout linCheckAllSettingsSendingTestNotification = ViewBindings.findChildViewById(rootView, id);
      if (linCheckAllSettingsSendingTestNotification == null) {
        break missingId;
      }

      // Progress indicator lookups; the layout's element must be a CircularProgressIndicator or a
      // subclass for the implicit cast to pass.
      id = R.id.progress_bar_intercom_setting;
      CircularProgressIndicator progressBarIntercomSetting = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIntercomSetting == null) {
        break missingId;
      }

      id = R.id.progress_bar_network;
      CircularProgressIndicator progressBarNetwork = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNetwork == null) {
        break missingId;
      }

      id = R.id.progress_bar_notification_setting;
      CircularProgressIndicator progressBarNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNotificationSetting == null) {
        break missingId;
      }

      id = R.id.progress_bar_notification_sound;
      CircularProgressIndicator progressBarNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNotificationSound == null) {
        break missingId;
      }

      id = R.id.progress_bar_power_saving_setting;
      CircularProgressIndicator progressBarPowerSavingSetting = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPowerSavingSetting == null) {
        break missingId;
      }

      id = R.id.progress_bar_test_notification;
      CircularProgressIndicator progressBarTestNotification = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTestNotification == null) {
        break missingId;
      }

      // TextView lookups for the tv_ ids run to the end. A TextView subclass in the layout still
      // passes, since the cast needs only assignability.
      id = R.id.tv_check_display_on_top;
      TextView tvCheckDisplayOnTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDisplayOnTop == null) {
        break missingId;
      }

      id = R.id.tv_check_display_on_top_result;
      TextView tvCheckDisplayOnTopResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDisplayOnTopResult == null) {
        break missingId;
      }

      id = R.id.tv_check_location_result;
      TextView tvCheckLocationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLocationResult == null) {
        break missingId;
      }

      id = R.id.tv_check_notification_network;
      TextView tvCheckNotificationNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNotificationNetwork == null) {
        break missingId;
      }

      id = R.id.tv_check_notification_network_result;
      TextView tvCheckNotificationNetworkResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNotificationNetworkResult == null) {
        break missingId;
      }

      id = R.id.tv_check_notification_result;
      TextView tvCheckNotificationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNotificationResult == null) {
        break missingId;
      }

      id = R.id.tv_check_notification_setting;
      TextView tvCheckNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNotificationSetting == null) {
        break missingId;
      }

      id = R.id.tv_check_notification_sound;
      TextView tvCheckNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNotificationSound == null) {
        break missingId;
      }

      id = R.id.tv_check_power_saving_result;
      TextView tvCheckPowerSavingResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPowerSavingResult == null) {
        break missingId;
      }

      id = R.id.tv_check_power_saving_setting;
      TextView tvCheckPowerSavingSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPowerSavingSetting == null) {
        break missingId;
      }

      id = R.id.tv_check_test_notification;
      TextView tvCheckTestNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTestNotification == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every id above has been found, so the constructor below
      // receives no null argument.
      id = R.id.tv_check_test_notification_result;
      TextView tvCheckTestNotificationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTestNotificationResult == null) {
        break missingId;
      }

      return new ActivityCheckAllSettingsBinding((ScrollView) rootView, checkSettingBtnGoOnline,
          checkSettingFixDisplayTop, checkSettingFixLocation, checkSettingFixNetwork,
          checkSettingFixNotification, checkSettingFixPowerSaving, checkSettingMain,
          imgCheckAllSettingsEIntercom, imgCheckAllSettingsNetwork, imgCheckAllSettingsNotification,
          imgCheckAllSettingsNotificationSound, imgCheckAllSettingsPowerSaving,
          imgCheckAllSettingsTestNotification, linCheckAllSettingsEIntercom,
          linCheckAllSettingsNetwork, linCheckAllSettingsNotification,
          linCheckAllSettingsNotificationSound, linCheckAllSettingsPowerSaving,
          linCheckAllSettingsSendingTestNotification, progressBarIntercomSetting, progressBarNetwork,
          progressBarNotificationSetting, progressBarNotificationSound,
          progressBarPowerSavingSetting, progressBarTestNotification, tvCheckDisplayOnTop,
          tvCheckDisplayOnTopResult, tvCheckLocationResult, tvCheckNotificationNetwork,
          tvCheckNotificationNetworkResult, tvCheckNotificationResult, tvCheckNotificationSetting,
          tvCheckNotificationSound, tvCheckPowerSavingResult, tvCheckPowerSavingSetting,
          tvCheckTestNotification, tvCheckTestNotificationResult);
    }
    // getResourceName converts the int id into its full package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
