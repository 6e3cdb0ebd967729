/*
 * When run, calls onPlaying with the set's instance on each listener in the owner's listener set,
 * as read at that time.
 */
package app.playerevents;

import playerlistener.PlayerEventListener;

public final class PlayingNotifier implements Runnable {
    public final ValueChangeCallback owner;

    public PlayingNotifier(ValueChangeCallback valueChangeCallback, float f) {
        this.owner = valueChangeCallback;
    }

    @Override
    public final void run() {
        ValueChangeCallback.Listeners listeners = this.owner.value;
        for (PlayerEventListener playerEventListener : listeners.getListeners()) {
            playerEventListener.onPlaying(listeners.getInstance());
        }
    }
}
