package app.featureflagservice

import com.google.firebase.FirebaseException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.tasks.await
import logging.Logger

/**
 * The feature flags as Firebase Remote Config holds them: the values activated last, else Remote
 * Config's defaults (false, "").
 */
class FirebaseFeatureFlagService(
    private val remoteConfig: FirebaseRemoteConfig,
    private val logger: Logger,
) : FeatureFlagService {

    /**
     * A failed fetch (offline, throttled) is only logged: the values activated before stay, so the
     * start carries on.
     */
    override suspend fun bootstrap() {
        try {
            remoteConfig.fetchAndActivate().await()
        } catch (exception: FirebaseException) {
            logger.warning("remote config: fetch failed", mapOf("exception" to exception.toString()))
        }
    }

    override fun isEnabled(key: String): Boolean = remoteConfig.getBoolean(key)

    // Remote Config answers "" for a key that has neither a fetched nor a default value.
    override suspend fun getValue(key: String): Any? = remoteConfig.getString(key).ifEmpty { null }

    override fun getStringValue(key: String): String = remoteConfig.getString(key)

    // An A/B test's variant is the string value of its flag.
    override fun getVariantName(key: String): String = remoteConfig.getString(key)
}
