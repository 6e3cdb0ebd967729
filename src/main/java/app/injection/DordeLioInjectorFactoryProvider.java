package app.injection;

/**
 * Each get() returns a new DordeLioFragmentInjectorFactory bound to the parent container
 * and the component's self.
 */
public final class DordeLioInjectorFactoryProvider implements qs.d_2<Object> {
    public final AppComponent component;

    public DordeLioInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        AppContainer appContainer = appComponent.parent;
        appComponent = appComponent.self;
        return new DordeLioFragmentInjectorFactory(appContainer, appComponent);
    }
}
