/*
 * Gathers the remote-config manager, builders and mappers that the insights screen's first state
 * is made from, and exposes each as a public property for the view model to call. The only logic
 * it holds is the initial selected date, which it passes straight through to the date picker view
 * state's lookup for the given commodity.
 */
package energy.insights.presentation

import app.remoteconfig.InsightsMireNorManager
import energy.insights.builders.BuildCommoditiesOverviewBreakdownBlockState
import energy.insights.builders.BuildCommodityOverviewViewState
import energy.insights.builders.BuildEmptyGraphEntriesViewState
import energy.insights.builders.CreateDateModeTabsViewStates
import energy.insights.domain.GetDatePickerViewState
import energy.insights.mappers.MapToDefaultCommodityValues
import energy.insights.models.CommodityType
import java.time.LocalDate

/** What the insights view model builds its first state from. */
class CreateInitialScreenState(
    val insightsMireNorManager: InsightsMireNorManager,
    val createDateModeTabsViewStates: CreateDateModeTabsViewStates,
    val mapToDefaultCommodityValues: MapToDefaultCommodityValues,
    val buildEmptyGraphEntriesViewState: BuildEmptyGraphEntriesViewState,
    val buildCommodityOverviewViewState: BuildCommodityOverviewViewState,
    val getDatePickerViewState: GetDatePickerViewState,
    val buildCommoditiesOverviewBreakdownBlockState: BuildCommoditiesOverviewBreakdownBlockState,
) {
    /**
     * The commodity alone picks the date. Nothing is kept here, so each call asks the date picker
     * again.
     */
    fun getInitialSelectedDate(commodityType: CommodityType): LocalDate =
        getDatePickerViewState.getInitialSelectedDate(commodityType)
}
