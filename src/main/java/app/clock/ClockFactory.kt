/*
 * Holds two shared clock instances and two composition locals, all created once when the object is
 * first used. Both clock classes delegate their palette members to ThemeColors. Each returns its
 * start time from a frequency field that is read from ThemeColors when the clock is constructed.
 */
package app.clock

import app.functions2.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme12.ColorPalette
import app.theme12.ThemeColors

object ClockFactory {
    val primaryClock: PrimaryClock = PrimaryClock()
    val secondaryClock: SecondaryClock = SecondaryClock()
    /**
     * This default is built once here and is served to any reader that has no enclosing provider.
     */
    val primaryRegistry: CompositionLocal<ArPhotoNavigationCommand> = staticCompositionLocalOf(ArPhotoNavigationCommand(0))
    val secondaryRegistry: CompositionLocal<ArPhotoViewModel> = staticCompositionLocalOf(ArPhotoViewModel())

    class PrimaryClock : Clock, ColorPalette by ThemeColors {
        val frequency: Long = ThemeColors.primaryStartTime
        override val startTime: Long
            get() = frequency
    }

    // Same palette as the primary clock, but with the two accent colours swapped.
    class SecondaryClock : Clock, ColorPalette by ThemeColors {
        val frequency: Long = ThemeColors.secondaryStartTime
        override val startTime: Long
            get() = frequency
        override val accent: Long
            get() = ThemeColors.accentVariant
        override val accentVariant: Long
            get() = ThemeColors.accent
    }
}
