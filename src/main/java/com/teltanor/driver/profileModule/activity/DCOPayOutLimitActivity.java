/*
 * Shows the driver's current payout limit and sends a new one. onCreate reads the driver id from
 * preferences and requests the current limit; the change button sends the typed value for the same
 * driver. Both requests share PayoutLimitHandler. A status-1 reply to either writes payoutLimit
 * into the current field and empties the new-value field, while any other status shows the
 * server's message.
 */
package com.teltanor.driver.profileModule.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Pref;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import org.apache.http.Header;
import org.json.JSONObject;

public class DCOPayOutLimitActivity extends BaseActivity implements View.OnClickListener {

    private Button mCallSupportBtn;
    private Button mChangePayoutLimitBtn;
    private EditText mEdtCurrentPayoutLimit;
    private EditText mEdtChangePayoutLimit;
    private UserFunctions mUserFunctions;
    /**
     * Read once in onCreate from the "driver_id" preference and reused by the update call.
     */
    private String driverId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dco_payout_limit);
        FontUtils.setCustomFont(findViewById(R.id.change_mobile_number_main), getAssets());

        mCallSupportBtn = (Button) findViewById(R.id.call_support_btn);
        mCallSupportBtn.setOnClickListener(this);
        mChangePayoutLimitBtn = (Button) findViewById(R.id.btn_payout_limit_change);
        mChangePayoutLimitBtn.setOnClickListener(this);
        mEdtCurrentPayoutLimit = (EditText) findViewById(R.id.edt_current_payout_limit);
        mEdtChangePayoutLimit = (EditText) findViewById(R.id.edt_change_payout_limit);
        setUpToolBar();
        mUserFunctions = new UserFunctions(this);
        driverId = Pref.getValue(this, "driver_id", "");
        // The fetch starts as soon as the views exist; both fields keep their layout contents
        // until the reply arrives.
        mUserFunctions.getDcoPayoutLimit(driverId, new PayoutLimitHandler());
    }

    private class PayoutLimitHandler extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                JSONObject jsonObject = new JSONObject(new String(responseBody));
                // Only status 1 counts as success; optInt gives 0 for a missing status, so such a
                // reply takes the message branch. A missing payoutLimit makes optString fill the
                // field with "".
                if (jsonObject.optInt("status") == 1) {
                    mEdtCurrentPayoutLimit.setText(jsonObject.optString("payoutLimit"));
                    // After a successful change, the input empties and the current field shows the
                    // value the server sent back.
                    mEdtChangePayoutLimit.setText("");
                } else {
                    Utils.showToast(DCOPayOutLimitActivity.this, jsonObject.optString("message"));
                }
            } catch (Exception e) {
                // An unparsable body lands here, as does a null one, since new String(null) throws
                // and is caught too.
                e.printStackTrace();
                Utils.showToast(DCOPayOutLimitActivity.this, "Unable to read the server response. Please try again.");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Shows the text errorStatusMessages gives for the HTTP status code.
            Utils.showToast(DCOPayOutLimitActivity.this, Utils.errorStatusMessages(statusCode));
        }
    }

    private void setUpToolBar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        title.setText("Payout Limit");
        findViewById(R.id.toolbar_sub_title).setVisibility(View.GONE);
        Drawable upArrow = getResources().getDrawable(R.drawable.back_icon);
        upArrow.setColorFilter(getResources().getColor(R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        mToolbar.setNavigationIcon(upArrow);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mCallSupportBtn) {
            // Sets the shared static tag to 0 before opening the chat, as the other screens here
            // do for their help buttons.
            Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
            Utils.openChatActivity(DCOPayOutLimitActivity.this);
        } else if (v == mChangePayoutLimitBtn) {
            // Sends the trimmed text as typed; only the server's reply decides whether the limit
            // changed.
            mUserFunctions.updateDcoPayoutLimit(driverId, mEdtChangePayoutLimit.getText().toString().trim(), new PayoutLimitHandler());
        }
    }
}
