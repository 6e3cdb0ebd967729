package app.featureflagservice

/**
 * The remote feature flags by key, which the app loads as it starts.
 */
interface FeatureFlagService {
    suspend fun bootstrap()

    /** Loads the flags again (the environment options' reload): the same fetch as [bootstrap]. */
    suspend fun load() = bootstrap()

    fun isEnabled(key: String): Boolean

    /**
     * Null when the flag has no value.
     */
    suspend fun getValue(key: String): Any?

    fun getStringValue(key: String): String

    fun stringValue(key: String): String = getStringValue(key)

    fun getVariantName(key: String): String
}
