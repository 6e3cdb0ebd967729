package config.presets

import app.theme12.ColorPalette

// A color palette that also carries a preset-specific constant value.
interface ConstantSource : ColorPalette {
    val constant: Long
}
