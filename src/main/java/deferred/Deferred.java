package deferred;

import app.supplier.ValueSupplier;

/**
 * Lazy handle: the value is built on the first get() and kept for later calls.
 */
public interface Deferred<T> extends ValueSupplier<T> {}
