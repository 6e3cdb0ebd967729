package search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.filter.FilterButton
import app.search.filter.SearchResultViewModel
import eu.telmetix.shop.common.Resource
import filterstore.FilterStoreProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.search2.SearchResultsProductsFragment
import app.featureflag.FeatureFlagProvider
import app.injection.FragmentInjector
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.presentation.SearchQueryViewState
import eu.telmetix.shop.presentation.search.results.SearchPageSource
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent
import eu.telmetix.shop.search.filter.SearchQuery as FilterSearchQuery
import javax.inject.Inject
import kotlinx.coroutines.launch
import search.base.BaseSearchAction
import search.base.BaseSearchViewState

/**
 * The base of the search results screens that `QuerySearchResultFragment.kt` and
 * `CatalogSearchFragment.kt` extend (the latter under another version's [layoutId]), which the
 * tree holds nowhere (the helpers in `search/base/BaseSearchFragment.kt`, the lowered lambdas of
 * `search/base` and `search/base/SearchViewModel.kt` are of another version, over a
 * `search.base.BaseSearchFragment`: README). It puts the screen's header ([stubLayoutId]) and
 * optional layout into the base search layout, asks the first page of what its [BaseSearchViewState]'s
 * query finds (as the written screens did, through the left-out `SearchRepositoryImpl`'s
 * `getSearchPage` request) and renders the state ([renderViewState], which the screens extend): the
 * result count and the products' names, or, as the results' reducer does
 * (`search/base/SearchResultsUpdate.java`), the empty label with the searched path or typed input
 * (a failed call shows neither).
 * A tapped product is the screen's [BaseSearchAction.Navigation.ToProduct]. The page's filters and
 * sort order are those of its filter store ([filterStores], by the state's filter store id); its filter button
 * (`app/filter/FilterButton.kt`, in the layout's `sticky_filter_button`, as the lowered
 * `search/base/ScreenRenderer.java` draws it) opens the filter screen with the query and that id
 * ([BaseSearchAction.Navigation.ToFilters], as `search/base/SearchViewModel.kt` answers the button's
 * `ViewFilters`), where the page's result with its facets waits in the activity's
 * [SearchResultViewModel] under that id (as `search/base/SearchResultsUpdate.java` keeps it); back
 * from there, the page is asked again with the chosen filters and order.
 */
abstract class BaseSearchFragment : Fragment(R.layout.fragment_base_search) {

    @Inject
    lateinit var searchPage: SearchPageSource

    @Inject
    lateinit var mireNorManager: FeatureFlagProvider

    /** The screen's first state: its query, and the moment the page opened as its filter store's id (`app/search/bridge/SearchQueryArgProvider.java`). */
    @Inject
    lateinit var initialState: BaseSearchViewState

    @Inject
    lateinit var filterStores: FilterStoreProvider

    /** The search with facets, whose result the filter screen starts from. */
    @Inject
    internal lateinit var searchResults: SearchRepository

    private val filterResults by activityViewModels<SearchResultViewModel>()

    /** The screen's header, put into the layout's toolbar stub. */
    open val stubLayoutId: Int get() = layoutId

    /** The screen's header under the name that the catalog search's version of this base gives it. */
    open val layoutId: Int = 0

    /** A layout under the header, where the screen has one. */
    abstract val optionalLayoutId: Int?

    private val rows = GroupAdapter<GroupieViewHolder>()

