/*
 * Wraps Firebase Analytics in static state: initialize stores the shared instance, and
 * eventRateApp turns a rate-dialog button code into an event name and logs it with a true value.
 */
package com.valrano.memecreator.lib;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Analytics {

    public static FirebaseAnalytics mFirebaseAnalytics;

    public static void initialize(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static void eventRateApp(int event) {
        Bundle params = new Bundle();
        params.putBoolean("value", true);
        String eventName = "";
        if (event == DialogInterface.BUTTON_POSITIVE) {
            eventName = "app_rate_yes";
        } else if (event == DialogInterface.BUTTON_NEGATIVE) {
            eventName = "app_rate_no";
        } else
        if (event == DialogInterface.BUTTON_NEUTRAL) {
            eventName = "app_rate_later";
        } else {
            eventName = "app_rate_no";
        }

        // If initialize was never called the field is null; the resulting NullPointerException is
        // caught here and the event is dropped after a printed stack trace.
        try {
            mFirebaseAnalytics.logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
