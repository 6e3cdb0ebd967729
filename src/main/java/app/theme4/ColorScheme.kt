/*
 * Extends ColorPalette with two further colors, primary2 and secondary, held as ULong values.
 */
package app.theme4

import app.theme12.ColorPalette

interface ColorScheme: ColorPalette {
    val primary2: ULong
    val secondary: ULong
}
