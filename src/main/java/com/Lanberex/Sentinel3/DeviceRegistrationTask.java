/*
 * Posts this device's Android ID to a registration endpoint when run. The server base comes from
 * the "sentinel3.server" system property if it is set, and every exception is swallowed.
 */
package com.Lanberex.Sentinel3;

import android.provider.Settings;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

final class DeviceRegistrationTask implements Runnable {
    private OEJavaApplication application;

    DeviceRegistrationTask(OEJavaApplication app)
    {
        application = app;
    }

    public final void run() {
        try {

			// Reads through the static appContext rather than the stored application. If that
			// context is unset, the exception is caught and nothing is sent.
			String deviceId = Settings.Secure.getString(OEJavaApplication.appContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);

            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(System.getProperty("sentinel3.server", "http://www.gamestudio.example") + "/comms/android.php?app=Sentinel3&device=" + deviceId);
            
            httpClient.execute(httpPost);
            
        } catch(Exception e) {}     
    }
}
