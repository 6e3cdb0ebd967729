/*
 * Supplies a new ARSessionFragmentInjectorFactory on every get call, built from the parent and
 * self references of the activity component given at construction.
 */
package app.injection;

public final class ARSessionFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent activityComponent;

    public ARSessionFragmentInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new ARSessionFragmentInjectorFactory(activityComponent.parent, activityComponent.self);
    }
}
