package app.ui.banner2

/**
 * Asks for the USP banner of a product, or of the home screen when productId is null.
 */
data class UspBannerRequest(
    val productId: String?,
)
