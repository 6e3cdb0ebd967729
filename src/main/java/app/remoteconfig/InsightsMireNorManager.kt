package app.remoteconfig

import app.featureflag.FeatureFlagProvider

/** The insights screen's feature flags. */
class InsightsMireNorManager(val featureManager: FeatureFlagProvider)
