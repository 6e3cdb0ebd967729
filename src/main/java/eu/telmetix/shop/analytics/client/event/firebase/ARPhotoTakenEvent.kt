package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user took a photo of the AR scene.
 */
class ARPhotoTakenEvent(context: Context?) : AREvent(context)
