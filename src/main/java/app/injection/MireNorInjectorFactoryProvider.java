/*
 * Supplies a new MireNorInjectorFactory on every get call, built from the activity component's
 * parent and self references.
 */
package app.injection;

public final class MireNorInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent activityComponent;

    public MireNorInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new MireNorInjectorFactory(activityComponent.parent, activityComponent.self);
    }
}
