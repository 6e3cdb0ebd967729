package eu.telmetix.shop.presentation.gartatec.stores

/**
 * Base class of the one-off effects emitted by [StoreOverviewViewModel].
 */
abstract class StoreOverviewEffect {
    /**
     * Emitted when the location icon is tapped and no rationale should be shown.
     */
    data object ToRequestLocationPermission : StoreOverviewEffect()
}
