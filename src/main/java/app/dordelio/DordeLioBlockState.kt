/*
 * UI state holding the visit, a loading flag and store-name visibility.
 */
package app.dordelio

import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import mvi.UiState

data class DordeLioBlockState(
    val visitDetails: VisitDetails,
    val isLoading: Boolean,
    val shouldShowStoreName: Boolean
) : UiState
