/*
 * Supplies a new ProductDescriptionSheetSubcomponentBuilder on every get call, built from the
 * activity component's parent and self references.
 */
package app.injection;

public final class ProductDescriptionSheetSubcomponentBuilderProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent activityComponent;

    public ProductDescriptionSheetSubcomponentBuilderProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new ProductDescriptionSheetSubcomponentBuilder(activityComponent.parent, activityComponent.self);
    }
}
