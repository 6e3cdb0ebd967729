package app.injection;

/**
 * Each get() creates a new ModelStoreInjectorFactory from the parent container and the component's
 * self.
 */
public final class ModelStoreProvider implements qs.d_2<Object> {
    public final AppComponent component;

    public ModelStoreProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        AppContainer obj = appComponent.parent;
        appComponent = appComponent.self;
        return new ModelStoreInjectorFactory(obj, appComponent);
    }
}
