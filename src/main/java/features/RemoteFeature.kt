package features

/** The remote features by the name that the query results screen checks them under: the app's feature flags. */
typealias RemoteFeature = app.featureflag.FeatureFlag
