package app.injection;

/**
 * Each get() creates a new OverviewInjectorFactory from the parent container and the component's
 * self.
 */
public final class OverviewInjectorFactoryProvider implements qs.d_2<Object> {
    public final AppComponent component;

    public OverviewInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        AppContainer appContainer = appComponent.parent;
        appComponent = appComponent.self;
        return new OverviewInjectorFactory(appContainer, appComponent);
    }
}
