/*
 * Generic interface with one method that returns a value of type T.
 */
package app.supplier;

public interface ValueSupplier<T> {
    T get();
}
