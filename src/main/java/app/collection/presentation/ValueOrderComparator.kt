package app.collection.presentation

import app.collection.CollectionProductItemViewState

// Sorts descending by the order mapped to each item's identifier; unmapped items count as 0.
internal class ValueOrderComparator(val orderValues: LinkedHashMap<Int, Int>) : Comparator<CollectionProductItemViewState> {
    /**
     * Higher mapped order sorts first: with orders {1→5, 2→3}, item 2 precedes an unmapped item,
     * and item 1 precedes item 2.
     */
    override fun compare(
        first: CollectionProductItemViewState,
        second: CollectionProductItemViewState
    ): Int = compareValues(this.orderValues[second.identifier] ?: 0, this.orderValues[first.identifier] ?: 0)
}
