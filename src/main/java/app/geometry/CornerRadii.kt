/*
 * Declares six read-only float values for corners and two ratios.
 */
package app.geometry

interface CornerRadii {
    val topStart: Float
    val topEnd: Float
    val bottomEnd: Float
    val bottomStart: Float
    val sizeRatio: Float
    val cutRatio: Float
}
