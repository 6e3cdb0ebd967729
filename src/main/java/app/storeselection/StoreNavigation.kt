/*
 * Navigation effects from store selection; only the move on to the visit reason carries the chosen
 * VisitingStore.
 */
package app.storeselection

import app.checkin.model.VisitingStore
import app.mvi.UiEffect

sealed interface StoreNavigation : UiEffect {
    data class NavigateToVisitReason(val visitingStore: VisitingStore) : StoreNavigation
    object NavigateToStoreList : StoreNavigation
    object NavigateBack : StoreNavigation
}
