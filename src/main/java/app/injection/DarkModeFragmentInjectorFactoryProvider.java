/*
 * Provider whose every get() returns a new DarkModeFragmentInjectorFactory built from the activity
 * component's parent and self, so no factory is cached between calls.
 */
package app.injection;

import provider.Provider;

public final class DarkModeFragmentInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent component;

    public DarkModeFragmentInjectorFactoryProvider(ActivityComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ActivityComponent component = this.component;
        return new DarkModeFragmentInjectorFactory(component.parent, component.self);
    }
}
