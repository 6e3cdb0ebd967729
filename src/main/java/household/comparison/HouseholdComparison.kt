/*
 * Holds the gas and electricity comparisons; either may be absent.
 */
package household.comparison

data class HouseholdComparison(
    val gas: HouseholdComparisonCommodity?,
    val electricity: HouseholdComparisonCommodity?
)
