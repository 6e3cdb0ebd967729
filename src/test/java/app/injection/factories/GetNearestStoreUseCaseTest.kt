/*
 * Builds GetNearestStoreUseCase from a real GetStoresUseCase over an in-memory StoreRepository and
 * a scripted LocationProvider. It then checks the store returned for a known location, for a
 * location failure, and when the only store is not yet visible. Distance here is just the latitude
 * difference, so stores vary only in latitude and every longitude is 4.5.
 */
package app.injection.factories

import app.address.Address
import app.location2.LocationProvider
import app.location4.Location
import app.location4.LocationResult2
import errorhandling.DefaultErrorHandler
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.runBlocking
import openinghours.OpeningHours
import openinghours.StoreVisibilityDates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import store2.GetStoresUseCase
import store2.PhysicalStore
import store2.StoreRepository
import visibility.ShouldStoreBeShownUseCase
import java.time.LocalDate
import kotlin.math.abs

class GetNearestStoreUseCaseTest {

    /**
     * Every store is closed today and uses its id as its name; visibleFrom sets the start of its
     * visibility dates.
     */
    private fun store(id: String, latitude: Double, visibleFrom: LocalDate? = null) = PhysicalStore(
        PhysicalStore.Summary(id = id, name = id, address = Address("Street 1", "1234 AB", "City"),
            todaysOpeningHours = OpeningHours.Closed(LocalDate.now()), isXXL = false,
            location = Location(latitude = latitude, longitude = 4.5), sitemapNodePath = null),
        PhysicalStore.Details(null, null, LinkedHashMap(), emptyList(), null, "", StoreVisibilityDates(visibleFrom, null)),
    )

    private fun useCase(
        location: LocationResult2,
        stores: List<PhysicalStore> = listOf(store("far", 53.0), store("near", 52.1), store("middle", 52.5)),
    ) = GetNearestStoreUseCase(
        GetStoresUseCase(
            object : StoreRepository {
                override suspend fun getPhysicalStore(id: String): Result<PhysicalStore?> = Result.Empty
                override suspend fun getStores(): Result<List<PhysicalStore>> = Result.Success(stores)
            },
            DefaultErrorHandler(),
            ShouldStoreBeShownUseCase(),
        ),
        object : LocationProvider {
            override suspend fun requestLocation() = location
            override fun distanceBetween(locationA: Location, locationB: Location) =
                abs(locationA.latitude - locationB.latitude).toFloat()
        },
    )

    @Test
    fun theStoreClosestToTheLastLocationWins() = runBlocking {
        // The use case is invoked as a function and returns the chosen store or null.
        val nearest = useCase(LocationResult2.Success(Location(latitude = 52.0, longitude = 4.5)))()

        assertEquals("near", nearest?.summary?.id)
    }

    @Test
    fun noLocationGivesNoStore() = runBlocking {
        // A GpsDisabled failure is expected to give null rather than some other store.
        assertNull(useCase(LocationResult2.Failure.GpsDisabled)())
    }

    @Test
    fun noStoreShownYetGivesNoStore() = runBlocking {
        // A visibility start of tomorrow should make ShouldStoreBeShownUseCase hide the only
        // store, leaving nothing to choose from.
        val opensTomorrow = store("new", 52.1, visibleFrom = LocalDate.now().plusDays(1))

        assertNull(useCase(LocationResult2.Success(Location(latitude = 52.0, longitude = 4.5)), listOf(opensTomorrow))())
    }
}
