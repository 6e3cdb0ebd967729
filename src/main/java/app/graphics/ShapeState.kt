/*
 * Holds the current DrawShape in a ValueAdapter created with each ShapeState.
 */
package app.graphics

internal class ShapeState {

    val state: ValueAdapter<DrawShape> = ValueAdapter()
}
