/*
 * Lifecycle observer that forwards every state change, together with the held store and activity,
 * to the static ComponentActivity.g and keeps no state of its own between events.
 */
package app.host;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final ComponentStore store;
    public final ComponentActivity activity;

    public LifecycleObserverAdapter(ComponentActivity activity, ComponentStore held) {
        this.store = held;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ComponentActivity.g(store, activity, lifecycleOwner, event);
    }
}
