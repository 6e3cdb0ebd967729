package app.injection;

/**
 * Each get returns a new factory tied to this activity component's parent and self.
 */
public final class MireNorInjectorFactoryProvider implements qs.d_2<Object> {
    public final AppComponent activityComponent;

    public MireNorInjectorFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new MireNorInjectorFactory(activityComponent.parent, activityComponent.self);
    }
}
