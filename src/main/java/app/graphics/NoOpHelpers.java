/*
 * Holds one static method whose body is empty, so calling it does nothing.
 */
package app.graphics;

public final class NoOpHelpers {
    public static void doNothing() {
    }
}
