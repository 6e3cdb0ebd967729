package app.quincy2

/**
 * Wraps a CheckInRemoteSource and declares no methods of its own.
 */
class SolroVexUseCase(private val repository: CheckInRemoteSource)
