package app.lifecycle;

import java.util.ArrayList;

/**
 * Forwards tick events to every registered listener, iterating over a copy of the list.
 */
public final class TickDispatcher implements TickListener {

    public final ArrayList<TickListener> listeners = new ArrayList<>();

    @Override
    public void onTickStart(long tickTimeMs) {
        // Iterating a snapshot lets a listener register or unregister during dispatch; newly added
        // listeners are first called on the next tick.
        ArrayList<TickListener> snapshot = new ArrayList<>(listeners);
        for (TickListener listener : snapshot) {
            listener.onTickStart(tickTimeMs);
        }
    }

    @Override
    public void onTickEnd(long tickTimeMs) {
        ArrayList<TickListener> snapshot = new ArrayList<>(listeners);
        for (TickListener listener : snapshot) {
            listener.onTickEnd(tickTimeMs);
        }
    }
}
