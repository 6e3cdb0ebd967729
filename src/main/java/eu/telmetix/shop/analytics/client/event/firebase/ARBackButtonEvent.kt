package eu.telmetix.shop.analytics.client.event.firebase

/**
 * The user went back with the back button, to the screen [navigateTo] names.
 */
class ARBackButtonEvent(context: Context?, val navigateTo: NavigateTo) : AREvent(context) {

    enum class NavigateTo {
        SCANNING,
        AR_PRESETS
    }
}
