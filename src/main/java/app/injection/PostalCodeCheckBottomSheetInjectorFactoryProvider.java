/*
 * Provider that creates a new PostalCodeCheckBottomSheetInjectorFactory on each get(), passing the
 * ActivityComponent's parent and self fields in that order.
 */
package app.injection;

import provider.Provider;

public final class PostalCodeCheckBottomSheetInjectorFactoryProvider implements Provider<Object> {
    public final ActivityComponent componentImpl;

    public PostalCodeCheckBottomSheetInjectorFactoryProvider(ActivityComponent appComponent) {
        this.componentImpl = appComponent;
    }

    @Override
    public final Object get() {
        return new PostalCodeCheckBottomSheetInjectorFactory(this.componentImpl.parent, this.componentImpl.self);
    }
}
