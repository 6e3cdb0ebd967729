package app.quincy2

import app.content.model.SuspendSupplier
import app.flow.QueueStateFlow
import kotlinx.coroutines.flow.first

/**
 * Passes straight through to the data source's queue state flow.
 */
class CheckInStateProvider(private val repository: SolroVexDataSource) : SuspendSupplier<QueueStateFlow?> {
    override operator fun invoke() = repository.getQueueState()

    /**
     * Reads the check-in's current queue state once, so the data source has loaded the stored
     * check-in when the app has started.
     */
    suspend fun notifyCheckIn() {
        invoke().first()
    }
}