    /** Injected before super.onAttach, as the other screens of the main graph are. */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<ViewStub>(R.id.toolbar_view_stub).apply { layoutResource = stubLayoutId }.inflate()
        optionalLayoutId?.let { layout -> view.requireViewById<ViewStub>(R.id.appbarViewStub).apply { layoutResource = layout }.inflate() }
        view.requireViewById<RecyclerView>(R.id.view_search_results).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rows
        }
        rows.setOnItemClickListener { item, _ ->
            val content = initialState.content as? BaseSearchViewState.ContentViewState.Content
            handleSideEffect(BaseSearchAction.Navigation.ToProduct((item as ProductRow).product.id, content?.isSubscriptionSearchResult == true))
        }
        view.requireViewById<ComposeView>(R.id.sticky_filter_button).setContent {
            FilterButton { handleSideEffect(BaseSearchAction.Navigation.ToFilters(initialState.query.toFilterQuery(), initialState.filterStoreId)) }
        }
        renderViewState(initialState)
        viewLifecycleOwner.lifecycleScope.launch {
            val filters = filterStores[initialState.filterStoreId]
            // A failed call leaves the content as it was, as `search/base/SearchViewModel.kt`'s onSearchError does: no "no results".
            val page = (searchPage(initialState.query.mapToDomain(), filters.selectedFilters(), filters.sortOption) as? Result.Success)?.value ?: return@launch
            val content = if (page.resultCount > 0) {
                BaseSearchViewState.ContentViewState.Content(page.products, page.resultCount, isSubscriptionSearchResult = false)
            } else {
                BaseSearchViewState.ContentViewState.EmptyLabelViewState(
                    when (val query = initialState.query) {
                        is SearchQueryViewState.PathSearchQueryViewState -> query.path
                        is SearchQueryViewState.StringSearchQueryViewState -> query.input
                    },
                )
            }
            initialState = initialState.copy(content = content)
            renderViewState(initialState)
            val result = searchResults.fetchFacets(
                SearchParameters(initialState.query.mapToDomain(), filters.navigationNodeIds, filters.selectedFilters(), filters.sortOption, false, null),
            )
            (result as? Resource.Success)?.data?.let { filterResults.resultsById[initialState.filterStoreId] = it }
        }
    }

    /** Shows the results, their count, or the empty label. */
    open fun renderViewState(viewState: BaseSearchViewState) {
        val view = requireView()
        val results = view.requireViewById<RecyclerView>(R.id.view_search_results)
        val count = view.requireViewById<TextView>(R.id.view_search_results_count)
        val noResults = view.requireViewById<View>(R.id.view_search_no_results)
        val emptyTitle = view.requireViewById<TextView>(R.id.view_text_empty_title)
        val content = viewState.content
        results.isVisible = content is BaseSearchViewState.ContentViewState.Content
        count.isVisible = content is BaseSearchViewState.ContentViewState.Content
        noResults.isVisible = content is BaseSearchViewState.ContentViewState.EmptyLabelViewState
        view.requireViewById<View>(R.id.sticky_filter_button).isVisible =
            content is BaseSearchViewState.ContentViewState.Content || filterStores[viewState.filterStoreId].hasFilters
        emptyTitle.isVisible = content is BaseSearchViewState.ContentViewState.EmptyLabelViewState
        when (content) {
            is BaseSearchViewState.ContentViewState.Content -> {
                count.text = resources.getQuantityString(R.plurals.filter_overview_button, content.resultCount, content.resultCount.toString())
                rows.update(content.items.map(::ProductRow))
            }
            is BaseSearchViewState.ContentViewState.EmptyLabelViewState -> emptyTitle.text = content.label
            BaseSearchViewState.ContentViewState.Loading -> Unit
        }
    }

    /** The filter screen opens from here, the rest of the navigation on the screen; the base has no other action. */
    fun handleSideEffect(action: BaseSearchAction) {
        when (action) {
            is BaseSearchAction.Navigation.ToFilters -> findNavController().navigate(
                R.id.filterFragment,
                bundleOf("searchQuery" to action.query, "filterStoreId" to action.filterStoreId),
            )
            is BaseSearchAction.Navigation -> performNavigationSideEffect(action)
        }
    }

    /** The query as the filter screen takes it. */
    private fun SearchQueryViewState.toFilterQuery() = when (this) {
        is SearchQueryViewState.PathSearchQueryViewState -> FilterSearchQuery.PathQuery(path)
        is SearchQueryViewState.StringSearchQueryViewState -> FilterSearchQuery.StringQuery(input)
    }

    /** Opens what the screen's navigation action asks. */
    abstract fun performNavigationSideEffect(sideEffect: BaseSearchAction.Navigation)

    /** The header toolbar's intents: its field shows the screen's query, so nothing is typed here. */
    open fun onSearchIntent(intent: SearchToolbarIntent) = Unit

    /** One result: the product's name. */
    private class ProductRow(val product: SearchResultsProductsFragment.Product) : Item<GroupieViewHolder>() {
        override fun getLayout(): Int = android.R.layout.simple_list_item_1

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            (viewHolder.itemView as TextView).text = product.name
        }
    }
}
