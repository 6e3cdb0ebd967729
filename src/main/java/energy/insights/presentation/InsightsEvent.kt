/*
 * Defines the actions the insights screen can send to its view model. They form one sealed
 * interface that extends UiAction, so a `when` over InsightsEvent can cover every case. Objects
 * mark plain clicks, dismissals and toggles. Data classes carry what the handler needs, such as a
 * tab or menu index, a picked date, a graph entry, FAQ or breakdown state, or feedback input.
 */
package energy.insights.presentation

import datepicker.DatePickerAction
import app.article.block.FaqBlockState
import app.article.block.FaqItemBlockState
import app.energy.GraphEntryViewState
import feedback.FeedbackBinaryInput
import ui.UiAction
import breakdown.InsightItem
import java.time.LocalDate

internal sealed interface InsightsEvent : UiAction {
    data object OnToolbarNavIconClicked : InsightsEvent
    data object OnFreeWashingInformationClicked : InsightsEvent
    /**
     * The index is a position in the list of date mode tabs, not a date mode type.
     */
    data class OnDateModeTabSelected(val index: Int) : InsightsEvent
    data object OnDatePickerClicked : InsightsEvent
    data object OnDatePickerDialogDismissRequested : InsightsEvent
    data class OnDatePickerInteraction(val interaction: DatePickerAction) : InsightsEvent
    data class OnDateSelected(val date: LocalDate) : InsightsEvent
    data object OnCommoditiesDropdownMenuClicked : InsightsEvent
    data class OnCommoditiesDropdownMenuItemSelected(val index: Int) : InsightsEvent
    data class OnGraphTickClicked(val graphEntry: GraphEntryViewState) : InsightsEvent
    data class OnFaqClicked(val faqItemBlockState: FaqItemBlockState) : InsightsEvent
    data object OnTotalToolTipClicked : InsightsEvent
    data class OnOverviewBreakdownItemClick(
        val commoditiesOverviewBreakdownItemBlockState: InsightItem
    ) : InsightsEvent

    data class OnFeedbackBinaryIntent(val feedbackBinaryIntent: FeedbackBinaryInput) : InsightsEvent

    // The view model's events that this file lacks.
    data class CommoditiesOverviewBreakdownToggled(val isExpanded: Boolean) : InsightsEvent
    data object EnergyInformationBoxDismissed : InsightsEvent
    data class FaqBlockStateChanged(val faqBlockState: FaqBlockState) : InsightsEvent
    /**
     * Has no payload, so it does not identify which graph or entry was dismissed.
     */
    data object GraphDismissed : InsightsEvent
}
