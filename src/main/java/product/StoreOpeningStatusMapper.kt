/*
 * Turns a week of opening hours into a view state: a presentation list from the opening hours
 * mapper plus formatted start and end dates.
 */
package product

import app.ui.composables.DateCheckLambda
import app.datetime.DateFormatter
import openinghours.OpeningHours
import app.openinghours.OpeningHoursWeekListViewState
import openinghoursweek.OpeningHoursToOpeningHoursByWeekMapper
import storepresentation.OpeningHoursDomainToPresentationMapper
import storepresentation.StoreCurrentOpeningStatusDomainToPresentationMapper
import storeusecase.GetNextStoreOpeningHoursUseCase

internal class StoreOpeningStatusMapper(
    private val storeCurrentOpeningStatusDomainToPresentationMapper: StoreCurrentOpeningStatusDomainToPresentationMapper,
    private val getNextStoreOpeningHoursUseCase: GetNextStoreOpeningHoursUseCase,
    private val openingHoursToOpeningHoursByWeekMapper: OpeningHoursToOpeningHoursByWeekMapper,
    private val openingHoursDomainToPresentationMapper: OpeningHoursDomainToPresentationMapper,
    private val dateTimeFormatter: DateFormatter,
) {

    /**
     * Assumes the list is ordered by date, since the first entry gives startOfWeek and the last
     * gives endOfWeek. With an empty list or a missing date, the matching field is an empty
     * string. With a single entry, both fields show the same date.
     */
    internal fun mapOpeningStatus(
        openingHours: List<OpeningHours>,
    ): OpeningHoursWeekListViewState {
        return OpeningHoursWeekListViewState(
            openingHours =
                openingHoursDomainToPresentationMapper.map(
                    OpeningHoursDomainToPresentationMapper.Input(
                        openingHours,
                        DateCheckLambda(1),
                    ),
                ),
            startOfWeek = openingHours.firstOrNull()?.date?.let { dateTimeFormatter.formatShortDate(it) } ?: "",
            endOfWeek = openingHours.lastOrNull()?.date?.let { dateTimeFormatter.formatShortDate(it) } ?: "",
        )
    }
}
