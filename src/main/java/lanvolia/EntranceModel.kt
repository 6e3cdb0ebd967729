/*
 * Wraps a feature flag provider and exposes it as a public property.
 */
package lanvolia

import app.featureflag.FeatureFlagProvider

public class EntranceModel(public val featureFlagProvider: FeatureFlagProvider)
