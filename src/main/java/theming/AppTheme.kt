package theming

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import theme.SoundTheme
import theme.ThemeName

/**
 * The app's seasonal look, as the remote theme flag names it: the default one, Christmas, or the
 * alternative (Black Friday) one. The seasonal ones lay an overlay over the main screen and play
 * their sounds when the phone is shaken. Parcelable, so a screen's saved state can hold it.
 */
sealed interface AppTheme : Parcelable {
    @Parcelize
    data object Default : AppTheme

    @Parcelize
    data class Christmas(
        val name: ThemeName,
        override val startSound: Int,
        override val whistleDropSound: Int,
        override val shakeRepeatSound: Int,
        override val holdToShowDelayInMs: Int,
        val shakingEnabled: Boolean,
    ) : AppThemeWithOverlay, SoundTheme {
        override val kind = ThemeKind.Christmas
    }

    @Parcelize
    data class Alternative(
        val name: ThemeName,
        override val startSound: Int,
        override val whistleDropSound: Int,
        override val shakeRepeatSound: Int,
        override val holdToShowDelayInMs: Int,
        val shakingEnabled: Boolean,
    ) : AppThemeWithOverlay, SoundTheme {
        override val kind = ThemeKind.BlackFriday
    }
}

/**
 * A theme that shows an overlay on the main screen; its kind picks the overlay.
 */
sealed interface AppThemeWithOverlay : AppTheme {
    val kind: ThemeKind
}

enum class ThemeKind {
    BlackFriday,
    Christmas,
}
