package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user saved the photo taken in AR; the context is null when no model was chosen.
 */
class ARSavePhotoEvent(context: Context?) : AREvent(context)
