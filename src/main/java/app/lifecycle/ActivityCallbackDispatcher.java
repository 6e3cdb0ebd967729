/*
 * Fans each activity lifecycle event out to the callbacks in a public list, in list order. Every
 * method copies the list before looping, so a callback may add or remove registrations while an
 * event is being dispatched, and the change applies from the next event on. A callback added twice
 * is called twice per event. An exception from one callback stops delivery to the ones after it.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Dispatches activity lifecycle callbacks to all registered activity callbacks.
 */
public class ActivityCallbackDispatcher implements ActivityCallbacks {

    /**
     * Registration is done by callers adding to or removing from this list directly; its order is
     * the order of delivery.
     */
    public final ArrayList<ActivityCallbacks> callbacks = new ArrayList<>();

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Iterating over a copy keeps the loop free of ConcurrentModificationException when a
        // callback changes the list.
        for (ActivityCallbacks cb : new ArrayList<>(callbacks)) {
            cb.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Same snapshot loop as every other event.
        for (ActivityCallbacks cb : new ArrayList<>(callbacks)) {
            cb.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityCallbacks cb : new ArrayList<>(callbacks)) {
            cb.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityCallbacks cb : new ArrayList<>(callbacks)) {
            cb.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityCallbacks cb : new ArrayList<>(callbacks)) {
            cb.onActivityPaused(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityCallbacks cb : new ArrayList<>(callbacks)) {
            cb.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Each registered callback receives the destroy event, including ones that unregister
        // themselves during it.
        for (ActivityCallbacks cb : new ArrayList<>(callbacks)) {
            cb.onActivityDestroyed(activity);
        }
    }
}
