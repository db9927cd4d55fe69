/*
 * Base activity whose dialog helpers hand this activity to the shared Utils routines, and which
 * can report whether precise location is allowed.
 */
package com.teltanor.driver.base;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.teltanor.driver.utils.Utils;

public class BaseActivity extends AppCompatActivity {

    public void showAlertDialog() {
        Utils.showAlertDialog(this);
    }

    public void showNonComplianceAlertDialog() {
        Utils.showNonComplianceAlertDialog(this);
    }

    public void timeZoneLogoutDeleted() {
        Utils.timeZoneLogoutDeleted(this);
    }

    public void showUpdatePopup() {
    }

    public boolean checkForLocationPermission() {
        // Only reports the current grant and never asks for the permission, so callers must
        // request it themselves when this returns false.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
