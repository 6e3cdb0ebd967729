package nn

import app.product2.SummarisedProduct

/**
 * The product the user viewed last with alternatives to it; productTypePlural names the kind of
 * product (null when the server gives none). From AlternativesForLastRecentlyViewedResponse.
 */
data class AlternativesForLastRecentlyViewed(
    val productSummary: SummarisedProduct,
    val productTypePlural: String?,
    val alternatives: List<SummarisedProduct>
)
