/*
 * An empty class with no fields or methods.
 */
package app.handlers;

public final class EmptyHolder {
}
