/*
 * Adapts FeatureFlagProvider to FeatureFlagService: every overridden method passes only the flag's
 * key string to the service method of the same name and returns its result unchanged. isDisabled
 * and getString come from the interface defaults.
 */
package app.featureflag

import app.featureflagservice.FeatureFlagService

/**
 * Resolves each [FeatureFlag] through [FeatureFlagService] by the flag's key.
 */
class DefaultFeatureFlagProvider(private val provider: FeatureFlagService) : FeatureFlagProvider {

    override fun isEnabled(feature: FeatureFlag): Boolean {
        return provider.isEnabled(feature.key)
    }

    override suspend fun getValue(feature: FeatureFlag): Any? {
        return provider.getValue(feature.key)
    }

    override fun getStringValue(feature: FeatureFlag): String {
        return provider.getStringValue(feature.key)
    }

    override fun getVariantName(feature: FeatureFlag): String {
        return provider.getVariantName(feature.key)
    }
}
