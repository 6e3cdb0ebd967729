package app.ui.banner2

/**
 * What the USP banner shows: a placeholder while loading, the screen's own text when no USP
 * came back, or the USP's text with its icon.
 */
sealed class BannerState {

    data object Loading : BannerState()

    data class Default(val screenType: ScreenType) : BannerState()

    data class Content(val icon: PositiveIconType, val message: String) : BannerState() {
        // The banner reads the icon and the message under these names.
        val positiveIconType: PositiveIconType get() = icon
        val text: String get() = message
    }
}
