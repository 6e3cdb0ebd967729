package appdata

/**
 * The data the app needs before its first screen; the splash waits for it.
 */
interface AppDataRepository {
    suspend fun awaitReady()
}
