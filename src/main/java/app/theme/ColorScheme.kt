/*
 * Contract for a theme's named colors, each one held as a Long.
 */
package app.theme

interface ColorScheme {

    val primary: Long
    val onPrimary: Long
    val surface: Long
    val onBackground: Long
    val secondary: Long
    val outline: Long
    val onSecondary: Long
    val onSurface: Long
    val background: Long
}
