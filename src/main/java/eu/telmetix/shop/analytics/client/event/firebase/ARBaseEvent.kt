package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user tapped the QR scanning entrance of AR.
 */
class ARBaseEvent(context: Context?) : AREvent(context)
