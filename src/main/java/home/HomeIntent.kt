package home

/**
 * Where a tapped home banner asks to go; BannerPresenter hands each one to its navigation callback.
 */
sealed interface HomeIntent {

    /** The banner's augmented-reality entrance. */
    data object NavigateToAR : HomeIntent

    /** A link to open in the app's embedded browser. */
    data class NavigateToUrlInBrowser(val url: String) : HomeIntent

    /** A link to open as the app opens its links. */
    data class NavigateToUrl(val url: String) : HomeIntent
}
