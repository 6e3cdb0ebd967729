package app.injection;

/**
 * Each get returns a new factory bound to the parent and self of this activity component.
 */
public final class ARSessionFragmentInjectorFactoryProvider implements qs.d_2<Object> {
    public final AppComponent activityComponent;

    public ARSessionFragmentInjectorFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new ARSessionFragmentInjectorFactory(activityComponent.parent, activityComponent.self);
    }
}
