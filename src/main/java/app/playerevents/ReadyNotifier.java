/*
 * When run, calls onReady with the set's instance on every listener in the owner's listener set,
 * as read at that moment.
 */
package app.playerevents;

import playerlistener.PlayerEventListener;

public final class ReadyNotifier implements Runnable {
    public final ValueChangeCallback owner;

    public ReadyNotifier(ValueChangeCallback valueChangeCallback, float f) {
        this.owner = valueChangeCallback;
    }

    @Override
    public final void run() {
        ValueChangeCallback.Listeners listeners = this.owner.value;
        for (PlayerEventListener playerEventListener : listeners.getListeners()) {
            playerEventListener.onReady(listeners.getInstance());
        }
    }
}
