package app.quincy2

/**
 * The repository is public, so callers can reach the remote source directly.
 */
class SubReasonsUseCase(val repository: CheckInRemoteSource)
