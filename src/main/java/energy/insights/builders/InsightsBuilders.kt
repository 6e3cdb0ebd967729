package energy.insights.builders

import app.energy.CommodityOverviewViewState
import app.energy.DateModeTabViewState
import app.energy.EnergyMetric
import app.energy.GraphEntryLabelViewState
import app.energy.GraphEntryViewState
import breakdown.InsightItem
import breakdown.InsightSection
import energy.insights.models.CommodityType
import energy.insights.models.DateModeType
import eu.telmetix.shop.R
import zendedex.TimePeriod
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/** The graph's tabs: the hours of a day (where the commodity has them), the days of a month, the months of a year. */
class CreateDateModeTabsViewStates {
    operator fun invoke(hasHours: Boolean): List<DateModeTabViewState> {
        val days = DateModeTabViewState(R.string.telmetix_energy_insight_date_mode_days, DateModeType.DAYS)
        val months = DateModeTabViewState(R.string.telmetix_energy_insight_date_mode_months, DateModeType.MONTHS)
        // The view model selects the second tab for every commodity but the dynamic price: the days.
        return if (hasHours) {
            listOf(DateModeTabViewState(R.string.telmetix_energy_insight_date_mode_hours, DateModeType.HOURS), days, months)
        } else {
            listOf(months, days)
        }
    }
}

/** One bar a slot of the period (an hour, a day, a month), none selected and without values. */
class BuildEmptyGraphEntriesViewState {
    operator fun invoke(timePeriod: TimePeriod): List<GraphEntryViewState> =
        slots(timePeriod).map { (label, dateTime) ->
            GraphEntryViewState(false, emptyList(), GraphEntryLabelViewState(label, dateTime))
        }

    companion object {
        /** The period's slots, each with its label and start, in the order of the readings' x values. */
        fun slots(timePeriod: TimePeriod): List<Pair<String, LocalDateTime>> = when (timePeriod) {
            is TimePeriod.Hours -> (0 until 24).map { hour ->
                "%02d".format(hour) to LocalDate.of(timePeriod.year, timePeriod.month, timePeriod.dayOfMonth).atTime(hour, 0)
            }
            is TimePeriod.Days -> (1..YearMonth.of(timePeriod.year, timePeriod.month).lengthOfMonth()).map { day ->
                day.toString() to LocalDate.of(timePeriod.year, timePeriod.month, day).atStartOfDay()
            }
            is TimePeriod.Months -> Month.values().map { month ->
                month.getDisplayName(TextStyle.SHORT, Locale.getDefault()) to LocalDate.of(timePeriod.year, month, 1).atStartOfDay()
            }
        }
    }
}

/**
 * The overview over the graph: the shown period's name (the year, the month, the day) or, for a
 * tapped bar, that bar's (its month, day or hour), and the values.
 */
class BuildCommodityOverviewViewState {
    operator fun invoke(
        values: List<EnergyMetric>,
        dateModeType: DateModeType,
        dateTime: LocalDateTime,
        isGraphEntrySelected: Boolean,
    ): CommodityOverviewViewState {
        val pattern = when (dateModeType) {
            DateModeType.MONTHS -> if (isGraphEntrySelected) "MMMM yyyy" else "yyyy"
            DateModeType.DAYS -> if (isGraphEntrySelected) "d MMMM yyyy" else "MMMM yyyy"
            DateModeType.HOURS -> if (isGraphEntrySelected) "d MMMM yyyy HH:mm" else "d MMMM yyyy"
        }
        return CommodityOverviewViewState(
            dateTime.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault())),
            values,
            isGraphEntrySelected,
        )
    }
}

/** The overview's breakdown: one row a value, opened where [expanded] says so by position. */
class BuildCommoditiesOverviewBreakdownBlockState {
    operator fun invoke(
        commodityOverview: CommodityOverviewViewState,
        @Suppress("UNUSED_PARAMETER") commodityType: CommodityType,
        @Suppress("UNUSED_PARAMETER") isDynamicContract: Boolean,
        expanded: List<Boolean>,
    ): InsightSection = InsightSection(
        commodityOverview.values.mapIndexed { index, metric -> InsightItem(metric, expanded.getOrElse(index) { false }) },
    )
}
