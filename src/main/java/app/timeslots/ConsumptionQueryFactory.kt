/*
 * Declares a factory that builds a consumption query from string start and end dates, a Commodity,
 * Boolean flags, truncation settings and a Callback, returning it untyped as Any?.
 */
package app.timeslots

import eu.telmetix.shop.energy.common.domain.meterreadings.Commodity

interface ConsumptionQueryFactory {
    fun create(
        startDate: String,
        endDate: String,
        commodity: Commodity,
        takeTotals: Boolean,
        takeEnergy: Boolean,
        takeDynamicPrices: Boolean,
        takeCombinedCosts: Boolean,
        takeTotal: Boolean,
        takeCosts: Boolean,
        takeTotalCosts: Boolean,
        truncationLength: Int,
        truncationBefore: Int?,
        truncationAfter: Int?,
        callback: Callback
    ): Any?
}
