/*
 * Launch activity: on creation it keeps the application context in a static field, runs the EULA
 * check, then starts DeviceRegistrationTask on a new thread so onCreate does not wait for it.
 */
package com.Lanberex.Sentinel3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class OEJavaApplication extends Activity {
    static Context appContext;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        EulaDialog.checkEulaAccepted(this);
        new Thread(new DeviceRegistrationTask(this)).start();
    }
}
