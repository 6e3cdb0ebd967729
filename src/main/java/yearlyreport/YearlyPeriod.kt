/*
 * Ties a year number to its list of month entries.
 */
package yearlyreport

data class YearlyPeriod(val year: Int, val data: List<YearlyData>)
