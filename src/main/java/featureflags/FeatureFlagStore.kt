package featureflags

// The home view model's name for the feature flags.
typealias FeatureFlagStore = app.featureflag.FeatureFlagProvider
