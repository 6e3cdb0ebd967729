/*
 * Declares the three Float size values provided through LocalSize.
 */
package app.defaults3

interface SizeTokens {
    val sizeSmall: Float
    val sizeLarge: Float
    val sizeMedium: Float
}
