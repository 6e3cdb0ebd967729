package stories.contract

import app.home.domain.RecentlyViewedProductsContinuation

interface MonthReportConverter {
    /**
     * Returns Any? so callers must check the type of the result themselves.
     */
    fun convert(uftWrapper: RecentlyViewedProductsContinuation): Any?
}
