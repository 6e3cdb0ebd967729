/*
 * Supplies a new NorriRioExplFragmentInjectorFactory on every get call, built from the activity
 * component's parent and self references.
 */
package app.injection;

public final class NorriRioExplFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent activityComponent;

    public NorriRioExplFragmentInjectorFactoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new NorriRioExplFragmentInjectorFactory(activityComponent.parent, activityComponent.self);
    }
}
