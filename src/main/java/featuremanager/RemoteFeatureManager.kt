package featuremanager

import android.content.SharedPreferences
import app.featureflag.FeatureFlag
import app.featureflagservice.FeatureFlagService

/**
 * The remote feature flags with the debug tool's remote features screen (MireNor) over them: a
 * value chosen there is kept in the app's preferences and answers before Remote Config's, for the
 * flags that the app reads through this service and its [app.featureflag.DefaultFeatureFlagProvider].
 * The screen lists the plain flags of [FeatureFlag] as switches, and every flag by its string value
 * (as Remote Config holds each one: A/B variants, version ranges, theme names are read so).
 */
class RemoteFeatureManager(
    private val service: FeatureFlagService,
    private val preferences: SharedPreferences,
) : FeatureFlagService by service {

    fun booleanFeatures(): Map<String, Boolean> =
        FeatureFlag.entries.filterNot { it.isABTest }.associate { it.key to isEnabled(it.key) }

    fun stringFeatures(): Map<String, String> =
        FeatureFlag.entries.associate { it.key to getStringValue(it.key) }

    /** Switches a plain flag: the opposite of what it answers now is kept. */
    fun selectFeature(key: String) {
        preferences.edit().putString(OVERRIDE_PREFIX + key, (!isEnabled(key)).toString()).apply()
    }

    fun setFeature(key: String, value: String) {
        preferences.edit().putString(OVERRIDE_PREFIX + key, value).apply()
    }

    private fun override(key: String): String? = preferences.getString(OVERRIDE_PREFIX + key, null)

    override fun isEnabled(key: String): Boolean = override(key)?.toBoolean() ?: service.isEnabled(key)

    override suspend fun getValue(key: String): Any? = override(key) ?: service.getValue(key)

    override fun getStringValue(key: String): String = override(key) ?: service.getStringValue(key)

    override fun stringValue(key: String): String = getStringValue(key)

    override fun getVariantName(key: String): String = override(key) ?: service.getVariantName(key)

    private companion object {
        const val OVERRIDE_PREFIX = "REMOTE_FEATURE_OVERRIDE_"
    }
}
