package product

/**
 * A notice shown with a product, with an optional link (from ProductNoticeResponse).
 */
data class ProductNotice(
    val message: String,
    val linkUrl: String?,
    val linkTitle: String?
)
