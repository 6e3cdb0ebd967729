package app.injection;

/**
 * Each get returns a new builder tied to this activity component's parent and self.
 */
public final class CheckoutSubcomponentBuilderProvider implements qs.d_2<Object> {
    public final AppComponent activityComponent;

    public CheckoutSubcomponentBuilderProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new CheckoutSubcomponentBuilder(activityComponent.parent, activityComponent.self);
    }
}
