package provider;


/**
 * Provider type used across this package, adding nothing to javax.inject.Provider.
 */
public interface Provider<T> extends javax.inject.Provider<T> {}
