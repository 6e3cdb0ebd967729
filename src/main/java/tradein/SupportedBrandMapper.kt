/*
 * Maps supported-brands query data to a list of SupportedBrand. Null entries and entries without a
 * brand are skipped, and a missing name becomes empty.
 */
package tradein

import app.tradein3.TradeInSupportedBrandsQuery
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.deviceupgrade.domain.models.SupportedBrand

import networking.SuspendTransformer

class SupportedBrandMapper :
    SuspendTransformer<TradeInSupportedBrandsQuery.TradeInSupportedBrandsData, List<SupportedBrand>> {
    override suspend fun transform(from: TradeInSupportedBrandsQuery.TradeInSupportedBrandsData): List<SupportedBrand> {
        // Only a missing brand list throws NullDataError; a list whose entries are all skipped
        // returns empty.
        return from.productUpgrade?.tradeInSupportedBrands
            ?.mapNotNull { brand ->
                brand?.brand?.let { supportedBrand ->
                    SupportedBrand(
                        id = supportedBrand.id,
                        name = supportedBrand.name.orEmpty(),
                        imageId = supportedBrand.image?.id,
                    )
                }
            } ?: throw ErrorEntity.NullDataError
    }
}
