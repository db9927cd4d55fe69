/*
 * The allow button asks for fine and coarse location together. The answer is checked in
 * onRequestPermissionsResult, and again in onResume each time the screen returns. A lasting
 * refusal sends the user to the app's settings page, and the onResume check closes the screen once
 * fine location is on.
 */
package com.teltanor.driver.splashModule.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.databinding.LayPermissionBinding;
import com.teltanor.driver.utils.FontUtils;

/**
 * Explains why the app needs the device location and asks for it. It finishes with RESULT_OK as
 * soon as fine location is granted.
 */
public class ParmissionInfoActivity extends BaseActivity {

    /**
     * Ties the dialog's answer to this request; answers with any other code are passed to super
     * and otherwise ignored.
     */
    private static final int REQUEST_CODE_LOCATION = 124;
    private LayPermissionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FontUtils.setCustomFont(binding.getRoot(), getAssets());

        binding.btnAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(ParmissionInfoActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        REQUEST_CODE_LOCATION);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also catches a grant made on the app's settings page.
        if (isLocationPermission()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_LOCATION) {
            // On a grant the screen closes with RESULT_OK. On a plain denial the system would
            // still show a rationale, so neither branch runs and the button can ask again.
            if (isLocationPermission()) {
                setResult(RESULT_OK);
                finish();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Refused for good: the system no longer asks, so only the settings page can grant it.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        }
    }

    /**
     * Reads fine location alone, so a grant of only coarse location keeps this screen open.
     */
    private boolean isLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
