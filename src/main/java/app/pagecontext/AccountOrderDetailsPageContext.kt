package app.pagecontext

import shop.marker.PageContext

/**
 * Order details page context
 */
data class AccountOrderDetailsPageContext(
    /**
     * Identifier of the order.
     */
    val orderId: Int,
) : PageContext
