package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user placed the television on a surface.
 */
class ARPlaceTVEvent(context: Context?) : AREvent(context)
