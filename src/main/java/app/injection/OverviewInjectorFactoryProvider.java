/*
 * Each get() creates a new OverviewInjectorFactory from the stored ActivityComponent's parent
 * container and self component, read at call time.
 */
package app.injection;

public final class OverviewInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent component;

    public OverviewInjectorFactoryProvider(ActivityComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        ActivityComponent appComponent = this.component;
        AppContainer appContainer = appComponent.parent;
        // From here the local holds self, replacing the stored component it was taken from.
        appComponent = appComponent.self;
        return new OverviewInjectorFactory(appContainer, appComponent);
    }
}
