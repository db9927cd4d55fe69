/*
 * Asks the user to allow this app to draw over other apps. The button opens the system overlay
 * settings for this package with request code 123. The activity reports RESULT_OK and finishes as
 * soon as Settings.canDrawOverlays returns true. That check runs on every resume, so returning
 * from settings is enough even when the result code is not RESULT_OK.
 */
package com.teltanor.driver.splashModule.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.utils.FontUtils;

public class RequestOverlayPermissionActivity extends BaseActivity {

    View mLayoutMain;
    Button mBtnMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_overlay_permission);

        mLayoutMain = findViewById(R.id.overlay_main);
        FontUtils.setCustomFont(mLayoutMain, getAssets());

        mBtnMain = (Button) findViewById(R.id.btn_overlay_allow);

        mBtnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                // Request code 123 is matched in onActivityResult.
                startActivityForResult(intent, 123);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, including the first, so the screen closes at once if the
        // permission is already granted.
        if (isOverlaypermission()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private Boolean isOverlaypermission() {
        Boolean canDrawOverlays = false;
        // Settings.canDrawOverlays needs API level 23 or higher.
        if (!Settings.canDrawOverlays(RequestOverlayPermissionActivity.this)) {
            canDrawOverlays = false;
        } else {
            canDrawOverlays = true;
        }
        return canDrawOverlays;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result closes the screen here; other results rely on the onResume
        // check.
        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
