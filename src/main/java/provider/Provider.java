package provider;

import app.inject.BaseProvider;

/**
 * Provider type used across this package, adding nothing to BaseProvider.
 */
public interface Provider<T> extends BaseProvider<T> {}
