/*
 * Bundles a review summary mapper and a specification groups mapper as properties for use inside
 * the module.
 */
package app.di.providers

internal class SubProductsMapperDependencies(
    productReviewSummaryMapper: ProductReviewSummaryMapper,
    propertiesDataToDomainMapper: SpecificationGroupsMapper,
) {
    /**
     * The specification mapper is exposed under the shorter name propertiesMapper.
     */
    val propertiesMapper = propertiesDataToDomainMapper
    val productReviewSummaryMapper = productReviewSummaryMapper
}
