package app.quincy2

import app.content.model.SuspendSupplier
import app.flow.QueueStateFlow

/**
 * Passes straight through to the data source's queue state flow.
 */
class CheckInStateProvider(private val repository: SolroVexDataSource) : SuspendSupplier<QueueStateFlow?> {
    override operator fun invoke() = repository.getQueueState()
}
