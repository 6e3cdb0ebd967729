package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user opened the size sheet, from its explanation sheet or from the session.
 */
class AROpenSizeSheetEvent(context: Context?, val fromExplanationSheet: Boolean) : AREvent(context)
