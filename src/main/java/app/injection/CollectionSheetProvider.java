package app.injection;

/**
 * Each get() creates a new CollectionSheetInjectorFactory, so every injector gets its own
 * selection graph.
 */
public final class CollectionSheetProvider implements qs.d_2<Object> {
    public final AppComponent component;

    public CollectionSheetProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        AppContainer obj = appComponent.parent;
        appComponent = appComponent.self;
        return new CollectionSheetInjectorFactory(obj, appComponent);
    }
}
