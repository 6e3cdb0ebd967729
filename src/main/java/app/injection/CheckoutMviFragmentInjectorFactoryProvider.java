/*
 * Supplies a new CheckoutMviFragmentInjectorFactory on every get call, built from the activity
 * component's parent and self references.
 */
package app.injection;

public final class CheckoutMviFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent activityComponent;

    public CheckoutMviFragmentInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new CheckoutMviFragmentInjectorFactory(activityComponent.parent, activityComponent.self);
    }
}
