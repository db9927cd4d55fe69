/*
 * Reads everything from the launching Intent's extras. The title and route strings are only
 * displayed. booking_id, open_pls_id and open_dls_id go into the request together with driver_id
 * from Pref, which is "0" if missing. A reply with status 1 clears Const.SHARE_OPEN_PROC_ON and
 * replaces the whole task with ShareCurrentJobActivity. Any other status shows the server's
 * message and leaves the screen open for another try.
 */
package com.teltanor.driver.shareModule.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.databinding.LayoutConfirmShareRideBinding;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Last step of opening a booking for sharing: shows the pickup and drop location sets that
 * OpenDLSAdapter hands it and, on confirm, opens the shared ride and shows it as the current job.
 */
public class OpenConfirmShareRideActivity extends BaseActivity {

    private Activity activity;
    private LayoutConfirmShareRideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutConfirmShareRideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        binding.toolbar.toolbarTitle.setText("Confirm Share Ride");
        binding.toolbar.callSupportBtn.setOnClickListener(v -> Utils.openChatActivity(activity));
        binding.shareFareTitle.setText(getIntent().getStringExtra("share_pickup_drop_city_title"));
        // A missing extra shows as the word "null" here, because string concatenation turns null
        // into that text.
        binding.txtSharePlsRoute.setText(getIntent().getStringExtra("open_pls_name") + " to " + getIntent().getStringExtra("open_dls_name"));
        // The key is spelled "opne_pls_dls_route", and the sender must use the same spelling or
        // the subtitle stays empty.
        binding.txtSharePlsSubRoute.setText(getIntent().getStringExtra("opne_pls_dls_route"));
        binding.btnOpenShareRide.setText("Open Share Ride");
        binding.btnOpenShareRide.setOnClickListener(v -> openShareRide());
    }

    private void openShareRide() {
        // Falls back to "0" when no driver is stored.
        String driverId = Pref.getValue(activity, "driver_id", "0");
        UserFunctions.getInstance(activity).openShareRide(driverId, getIntent().getStringExtra("booking_id"),
                getIntent().getStringExtra("open_pls_id"), getIntent().getStringExtra("open_dls_id"), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            JSONObject response = new JSONObject(new String(responseBody));
                            if (response.optInt("status") == 1) {
                                // SHARE_OPEN_PROC_ON is reset only on a confirmed open. Failures
                                // leave it as it was.
                                Const.SHARE_OPEN_PROC_ON = 0;
                                Intent intent = new Intent(activity, ShareCurrentJobActivity.class);
                                // NEW_TASK with CLEAR_TASK empties the current task, so Back
                                // cannot return to the opening steps. finish() also ends this
                                // screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                Utils.showToast(activity, response.optString("message"));
                            }
                        } catch (Exception e) {
                            // A body that is not JSON is only logged. The user sees no message and
                            // the screen stays.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // HTTP failures show a message chosen from the status code.
                        Utils.showToast(activity, Utils.errorStatusMessages(statusCode));
                    }
                });
    }
}
