package appdata

import app.featureflagservice.FeatureFlagService

/**
 * The data the app needs before its first screen is the remote feature flags: right after the
 * wait the splash reads the split tests' variants and the forced-update versions from them.
 */
class AppDataRepositoryImpl(private val featureFlagService: FeatureFlagService) : AppDataRepository {
    override suspend fun awaitReady() {
        featureFlagService.bootstrap()
    }
}
