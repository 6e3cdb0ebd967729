/*
 * Each get() builds a new NotificationPreferencesInjectorFactory from the held activity
 * component's parent and self fields, read at the time of the call.
 */
package app.injection;

import provider.Provider;

public final class NotificationPreferencesInjectorFactoryProvider implements Provider<Object> {

    public final ActivityComponent module;

    public NotificationPreferencesInjectorFactoryProvider(ActivityComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new NotificationPreferencesInjectorFactory(module.parent, module.self);
    }
}
