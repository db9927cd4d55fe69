/*
 * Form that sends an urgent payment request for the typed amount with a type of Instant or
 * Regular. A progress bar shows while the call runs, the server's message is shown, and the screen
 * closes only when the server reports status 1.
 */
package com.teltanor.driver.paymentModule.activities;

import android.os.Bundle;
import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.databinding.ActivityUrgentPayRequestBinding;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import org.apache.http.Header;
import org.json.JSONObject;

public class UrgentPaymentRequestActivity extends BaseActivity {

    private ActivityUrgentPayRequestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUrgentPayRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.toolbarTitle.setText("Urgent Payment");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_icon);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The progress bar and the OTP section both start hidden.
        binding.progressBar.setVisibility(View.GONE);
        binding.otpAuthenticate.getRoot().setVisibility(View.GONE);
        binding.payCommissionBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendUrgentPaymentRequest();
            }
        });
    }

    private void sendUrgentPaymentRequest() {
        // Sent as trimmed text.
        String amount = binding.payEdtAmount.getText().toString().trim();
        // Instant when that radio button is checked, otherwise Regular.
        String paymentType = binding.rdInstant.isChecked() ? "Instant" : "Regular";
        binding.progressBar.setVisibility(View.VISIBLE);
        // The request is keyed to the stored driver_id.
        new UserFunctions(this).urgentPaymentRequest(Pref.getValue(this, "driver_id", ""), amount, paymentType, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The progress bar is hidden first in both callbacks so it does not stay visible
                // after any reply.
                binding.progressBar.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    // The message is shown whatever the status; only status 1 closes the screen,
                    // so the user can edit and send again.
                    Utils.showToast(UrgentPaymentRequestActivity.this, jsonObject.optString("message"));
                    if (jsonObject.optInt("status") == 1) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The request may already be recorded even though the reply could not be read,
                    // so the user is told to check before resending.
                    Utils.showToast(UrgentPaymentRequestActivity.this, "Could not read the server response. Please check your payment requests before trying again.");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                binding.progressBar.setVisibility(View.GONE);
                Utils.showToast(UrgentPaymentRequestActivity.this, Utils.errorStatusMessages(statusCode));
            }
        });
    }
}
