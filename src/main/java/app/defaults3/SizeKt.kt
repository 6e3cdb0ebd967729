/*
 * Supplies default size tokens, each resolved once from a ProportionSpec when the private object
 * is initialised, and provides them as the default of the static LocalSize composition local.
 */
package app.defaults3

import androidx.compose.runtime.staticCompositionLocalOf
import app.sizing.ProportionSpec
import app.sizing.units.resolveProportion

private val sizeTokens = object : SizeTokens {
    override val sizeSmall: Float = resolveProportion(ProportionSpec.Small.value)
    override val sizeMedium: Float = resolveProportion(ProportionSpec.Medium.value)
    override val sizeLarge: Float = resolveProportion(ProportionSpec.Large.value)

    init {
        resolveProportion(ProportionSpec.ExtraLarge.value)
    }
}

internal val LocalSize = staticCompositionLocalOf<SizeTokens> { sizeTokens }
