/*
 * Builds the domain commodity block from its response by handing the header, yearly period and
 * saving tip to their own mappers. Header and period are mandatory and the saving tip is optional.
 * CaldaBexDataToDomainMapper calls this once per commodity.
 */
package caldabex.mapper

import eu.telmetix.shop.stories.data.service.responses.caldabex.CaldaBexCommodityResponse
import app.tracing.lazy.YearlyPeriodDataToDomainMapper
import networking.SuspendTransformer
import textutil.MonthReportHeaderDataToDomainMapper
import textutil.SavingTipDataToDomainMapper
import yearlyreport.CaldaBexCommodity

class CaldaBexCommodityDataToDomainMapper(
    private val yearlyPeriodDataToDomainMapper: YearlyPeriodDataToDomainMapper,
    private val savingTipDataToDomainMapper: SavingTipDataToDomainMapper,
    private val monthReportHeaderDataToDomain: MonthReportHeaderDataToDomainMapper
) : SuspendTransformer<CaldaBexCommodityResponse, CaldaBexCommodity> {
    override suspend fun transform(
        data: CaldaBexCommodityResponse
    ): CaldaBexCommodity {
        // requireNotNull throws IllegalArgumentException when the header is absent or its mapper
        // yields null, which aborts the whole transform.
        val header = requireNotNull(data.header?.let { monthReportHeaderDataToDomain.map(it) })
        val period = requireNotNull(data.period?.let { yearlyPeriodDataToDomainMapper.transform(it) })
        val savingTip = data.savingTip?.let { savingTipDataToDomainMapper.map(it) }
        return CaldaBexCommodity(header, savingTip, period)
    }
}
