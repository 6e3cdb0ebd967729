/*
 * Declares a final class with no members; instances carry no data and no behaviour.
 */
package app.widget;

public final class EmptyMarkerTwo {
}
