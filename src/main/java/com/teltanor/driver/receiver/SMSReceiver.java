/*
 * Turns SMS Retriever broadcasts into OTPReceiveListener calls. SUCCESS passes the full message
 * text, TIMEOUT signals that no message came, and any other status passes the readable name of its
 * status code.
 */
package com.teltanor.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SMSReceiver extends BroadcastReceiver {

    private OTPReceiveListener otpListener;

    /**
     * Must be set before a broadcast arrives, because onReceive calls the listener directly.
     */
    public void setOTPListener(OTPReceiveListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                // The whole SMS body is passed on; no code is extracted here.
                otpListener.onOTPReceived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
                break;
            case CommonStatusCodes.TIMEOUT:
                otpListener.onOTPTimeOut();
                break;
            default:
                otpListener.onOTPReceivedError(CommonStatusCodes.getStatusCodeString(status.getStatusCode()));
                break;
        }
    }

    public interface OTPReceiveListener {

        void onOTPReceived(String message);

        void onOTPTimeOut();

        void onOTPReceivedError(String error);
    }
}
