// Stand-in for the remote logging repository that RemoteLogger writes to (R8 put it under the ads
// SDK's package; no version of it is served): it sends each entry to the app's logging server. No
// logging server is reachable here, so the entries go nowhere; Timber still logs them locally
// through RemoteLogger.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class ua2 {
    /** Sends one log entry: its level ("debug", "info", "warning", "error"), message and data. */
    public void a(String level, String message, Map<String, String> customData) {
    }
}
