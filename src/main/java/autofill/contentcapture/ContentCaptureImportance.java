/*
 * Sets a view's content-capture importance to the fixed value 1 through the platform setter.
 */
package autofill.contentcapture;

import android.view.View;

public final class ContentCaptureImportance {

    public static void setImportantForCapture(View view) {
        view.setImportantForContentCapture(1);
    }
}
