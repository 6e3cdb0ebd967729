package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user added the shown television to the wish list.
 */
class ARAddToWishListEvent(context: Context?) : AREvent(context)
