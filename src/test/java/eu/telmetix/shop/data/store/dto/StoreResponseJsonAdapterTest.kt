/*
 * Reads a store through a Moshi instance that has LocalDateTimeAdapter registered for
 * LocalDateTime, then checks mapToDomain. An opening-hours entry whose closing time is null counts
 * as Closed on its date, while a full entry becomes Opened with its times. The details' hours are
 * keyed by ISO date string, and null services become an empty list.
 */
package eu.telmetix.shop.data.store.dto

import com.squareup.moshi.Moshi
import dateadapter.LocalDateTimeAdapter
import openinghours.OpeningHours
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

class StoreResponseJsonAdapterTest {
    /**
     * Moshi has no built-in adapter for LocalDateTime, so the date-time strings in the hours are
     * read only through this registered one.
     */
    private val adapter = Moshi.Builder().add(LocalDateTime::class.java, LocalDateTimeAdapter()).build()
        .adapter(StoreResponse::class.java)
    private val address = """{"street":"Main","housenumber":"5","postalCode":"1000 AB","city":"Town","country":"NL"}"""

    @Test
    fun aDayIsOpenOnlyWithBothTimesAndTheDetailsKeyItsDaysByDate() {
        val store = adapter.fromJson(
            """{"stockLocationId":"s1","name":"Town","address":$address,"isXxl":true,"isPopUpStore":null,
            "todaysOpeningHours":{"date":"2026-12-14T00:00:00","from":"2026-12-14T09:00:00","to":null},
            "coordinates":{"latitude":52.1,"longitude":5.2},"googleMapsUrl":"https://maps/s1",
            "details":{"services":null,"openingHours":[{"date":"2026-12-15T00:00:00","from":"2026-12-15T09:00:00",
            "to":"2026-12-15T18:00:00"}]}}"""
        )!!.mapToDomain()

        assertEquals(OpeningHours.Closed(LocalDate.of(2026, 12, 14)), store.summary.todaysOpeningHours)
        // A delta of zero demands the latitude exactly as given in the JSON.
        assertEquals(52.1, store.summary.location.latitude, 0.0)
        assertEquals(
            mapOf("2026-12-15" to OpeningHours.Opened(LocalDate.of(2026, 12, 15), LocalTime.of(9, 0), LocalTime.of(18, 0))),
            store.details.openingHours,
        )
        assertEquals(emptyList<String>(), store.details.services)
    }
}
