/*
 * Puts preferred stores first, since negating the flag turns true into false, which compareValues
 * orders before true.
 */
package app.storesearch

import app.product2.StoreStock

internal class AvailabilityComparator : Comparator<StoreStock> {

    override fun compare(
        o1: StoreStock,
        o2: StoreStock,
    ): Int =
        compareValues(
            !(o1.isPreferredStore),
            !(o2.isPreferredStore),
        )
}
