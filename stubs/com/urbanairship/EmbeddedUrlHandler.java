// Stand-in for Urban Airship's handler of URLs embedded in pushes and in-app messages (served by no
// registry): the listener that the app hands to the push manager.
package com.urbanairship;

import android.content.Context;
import android.net.Uri;

import com.urbanairship.iam.InAppMessage;

public final class EmbeddedUrlHandler {
    private EmbeddedUrlHandler() {
    }

    public interface Listener {
        /** True when the app handled the URL, so Airship does nothing more with it. */
        boolean openUrl(Uri uri);

        /** True when the app handled the in-app message, so Airship does not display it. */
        boolean onInAppMessage(Context context, InAppMessage message);
    }
}
