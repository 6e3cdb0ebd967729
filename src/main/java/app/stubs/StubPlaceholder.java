/*
 * Cannot be constructed: its only constructor throws a RuntimeException with the message "Stub!".
 */
package app.stubs;

public final class StubPlaceholder {
    public StubPlaceholder() { throw new RuntimeException("Stub!"); }
}
