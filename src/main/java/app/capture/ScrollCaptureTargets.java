/*
 * Static helpers that forward straight to platform APIs. One builds a ScrollCaptureTarget for a
 * compose view from its visible rect, window position and callback, and the other sets flags on a
 * ContentInfo.Builder.
 */
package app.capture;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ContentInfo;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ScrollCaptureTargets {
    /**
     * The rect and point are passed through unchanged and are not copied here.
     */
    public static ScrollCaptureTarget createScrollCaptureTarget(AndroidComposeView androidComposeView, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(androidComposeView, rect, point, scrollCaptureCallback);
    }

    public static void setBuilderFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
