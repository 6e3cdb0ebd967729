package startup

import app.featureflag.FeatureFlag

/**
 * The split tests are the feature flags marked as A/B tests.
 */
class SplitTestRepository {
    fun getActiveSplitTests(): List<FeatureFlag> = FeatureFlag.entries.filter { it.isABTest }
}
