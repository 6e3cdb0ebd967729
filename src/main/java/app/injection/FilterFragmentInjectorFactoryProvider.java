/*
 * Provider that on each get() constructs a new FilterFragmentInjectorFactory from the activity
 * component's parent and self fields; nothing is cached.
 */
package app.injection;

import provider.Provider;

public final class FilterFragmentInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public FilterFragmentInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent component = this.activityComponent;
        return new FilterFragmentInjectorFactory(component.parent, component.self);
    }
}
