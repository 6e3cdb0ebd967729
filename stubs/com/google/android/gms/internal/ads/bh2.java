// Stand-in for the helper that opens the consent/privacy options form over an activity (R8 put it
// under the ads SDK's package; no served version has this name). No consent service is reachable
// here, so no form is shown.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class bh2 {
    private bh2() {
    }

    /** Shows the privacy options form over activity. */
    public static void a(Activity activity) {
    }
}
