package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user was asked to scan the surroundings for a surface.
 */
class ARScanEnvironmentEvent(context: Context?) : AREvent(context)
