/*
 * Checks that refreshing visit reasons for the store the user is geofenced in saves them locally.
 * Each test uses a Robolectric shared-preferences file and a GraphQL client whose HTTP layer
 * returns a fixed answer. A test saves a store id to the geofence store, builds a repository that
 * answers with a set status and body, runs the refresh use case, then reads back what the local
 * store holds. One preferences file backs the geofence store, the local store and every
 * repository's storage, so a value one of them writes can be read by the others.
 */
package app.quincy2

import android.content.Context
import app.errors.DataErrorHandler
import app.media.QuincyStorage
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import eu.telmetix.shop.domain.quincy.VisitReasonCategoryType
import geofence.GetUserInGeofenceStoreIdUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logging.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quincy2.GetCheckInTimeout
import quincy2.QuincyApolloService
import quincy2.QuincyLocalStore
import quincy2.QuincyRepositoryImpl
import storage.GeofenceStore

@RunWith(RobolectricTestRunner::class)
class RefreshSolroVexWithGeofenceAreaTest {
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("quincy", Context.MODE_PRIVATE)
    private val geofenceStore = GeofenceStore(preferences)
    private val localStore = QuincyLocalStore(GetCheckInTimeout(), QuincyStorage(preferences))
    /**
     * Logger that ignores every call, so errors passed to DataErrorHandler produce no output.
     */
    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) = Unit
    }

    private fun remoteAnswering(code: Int, body: String): QuincyRepositoryImpl {
        // The interceptor answers every request itself with the given code and JSON body and never
        // calls chain.proceed, so no network is reached. The original request is attached so the
        // built Response is complete.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val apolloClient = ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(client).build()
        return QuincyRepositoryImpl(QuincyApolloService(apolloClient), DataErrorHandler(logger), QuincyStorage(preferences))
    }

    private fun refresh(remote: QuincyRepositoryImpl) = runBlocking {
        // The same QuincyLocalStore instance fills both of the last two constructor parameters, so
        // everything the refresh does to local storage lands in one store.
        RefreshSolroVexWithGeofenceArea(
            SubReasonsUseCase(remote), GetUserInGeofenceStoreIdUseCase(geofenceStore), localStore, localStore,
        )()
    }

    @Test
    fun theGeofencedStoresRootReasonsAreSavedWithTheirSubReasons() = runBlocking {
        // The refresh finds the store through GetUserInGeofenceStoreIdUseCase, so "211" saved here
        // is also the key the assertion reads under.
        geofenceStore.saveStoreId("211")
        val remote = remoteAnswering(
            200,
            """{"data":{"inStore":{"solroVex":[
              {"id":"1","name":"Buy","isRoot":true,"subReasonIds":["2"],"displayLanneLio":true,"category":"DirectPurchase"},
              {"id":"2","name":"Laptops","isRoot":false,"subReasonIds":null,"displayLanneLio":false,"category":null}]}}}""",
        )

        refresh(remote)

        // In the answer, Laptops is a separate entry that Buy only names in subReasonIds. The
        // expected list holds Buy alone with Laptops nested in it, so non-root reasons are
        // resolved by id and left out of the top level. The category string "DirectPurchase" maps
        // to DIRECT_PURCHASE.
        val laptops = VisitReason("2", "Laptops", false, null, false, null)
        assertEquals(
            listOf(VisitReason("1", "Buy", true, listOf(laptops), true, VisitReasonCategoryType.DIRECT_PURCHASE)),
            PreferencesSolroVexDataSource(remote, localStore, QuincyStorage(preferences)).getSolroVex("211").first(),
        )
    }

    @Test
    fun aFailedFetchClearsTheReasonsSavedBefore() {
        geofenceStore.saveStoreId("211")
        // Reasons saved beforehand under the same store id make it visible whether the failed
        // refresh removes them.
        localStore.saveSolroVex("211", listOf(VisitReason("1", "Buy", true, null, false, null)))

        refresh(remoteAnswering(500, ""))

        // After a 500 with an empty body, the stored store id is null, so the earlier save is
        // cleared rather than kept.
        assertNull(localStore.getSolroVexStoreId())
    }
}
