/*
 * Defines the closed set of user actions the comparison screen can send, as a sealed UiAction
 * hierarchy. Object actions carry no data, while class actions carry the product id and position,
 * the checkbox value, or the URL they act on.
 */
package app.belneza

import mvi.UiAction

sealed interface BelneZaAction : UiAction {
    data object Close : BelneZaAction
    data object ShowClearAllDialog : BelneZaAction
    data class ShowOnlyDifferences(val isChecked: Boolean) : BelneZaAction
    data class RemoveProduct(val id: String, val index: Int, val totalIndices: Int) : BelneZaAction
    data class NavigateToProduct(val id: String, val index: Int, val totalIndices: Int) : BelneZaAction
    data object ClearBelneZa : BelneZaAction
    data object CompareWithUserDeviceClicked : BelneZaAction
    data class AddToCartClicked(val productId: String) : BelneZaAction
    data class EnergyLabelImageClicked(val imageUrl: String) : BelneZaAction
    data class EnergyLabelSpecificationsClicked(val absoluteUrl: String) : BelneZaAction
}
