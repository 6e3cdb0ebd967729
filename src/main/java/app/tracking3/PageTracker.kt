/*
 * Abstracts insights screen tracking so callers need not know the analytics event types.
 */
package app.tracking3

import energy.insights.EnergyContractType
import energy.insights.InsightsTab

interface PageTracker {
    fun trackPage(pageType: InsightsTab, commodityType: EnergyContractType)
    fun trackCommodity(commodityType: EnergyContractType)
}
