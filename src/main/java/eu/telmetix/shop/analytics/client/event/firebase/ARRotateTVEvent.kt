package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user rotated the placed television, with a twist gesture or with the arrows.
 */
class ARRotateTVEvent(context: Context, val gesture: ARRotateGesture) : AREvent(context) {

    enum class ARRotateGesture {
        TWIST,
        ARROWS
    }
}
