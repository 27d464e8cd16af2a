package com.Lanberex.Sentinel3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Handles displaying the EULA and finishes the activity if the user selects to cancel it.
 */
final class EulaDialog {
    /**
     * Close failures are ignored so cleanup never replaces the result already computed.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // do nothing
            }
        }
    }

    /**
     * Check if the EULA was accepted and if not display it to the user.
     */
    static boolean checkEulaAccepted(Activity activity) {

        // Returns the flag as it stood before the dialog, so the first call returns false even if
        // the user then accepts. The listeners decide the outcome.
        SharedPreferences preferences = activity.getSharedPreferences("eula", 0);
        boolean accepted = preferences.getBoolean("eula.accepted", false);
        if(!accepted) {

            // Show the Eula
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.eulaTitle);
            // Cancelable, so Back reaches FinishOnCancelListener and finishes the activity, just
            // like Decline.
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.eulaButtonAccept, new EulaAcceptListener(preferences, activity));
            builder.setNegativeButton(R.string.eulaButtonDecline, new FinishOnClickListener(activity));
            builder.setOnCancelListener(new FinishOnCancelListener(activity));

            // read the EULA from the assets directory
            CharSequence eula = readEulaText(activity);
            // If EULA.txt cannot be read, the dialog shows an empty message but still asks for
            // acceptance.
            builder.setMessage(eula);

            // Display the EULA
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        return accepted;
    }

    /**
     * Each line gets a trailing '\n', so a last line without one gains it.
     */
    private static CharSequence readEulaText(Activity activity) {

        BufferedReader eulaReader = null;
        try {
            eulaReader = new BufferedReader(new InputStreamReader(activity.getAssets().open("EULA.txt")));

            StringBuilder eula = new StringBuilder();
            String line = null;
            while ((line = eulaReader.readLine()) != null) {
                eula.append(line).append('\n');
            }
            return eula;
        } catch (IOException ignored) {
            // return an empty string when there's an exception reading the file

        } finally {
            closeQuietly(eulaReader);
        }
        return "";
    }


}
