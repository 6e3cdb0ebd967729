/*
 * Hands out the Application's application context, not an activity's, each time get() is called.
 */
package app.injection;

import android.app.Application;
import android.content.Context;
import di.ValueProvider;
import provider.InstanceProvider;

/**
 * The application's context, which the container's preferences are read from.
 */
public final class SharedPrefsProvider implements ValueProvider<Context> {
    public final CoreModule analyticsConfig;
    public final InstanceProvider applicationInstance;

    public SharedPrefsProvider(CoreModule analyticsConfig, InstanceProvider applicationInstance) {
        this.analyticsConfig = analyticsConfig;
        this.applicationInstance = applicationInstance;
    }

    @Override
    public Context get() {
        // The cast requires applicationInstance to hold an Application. Any other object makes
        // get() throw ClassCastException.
        return ((Application) applicationInstance.get()).getApplicationContext();
    }
}
