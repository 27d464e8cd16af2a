/*
 * Finishes the given activity whenever the dialog button it is attached to is clicked, whichever
 * button that is.
 */
package com.Lanberex.Sentinel3;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    FinishOnClickListener(Activity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
