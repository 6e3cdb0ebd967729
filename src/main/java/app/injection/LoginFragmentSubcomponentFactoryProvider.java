/*
 * Provider returning a new LoginFragmentSubcomponentFactory from the activity component's parent
 * and self on every get(); the only state kept is the activity component.
 */
package app.injection;

import provider.Provider;

public final class LoginFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final ActivityComponent activityComponent;

    public LoginFragmentSubcomponentFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        ActivityComponent component = this.activityComponent;
        return new LoginFragmentSubcomponentFactory(component.parent, component.self);
    }
}
