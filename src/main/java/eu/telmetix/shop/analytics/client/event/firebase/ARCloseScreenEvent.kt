package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user closed an AR screen with its close button; the context is null when no model was chosen.
 */
class ARCloseScreenEvent(context: Context?) : AREvent(context)
