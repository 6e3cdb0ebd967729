/*
 * User and lifecycle events passed to CalroRelViewModel.processIntent. PageInitialized is
 * dispatched once from its init block. The location events carry the results of permission and GPS
 * prompts and decide whether the store list is re-sorted.
 */
package app.productlist

import app.mvi.UiAction

sealed interface UiEvent : UiAction {
  object PageInitialized : UiEvent

  data class ExpandItemClicked(
    val storeId: String,
  ) : UiEvent

  data class StoreCardClicked(
    val storeId: String,
    val storeName: String,
  ) : UiEvent


  data class AddToCartClicked(
    val storeId: String,
    val storeName: String,
  ) : UiEvent

  object OnToolbarCloseIconClicked : UiEvent

  data class OnSearchBarTextFieldValueChange(val textInput: String) : UiEvent

  /**
   * True sends the user to settings instead of the system permission request.
   */
  data class OnLocationButtonClicked(
    val shouldShowRequestPermissionRationale: Boolean
  ) : UiEvent

  data class OnLocationPermissionGrant(
    val isGranted: Boolean
  ) : UiEvent

  data class OnGpsEnablement(
    val isEnabled: Boolean
  ) : UiEvent
}
