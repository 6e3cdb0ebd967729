/*
 * Sealed chart entry: one indexed bar, or a stack with value indexes.
 */
package chart.bars

sealed interface ChartEntry<T> {
    class IndexedBar(val bar: BarItem, val index: Int) : ChartEntry<BarItem>
    class StackedBars(val stack: StackableBars, val indexes: List<ValueIndex>) : ChartEntry<Any>
}
