/*
 * Tests GetStoreGeofencesUseCase over a real GetStoresUseCase, DefaultErrorHandler and
 * ShouldStoreBeShownUseCase, with a stub repository returning a fixed Result. Each store shown
 * today becomes a Geofence built from its location and id, in list order. A repository failure
 * comes back unchanged.
 */
package store2

import app.address.Address
import app.location4.Location
import errorhandling.DefaultErrorHandler
import eu.telmetix.shop.common.Result
import geofence.Geofence
import kotlinx.coroutines.runBlocking
import openinghours.OpeningHours
import openinghours.StoreVisibilityDates
import org.junit.Assert.assertEquals
import org.junit.Test
import visibility.ShouldStoreBeShownUseCase
import java.time.LocalDate

class GetStoreGeofencesUseCaseTest {

    /**
     * Taken from the clock, so every visibility date below is relative to the day the test runs.
     */
    private val today = LocalDate.now()

    /**
     * Builds a store that differs from the others only in id and visibility dates; the location is
     * the same for all.
     */
    private fun store(id: String, start: LocalDate?, end: LocalDate?) = PhysicalStore(
        summary = PhysicalStore.Summary(
            id = id,
            name = "Store $id",
            address = Address("Street 1", "1234 AB", "City"),
            todaysOpeningHours = OpeningHours.Closed(today),
            isXXL = false,
            location = Location(latitude = 52.0, longitude = 4.5),
            sitemapNodePath = null,
        ),
        details = PhysicalStore.Details(
            imageId = null,
            trafficAccessibility = null,
            openingHours = LinkedHashMap(),
            services = emptyList(),
            streetViewUrl = null,
            googleMapsUrl = "",
            storeVisibilityDates = StoreVisibilityDates(start, end),
        ),
    )

    private fun useCase(stores: Result<List<PhysicalStore>>) = GetStoreGeofencesUseCase(
        GetStoresUseCase(
            repository = object : StoreRepository {
                // Not used by these tests.
                override suspend fun getPhysicalStore(id: String): Result<PhysicalStore?> = Result.Empty
                override suspend fun getStores(): Result<List<PhysicalStore>> = stores
            },
            errorHandler = DefaultErrorHandler(),
            shouldStoreBeShownUseCase = ShouldStoreBeShownUseCase(),
        )
    )

    @Test
    fun onlyStoresVisibleTodayGetAGeofence() = runBlocking {
        // Null bounds mean always visible, and an end date of today still counts as visible. A
        // start of tomorrow or an end of yesterday hides the store.
        val stores = listOf(
            store("open", start = null, end = null),
            store("lastDay", start = today.minusDays(3), end = today),
            store("notYet", start = today.plusDays(1), end = null),
            store("closed", start = null, end = today.minusDays(1)),
        )

        val result = useCase(Result.Success(stores))()

        assertEquals(
            Result.Success(listOf(Geofence(52.0, 4.5, "open"), Geofence(52.0, 4.5, "lastDay"))),
            result,
        )
    }

    @Test
    fun aFailureOfTheStoresPassesThrough() = runBlocking {
        val failure = Result.Failure(listOf(IllegalStateException("offline")))

        // The Failure passes through as an equal value.
        assertEquals(failure, useCase(failure)())
    }
}
