package featureflag

/** The Remote Config flags (`isEnabled`), under the in-store view model's name. */
typealias RemoteFeatureManager = app.featureflag.FeatureFlagProvider
