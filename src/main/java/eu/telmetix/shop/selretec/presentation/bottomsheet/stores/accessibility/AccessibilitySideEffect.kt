/*
 * One-shot effect telling the screen to open the plan-route URL.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores.accessibility

import mvicontract.UiEffect

sealed class AccessibilitySideEffect : UiEffect {
    data class NavigateToGoogleMaps(val url: String) : AccessibilitySideEffect()
}
