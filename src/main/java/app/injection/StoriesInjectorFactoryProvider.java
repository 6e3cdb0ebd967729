/*
 * Provider whose get() returns a fresh StoriesInjectorFactory built from the activity component's
 * parent and self each time it is called.
 */
package app.injection;

import provider.Provider;

public final class StoriesInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public StoriesInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent component = this.activityComponent;
        return new StoriesInjectorFactory(component.parent, component.self);
    }
}
