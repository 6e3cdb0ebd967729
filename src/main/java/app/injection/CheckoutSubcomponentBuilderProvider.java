/*
 * Supplies a new CheckoutSubcomponentBuilder on every get call, built from the activity
 * component's parent and self references.
 */
package app.injection;

public final class CheckoutSubcomponentBuilderProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent activityComponent;

    public CheckoutSubcomponentBuilderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new CheckoutSubcomponentBuilder(activityComponent.parent, activityComponent.self);
    }
}
