/*
 * Every call to get() yields a fresh ModelStoreInjectorFactory from the stored ActivityComponent's
 * parent container and self component.
 */
package app.injection;

public final class ModelStoreProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent component;

    public ModelStoreProvider(ActivityComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        ActivityComponent appComponent = this.component;
        AppContainer obj = appComponent.parent;
        // Reusing the local means it now points at self, not at the stored component.
        appComponent = appComponent.self;
        return new ModelStoreInjectorFactory(obj, appComponent);
    }
}
