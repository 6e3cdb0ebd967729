package app.injection;

/**
 * Each get() returns a new DordeLioFragmentInjectorFactory bound to the parent container
 * and the component's self.
 */
public final class DordeLioInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent component;

    public DordeLioInjectorFactoryProvider(ActivityComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        ActivityComponent appComponent = this.component;
        AppContainer appContainer = appComponent.parent;
        appComponent = appComponent.self;
        return new DordeLioFragmentInjectorFactory(appContainer, appComponent);
    }
}
