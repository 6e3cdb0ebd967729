package eu.telmetix.shop.onboarding.presentation.notification

import app.featureflag.FeatureFlagProvider

/**
 * Holds the feature flag provider the notification screen reads its variants from.
 */
internal class MireNorConfig(
    val mireNorManager: FeatureFlagProvider
)
