package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user chose how to show the television: put down on a surface or hung up on a wall.
 */
class ARChooseOrientationEvent(context: Context?, val orientation: Orientation) : AREvent(context) {

    enum class Orientation {
        PUT_DOWN,
        HANG_UP
    }
}
