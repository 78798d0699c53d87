/*
 * Gates banner ad loading behind the Google User Messaging Platform consent flow.
 * initializeConsent must run first, with an Activity as its context: it stores the
 * ConsentInformation in a static field that loadAdWithConsent later reads, and it requests a
 * consent update asynchronously. Both that callback and loadAdWithConsent open the consent form
 * only while a SharedPreferences flag says it was never shown. Dismissing the form sets that flag,
 * so after the first dismissal neither path opens the form again.
 */
package com.valrano.memecreator.lib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class AdManager {

    private static final String TAG = "AdManager";
    private static final String PREFS_NAME = "AdManagerPrefs";
    private static final String CONSENT_FORM_SHOWN_KEY = "consentFormShown";
    /**
     * Null until initializeConsent runs; loadAdWithConsent dereferences it, so calling that method
     * first throws NullPointerException.
     */
    private static ConsentInformation consentInformation;

    public static void initializeConsent(final Context context) {
        // Consent-Informationen anfordern
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(context);

        // The context is cast to Activity here and again when the form is shown, so passing any
        // other kind of Context throws ClassCastException.
        consentInformation.requestConsentInfoUpdate(
                (Activity) context,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // Runs after the update finishes; the form is loaded only if one is
                        // available and the stored flag is still false.
                        if (consentInformation.isConsentFormAvailable() && !isConsentFormShown(context)) {
                            loadConsentForm(context);
                        }
                    }
                },
                new com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // On failure only a log line is written, so no form is shown and no ad is
                        // loaded by this path.
                        Log.e(TAG, "Consent info update failed: " + formError.getMessage());
                    }
                }
        );
    }

    /**
     * Loads the form and shows it as soon as it arrives, on the Activity that the context must be.
     */
    private static void loadConsentForm(final Context context) {
        com.google.android.ump.UserMessagingPlatform.loadConsentForm(
                context,
                new com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        consentForm.show(
                                (Activity) context,
                                new ConsentForm.OnConsentFormDismissedListener() {
                                    // The flag is set whether or not formError is null, so a
                                    // dismissal caused by an error also counts as shown.
                                    @Override
                                    public void onConsentFormDismissed(FormError formError) {
                                        // Remember that the consent form has been shown
                                        setConsentFormShown(context, true);
                                    }
                                }
                        );
                    }
                },
                new com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // The flag stays false after a load failure, so a later call to
                        // loadAdWithConsent or initializeConsent tries again.
                        Log.e(TAG, "Consent form load failed: " + formError.getMessage());
                    }
                }
        );
    }

    /**
     * Each call either opens the form or loads the ad, never both; when the form opens, no ad is
     * requested and the caller has to call again to get one. Example: status REQUIRED with the
     * flag false opens the form, status OBTAINED loads the ad, and status REQUIRED with the flag
     * true also loads the ad.
     */
    public static void loadAdWithConsent(Context context, AdView adView) {
        // Show the consent form first while consent is still required
        AdRequest adRequest = new AdRequest.Builder().build();

        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED && !isConsentFormShown(context)) {
            loadConsentForm(context);
        } else {
            adView.loadAd(adRequest);
        }
    }

    // Check if the consent form has already been shown
    private static boolean isConsentFormShown(Context context) {
        // The prefs file is private to the app, and a key that was never written reads as false.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(CONSENT_FORM_SHOWN_KEY, false);
    }

    // Mark the consent form as shown
    private static void setConsentFormShown(Context context, boolean shown) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(CONSENT_FORM_SHOWN_KEY, shown);
        // apply saves in the background, but the new value is visible to the very next read in
        // this process.
        editor.apply();
    }
}
