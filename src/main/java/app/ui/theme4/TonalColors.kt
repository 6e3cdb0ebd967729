package app.ui.theme4

import app.theme12.ColorPalette

// A color palette with four extra theme-dependent tones.
interface TonalColors : ColorPalette {
    /**
     * Tones are returned as Long color values, like the inherited palette colors.
     */
    fun primaryTone(): Long
    fun secondaryTone(): Long
    fun tertiaryTone(): Long
    fun quaternaryTone(): Long
}
