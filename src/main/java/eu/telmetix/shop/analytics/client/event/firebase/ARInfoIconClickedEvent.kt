package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user tapped the information icon of the selected television.
 */
class ARInfoIconClickedEvent(context: Context?) : AREvent(context)
