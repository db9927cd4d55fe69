/*
 * Shows a non-cancelable alert as a standalone activity. SETTING opens the system date settings;
 * CANCEL and any dialog dismissal log the user out. Const.Dialog_Open is set to true while the
 * dialog is shown and cleared when the activity finishes. timeZoneLogoutDeleted clears all stored
 * preferences except the push token, then opens SignInActivity in a fresh task.
 */
package com.teltanor.driver.splashModule.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.teltanor.driver.R;
import com.teltanor.driver.loginModule.activities.SignInActivity;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.Pref;

public class MyDialog extends Activity {
	private AlertDialog timezoneEnableAlertDialog;
	/**
	 * Guards the logout, because it can be reached from both CANCEL and the dismiss listener.
	 */
	private boolean loggedOut;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		// Back presses and outside touches cannot close the dialog; only the buttons can.
		alert.setCancelable(false);

		alert.setMessage(getResources().getString(R.string.auto_zone_time_msg));
		alert.setPositiveButton("SETTING",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						finish();
						Const.Dialog_Open = false;
						Intent intent = new Intent(
								android.provider.Settings.ACTION_DATE_SETTINGS);
						startActivity(intent);
					}
				});
		alert.setNegativeButton("CANCEL",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
						Const.Dialog_Open = false;
						timeZoneLogoutDeleted();
					}
				});
		// An AlertDialog is also dismissed after each button press, so this listener runs after
		// SETTING and after CANCEL as well.
		alert.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				timeZoneLogoutDeleted();
			}
		});
		timezoneEnableAlertDialog = alert.create();
		try {
			timezoneEnableAlertDialog.show();
			Const.Dialog_Open = true;
		} catch (Exception e) {
			e.printStackTrace();
			// If the dialog cannot be shown, the activity closes and the flag is cleared.
			try {
				finish();
				Const.Dialog_Open = false;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	public void timeZoneLogoutDeleted() {
		if (loggedOut) {
			return;
		}
		loggedOut = true;
		Pref.setValue(this, "RIDE_BUZZER_ON", false);
		Pref.setValue(this, "SHARING_RIDE_BUZZER_ON", false);
		// The push token is read before deleteAll and written back afterwards, so it survives the
		// wipe.
		String gcmToken = Pref.getValue(this, "gcmToken", "");
		Pref.deleteAll(this);
		Pref.setValue(this, "gcmToken", gcmToken);
		Pref.setValue(this, "user_login", false);
		Intent intent = new Intent(MyDialog.this, SignInActivity.class);
		// Clearing the task leaves SignInActivity as the only activity in the new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

}
