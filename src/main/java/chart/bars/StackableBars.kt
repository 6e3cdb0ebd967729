/*
 * Wraps an immutable list of bars; equality compares the lists element by element.
 */
package chart.bars

import kotlinx.collections.immutable.ImmutableList

data class StackableBars(val stackableMarks: ImmutableList<Bar>)
