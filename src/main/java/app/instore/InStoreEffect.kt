package app.instore

/**
 * What the in-store view model asks of its screen (`InStoreViewModel.kt`): the screen's actions.
 */
sealed interface InStoreEffect : InStoreAction {
    /** The scanner opens (the location permission being granted). */
    data object CloseAction : InStoreEffect

    /** The location permission is asked first. */
    data object LocationPermissionRequired : InStoreEffect

    /** The check-in at the open store the user is in: the store visit at its reasons. */
    data class ToQuincyCheckIn(val storeId: String) : InStoreEffect

    /** An open store is near: the store visit at its manual store selection. */
    data object NearbyStore : InStoreEffect

    /** No store is open: the closed-stores sheet. */
    data object NoNearbyStore : InStoreEffect
}
