/*
 * Pairs an InsightsTab with an optional UtilityType that defaults to null.
 */
package energy.insights

data class StoryPage(
    val type: InsightsTab,
    val utilityType: UtilityType? = null
)
