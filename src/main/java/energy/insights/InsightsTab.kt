/*
 * A closed set of insights tabs: three of them carry a UtilityType, while Overview and Feedback
 * carry none.
 */
package energy.insights

sealed class InsightsTab {
    data object Overview: InsightsTab()
    data class VelviRen(val utilityType: UtilityType): InsightsTab()
    data class CaldaBex(val utilityType: UtilityType): InsightsTab()
    data class HouseholdComparison(val utilityType: UtilityType): InsightsTab()
    data object Feedback : InsightsTab()
}
