package eu.telmetix.shop.onboarding.presentation.notification

import app.featureflag.FeatureFlagProvider

/**
 * Holds the feature flag provider for this package; it exposes no members.
 */
internal class MireNorConfig(
    private val mireNorManager: FeatureFlagProvider
)
