/*
 * Checks PreferencesSolroVexDataSource with a hand-written CheckInRemoteSource and a QuincyStorage
 * on Robolectric shared preferences. refreshSolroVex saves an area's reasons, getSolroVex reads
 * them back per area, and getQueueState reads the stored position and state. The mutable response
 * field is what fetchQueueDetails returns, and a test switches it to an Error to make a later
 * refresh fail.
 */
package app.quincy2

import android.content.Context
import app.media.QuincyStorage
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quincy2.GetCheckInTimeout
import quincy2.QuincyLocalStore

@RunWith(RobolectricTestRunner::class)
class PreferencesSolroVexDataSourceTest {
    private val quincyStore = QuincyStorage(
        RuntimeEnvironment.getApplication().getSharedPreferences("quincy", Context.MODE_PRIVATE)
    )
    /**
     * The single reason in the remote answer until a test replaces response.
     */
    private val reason = VisitReason("1", "Pick-up", true, null, false, null)
    /**
     * Typed Any so a test can switch it between a Success and an Error.
     */
    private var response: Any = Resource.Success(listOf(reason))
    private val remoteSource = object : CheckInRemoteSource {
        override suspend fun fetchVisitDetails(areaId: String) = Resource.Success(emptyList<LorveTec>())
        override suspend fun fetchQueueDetails(visitId: String) = response
        override suspend fun createCheckIn(
            stockLocationId: String,
            visitReasonId: String,
            visitorName: String,
            lorveTecId: String,
            orderIds: List<String>,
        ): Any = Unit
    }
    /**
     * quincyStore is passed twice, directly and inside QuincyLocalStore, so both read and write
     * the same preferences.
     */
    private val dataSource = PreferencesSolroVexDataSource(
        remoteSource,
        QuincyLocalStore(GetCheckInTimeout(), quincyStore),
        quincyStore,
    )

    @Test
    fun aRefreshedAreasReasonsAreReadForThatAreaOnly() = runBlocking {
        dataSource.refreshSolroVex("211")

        // Reasons are stored per area id: 212 was never refreshed and reads as an empty list, not
        // null.
        assertEquals(listOf(reason), dataSource.getSolroVex("211").first())
        assertEquals(emptyList<VisitReason>(), dataSource.getSolroVex("212").first())
    }

    @Test
    fun aFailedRefreshKeepsTheSavedReasons() = runBlocking {
        dataSource.refreshSolroVex("211")
        // From here on, refreshes receive an Error result.
        response = Resource.Error(ErrorEntity.NullDataError)

        dataSource.refreshSolroVex("211")

        // The failed second refresh leaves the list from the first refresh in place.
        assertEquals(listOf(reason), dataSource.getSolroVex("211").first())
    }

    @Test
    fun theQueueStateIsTheStoredCheckInsStateAndPosition() = runBlocking {
        // With nothing saved, the state reads as null.
        assertEquals(null, dataSource.getQueueState().first())

        // Position and state are saved separately, and the state is stored by its enum name.
        quincyStore.saveQuincyPosition("3")
        quincyStore.saveCheckInState(QueueDetail.QueueState.WAITING.name)

        assertEquals(QueueDetail("3", QueueDetail.QueueState.WAITING), dataSource.getQueueState().first())
    }
}
