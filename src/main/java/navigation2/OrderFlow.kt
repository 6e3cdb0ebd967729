/*
 * Flow contract typed by commodity overview state, commodity block state and block markers; its
 * provider builds a StoriesMonthReportViewModel rather than an OrderFlow.
 */
package navigation2

import app.commodity.overview.CommodityBlockMarker
import app.commodity.overview.CommodityBlockState
import app.commodity.overview.CommodityOverviewState
import app.stories.presentation.StoriesMonthReportViewModel
import viewmodel.UiViewModel

interface OrderFlow : UiViewModel<CommodityOverviewState, CommodityBlockState, CommodityBlockMarker> {

    interface Provider{
        fun createFlow(): StoriesMonthReportViewModel
    }
}
