/*
 * Carries the visit details and whether the visit name screen's confirm button is enabled.
 */
package app.visitname.state

import app.ui.core.UiState
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails

data class VisitNameBlockState(
    val visitDetails: VisitDetails,
    val isConfirmButtonEnabled: Boolean,
) : UiState
