/*
 * Hands out the MainActivity held by an InstanceFactory, casting it and passing it through a
 * not-null check before returning it.
 */
package app.injection;

import eu.telmetix.shop.presentation.MainActivity;

public final class MainActivityProvider implements provider.Provider<Object> {

    public final provider.InstanceFactory activityProvider;

    public MainActivityProvider(provider.InstanceFactory activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the held instance is not a MainActivity.
        MainActivity activity = (MainActivity) activityProvider.instance;
        validation.Checks.notNull(activity);
        return activity;
    }
}
