/*
 * Parses a canned check-in stores response through QuaroMexStoresQuery and compares the whole
 * result against a hand-built Data tree. The date and time scalar adapters registered below turn
 * the JSON strings into the LocalDate and LocalTime values that the fragments hold. One store is
 * covered, and its opening hours, schedules and store dates each arrive as a typename wrapper
 * around a fragment.
 */
package app.checkin.query

import app.graphql.DateScalarType
import app.graphql.TimeScalarType
import app.store.fragment.OpeningHoursFragment
import app.store.fragment.StoreDatesFragment
import app.store.fragment.StoreScheduleFragment
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import graphqladapter.DateAdapter
import graphqladapter.TimeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.time.LocalTime

class QuaroMexStoresQueryTest {
    /**
     * Maps the schema's Date and Time scalars to their adapters. parseJsonResponse needs them to
     * build the LocalDate and LocalTime fields of OpeningHoursFragment, StoreScheduleFragment and
     * StoreDatesFragment.
     */
    private val customScalarAdapters = CustomScalarAdapters.Builder()
        .add(DateScalarType.type, DateAdapter())
        .add(TimeScalarType.type, TimeAdapter())
        .build()

    @Test
    fun eachStoreIsReadWithItsHoursSchedulesAndDatesThroughTheirFragments() {
        // The schedules array holds one closed day with null times and then a null entry, and
        // visibleEndDate is null. The expected tree keeps all three nulls, so nulls survive both
        // as list elements and as fields.
        val response = QuaroMexStoresQuery().parseJsonResponse(
            """
            {"data":{"inStore":{"checkInSupportedStores":[{"id":"st-4","name":"Harbour Street",
              "todayOpeningHours":{"__typename":"StoreTimeFrame","openTime":"09:00","closeTime":"18:00","scheduleDate":"2026-12-14"},
              "schedules":[{"__typename":"ScheduleTimeFrame","scheduleDate":"2026-12-15","isClosed":true,"openTime":null,"closeTime":null},null],
              "storeDates":{"__typename":"StoreDates","visibleStartDate":"2026-12-01","visibleEndDate":null}}]}}}
            """.trimIndent(),
            customScalarAdapters,
        )

        // The generated models compare by value, so this one assertion covers every nested field.
        // Each expected typename string must match the JSON's __typename, and each scalar must
        // match its parsed form, for example "09:00" becoming LocalTime.of(9, 0).
        assertEquals(
            QuaroMexStoresQuery.Data(
                QuaroMexStoresQuery.InStore(
                    listOf(
                        QuaroMexStoresQuery.CheckInSupportedStore(
                            id = "st-4",
                            name = "Harbour Street",
                            todayOpeningHours = QuaroMexStoresQuery.TodayOpeningHours(
                                "StoreTimeFrame",
                                OpeningHoursFragment(LocalTime.of(9, 0), LocalTime.of(18, 0), LocalDate.of(2026, 12, 14)),
                            ),
                            schedules = listOf(
                                QuaroMexStoresQuery.Schedule(
                                    "ScheduleTimeFrame",
                                    StoreScheduleFragment(LocalDate.of(2026, 12, 15), isClosed = true, openTime = null, closeTime = null),
                                ),
                                null,
                            ),
                            storeDates = QuaroMexStoresQuery.StoreDates(
                                "StoreDates",
                                StoreDatesFragment(LocalDate.of(2026, 12, 1), null),
                            ),
                        ),
                    ),
                ),
            ),
            response.data,
        )
    }
}
