/*
 * UI state that holds visit details, a loading flag, and whether to show the store name.
 */
package visit.state

import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails
import state.UiState

data class DordeLioBlockState(
    val visitDetails: VisitDetails,
    val isLoading: Boolean,
    val shouldShowStoreName: Boolean
) : UiState
