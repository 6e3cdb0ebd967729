/*
 * Provider that on each get() builds a new PickUpOrderInjectorFactory2 from the activity
 * component's parent and self; it caches nothing between calls.
 */
package app.injection;

import provider.Provider;

public final class PickUpOrderInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public PickUpOrderInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent component = this.activityComponent;
        return new PickUpOrderInjectorFactory2(component.parent, component.self);
    }
}
