/*
 * A new SessionInjectorFactory comes back from each get(), built on the stored ActivityComponent's
 * parent container and self component.
 */
package app.injection;

public final class SessionInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent component;

    public SessionInjectorFactoryProvider(ActivityComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        ActivityComponent appComponent = this.component;
        AppContainer appContainer = appComponent.parent;
        // Reassigning the local switches it from the stored component to its self field.
        appComponent = appComponent.self;
        return new SessionInjectorFactory(appContainer, appComponent);
    }
}
