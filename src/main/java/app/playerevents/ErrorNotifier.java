/*
 * When run, delivers an error message to each registered player listener. It reads the owner's
 * listener set at run time and calls onError with the set's instance and the message, in the set's
 * iteration order.
 */
package app.playerevents;

import playerlistener.PlayerEventListener;

public final class ErrorNotifier implements Runnable {
    public final ValueChangeCallback owner;
    public final String message;

    public ErrorNotifier(ValueChangeCallback valueChangeCallback, String str) {
        this.owner = valueChangeCallback;
        this.message = str;
    }

    @Override
    public final void run() {
        ValueChangeCallback.Listeners listeners = this.owner.value;
        for (PlayerEventListener playerEventListener : listeners.getListeners()) {
            String str = this.message;
            playerEventListener.onError(listeners.getInstance(), str);
        }
    }
}
