package velviren

import com.google.android.gms.internal.ads.og2
import reportheader.MonthReportHeaderDataToDomainMapper
import eu.telmetix.shop.stories.data.service.responses.velviren.VelviRenCommodityResponse
import monthlyusage.VelviRenCommodity
import networking.SuspendTransformer
import report.MonthReportHeader
import textutil.SavingTipsDataToDomainMapper

class VelviRenCommodityDataToDomainMapper(
    private val monthVelviRenPeriodDataToDomainMapper: og2,
    private val savingTipsDataToDomainMapper: SavingTipsDataToDomainMapper,
    private val monthReportHeaderDataToDomainMapper: MonthReportHeaderDataToDomainMapper
) : SuspendTransformer<VelviRenCommodityResponse, VelviRenCommodity> {
    override suspend fun transform(input: VelviRenCommodityResponse): VelviRenCommodity =
        toDomain(input)

    suspend fun toDomain(response: VelviRenCommodityResponse): VelviRenCommodity {
        // A missing header or period throws IllegalArgumentException instead of producing a
        // partial commodity; only the saving tip may be null.
        val header = response.header?.let { MonthReportHeader(it.title, it.description) }
            ?: throw IllegalArgumentException("Month over year commodity header cannot be null")
        // A null tip in the response stays null in the result.
        val savingTip = response.savingTip?.let { savingTipsDataToDomainMapper.map(it) }
        val period = response.period?.let { monthVelviRenPeriodDataToDomainMapper.f(it) }
            ?: throw IllegalArgumentException("Month over year commodity period cannot be null")
        return VelviRenCommodity(header, savingTip, period)
    }
}
