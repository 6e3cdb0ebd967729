/*
 * Returns the content capture session attached to a view, a platform call that exists only from
 * API 29 on.
 */
package autofill.contentcapture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureHelper {

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
