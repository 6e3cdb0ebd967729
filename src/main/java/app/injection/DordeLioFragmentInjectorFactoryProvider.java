package app.injection;

import provider.Provider;

/**
 * Every get() builds a DordeLioFragmentInjectorFactory2, the variant that takes only the
 * app and activity components.
 */
public final class DordeLioFragmentInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public DordeLioFragmentInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent component = this.activityComponent;
        return new DordeLioFragmentInjectorFactory2(component.parent, component.self);
    }
}
