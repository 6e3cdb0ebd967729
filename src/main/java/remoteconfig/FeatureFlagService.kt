package remoteconfig

/** The remote feature flags under the package the theme provider and the product repository name them from. */
typealias FeatureFlagService = app.featureflagservice.FeatureFlagService
