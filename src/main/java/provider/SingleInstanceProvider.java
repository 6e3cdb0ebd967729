package provider;

import app.supplier.ValueSupplier;

import java.util.Objects;

/**
 * A {@link Provider} which caches the value returned by a delegate provider.
 */
public final class SingleInstanceProvider<T> implements Provider<T>, ValueSupplier<T> {
  /**
   * Sentinel marking "not yet computed"; a private object is used so that a null returned by the
   * delegate still counts as a cached value.
   */
  public static final Object UNINITIALIZED = new Object();

  /**
   * Volatile so the unlocked read in get sees a value fully published by the thread that stored
   * it.
   */
  public volatile Object instance = UNINITIALIZED;
  public volatile Provider<T> delegate;

  public SingleInstanceProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  /**
   * Anything already a ValueSupplier is returned as is, so wrapping twice does not stack caches; a
   * null supplier throws NullPointerException.
   */
  public static <T> ValueSupplier<T> wrap(Provider<T> supplier) {
    if (supplier instanceof ValueSupplier) {
      return (ValueSupplier) supplier;
    }
    return new SingleInstanceProvider<>(Objects.requireNonNull(supplier));
  }

  /**
   * Returns the argument unchanged when it is already a SingleInstanceProvider, otherwise a new
   * caching wrapper.
   */
  public static Provider wrapInstance(InstanceProvider instanceProvider) {
    return (((Object) instanceProvider) instanceof SingleInstanceProvider)
        ? instanceProvider
        : new SingleInstanceProvider(instanceProvider);
  }

  @Override
  public T get() {
    // Thread-safe double-check locking
    if (instance == UNINITIALIZED) {
      synchronized (this) {
        // Second check under the lock: another thread may have filled the cache while this one
        // waited.
        if (instance == UNINITIALIZED) {
          T newInstance = delegate.get();

          // Check directly for reentrance. This is possible if the delegate's getter
          // calls itself.
          Object oldInstance = instance;
          // A recursive call from inside delegate.get() may already have stored a value; the same
          // object is accepted, a different one is an error.
          if (oldInstance != UNINITIALIZED && oldInstance != newInstance) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + oldInstance
                    + " & "
                    + newInstance
                    + ". "
                    + "This is likely "
                    + "due to a circular dependency.");
          }

          // Save the new instance
          instance = newInstance;

          // Null out the reference to the delegate.
          delegate = null;

          return newInstance;
        }
      }
    }

    return (T) instance;
  }
}
