package app.injection;

import eu.telmetix.shop.presentation.MainActivity;

/**
 * Returns the activity held by the provider and fails with ClassCastException if it is not a
 * MainActivity.
 */
public final class MainActivityProvider implements qs.b_2 {

    public final qs.c_2 activityProvider;

    public MainActivityProvider(qs.c_2 activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object get() {
        MainActivity activity = (MainActivity) activityProvider.a;
        o.a_2.b(activity);
        return activity;
    }
}
