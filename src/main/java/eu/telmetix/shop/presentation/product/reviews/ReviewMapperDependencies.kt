/*
 * Bundles the locale formatter and the feature flag provider that ReviewSummaryMapper reads.
 */
package eu.telmetix.shop.presentation.product.reviews

import app.featureflag.FeatureFlagProvider
import app.locale3.LocaleFormatter

class ReviewMapperDependencies(
    val formatter: LocaleFormatter,
    val featureToggles: FeatureFlagProvider
)
