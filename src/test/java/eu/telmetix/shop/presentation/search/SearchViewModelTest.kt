package eu.telmetix.shop.presentation.search

import app.searchhistory.SearchHistory
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.presentation.search.searchhistory.SearchHistoryEntry
import java.lang.reflect.Proxy
import mapping.SearchMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.SearchDataSource
import search.suggestion.ProductSuggestionItemViewState
import search.suggestion.SearchSuggestionsViewState
import search.suggestion.SiteMapSuggestionItemViewState
import suggestion.ProductSuggestion
import suggestion.SitemapSuggestion
import suggestion.Suggestions
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

    private inline fun <reified T> unused(): T =
        if (T::class.java.isInterface) Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
        else unsafe.allocateInstance(T::class.java) as T

    @Test
    fun aTypedQueryShowsTheSitemapAndProductSuggestionsItsRepositoryFinds() {
        val queries = mutableListOf<Any?>()
        val suggestions = Suggestions(
            arrayListOf(SitemapSuggestion("Televisions", "/tv")),
            arrayListOf(ProductSuggestion("42", "OLED TV", "img", "999", null, null, null, "Brand")),
        )
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SearchDataSource::class.java)) { _, method, args ->
            if (method.name == "getSuggestions") { queries += args[0]; Result.Success(suggestions) } else null
        } as SearchDataSource
        val viewModel = SearchViewModel(
            repository, unused(), unused(), unused(), SearchMapper(), unused(), unused(),
            unused(), unused(), unused(), unused(), unused(),
        )

        viewModel.onAction(SearchEvent.LoadSuggestions("tv"))

        assertEquals(listOf<Any?>("tv"), queries)
        assertEquals(
            SearchViewState.ContentViewState.SuggestionsContentViewState(
                SearchSuggestionsViewState(
                    listOf(SiteMapSuggestionItemViewState("Televisions", "/tv", "Televisions", "tv", 0)),
                    listOf(ProductSuggestionItemViewState("42", "OLED TV", "tv", "img", "999", null, 0.0, 0, "Brand")),
                )
            ),
            viewModel.state.value?.content,
        )
    }

    @Test
    fun aPickedSitemapSuggestionIsRememberedAndOpensItsCatalogSearchOnlyWhenItHasASlug() {
        val history = mutableListOf<SearchHistoryEntry>()
        val viewModel = SearchViewModel(
            unused(), unused(), unused(), unused(), SearchMapper(),
            object : SearchHistory {
                override val entries get() = history.toList()
                override fun add(entry: SearchHistoryEntry) { history += entry }
                override fun remove(entry: SearchHistoryEntry) { history -= entry }
                override fun clear() = history.clear()
            },
            unused(), unused(), unused(), unused(), unused(), unused(),
        )

        viewModel.onAction(SearchEvent.SearchWithSuggestion("Televisions", null, 0))
        assertEquals(emptyList<SearchHistoryEntry>(), history)
        assertEquals(null, viewModel.events.value)

        viewModel.onAction(SearchEvent.SearchWithSuggestion("Televisions", "/tv", 1))
        assertEquals(listOf(SearchHistoryEntry.RelativePath("Televisions", "/tv")), history)
        assertEquals(SearchNavigation.Navigate.ToCatalogSearchScreen("/tv", "Televisions"), viewModel.events.value)
    }
}
