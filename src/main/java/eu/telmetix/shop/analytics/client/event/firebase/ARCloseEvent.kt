package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user closed the AR session with its close button.
 */
class ARCloseEvent(context: Context?) : AREvent(context)
