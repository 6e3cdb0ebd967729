package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user removed the shown television from the wish list.
 */
class ARRemoveFromWishListEvent(context: Context?) : AREvent(context)
