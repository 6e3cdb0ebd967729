/*
 * The single user action here is a click on a link.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational

import mvicontract.UiAction

sealed class InspirationalSheetAction : UiAction {
    data class OnLinkClicked(val link: String) : InspirationalSheetAction()
}
