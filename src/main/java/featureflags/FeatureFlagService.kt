package featureflags

/**
 * The remote feature flags, which the app loads as it starts: the one service that
 * DefaultFeatureFlagProvider reads them through.
 */
typealias FeatureFlagService = app.featureflagservice.FeatureFlagService
