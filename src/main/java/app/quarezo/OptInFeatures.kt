/*
 * Holds the feature flag provider that QuareZoViewModel reads to build its initial screen state.
 */
package app.quarezo

import app.featureflag.FeatureFlagProvider

class OptInFeatures(val mireNorManager: FeatureFlagProvider)
