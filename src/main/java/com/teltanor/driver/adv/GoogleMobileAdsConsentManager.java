// Stands in for the ads consent SDK (com.google.android.ump), which no registry here serves:
// consent gathering finishes at once without an error, and no consent is obtained, so no ads are
// requested.
package com.teltanor.driver.adv;

import android.app.Activity;

public class GoogleMobileAdsConsentManager {

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    public interface FormError {
        int getErrorCode();

        String getMessage();
    }

    public GoogleMobileAdsConsentManager(Activity activity) {
    }

    public void gatherConsent(OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        onConsentGatheringCompleteListener.consentGatheringComplete(null);
    }

    public boolean canRequestAds() {
        return false;
    }

    public boolean isPrivacyOptionsRequired() {
        return false;
    }
}
