/*
 * Wraps a FeatureFlagProvider and exposes it as mireNorManager.
 */
package app.syrador

import app.featureflag.FeatureFlagProvider

class MireNorHolder(
        val mireNorManager: FeatureFlagProvider
)
