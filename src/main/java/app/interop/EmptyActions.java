/*
 * Provides a static method that takes no arguments and has no effect.
 */
package app.interop;

public final class EmptyActions {
    public static void doNothing() {
    }
}
