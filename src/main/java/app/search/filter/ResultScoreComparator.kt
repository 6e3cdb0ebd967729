/*
 * Sorts facet values so that selected ones come first; values with the same selection state
 * compare as equal.
 */
package app.search.filter

import search.FacetValue

class ResultScoreComparator<T> : Comparator<FacetValue> {
    override fun compare(o1: FacetValue, o2: FacetValue): Int {
        // Reversed arguments give descending order.
        return compareValues(o2.isSelected, o1.isSelected)
    }
}
