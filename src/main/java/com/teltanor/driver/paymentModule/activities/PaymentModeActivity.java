/*
 * Loads the current user's outstanding amount and payment options, fills the amount field, and
 * lists the options. Picking one asks the server to start a payment for the amount now in the
 * field, then opens the returned URL either in the chosen UPI app or in WBPaymentActivity. When
 * that screen returns, the saved order id is used to ask for the payment status, and the server's
 * message is shown. The order id is kept in instance state so it outlives a recreation of this
 * activity while the payment screen is in front.
 */
package com.teltanor.driver.paymentModule.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.WBPaymentActivity;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.databinding.ActivityPaymentModeBinding;
import com.teltanor.driver.paymentModule.adapter.PaymentSelectionAdapter;
import com.teltanor.driver.paymentModule.model.GatewayComboModel;
import com.teltanor.driver.paymentModule.model.UPIAppInfo;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import org.apache.http.Header;
import org.json.JSONObject;

public class PaymentModeActivity extends BaseActivity {

    /**
     * Matched in onActivityResult; both the UPI app route and the in-app web route use it.
     */
    private static final int REQUEST_CODE_PAYMENT = 101;

    private ActivityPaymentModeBinding binding;
    private UserFunctions mUserFunctions;
    private String driverId;
    /**
     * Set from the initiate-payment response and read when the payment screen returns.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.toolbarTitle.setText("Pay Commission");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_icon);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mUserFunctions = new UserFunctions(this);
        // Restores the order id so the status check still has it after the activity is recreated.
        if (savedInstanceState != null) {
            orderId = savedInstanceState.getString("orderId");
        }
        // login_type 2 uses vendor_id; any other value, including the default 0, uses driver_id.
        driverId = Pref.getValue(this, "login_type", 0) == 2
                ? Pref.getValue(this, "vendor_id", "") : Pref.getValue(this, "driver_id", "");
        binding.activityPaymentSelectionList.setLayoutManager(new LinearLayoutManager(this));
        getPaymentModes();
    }

    private void getPaymentModes() {
        mUserFunctions.getGatewayCombination(driverId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String response = new String(responseBody);
                    JSONObject jsonObject = new JSONObject(response);
                    // Any status other than 1 shows the server message and leaves the list empty.
                    if (jsonObject.optInt("status") != 1) {
                        Utils.showToast(PaymentModeActivity.this, jsonObject.optString("message"));
                        return;
                    }
                    // The amount is both shown in the label and pre-filled into the editable
                    // field; startPayment reads the field, so the user can change it before
                    // choosing a mode.
                    String outstandingAmount = jsonObject.optString("outstandingAmount");
                    binding.activityPaymentSelectionTvAmount.setText(getString(R.string.rs_amount, outstandingAmount));
                    binding.payCommissionEdtAmount.setText(outstandingAmount);
                    // The same body is parsed twice: JSONObject for status and amount, Gson for
                    // the list of combinations.
                    GatewayComboModel gatewayCombo = new Gson().fromJson(response, GatewayComboModel.class);
                    PaymentSelectionAdapter adapter = new PaymentSelectionAdapter(PaymentModeActivity.this, gatewayCombo.getListOfCombination());
                    adapter.setOnListItemClickListener(new PaymentSelectionAdapter.OnListItemClickListener() {
                        @Override
                        public void onItemClick(GatewayComboModel.ListOfCombinationBean paymentModeItem) {
                            // Non-UPI options send their category name as the payment mode and no
                            // app, which sends the URL to the in-app web screen.
                            startPayment(paymentModeItem.getCategoryName(), null);
                        }
                    });
                    adapter.setUPIItemClickListener(new PaymentSelectionAdapter.OnListUPIclickListener() {
                        @Override
                        public void onItemClick(UPIAppInfo upiApp) {
                            // UPI options send the fixed mode "UPI" and keep the chosen app so the
                            // URL opens in that package.
                            startPayment("UPI", upiApp);
                        }
                    });
                    binding.activityPaymentSelectionList.setAdapter(adapter);
                } catch (Exception e) {
                    // A body that fails to parse is only printed to the log; no list is set.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Utils.showToast(PaymentModeActivity.this, Utils.errorStatusMessages(statusCode));
            }
        });
    }

    private void startPayment(String paymentMode, final UPIAppInfo upiApp) {
        mUserFunctions.initiatePayment(driverId, binding.payCommissionEdtAmount.getText().toString(), paymentMode, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    if (jsonObject.optInt("status") != 1) {
                        Utils.showToast(PaymentModeActivity.this, jsonObject.optString("message"));
                        return;
                    }
                    orderId = jsonObject.optString("orderId");
                    String paymentUrl = jsonObject.optString("paymentUrl");
                    // setPackage limits the VIEW intent to the chosen app; if that app cannot
                    // handle it, startActivityForResult throws, which lands in the catch below and
                    // shows "Unable to start payment".
                    if (upiApp != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl));
                        intent.setPackage(upiApp.getPackageName());
                        startActivityForResult(intent, REQUEST_CODE_PAYMENT);
                    } else {
                        startActivityForResult(new Intent(PaymentModeActivity.this, WBPaymentActivity.class).putExtra("url", paymentUrl), REQUEST_CODE_PAYMENT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.showToast(PaymentModeActivity.this, "Unable to start payment");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Utils.showToast(PaymentModeActivity.this, Utils.errorStatusMessages(statusCode));
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("orderId", orderId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever resultCode the payment screen returned, the status is asked from the server for
        // the saved order id.
        if (requestCode == REQUEST_CODE_PAYMENT) {
            mUserFunctions.getPaymentStatus(orderId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        JSONObject jsonObject = new JSONObject(new String(responseBody));
                        Utils.showToast(PaymentModeActivity.this, jsonObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Utils.showToast(PaymentModeActivity.this, Utils.errorStatusMessages(statusCode));
                }
            });
        }
    }
}
