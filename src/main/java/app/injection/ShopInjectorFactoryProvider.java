package app.injection;

/**
 * Each get() builds a new ShopInjectorFactory from the component's parent and self.
 */
public final class ShopInjectorFactoryProvider implements qs.d_2<Object> {
    public final AppComponent component;

    public ShopInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        AppContainer appContainer = appComponent.parent;
        // Replaces the local with the component's self reference before it is passed on.
        appComponent = appComponent.self;
        return new ShopInjectorFactory(appContainer, appComponent);
    }
}
