/*
 * UI state for the insights pages: loading, error, or content holding the story pages and a
 * MonthlyReportDate.
 */
package energy.insights

import mvi.UiState
import report.MonthlyReportDate

sealed interface PageState: UiState {

    data object Loading: PageState

    data object Error: PageState

    data class Content(
        val pages: List<StoryPage>,
        val date: MonthlyReportDate
    ): PageState
}
