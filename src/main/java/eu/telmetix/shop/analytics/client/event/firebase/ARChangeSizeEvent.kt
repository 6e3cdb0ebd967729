package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user chose another screen size: the one at [indexWithinAlternatives] of [alternativesSize]
 * alternatives.
 */
class ARChangeSizeEvent(context: Context?, val indexWithinAlternatives: Int, val alternativesSize: Int) : AREvent(context)
