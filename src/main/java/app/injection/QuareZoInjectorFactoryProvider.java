/*
 * Supplies a new QuareZoInjectorFactory on every get call, built from the activity component's
 * parent and self references.
 */
package app.injection;

public final class QuareZoInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent activityComponent;

    public QuareZoInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new QuareZoInjectorFactory(activityComponent.parent, activityComponent.self);
    }
}
