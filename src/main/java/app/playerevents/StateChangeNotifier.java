/*
 * Sends the stored player state, along with the set's instance, to each listener's onStateChange.
 * The owner's listener set is read when run, not when constructed.
 */
package app.playerevents;

import playerlistener.PlayerEventListener;

public final class StateChangeNotifier implements Runnable {
    public final ValueChangeCallback owner;
    public final PlayerState state;

    public StateChangeNotifier(ValueChangeCallback valueChangeCallback, PlayerState stateVar) {
        this.owner = valueChangeCallback;
        this.state = stateVar;
    }

    @Override
    public final void run() {
        ValueChangeCallback.Listeners listeners = this.owner.value;
        for (PlayerEventListener playerEventListener : listeners.getListeners()) {
            PlayerState stateVar = this.state;
            playerEventListener.onStateChange(listeners.getInstance(), stateVar);
        }
    }
}
