/*
 * One-shot effect asking the fragment to open a link as a deep link.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational

import mvicontract.UiEffect

sealed class InspirationalSheetSideEffect : UiEffect {
    data class NavigateToDeepLink(val link: String) : InspirationalSheetSideEffect()
}
