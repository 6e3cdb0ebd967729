package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user tapped the search icon in AR.
 */
class ARSearchEvent(context: Context?) : AREvent(context)
