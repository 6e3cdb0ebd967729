/*
 * Unit tests of SearchViewModel built by hand, with a real SearchMapper and, in the first test, a
 * SearchHistory kept in a plain list; every other constructor argument comes from unused(). For an
 * interface, unused() gives a dynamic proxy whose every method returns null; for a class, an
 * instance allocated by Unsafe without running any constructor, so all its fields keep default
 * values. The first test checks that a sitemap suggestion is stored and navigated to only when it
 * carries a slug. The second checks that a failing catalog load leaves the initial content.
 */
package eu.telmetix.shop.presentation.search

import android.os.Looper
import app.searchhistory.SearchHistory
import eu.telmetix.shop.presentation.search.searchhistory.SearchHistoryEntry
import java.lang.reflect.Proxy
import mapping.SearchMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    /**
     * theUnsafe is the static field holding the single Unsafe instance; it is made accessible and
     * read with a null receiver.
     */
    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

    /**
     * A proxy method with a primitive return type throws NullPointerException when the null comes
     * back, so such methods must not be reached on the tested path.
     */
    private inline fun <reified T> unused(): T =
        if (T::class.java.isInterface) Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
        else unsafe.allocateInstance(T::class.java) as T

    @Test
    fun aPickedSitemapSuggestionIsRememberedAndOpensItsCatalogSearchOnlyWhenItHasASlug() {
        val history = mutableListOf<SearchHistoryEntry>()
        val viewModel = SearchViewModel(
            unused(), unused(), unused(), unused(), SearchMapper(),
            object : SearchHistory {
                // A copy is returned, so the view model cannot change the test's list through the
                // entries it reads.
                override val entries get() = history.toList()
                override fun add(entry: SearchHistoryEntry) { history += entry }
                override fun remove(entry: SearchHistoryEntry) { history -= entry }
                override fun clear() = history.clear()
            },
            unused(), unused(), unused(), unused(), unused(), unused(),
        )

        // Without a slug, the suggestion is not stored and no navigation event is set.
        viewModel.onAction(SearchEvent.SearchWithSuggestion("Televisions", null, 0))
        assertEquals(emptyList<SearchHistoryEntry>(), history)
        assertEquals(null, viewModel.events.value)

        // With a slug, a RelativePath entry of label and slug is stored, and the event opens the
        // catalog search with slug and label.
        viewModel.onAction(SearchEvent.SearchWithSuggestion("Televisions", "/tv", 1))
        assertEquals(listOf(SearchHistoryEntry.RelativePath("Televisions", "/tv")), history)
        assertEquals(SearchNavigation.Navigate.ToCatalogSearchScreen("/tv", "Televisions"), viewModel.events.value)
    }

    @Test
    fun catalogsThatCannotBeLoadedLeaveTheInitialContentInsteadOfTheLoader() {
        // The categories use case holds no repository here, so loading the catalogs throws.
        val viewModel = SearchViewModel(
            unused(), unused(), unused(), unused(), SearchMapper(), unused(),
            unused(), unused(), unused(), unused(), unused(), unused(),
        )

        // ClearSuggestions starts loading the catalogs; idling the main looper lets that load fail
        // and the state settle.
        viewModel.onAction(SearchEvent.ClearSuggestions)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.state.value!!.content is SearchViewState.ContentViewState.Initial)
    }
}
