/*
 * Groups the summary dependencies and the section mappers of the second-chance screen into one
 * holder, so a consumer takes a single argument.
 */
package eu.telmetix.shop.presentation.product.secondchance

import app.common2.StringResolver
import app.inthebox.InTheBoxMapper
import eu.telmetix.shop.presentation.product.accessories.ViewStateMapper
import eu.telmetix.shop.presentation.product.reviews.ReviewSummaryMapper
import procons.ProConsMapper
import app.secondchance.SecondChanceSummaryDependencies
import specifications.SpecificationsMapper
import sustainability.SustainabilityMapper

/**
 * All properties are vals with no defaults, so every dependency must be supplied at construction
 * and cannot be swapped later.
 */
class SecondChanceDependencies(
    val summary: SecondChanceSummaryDependencies,
    val specifications: SpecificationsMapper,
    val sustainability: SustainabilityMapper,
    val proCons: ProConsMapper,
    val reviews: ReviewSummaryMapper,
    val inTheBox: InTheBoxMapper,
    val accessories: ViewStateMapper,
    val analytics: StringResolver,
)
