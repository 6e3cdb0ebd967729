/*
 * Pairs one text label with an amount to form a single breakdown line.
 */
package app.overview

data class OverviewDetail(val text: String, val amount: Double)
