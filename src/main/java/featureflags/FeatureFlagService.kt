package featureflags

/**
 * The remote feature flags, which the app loads as it starts.
 */
fun interface FeatureFlagService {
    suspend fun bootstrap()
}
