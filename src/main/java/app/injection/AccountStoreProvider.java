/*
 * Each get() builds a new AccountStoreInjectorFactory from the stored ActivityComponent's parent
 * container and its self component.
 */
package app.injection;

public final class AccountStoreProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent component;

    public AccountStoreProvider(ActivityComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        ActivityComponent appComponent = this.component;
        AppContainer obj = appComponent.parent;
        // The local is reassigned here, so from now on it names self, not the stored component.
        appComponent = appComponent.self;
        return new AccountStoreInjectorFactory(obj, appComponent);
    }
}
