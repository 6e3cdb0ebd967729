package features

/**
 * The callers' name for the app's feature flags (remote config), app.featureflag.FeatureFlagProvider.
 */
typealias RemoteFeatureManager = app.featureflag.FeatureFlagProvider
