package app.injection;

/**
 * Each get() creates a new ToggleStoreInjectorFactory from the parent container and the
 * component's self.
 */
public final class ToggleStoreProvider implements qs.d_2<Object> {
    public final AppComponent component;

    public ToggleStoreProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        AppContainer obj = appComponent.parent;
        appComponent = appComponent.self;
        return new ToggleStoreInjectorFactory(obj, appComponent);
    }
}
