/*
 * Sealed bar type, so a when over its implementations can be exhaustive.
 */
package chart.bars

sealed interface BarItem
