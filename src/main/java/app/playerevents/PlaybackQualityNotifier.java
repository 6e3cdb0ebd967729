/*
 * Broadcasts a playback-quality change. run walks the listener set the owner holds at that moment
 * and calls onPlaybackQualityChange on each listener with the set's instance and the stored
 * quality; an empty set means no calls.
 */
package app.playerevents;

import playerlistener.PlayerEventListener;

public final class PlaybackQualityNotifier implements Runnable {
    public final ValueChangeCallback owner;
    public final PlaybackQuality playbackQuality;

    public PlaybackQualityNotifier(ValueChangeCallback valueChangeCallback, PlaybackQuality playbackQuality) {
        this.owner = valueChangeCallback;
        this.playbackQuality = playbackQuality;
    }

    @Override
    public final void run() {
        ValueChangeCallback.Listeners listeners = this.owner.value;
        for (PlayerEventListener playerEventListener : listeners.getListeners()) {
            PlaybackQuality playbackQuality = this.playbackQuality;
            playerEventListener.onPlaybackQualityChange(listeners.getInstance(), playbackQuality);
        }
    }
}
