package app.quincy2

import app.flow.QueueStateFlow
import app.flow.SolroVexFlow

/**
 * Visit reasons are read per area, and refreshSolroVex re-fetches them.
 */
interface SolroVexDataSource {
    fun getSolroVex(areaId: String): SolroVexFlow
    suspend fun refreshSolroVex(areaId: String): Any
    fun getQueueState(): QueueStateFlow
}
