/*
 * Describes a price-range filter change: its slug, absolute bounds and optional selection.
 */
package eu.telmetix.shop.search.filter

sealed class FilterChange {
    data class PriceRangeChange(
        val slug: String,
        val absMin: Double,
        val absMax: Double,

        val selectedMin: Double?,
        val selectedMax: Double?
    ) : FilterChange()
}
