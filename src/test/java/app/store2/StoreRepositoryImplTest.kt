/*
 * Checks StoreRepositoryImpl, and the store use cases built on it, against fixed GraphQL JSON
 * returned by an OkHttp interceptor. The Apollo client has the custom scalar adapters registered.
 * store builds one store's JSON with a given id and today's hours, and hours is an open time
 * frame. One test turns the check-in stores into geofences; the other fetches a store by id and
 * checks how it is mapped.
 */
package app.store2

import app.address.Address
import app.graphql.DateScalarType
import app.graphql.DateTimeScalarType
import app.graphql.TimeScalarType
import app.graphql.UriType
import app.provider2.OperationExecutor
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import errorhandling.DefaultErrorHandler
import eu.telmetix.shop.common.Result
import geofence.Geofence
import graphql.GraphqlErrorsToDomainErrorsMapper
import graphqladapter.DateAdapter
import graphqladapter.DateTimeAdapter
import graphqladapter.TimeAdapter
import graphqladapter.UriAdapter
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import openinghours.OpeningHours
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rest.RestErrorToDomainErrorMapper
import store2.GetStoreGeofencesUseCase
import store2.GetStoresUseCase
import visibility.ShouldStoreBeShownUseCase
import java.time.LocalDate
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class StoreRepositoryImplTest {

    /**
     * Every store gets the same address and coordinates, one closed schedule entry followed by a
     * null entry, and empty visibility dates. today is inserted as raw JSON, so passing "null"
     * gives a store with no hours today.
     */
    private fun store(id: String, today: String) = """{"__typename":"Store","id":"$id","name":"Store $id",
        "address":{"street":"Harbour Street","houseNumber":"4","postalCode":"1011 AB","city":"Town","latitude":52.1,"longitude":4.3,
          "googleMapsUrl":"https://maps.example/$id","streetViewUrl":null},
        "storeInformation":{"isXxl":true,"accessibilityByCar":"Parking P1","accessibilityByPublicTransport":"Tram 5","facilitiesHtml":"Repairs",
          "image":{"__typename":"Image","id":"img-$id","cdnUrl":"https://cdn.example/$id.png"},"slug":"/stores/$id"},
        "todayOpeningHours":$today,
        "schedules":[{"__typename":"ScheduleTimeFrame","scheduleDate":"2026-12-15","isClosed":true,"openTime":null,"closeTime":null},null],
        "storeDates":{"__typename":"StoreDates","visibleStartDate":null,"visibleEndDate":null},"nextPickupDateTime":null}"""

    /**
     * Opening hours of 09:00 to 18:00 for a single day.
     */
    private val hours = """{"__typename":"StoreTimeFrame","openTime":"09:00","closeTime":"18:00","scheduleDate":"2026-12-14"}"""

    private fun repositoryAnswering(body: String): StoreRepositoryImpl {
        // Every request gets a 200 with the given body, whatever operation was sent.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The Uri, DateTime, Date and Time scalars each get their adapter, so those fields are
        // read into typed values.
        val apolloClient = ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(client)
            .addCustomScalarAdapter(UriType.type, UriAdapter())
            .addCustomScalarAdapter(DateTimeScalarType.type, DateTimeAdapter())
            .addCustomScalarAdapter(DateScalarType.type, DateAdapter())
            .addCustomScalarAdapter(TimeScalarType.type, TimeAdapter())
            .build()
        return StoreRepositoryImpl(
            OperationExecutor(GraphqlErrorsToDomainErrorsMapper(), RestErrorToDomainErrorMapper()),
            ApolloService(apolloClient),
            PhysicalStoreMapper(StoreVisibilityDatesMapper()),
        )
    }

    @Test
    fun storesWithTodaysHoursGetAGeofenceAtTheirAddress() = runBlocking {
        val repository = repositoryAnswering(
            """{"data":{"inStore":{"checkInSupportedStores":[${store("st-4", hours)},${store("st-5", "null")}]}}}""",
        )
        // Stores come from GetStoresUseCase, which uses ShouldStoreBeShownUseCase, and
        // GetStoreGeofencesUseCase builds geofences from them.
        val geofences = GetStoreGeofencesUseCase(GetStoresUseCase(repository, DefaultErrorHandler(), ShouldStoreBeShownUseCase()))()

        // Only st-4, which has today's hours, gets a geofence at its address coordinates. st-5,
        // with null hours, is left out.
        assertEquals(Result.Success(listOf(Geofence(latitude = 52.1, longitude = 4.3, storeId = "st-4")), null), geofences)
    }

    @Test
    fun aStoreByIdIsMappedWithItsAddressLinesAndSchedule() = runBlocking {
        // getPhysicalStore's success value is nullable, hence the non-null assertion.
        val store = (repositoryAnswering("""{"data":{"storeById":${store("st-4", hours)}}}""").getPhysicalStore("st-4") as Result.Success).value!!

        // Street and house number are joined with a space, and so are postal code and city. The
        // third line is empty.
        assertEquals(Address("Harbour Street 4", "1011 AB Town", ""), store.summary.address)
        assertEquals(OpeningHours.Opened(LocalDate.of(2026, 12, 14), LocalTime.of(9, 0), LocalTime.of(18, 0)), store.summary.todaysOpeningHours)
        // The null schedule entry is dropped, and the closed entry is keyed by its date string.
        assertEquals(mapOf("2026-12-15" to OpeningHours.Closed(LocalDate.of(2026, 12, 15))), store.details.openingHours)
        // imageId comes from the image's id, not from its URL.
        assertEquals("img-st-4", store.details.imageId)
    }
}
