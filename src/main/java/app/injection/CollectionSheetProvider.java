/*
 * On each get(), a new CollectionSheetInjectorFactory is made from the stored ActivityComponent's
 * parent container and self component.
 */
package app.injection;

public final class CollectionSheetProvider implements javax.inject.Provider<Object> {
    public final ActivityComponent component;

    public CollectionSheetProvider(ActivityComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        ActivityComponent appComponent = this.component;
        AppContainer obj = appComponent.parent;
        // After this reassignment the local refers to self rather than to the stored component.
        appComponent = appComponent.self;
        return new CollectionSheetInjectorFactory(obj, appComponent);
    }
}
