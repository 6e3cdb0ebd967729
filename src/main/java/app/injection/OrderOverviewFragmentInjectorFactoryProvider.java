package app.injection;

/**
 * Each get returns a new factory tied to this activity component's parent and self, never a cached
 * one.
 */
public final class OrderOverviewFragmentInjectorFactoryProvider implements qs.d_2<Object> {
    public final AppComponent activityComponent;

    public OrderOverviewFragmentInjectorFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new OrderOverviewFragmentInjectorFactory(activityComponent.parent, activityComponent.self);
    }
}
