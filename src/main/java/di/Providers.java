package di;

import deferred.Deferred;
import provider.SingleInstanceProvider;

/**
 * Wraps the container's factories: as one shared value, or as a lazy handle.
 */
public final class Providers {
    private Providers() {}

    /**
     * The first get() builds the value through the factory; every later call returns that same
     * value.
     */
    public static <T> ValueProvider<T> memoize(javax.inject.Provider<T> factory) {
        SingleInstanceProvider<T> cached = new SingleInstanceProvider<>(factory::get);
        return cached::get;
    }

    /**
     * Resolves the provider only when the handle's get() is first called, not here.
     */
    public static <T> Deferred<T> lazy(javax.inject.Provider<T> provider) {
        app.supplier.ValueSupplier<T> supplier = SingleInstanceProvider.wrap(provider::get);
        return supplier::get;
    }
}
