/*
 * Builds default spacing tokens by resolving SizeSpec values when the private object is first
 * initialised, and exposes them through the static LocalSpacing local and the currentSpacing
 * getter.
 */
package app.defaults3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import app.sizing.SizeSpec
import app.sizing.units.resolveSpacing

private val spacing = object : SpacingTokens {
    init {
        resolveSpacing(SizeSpec.ExtraExtraSmall)
        resolveSpacing(SizeSpec.ExtraSmall)
    }

    override val spacingSmall: Float = resolveSpacing(SizeSpec.Small)
    override val spacingMedium: Float = resolveSpacing(SizeSpec.Medium)
    override val spacingLarge: Float = resolveSpacing(SizeSpec.Large)

    init {
        resolveSpacing(SizeSpec.ExtraLarge)
    }
}

internal val LocalSpacing = staticCompositionLocalOf<SpacingTokens> { spacing }

/**
 * Returns the SpacingTokens supplied by an enclosing provider, or the default object when no
 * provider supplies one.
 */
val currentSpacing: SpacingTokens
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current
