/*
 * Screen state: the visit details, the shown name, and whether confirm is enabled.
 */
package app.ui.dordelio

import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import mvi.UiState

data class VisitNameBlockState(
    val visitDetails: VisitDetails,
    val visitorName: String,
    val isConfirmButtonEnabled: Boolean,
) : UiState
