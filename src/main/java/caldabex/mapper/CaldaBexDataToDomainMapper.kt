/*
 * Maps the whole response into CaldaBex by running the same commodity mapper on the gas part and
 * then the electricity part.
 */
package caldabex.mapper

import eu.telmetix.shop.stories.data.service.responses.caldabex.CaldaBexResponse
import networking.SuspendTransformer
import yearlyreport.CaldaBex

class CaldaBexDataToDomainMapper(
    private val caldaBexCommodityDataToDomainMapper: CaldaBexCommodityDataToDomainMapper
) : SuspendTransformer<CaldaBexResponse, CaldaBex> {
    override suspend fun transform(data: CaldaBexResponse): CaldaBex {
        // An absent commodity becomes null, but a present one without a header or period throws
        // and fails the whole mapping.
        val gasOverviewBlock = data.gas?.let { caldaBexCommodityDataToDomainMapper.transform(it) }
        val electricityOverviewBlock = data.electricity?.let { caldaBexCommodityDataToDomainMapper.transform(it) }
        return CaldaBex(gasOverviewBlock, electricityOverviewBlock)
    }
}
