/*
 * Every get() returns a fresh BasketStoreInjectorFactory tied to the stored ActivityComponent's
 * parent container and self component.
 */
package app.injection;

public final class BasketStoreProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent component;

    public BasketStoreProvider(ActivityComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        ActivityComponent appComponent = this.component;
        AppContainer obj = appComponent.parent;
        // The same local now holds self, replacing the stored component it was read from.
        appComponent = appComponent.self;
        return new BasketStoreInjectorFactory(obj, appComponent);
    }
}
