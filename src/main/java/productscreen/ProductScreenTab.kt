/*
 * Section identifiers for the product screen, ordered by ProductScreen.orderedSegmentList.
 */
package productscreen

enum class ProductScreenTab {
    CONFIGURATOR,
    PRODUCT_INFORMATION,
    REVIEWS,
    SIMILAR_AND_BETTER_OPTIONS,
    SUITABLE_ACCESSORIES,
    INSURANCE_SUBSCRIPTION_PROMO_BOX
}
