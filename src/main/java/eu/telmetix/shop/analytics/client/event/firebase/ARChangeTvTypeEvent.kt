package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user chose another television type.
 */
class ARChangeTvTypeEvent(context: Context?) : AREvent(context)
