package app.injection;

/**
 * Each get returns a new builder tied to this activity component's parent and self, never a cached
 * one.
 */
public final class ProductDescriptionSheetSubcomponentBuilderProvider implements qs.d_2<Object> {
    public final AppComponent activityComponent;

    public ProductDescriptionSheetSubcomponentBuilderProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new ProductDescriptionSheetSubcomponentBuilder(activityComponent.parent, activityComponent.self);
    }
}
