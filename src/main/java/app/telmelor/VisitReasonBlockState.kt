package app.telmelor

import app.compose.screen.UiState
import app.quincy2.VisitReason

/**
 * Back stack of reason levels: the last entry of solroVex is what visibleSolroVex shows.
 * The lists are changed in place, outside reduceState.
 */
data class VisitReasonBlockState(
    val isBackIconVisible: Boolean,
    val solroVex: ArrayList<List<VisitReason>>,
    val visibleSolroVex: List<VisitReason>,
    val selectedSolroVexNames: ArrayList<String>,
    val isLoading: Boolean,
    val factText: String,
    val visitorName: String?,
) : UiState
