/*
 * Groups contract location, debtor number and two flags; hasValidCostDate defaults to true.
 */
package app.overview.model

data class GetOverviewMeterReadingsParam(
    val contractLocationId: String,
    val debtorNumber: String,
    val includeDynamicPrice: Boolean,
    val hasValidCostDate: Boolean = true,
)
