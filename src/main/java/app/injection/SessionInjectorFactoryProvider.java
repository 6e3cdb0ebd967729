package app.injection;

/**
 * Each get() creates a new SessionInjectorFactory from the parent container and the component's
 * self.
 */
public final class SessionInjectorFactoryProvider implements qs.d_2<Object> {
    public final AppComponent component;

    public SessionInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        AppContainer appContainer = appComponent.parent;
        appComponent = appComponent.self;
        return new SessionInjectorFactory(appContainer, appComponent);
    }
}
