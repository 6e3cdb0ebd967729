/*
 * Creates a new, empty PlaybackErrorEvent builder from the Android media metrics API on each call.
 */
package app.interop;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorEventFactory {
    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
