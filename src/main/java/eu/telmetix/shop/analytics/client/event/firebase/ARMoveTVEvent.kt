package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user moved the placed television.
 */
class ARMoveTVEvent(context: Context?) : AREvent(context)
