package theming

/**
 * The app's seasonal look, as the remote theme flag names it: the default one, Christmas, or the
 * alternative (Black Friday) one. The seasonal ones lay an overlay over the main screen.
 */
sealed interface AppTheme {
    data object Default : AppTheme

    data object Christmas : AppThemeWithOverlay {
        override val kind = ThemeKind.Christmas
    }

    data object Alternative : AppThemeWithOverlay {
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
