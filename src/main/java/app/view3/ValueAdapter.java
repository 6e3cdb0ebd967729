/*
 * An empty final class that declares no fields, constructors or methods.
 */
package app.view3;

public final class ValueAdapter {
}
