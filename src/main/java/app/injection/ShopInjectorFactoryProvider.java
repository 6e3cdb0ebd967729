/*
 * Each get() returns a new ShopInjectorFactory made from the stored ActivityComponent's parent
 * container and its self component.
 */
package app.injection;

public final class ShopInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent component;

    public ShopInjectorFactoryProvider(ActivityComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        ActivityComponent appComponent = this.component;
        AppContainer appContainer = appComponent.parent;
        // The local is overwritten with self here, so the factory gets self, not the stored
        // component.
        appComponent = appComponent.self;
        return new ShopInjectorFactory(appContainer, appComponent);
    }
}
