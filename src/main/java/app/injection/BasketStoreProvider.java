package app.injection;

/**
 * Each get() creates a new BasketStoreInjectorFactory from the parent container and the
 * component's self.
 */
public final class BasketStoreProvider implements qs.d_2<Object> {
    public final AppComponent component;

    public BasketStoreProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        AppContainer obj = appComponent.parent;
        appComponent = appComponent.self;
        return new BasketStoreInjectorFactory(obj, appComponent);
    }
}
