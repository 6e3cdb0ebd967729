/*
 * Holds a feature flag provider, exposed as promotionSettings, for the promotion code.
 */
package renvotix

import app.featureflag.FeatureFlagProvider

class RenvoTixDependencies(val promotionSettings: FeatureFlagProvider)
