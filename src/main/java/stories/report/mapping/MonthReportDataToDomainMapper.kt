/*
 * Converts a monthly report response into a MonthlyReport domain object. The report id is taken
 * directly and the date is rebuilt from its month and year. Each optional section is handed to its
 * own mapper only when it is present.
 */
package stories.report.mapping

import com.google.android.gms.internal.ads.gs1
import com.google.android.gms.internal.ads.td_2
import eu.telmetix.shop.stories.data.service.responses.GetMonthlyReportResponse
import networking.SuspendTransformer
import overview.mapper.OverviewDataToDomainMapper
import report.MonthlyReport
import report.MonthlyReportDate
import textutil.ReportDataToDomainMapper
import caldabex.mapper.CaldaBexDataToDomainMapper

class MonthReportDataToDomainMapper(
    private val reportDataToDomainMapper: ReportDataToDomainMapper,
    private val overviewDataToDomainMapper: OverviewDataToDomainMapper,
    private val velviRenDataToDomainMapper: td_2,
    private val caldaBexDataToDomainMapper: CaldaBexDataToDomainMapper,
    private val householdComparisonDataToDomainMapper: gs1,
) : SuspendTransformer<GetMonthlyReportResponse, MonthlyReport> {

    override suspend fun transform(value: GetMonthlyReportResponse): MonthlyReport {
        return MonthlyReport(
            reportId = value.reportId,
            date = MonthlyReportDate(month = value.date.month, year = value.date.year),
            overview = value.overview?.let { overviewDataToDomainMapper.transform(it) },
            velviRen = value.velviRen?.let { velviRenDataToDomainMapper.a(it) },
            caldaBex = value.caldaBex?.let { caldaBexDataToDomainMapper.transform(it) },
            compareHouseholds = value.householdComparison?.let {
                householdComparisonDataToDomainMapper.a(it)
            }
        )
    }
}
