package eu.telmetix.shop.presentation.gartatec.stores

/**
 * Sealed class representing the one-off effects emitted by [StoreOverviewViewModel].
 */
sealed class StoreOverviewEffect {
    /**
     * Emitted when the location icon is tapped and no rationale should be shown.
     */
    data object ToRequestLocationPermission : StoreOverviewEffect()
}
