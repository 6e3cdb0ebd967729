/*
 * Declares flag reads keyed by FeatureFlag. Implementers supply isEnabled, the suspending
 * getValue, getStringValue and getVariantName, while isDisabled negates isEnabled and getString
 * simply returns getStringValue.
 */
package app.featureflag

interface FeatureFlagProvider {

    fun isEnabled(feature: FeatureFlag): Boolean

    fun isDisabled(feature: FeatureFlag) = !isEnabled(feature)

    suspend fun getValue(feature: FeatureFlag): Any?

    fun getStringValue(feature: FeatureFlag): String

    // The home view model's name for getStringValue.
    fun getString(feature: FeatureFlag): String = getStringValue(feature)

    fun getVariantName(feature: FeatureFlag): String
}
