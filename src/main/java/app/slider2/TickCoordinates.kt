/*
 * Position of one tick on the graph, given as float x and y.
 */
package app.slider2

data class TickCoordinates(
    val x: Float,
    val y: Float
)
