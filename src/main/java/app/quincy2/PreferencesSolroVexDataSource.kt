package app.quincy2

import android.content.SharedPreferences
import app.flow.QueueStateFlow
import app.flow.SolroVexFlow
import app.media.QuincyStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reads the visit reasons and the check-in's queue state from the Quincy preferences, where the
 * local store and the remote source save them, and emits again whenever they change. Refreshing
 * fetches the area's reasons and saves them only when the fetch succeeds with data.
 */
class PreferencesSolroVexDataSource(
    private val remoteSource: CheckInRemoteSource,
    private val solroVexStore: SolroVexStore,
    private val quincyStore: QuincyStorage,
) : SolroVexDataSource {

    // Reasons saved for another area count as none for this one.
    override fun getSolroVex(areaId: String): SolroVexFlow = preferenceFlow {
        if (it.getString("VISIT_REASONS_STOREID_KEY", null) != areaId) {
            emptyList()
        } else {
            val json = it.getString("VISIT_REASONS_KEY", null)
            Gson().fromJson<List<VisitReason>>(json, object : TypeToken<List<VisitReason>>() {}.type).orEmpty()
        }
    }

    override suspend fun refreshSolroVex(areaId: String): Any {
        val response = remoteSource.fetchQueueDetails(areaId)
        if (response is Resource.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            (response.data as List<VisitReason>?)?.let { solroVexStore.saveSolroVex(areaId, it) }
        }
        return response
    }

    // No stored check-in state means no check-in in the queue.
    override fun getQueueState(): QueueStateFlow = preferenceFlow {
        it.getString("QUINCY_CHECK_IN_STATE", null)?.let { state ->
            QueueDetail(
                orderInTheQueue = it.getString("QUINCY_POSITION_IN_ID", null).orEmpty(),
                state = QueueDetail.QueueState.valueOf(state),
            )
        }
    }

    private fun <T> preferenceFlow(read: (SharedPreferences) -> T): Flow<T> = callbackFlow {
        val preferences = quincyStore.preferences
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(read(preferences)) }
        send(read(preferences))
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()
}
