/*
 * On every get(), a fresh ToggleStoreInjectorFactory is created from the stored
 * ActivityComponent's parent container and self component.
 */
package app.injection;

public final class ToggleStoreProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent component;

    public ToggleStoreProvider(ActivityComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        ActivityComponent appComponent = this.component;
        AppContainer obj = appComponent.parent;
        // After this line the local holds self instead of the stored component.
        appComponent = appComponent.self;
        return new ToggleStoreInjectorFactory(obj, appComponent);
    }
}
