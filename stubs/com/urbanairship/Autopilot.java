// Stand-in for Urban Airship's Autopilot (served by no registry), under its obfuscated names.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Autopilot implements UAirship.OnReadyCallback {
    /** The manifest meta-data that names the app's Autopilot class. */
    public static final String AUTOPILOT_META_DATA = "com.urbanairship.autopilot";

    /**
     * automaticTakeOff: takes off with the Autopilot that the manifest names, if it names one and
     * Airship is not flying or taking off yet.
     */
    public static synchronized void c(Context context) {
        if (UAirship.w || UAirship.x) {
            return;
        }
        Application application = (Application) context.getApplicationContext();
        Bundle metaData;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            UALog.e(e, "Failed to get app's metadata");
            return;
        }
        String className = metaData == null ? null : metaData.getString(AUTOPILOT_META_DATA);
        if (className == null) {
            return;
        }
        Autopilot autopilot;
        try {
            autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            UALog.e(e, "Unable to create autopilot instance");
            return;
        }
        UAirship.h(application, autopilot.d(application), autopilot);
    }
    /** onAirshipReady. */
    @Override
    public void a(UAirship airship) {
    }

    /** createAirshipConfigOptions; null means the options come from the app's config file. */
    public AirshipConfigOptions d(Application application) {
        return null;
    }
}
