/*
 * Reports a new playback rate. When run, it sends the stored float, along with the listener set's
 * instance, to onPlaybackRateChange of each listener the player holds at that moment.
 */
package app.playerevents;

import playerlistener.PlayerEventListener;

public final class RateChangeNotifier implements Runnable {
    public final ValueChangeCallback player;
    public final float rate;

    public RateChangeNotifier(ValueChangeCallback valueChangeCallback, float f) {
        this.player = valueChangeCallback;
        this.rate = f;
    }

    @Override
    public final void run() {
        ValueChangeCallback.Listeners listeners = this.player.value;
        for (PlayerEventListener playerEventListener : listeners.getListeners()) {
            float r1 = this.rate;
            playerEventListener.onPlaybackRateChange(listeners.getInstance(), r1);
        }
    }
}
