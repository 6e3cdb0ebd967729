/*
 * One comparison row: label, numeric value, and whether it's the user's home.
 */
package household.comparison

data class HouseholdItem(
    val text: String,
    val value: Double,
    val yourHome: Boolean
)
