/*
 * Shows the about screen for a signed-in user: the app version, terms and privacy links that open
 * URLs read from preferences, and a support chat button that stays visible only for login type 1
 * with a nonzero DCO flag. Every resume checks the device clock. If the default zone's raw offset
 * does not format as GMT+5:30, or automatic time is off, a modal dialog appears, and dismissing it
 * wipes preferences and restarts at sign-in. The instance is retained, so onDestroyView and
 * showAlertDialog both detach the old dialog's listener before closing it.
 */
package com.teltanor.driver.splashModule.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.nex3z.notificationbadge.NotificationBadge;
import com.teltanor.driver.R;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.DefaultConfiguration;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.Utils;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class AboutUsFragment extends Fragment implements View.OnClickListener {

    private TextView mAppVersionTv, mTvTermsCondition, mTvPrivacyPolicy;
    private Button mCallSupportBtn;
    private int loginType = 0;
    private String userId = "0";
    private String customerDisplayId="7";
    private NotificationBadge mBadge;
    AlertDialog alertDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps fields such as alertDialog across configuration changes even
        // though the view is rebuilt, which is why onDestroyView must drop the dialog.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        FontUtils.setCustomFont(view, getActivity().getAssets());

        Toolbar toolbarTop = view.findViewById(R.id.toolbar);
        toolbarTop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bg_color));
        // Login type 1 reads driver keys and type 2 reads vendor keys; any other value keeps the
        // field defaults.
        loginType = Pref.getValue(getActivity(), "login_type", 0);
        if (loginType == 1) {
            userId = Pref.getValue(getActivity(), "driver_id", "0");
            customerDisplayId = Pref.getValue(getActivity(), "customerDisplayId", "0");
            // An empty display id or the value "7" is replaced by the stored mobile number; any
            // other stored value, including the "0" default, is kept.
            if (!customerDisplayId.isEmpty()){
                if (customerDisplayId == null || customerDisplayId.equals("7")){
                    customerDisplayId = Pref.getValue(getActivity(),"user_mobile_no","0");
                }
            }else {
                customerDisplayId = Pref.getValue(getActivity(),"user_mobile_no","0");
            }
        } else if (loginType == 2) {
            userId = Pref.getValue(getActivity(), "vendor_id", "0");
            customerDisplayId = Pref.getValue(getActivity(), "vendor_display_id", "0");
            if (!customerDisplayId.isEmpty()){
                if (customerDisplayId == null || customerDisplayId.equals("7")){
                    customerDisplayId = Pref.getValue(getActivity(),"vendor_mobile","0");
                }
            }else {
                customerDisplayId = Pref.getValue(getActivity(),"vendor_mobile","0");
            }
        }
        Utils.setToolbarTitle(getActivity(), toolbarTop, 10, loginType);

        mAppVersionTv = view.findViewById(R.id.fragment_about_us_tv_app_version);
        mCallSupportBtn = view.findViewById(R.id.call_support_btn);
        mTvPrivacyPolicy = view.findViewById(R.id.activity_about_us_user_app_link_tv);
        mTvTermsCondition = view.findViewById(R.id.activity_about_us_terms_condition_tv);
        mBadge = view.findViewById(R.id.badge_count_text);

        mCallSupportBtn.setOnClickListener(AboutUsFragment.this);
        mTvTermsCondition.setOnClickListener(this);
        mTvPrivacyPolicy.setOnClickListener(this);

        // The version_name resource is a format string that receives the installed version name as
        // its argument.
        mAppVersionTv.setText(getResources().getString(R.string.version_name, Utils.getAppVersionName(getActivity())));

        // Support chat is only offered to DCO drivers
        if (loginType == 1){
            // Badge and button are always hidden together, so the badge never shows an unread
            // count without the button.
            if (DefaultConfiguration.driverObject.getIsDCO() == 0){
                mBadge.setVisibility(View.GONE);
                mCallSupportBtn.setVisibility(View.GONE);
            }
        }else {
            mBadge.setVisibility(View.GONE);
            mCallSupportBtn.setVisibility(View.GONE);
        }
        // Both link setups write to the TextViews looked up above, so they must run after those
        // lookups.
        setTermsConditionLink();
        privacyPolicy();
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == mCallSupportBtn){
            // The shared tag is reset to 0 before every chat launch from this screen.
            Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
            Utils.openChatActivity(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host activity's banner is hidden each time this screen resumes.
        getActivity().findViewById(R.id.banner).setVisibility(View.GONE);
        TimeZone tz = java.util.TimeZone.getDefault();
        // toHours truncates, so for a raw offset of 19,800,000 ms hours is 5 and minutes is 330.
        long hours = TimeUnit.MILLISECONDS.toHours(tz.getRawOffset());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tz.getRawOffset());

        // Only the leftover minutes remain: |330 − 300| = 30; for −12,600,000 ms, hours is −3 and
        // |−210 − (−180)| = 30.
        minutes = Math.abs(minutes - TimeUnit.HOURS.toMinutes(hours));

        String timeZone;
        // Zero and negative offsets take the second branch, where %d supplies any minus sign,
        // giving "GMT0:00" or "GMT-3:30".
        if (hours > 0) {
            timeZone = (String.format("GMT+%d:%02d %s", hours, minutes, ""));
        } else {
            timeZone = (String.format("GMT%d:%02d %s", hours, minutes, ""));
        }
        // The empty %s argument leaves a trailing space, which trim removes so the exact
        // comparison below can match.
        timeZone = timeZone.trim();
        try {
            // The dialog is skipped only when both conditions hold; a missing AUTO_TIME setting or
            // a detached activity lands in a catch and shows nothing.
            if (!(timeZone.equals("GMT+5:30") && Settings.Global.getInt(getActivity().getContentResolver(), Settings.Global.AUTO_TIME) == 1)) {
                showAlertDialog();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog belongs to the old window, so close it without the logout listener.
        // onResume shows it again if the check still fails.
        if (alertDialog != null) {
            alertDialog.setOnDismissListener(null);
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    public void showAlertDialog() {
        try {
            // An earlier dialog is dismissed without its dismiss listener, so replacing it does
            // not log out.
            if (alertDialog != null) {
                alertDialog.setOnDismissListener(null);
                alertDialog.dismiss();
            }
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
            alertDialogBuilder.setTitle("Incorrect System Time");
            alertDialogBuilder.setMessage("Set TimeZone = India & Time = Automatic");
            // OK has no click handler of its own; it just dismisses the dialog, and the dismiss
            // listener then logs out.
            alertDialogBuilder.setPositiveButton(R.string.ok, null);
            alertDialog = alertDialogBuilder.create();
            // Outside touches cannot close the dialog, but back still cancels it, which also
            // dismisses and so logs out.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    timeZoneLogoutDeleted();
                }
            });
            alertDialog.show();
        } catch (Exception ex) {

        }
    }

    private void setTermsConditionLink() {
        // The span covers the whole string, so any tap on the text opens the link.
        SpannableString termsString = new SpannableString(getResources().getString(R.string.terms_link));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The URL is read at click time, so a value stored after the view was built is
                // used, and the fallback applies when the key is absent.
                String urlTermsCondition = Pref.getValue(getActivity(), "appTermsCondition", "https://cabs.example/partner_terms_conditions");
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(urlTermsCondition));
                startActivity(i);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The base call keeps the link colour; only the underline is removed.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        termsString.setSpan(clickableSpan, 0, termsString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvTermsCondition.setText(termsString);
        // Without LinkMovementMethod taps never reach the span; the transparent highlight hides
        // the pressed-state background.
        mTvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
        mTvTermsCondition.setHighlightColor(Color.TRANSPARENT);
    }
    private void privacyPolicy() {
        // Same pattern as the terms link, with its own preference key and fallback URL.
        SpannableString privacyString = new SpannableString(getResources().getString(R.string.privacy_policy));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String appPrivacyPolicy = Pref.getValue(getActivity(), "appPrivacyPolicy", "https://cabs.example/partner_privacy_policy");
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(appPrivacyPolicy));
                startActivity(i);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        privacyString.setSpan(clickableSpan, 0, privacyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvPrivacyPolicy.setText(privacyString);
        mTvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        mTvPrivacyPolicy.setHighlightColor(Color.TRANSPARENT);
    }
    public void timeZoneLogoutDeleted() {
        Pref.setValue(getActivity(), "RIDE_BUZZER_ON", false);
        Pref.setValue(getActivity(), "SHARING_RIDE_BUZZER_ON", false);
        // Keep the push token across the preference wipe
        String gcmToken = Pref.getValue(getActivity(), "gcmToken", "");
        // Every stored preference, including login state, is cleared here; only the token saved
        // above is written back.
        Pref.deleteAll(getActivity());
        Pref.setValue(getActivity(), "gcmToken", gcmToken);
        Pref.setValue(getActivity(), "user_login", false);
        Intent i = new Intent(getActivity(), SignInActivity.class);
        // Clearing the task removes every signed-in screen, so back cannot return past sign-in.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        getActivity().finish();
    }
}
