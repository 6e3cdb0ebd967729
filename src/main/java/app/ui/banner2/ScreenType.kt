package app.ui.banner2

/**
 * The screen that shows the USP banner; it picks the banner's default text.
 */
enum class ScreenType {
    HOME,
    PRODUCT_DETAILS,
}
