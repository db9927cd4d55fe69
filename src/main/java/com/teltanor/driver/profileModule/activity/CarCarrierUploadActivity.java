/*
 * Shows the photo URL passed in, or asks the server for carrier details when none is passed and
 * there is a connection. The overrides supply the detail request, apply its status and photo, and
 * handle a successful upload. Submit needs a chosen file. After an upload succeeds, the stored
 * photo preference is cleared and RESULT_OK goes back to the caller.
 */
package com.teltanor.driver.profileModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.teltanor.driver.R;
import com.teltanor.driver.utils.UserFunctions;
import com.teltanor.driver.utils.Utils;

import org.json.JSONObject;

/**
 * Screen for the photo of the car carrier. It shows the photo and status that ProfileActivity hands
 * it ("CarCarrierimageUrl", "carrierVerifyStatusValue"); status 1 (pending approval) and 2
 * (approved) make it read-only.
 */
public class CarCarrierUploadActivity extends DocumentPhotoActivity {
    private int carrierVerifyStatusValue;

    public CarCarrierUploadActivity() {
        super("carCarrierImage", UserFunctions.UPLOAD_TAXI_PHOTOS, null, "pref_car_carrier");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_car_carrier_upload, "Car Carrier");
        photoUrl = getIntent().getStringExtra("CarCarrierimageUrl");
        // A missing extra gives 0, which leaves the screen editable.
        carrierVerifyStatusValue = getIntent().getIntExtra("carrierVerifyStatusValue", 0);
        init();
        // A passed URL wins; the server is asked only when there is none and a connection exists,
        // and offline the screen stays without a photo.
        if (!TextUtils.isEmpty(photoUrl)) {
            Glide.with(context).load(photoUrl).into(imgFront);
        } else if (mConnectionDetector.isConnectingToInternet()) {
            callDetailsAPI();
        }
    }

    private void init() {
        // Editable unless the status is 1 or 2.
        setEditable(carrierVerifyStatusValue != 1 && carrierVerifyStatusValue != 2);
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty filename means no photo was chosen, so a toast is shown instead of
                // submitting.
                if (filename.isEmpty()) {
                    Utils.showToast(context, "Please Upload Car Carrier Photo");
                } else {
                    submit();
                }
            }
        });
    }

    @Override
    protected void requestDetails(AsyncHttpResponseHandler handler) {
        mUserFunction.getCarCarrierDetail(driverId, handler);
    }

    @Override
    protected void showDetails(JSONObject jsonObject) {
        // The server's status replaces the value from the intent, and editability is worked out
        // again from it.
        carrierVerifyStatusValue = jsonObject.optInt("carrierVerifyStatusValue");
        setEditable(carrierVerifyStatusValue != 1 && carrierVerifyStatusValue != 2);
        showStoredPhoto(jsonObject.optString("imageUrl"));
    }

    /**
     * A refused detail request leaves the screen as it is.
     */
    @Override
    protected void onDetailsRefused() {
    }

    @Override
    protected void onPhotoUploaded(JSONObject jsonObject) {
        // The stored photo preference is cleared only after a successful upload; the caller gets
        // RESULT_OK with an empty intent.
        clearPhotoPref();
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
