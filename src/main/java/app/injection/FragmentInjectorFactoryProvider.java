/*
 * Provider that on each get() creates a new FragmentInjectorFactory for the activity component's
 * parent and self, always passing the fixed third argument 1.
 */
package app.injection;

import provider.Provider;

public final class FragmentInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public FragmentInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent component = this.activityComponent;
        return new FragmentInjectorFactory(component.parent, component.self, 1);
    }
}
