package com.google.android.ump;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the consent SDK's ConsentForm (the SDK is not served by the registry). Showing it
 * stands for a user who reads the form and closes it: consent becomes OBTAINED and the dismissed
 * listener is called without an error.
 */
public class ConsentForm {

    private static final String TAG = "ConsentForm";

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    private final ConsentInformation consentInformation;

    ConsentForm(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        Log.i(TAG, "consent form shown");
        consentInformation.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
        listener.onConsentFormDismissed(null);
    }
}
