/*
 * Declares a final class that has no fields and no methods.
 */
package app.graphics;

public final class EmptyMarker {
}
