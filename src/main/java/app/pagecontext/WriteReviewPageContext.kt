package app.pagecontext

import shop.marker.PageContext

/**
 * Write review page context
 */
data class WriteReviewPageContext(
    /**
     * Identifier of the item.
     */
    val itemId: Int,
) : PageContext
