/*
 * The four color roles a theme supplies, each held as a Long.
 */
package app.ui.theme2

interface ColorSet {
    val primary: Long
    val secondary: Long
    val tertiary: Long
    val surface: Long
}
