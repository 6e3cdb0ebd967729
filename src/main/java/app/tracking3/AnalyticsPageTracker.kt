/*
 * Turns insights screen navigation into monthly report analytics events and passes each one to the
 * injected tracker. A page view sends a view event. Its page name comes from the tab and, for the
 * three per-utility tabs, from that tab's gas or electricity type. Its sub-feature comes from the
 * contract type. The other call sends a close event carrying only the contract-based sub-feature.
 * No state is kept between calls.
 */
package app.tracking3

import app.analytics.events.MonthlyReportEvent
import app.analytics6.Tracker
import energy.insights.EnergyContractType
import energy.insights.InsightsTab
import energy.insights.UtilityType

class AnalyticsPageTracker(private val analyticsTracker: Tracker) : PageTracker {
    override fun trackPage(pageType: InsightsTab, commodityType: EnergyContractType) {
        // Page names are fixed strings. For example, a CaldaBex tab with GAS gives "gas_yoy". The
        // tab's utility type and the contract type are read separately, and both are sent.
        val event = MonthlyReportEvent.MonthlyReportViewContent(
            pageName = when (pageType) {
                is InsightsTab.Overview -> "total_cost"
                is InsightsTab.Feedback -> "see_you_next_month"
                is InsightsTab.VelviRen -> when (pageType.utilityType) {
                    UtilityType.GAS -> "gas_mom"
                    UtilityType.ELECTRICITY -> "electricity_mom"
                }
                is InsightsTab.CaldaBex -> when (pageType.utilityType) {
                    UtilityType.GAS -> "gas_yoy"
                    UtilityType.ELECTRICITY -> "electricity_yoy"
                }
                is InsightsTab.HouseholdComparison -> when (pageType.utilityType) {
                    UtilityType.GAS -> "gas_household_comparison"
                    UtilityType.ELECTRICITY -> "electricity_household_comparison"
                }
            },
            viewSubFeature = when (commodityType) {
                // Each of the five contract types maps one to one onto a view sub-feature. With no
                // else branch, a new contract type fails to compile here until it is mapped.
                EnergyContractType.GAS -> MonthlyReportEvent.ViewSubFeature.OEV_GAS
                EnergyContractType.ELECTRICITY_NO_FEED_IN -> {
                    MonthlyReportEvent.ViewSubFeature.OEV_ELECTRICITY_NO_FEEDIN
                }
                EnergyContractType.ELECTRICITY_FEED_IN -> {
                    MonthlyReportEvent.ViewSubFeature.OEV_ELECTRICITY_FEEDIN
                }
                EnergyContractType.GAS_ELECTRICITY_NO_FEED_IN -> {
                    MonthlyReportEvent.ViewSubFeature.OEV_GAS_ELECTRICITY_NO_FEEDIN
                }
                EnergyContractType.GAS_ELECTRICITY_FEED_IN -> {
                    MonthlyReportEvent.ViewSubFeature.OEV_GAS_ELECTRICITY_FEEDIN
                }
            },
        )
        analyticsTracker.trackEvent(event)
    }

    /**
     * This sends the report's close event, not a view. It uses the same contract mapping as above,
     * but into the close sub-feature values.
     */
    override fun trackCommodity(commodityType: EnergyContractType) {
        analyticsTracker.trackEvent(
            MonthlyReportEvent.Close(
                closeSubFeature = when (commodityType) {
                    EnergyContractType.GAS -> MonthlyReportEvent.CloseSubFeature.OEV_GAS
                    EnergyContractType.ELECTRICITY_NO_FEED_IN -> {
                        MonthlyReportEvent.CloseSubFeature.OEV_ELECTRICITY_NO_FEEDIN
                    }
                    EnergyContractType.ELECTRICITY_FEED_IN -> {
                        MonthlyReportEvent.CloseSubFeature.OEV_ELECTRICITY_FEEDIN
                    }
                    EnergyContractType.GAS_ELECTRICITY_NO_FEED_IN -> {
                        MonthlyReportEvent.CloseSubFeature.OEV_GAS_ELECTRICITY_NO_FEEDIN
                    }
                    EnergyContractType.GAS_ELECTRICITY_FEED_IN -> {
                        MonthlyReportEvent.CloseSubFeature.OEV_GAS_ELECTRICITY_FEEDIN
                    }
                },
            ),
        )
    }
}
