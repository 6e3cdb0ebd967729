/*
 * Extends ColorPalette with six extra color getters, each returning a Long color value.
 */
package app.ui.theme

import app.theme12.ColorPalette

interface ColorTokens : ColorPalette {
    fun getSecondaryContainer(): Long
    fun getOutline(): Long
    fun getOnBackground(): Long
    fun getError(): Long
    fun getOnError(): Long
    fun getInverseSurface(): Long
}
