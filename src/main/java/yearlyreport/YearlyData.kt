/*
 * Pairs one month's label with a usage value that may be null.
 */
package yearlyreport

data class YearlyData(val month: String, val usage: Double?)
