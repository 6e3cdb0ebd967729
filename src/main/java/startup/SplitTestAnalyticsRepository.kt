package startup

import app.featureflag.FeatureFlagProvider
import tracking.Tracker

/**
 * What the splash needs to report the split tests: which are active, the variant of each, and the
 * tracker that receives the report.
 */
class SplitTestAnalyticsRepository(
    val splitTestRepository: SplitTestRepository,
    val variantProvider: FeatureFlagProvider,
    val tracker: Tracker,
)
