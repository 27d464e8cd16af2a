/*
 * Persists the user's EULA acceptance from a dialog button click by setting the "eula.accepted"
 * flag to true in the supplied preferences.
 */
package com.Lanberex.Sentinel3;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Click listener for the EULA accept button; records the acceptance.
 */
final class EulaAcceptListener implements DialogInterface.OnClickListener {
    private final SharedPreferences preferences;
    private final Activity activity;

    EulaAcceptListener(SharedPreferences preferences, Activity activity) {
        this.preferences = preferences;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // commit() writes synchronously, so the flag is stored before onClick returns.
        this.preferences.edit().putBoolean("eula.accepted", true).commit();
    }
}
