/*
 * Each get() builds a new ComparisonStoreImpl around the logger that the delegating provider
 * yields.
 */
package app.injection;

import app.comparison3.ComparisonStore;
import app.comparison3.ComparisonStoreImpl;
import delegation.DelegatingProvider;
import logging.Logger;
import di.ValueProvider;

/**
 * Builds the comparison store from the analytics config and the lazy holder it holds.
 */
public final class ComparisonStoreProvider implements ValueProvider<ComparisonStore> {
    public final CoreModule analyticsConfig;
    public final DelegatingProvider lazyHolder;

    public ComparisonStoreProvider(CoreModule analyticsConfig, DelegatingProvider lazyHolder) {
        this.analyticsConfig = analyticsConfig;
        this.lazyHolder = lazyHolder;
    }

    @Override
    public ComparisonStore get() {
        // The cast needs the delegating provider to hand out a Logger; nothing is cached, so
        // callers never share a store.
        return new ComparisonStoreImpl((Logger) lazyHolder.get());
    }
}
