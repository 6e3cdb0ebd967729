/*
 * Static helpers: one creates an empty PlaybackMetrics builder, the other stores a translation
 * request value under the "android:text" key of a view translation request builder.
 */
package app.interop;

import android.media.metrics.PlaybackMetrics;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class MetricsTranslationHelper {
    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        // PlaybackStateEventFactory.getTranslationText reads responses under this same key.
        builder.setValue("android:text", value);
    }
}
