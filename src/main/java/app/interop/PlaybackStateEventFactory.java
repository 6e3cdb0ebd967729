/*
 * Static helpers: one creates a new PlaybackStateEvent builder, the other reads a translation
 * response value stored under the "android:text" key.
 */
package app.interop;

import android.media.metrics.PlaybackStateEvent;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class PlaybackStateEventFactory {
    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
        // Uses the same key that MetricsTranslationHelper.setTranslationText writes on requests.
        return response.getValue("android:text");
    }
}
