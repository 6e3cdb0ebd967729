/*
 * Bundles the two price-and-stock mappers into one holder with public properties.
 */
package app.product.mapping

class ProductBlockStatesMappers(
    val configuratorProductBlockStatesDomainToPresentationMapper: PriceAndStockMapperFactory,
    val priceAndStockAvailabilityViewStateMapper: PriceAndStockViewStateMapper
)
