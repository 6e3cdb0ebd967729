/*
 * When run, tells the player's init listener that initialization has happened, passing the
 * player's current videoId.
 */
package app.playerevents;

import youtube.YouTubePlayerImpl;
import youtube.YouTubePlayerInitListener;
import kotlin.jvm.internal.Intrinsics;

public final class InitListenerNotifier implements Runnable {
    public final ValueChangeCallback owner;

    public InitListenerNotifier(ValueChangeCallback valueChangeCallback) {
        this.owner = valueChangeCallback;
    }

    @Override
    public final void run() {
        ValueChangeCallback valueChangeCallback = this.owner;
        YouTubePlayerImpl youTubePlayer = valueChangeCallback.value;
        YouTubePlayerInitListener initListener = youTubePlayer.youTubePlayerInitListener;
        // An unset listener is not skipped. Instead, it throws
        // UninitializedPropertyAccessException naming youTubePlayerInitListener, so the listener
        // must be set before this runs.
        if (initListener != null) {
            initListener.onInitialized(youTubePlayer.videoId);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("youTubePlayerInitListener");
        throw null;
    }
}
