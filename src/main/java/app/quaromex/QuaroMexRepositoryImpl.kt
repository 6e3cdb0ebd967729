package app.quaromex

import app.checkin.query.QuaroMexStoresQuery
import app.network.ApolloClientHolder
import app.network.ApolloQueryExecutor
import app.network.executeQuery
import app.timerange.DateRangeMapper
import app.timerange.TimeRangeMapper
import app.ui.viewdata.ViewDataHolder
import openinghours.OpeningHours
import openinghours.StoreVisibilityDates
import store.Closed
import store.ManualCheckInStore
import store.TemporarilyClosed
import java.time.LocalDate
import java.time.LocalTime

/**
 * Implementation class of [QuaroMexRepository], responsible for all operations with the data layer.
 * @param queryFetcher wrapper class to easily interact with the Apollo API.
 * @param localSource holder of the Apollo client used to run the stores query.
 * @param storeMapper holds the check used to decide whether a store is open right now.
 */
internal class QuaroMexRepositoryImpl(
    private val queryFetcher: ApolloQueryExecutor,
    private val localSource: ApolloClientHolder,
    private val storeMapper: ViewDataHolder,
) : QuaroMexRepository {
    override suspend fun getStores(): ResultScoped<List<ManualCheckInStore>> =
        queryFetcher.execute(
            request = { localSource.apolloClient.executeQuery(createQuery()) },
            mapper = ::mapToLocalModels,
        )

    private fun createQuery(): QuaroMexStoresQuery {
        return QuaroMexStoresQuery()
    }

    /**
     * Fails with IllegalStateException when inStore is null, so the whole query result is rejected
     * rather than mapped to an empty list.
     */
    private fun mapToLocalModels(data: QuaroMexStoresQuery.Data): List<ManualCheckInStore> {
        val checkInSupportedStores = checkNotNull(data.inStore) {
            "List of manual check-in stores should not be null."
        }.checkInSupportedStores

        return checkInSupportedStores.map { store ->
            val openingHours = TimeRangeMapper.instance.mapTimeRange(store.todayOpeningHours?.openingHoursFragment)
            // Null schedules are dropped; keyed by date, so a later schedule for the same date
            // replaces an earlier one.
            val writeAccessPeriods = store.schedules
                .orEmpty()
                .filterNotNull()
                .map { schedule -> DateRangeMapper.instance.mapDateRange(schedule.storeScheduleFragment) }
                .associateBy { it.date }

            // A store counts as open only when today's opening hours say so; otherwise the next
            // opening decides between temporarily closed and closed.
            val quaroMexState = if (storeMapper.model.isOpen(openingHours).not()) {
                // First schedule that opens later today or on a later day
                val nextOpenedStoreSchedule = writeAccessPeriods
                    .filterValues { it is OpeningHours.Opened }
                    .mapValues { it.value as OpeningHours.Opened }
                    .entries
                    .find { (_, timeRange) ->
                        (timeRange.date == LocalDate.now() && timeRange.openTime.isAfter(LocalTime.now())) || timeRange.date.isAfter(LocalDate.now())
                    }?.value

                // With no later opening in the schedules, the store is shown as closed with no
                // reopening time.
                if (nextOpenedStoreSchedule != null) {
                    TemporarilyClosed(nextOpenedStoreSchedule.date, nextOpenedStoreSchedule.openTime)
                } else {
                    Closed
                }
            } else {
                ManualCheckInStore.StoreState.Open
            }

            val storeDatesFragment = store.storeDates.storeDatesFragment
            val storeVisibilityDates = StoreVisibilityDates(
                storeDatesFragment.visibleStartDate,
                storeDatesFragment.visibleEndDate,
            )

            ManualCheckInStore(store.id, store.name, quaroMexState, storeVisibilityDates)
        }
    }
}
