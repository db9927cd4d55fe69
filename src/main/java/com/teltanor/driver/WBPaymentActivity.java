/*
 * Shows a web page inside the activity rather than handing it to a browser, with JavaScript on so
 * script-driven pages can run. Back first walks the page history and only leaves the screen once
 * there is nowhere left to go back to.
 */
package com.teltanor.driver;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltanor.driver.base.BaseActivity;

/**
 * Opens the payment page whose address the starter passes as "url". The result stays
 * RESULT_CANCELED (not paid).
 */
public class WBPaymentActivity extends BaseActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_payment_activity);
        setResult(RESULT_CANCELED);

        mWebView = findViewById(R.id.wv_pdf);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page follows inside this view instead of opening
        // an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages visited inside the view, so the driver returns to the previous
        // page before the activity closes.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
