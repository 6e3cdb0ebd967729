package stories.contract

import app.recentlyviewed.RecentlyViewedProduct
import eu.telmetix.shop.common.Result

interface MonthReportConverter {
    /** The session's recently viewed products. */
    suspend fun convert(): Result<List<RecentlyViewedProduct>>
}
