/*
 * One-off effects the stock view model sends for navigation, permission and GPS prompts, and an
 * add-to-cart error.
 */
package app.productlist

sealed interface UiEffect : app.mvi.UiEffect {
  object NavigateBack : UiEffect

  object ShowAddToCartError : UiEffect

  object NavigateToRequestLocationPermission : UiEffect

  object NavigateToLocationPermissionSettings : UiEffect

  object NavigateToRequestGpsEnablement : UiEffect

  data class NavigateToCrossSell(
    val productId: String,
  ) : UiEffect
}
