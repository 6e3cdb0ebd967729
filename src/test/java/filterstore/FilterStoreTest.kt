/*
 * Checks FilterStore's rules on a fresh store per test. Values are kept per key without
 * duplicates, in the order first chosen, and a key disappears once its last value is removed.
 * Clearing the filters keeps the sort order. FilterStoreProvider gives each page id its own store
 * and returns the same one on later lookups.
 */
package filterstore

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import search.SearchFilter
import search.SortOrder

class FilterStoreTest {
    private val store = FilterStore()

    @Test
    fun aValueChosenTwiceStandsOnceAndTheKeysValuesGoInTheRequest() {
        store.addFilter("brand", "lumo")
        store.addFilter("brand", "velo")
        store.addFilter("brand", "lumo")
        store.addFilter("colour", "black")
        // Keys come out in the order they were first added, each with its values in order, and the
        // repeated value appears once.
        assertEquals(listOf(SearchFilter("brand", listOf("lumo", "velo")), SearchFilter("colour", listOf("black"))), store.selectedFilters())
        assertTrue(store.hasFilters)
    }

    @Test
    fun aKeyLeftWithoutValuesGoes() {
        store.addFilter("brand", "lumo")
        store.addFilter("brand", "velo")
        store.removeFilter("brand", "lumo")
        assertEquals(mapOf("brand" to listOf("velo")), store.filters)
        store.removeFilter("brand", "velo")
        // Removing a value for a key that was never added is allowed and changes nothing.
        store.removeFilter("colour", "black")
        assertEquals(emptyMap<String, List<String>>(), store.filters)
        assertFalse(store.hasFilters)
    }

    @Test
    fun clearingThePagesFiltersKeepsItsSortOrder() {
        store.addFilter("brand", "lumo")
        store.sortOption = SortOrder.LOWEST_PRICE
        store.clearCategoryFilters()
        assertFalse(store.hasFilters)
        assertEquals(SortOrder.LOWEST_PRICE, store.sortOption)
    }

    @Test
    fun eachPageHasItsOwnStoreAndKeepsIt() {
        val stores = FilterStoreProvider()
        stores[1L].addFilter("brand", "lumo")
        // Two lookups with the same id return the same instance, so changes made through one
        // lookup show in later ones.
        assertSame(stores[1L], stores[1L])
        assertNotSame(stores[1L], stores[2L])
        assertFalse(stores[2L].hasFilters)
        assertTrue(stores[1L].hasFilters)
    }
}
