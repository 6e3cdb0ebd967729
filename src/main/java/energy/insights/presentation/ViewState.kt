/*
 * Models the insights screen as either Loading or a Success snapshot. The snapshot holds tab, date
 * picker, meter reading, dropdown, FAQ, breakdown, feedback and notice state, along with flags
 * that control which blocks are shown.
 */
package energy.insights.presentation

import datepicker.DatePickerViewState
import app.article.block.FaqBlockState
import app.energy.DateModeTabViewState
import app.energy.MeterReadingsViewState
import commodity.CommodityType
import feedback.FeedbackEvent.FeedbackSection
import ui.UiState
import breakdown.InsightSection
import energy.viewstate.EnergyNoticeViewState
import dropdown.CommoditiesDropdownMenuViewState

/**
 * All possible ways the screen can be showing itself.
 *
 * In the [Success] state, "tabs" refer to [dateModeTabs] and may or may not be visible,
 * see [areTabsVisible].
 */
internal sealed interface ViewState : UiState {

    /**
     * Carries no data, so nothing from a previous Success survives a return to loading.
     */
    object Loading : ViewState

    /**
     * Handlers produce new states with copy. That also re-evaluates selectedDateModeTab, so it
     * follows any change to selectedDateModeTabIndex.
     */
    data class Success(
        val dateModeTabs: List<DateModeTabViewState>,
        val selectedDateModeTabIndex: Int,
        val areTabsVisible: Boolean,
        val datePickerViewState: DatePickerViewState,
        val meterReadingsViewState: MeterReadingsViewState,
        val commoditiesDropdownMenuViewState: CommoditiesDropdownMenuViewState,
        val selectedCommodityType: CommodityType,
        val isFaqBlockVisible: Boolean,
        val faqBlockState: FaqBlockState,
        val isRatesBlockVisible: Boolean,
        val isEnergyInformationBoxVisible: Boolean,
        val isCommoditiesOverviewBreakdownVisible: Boolean,
        val commoditiesOverviewBreakdownBlockState: InsightSection,
        val feedbackSection: FeedbackSection?,
        val energyNotice: EnergyNoticeViewState?,
        val isFreeDryingEnabled: Boolean
    ) : ViewState {
        /**
         * Evaluated when each instance is built. An index outside dateModeTabs, e.g. 3 with three
         * tabs, throws IndexOutOfBoundsException at construction or copy.
         */
        val selectedDateModeTab: DateModeTabViewState = dateModeTabs[selectedDateModeTabIndex]
    }
}
