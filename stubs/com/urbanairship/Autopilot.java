// Stand-in for Urban Airship's Autopilot (served by no registry), under its obfuscated names.
package com.urbanairship;

import android.app.Application;

public class Autopilot implements UAirship.OnReadyCallback {
    /** onAirshipReady. */
    @Override
    public void a(UAirship airship) {
    }

    /** createAirshipConfigOptions; null means the options come from the app's config file. */
    public AirshipConfigOptions d(Application application) {
        return null;
    }
}
