/*
 * Creates a new DataLoaderInjectorFactory on every get(). It passes the activity component's
 * parent and self fields as they are at the moment of the call.
 */
package app.injection;

import provider.Provider;

public final class HelpProvider implements Provider<Object> {

    public final ActivityComponent activityComponent;

    public HelpProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent activityComponent = this.activityComponent;
        return new DataLoaderInjectorFactory(activityComponent.parent, activityComponent.self);
    }
}
