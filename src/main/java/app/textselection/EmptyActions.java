/*
 * A static no-op usable wherever an empty action is required.
 */
package app.textselection;

public final class EmptyActions {
    public static void noop() {
    }
}
