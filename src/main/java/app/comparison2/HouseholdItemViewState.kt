/*
 * One household row: a label, a numeric value and a flag marking the user's own home.
 */
package app.comparison2

data class HouseholdItemViewState(
    val text: String,
    val value: Double,
    val yourHome: Boolean,
)
