/*
 * Closes the given activity when the dialog it is attached to is cancelled, for example by the
 * back key on a cancelable dialog.
 */
package com.Lanberex.Sentinel3;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Simple listener that closes the specified Activity.
 */
final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    private final Activity activity;

    FinishOnCancelListener(Activity activity) {
        this.activity = activity;
    }

    public final void onCancel(DialogInterface dialog) {
        this.activity.finish();
    }
}
