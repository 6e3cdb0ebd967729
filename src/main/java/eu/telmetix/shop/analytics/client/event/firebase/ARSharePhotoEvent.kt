package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user shared the photo taken in AR; the context is null when no model was chosen.
 */
class ARSharePhotoEvent(context: Context?) : AREvent(context)
