package eu.telmetix.shop.presentation.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.common2.ViewModelFactory
import app.bindings.FrameTextBinding
import databinding.ItemCatalogBinding
import app.searchhistory.SearchHistoryTabItem
import app.injection.FragmentInjector
import app.mainscreen.ActionGlobalDeepLink
import app.search.bridge.ActionSearchFragmentToCatalogSearchFragment
import app.search.bridge.ActionSearchFragmentToQuerySearchResultFragment
import com.google.android.material.textfield.TextInputEditText
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import crosssell.ui.SitemapSuggestionItem
import eu.telmetix.shop.R
import extensions.navigateToProduct
import eu.telmetix.shop.presentation.search.SearchViewState.ContentViewState.InitialContentViewState
import eu.telmetix.shop.presentation.search.SearchViewState.ContentViewState.Initial.PagerItemViewState.CatalogTabViewState
import eu.telmetix.shop.presentation.search.SearchViewState.ContentViewState.Initial.PagerItemViewState.ForYouTabViewState
import eu.telmetix.shop.presentation.search.SearchViewState.ContentViewState.SuggestionsContentViewState
import javax.inject.Inject
import searchitems.SearchListItem.CategoryItem as CatalogItemViewState
import productdisplay.ProductSource
import search.suggestion.ProductSuggestionItemViewState
import com.jakewharton.rxrelay3.PublishRelay

/**
 * The search screen of the built [SearchViewModel], as its lowered pieces show it
 * (`app/instore/DispatchLambda.kt`, `ClickHandlerLambda.java`,
 * `app/search/bridge/SearchLayoutLambda.java`); `SearchFragment.kt` is another version. Its layout
 * holds the project's search toolbar (`toolbar/SearchToolbar.kt`), which renders the state's
 * toolbar and whose intents become the view model's events (a search, the focus, the clear icon,
 * cancel; the toolbar sends no text changes, so the typed text asks its suggestions from the
 * field), and the list of sitemap suggestions. Of the navigation effects
 * only those the main graph has a place for are followed: home, the deep-link screen, a typed
 * query's results, a suggestion's catalog search, a catalog group's detail and the product page (a product suggestion's row
 * shows its name). Before anything is typed it lists the initial content in the order of its tabs:
 * the catalog tab's category groups (a tap opens the group's catalog detail, or the page of a group
 * without categories), then the for-you tab, the first commit's `SearchHistoryTabItem`: the search
 * history's rows (`SearchHistoryItem`: a tap searches the entry again, its cross removes it, as the
 * lowered `ClickHandlerLambda.java` sends them) with its delete-all, or the empty history's message.
 */
class SearchFragment : Fragment(R.layout.fragment_search) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SearchViewModel>

    val viewModel by viewModels<SearchViewModel> { viewModelFactory }

    /** The toolbar's intents, subscribed while the view stands. */
    private val disposables = CompositeDisposable()

    /** What the for-you tab's history sends. */
    private val historyIntents = PublishRelay.create<SearchHistoryTabItem.Intent2>()

    /** Injected before super.onAttach, so the factory is set before the view model is asked for. */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.requireViewById<SearchToolbar>(R.id.view_search_toolbar_controller)
        val input = toolbar.requireViewById<TextInputEditText>(R.id.textInputEditText)
        val suggestions = GroupAdapter<GroupieViewHolder>()
        view.requireViewById<RecyclerView>(R.id.view_search_suggestions).adapter = suggestions
        suggestions.setOnItemClickListener { item, _ ->
            when (item) {
                is SitemapSuggestionItem -> with(item.viewState) { viewModel.onAction(SearchEvent.SearchWithSuggestion(query, slug, index)) }
                is ProductSuggestionRow -> viewModel.onAction(SearchEvent.SearchWithProduct(item.viewState.id, item.viewState.searchedQuery, item.index))
                is CatalogRow -> viewModel.onAction(SearchEvent.CatalogClicked(item.viewState.id))
            }
        }
        input.doAfterTextChanged { viewModel.onAction(SearchEvent.LoadSuggestions(it.toString())) }
        disposables.add(historyIntents.subscribe { viewModel.onAction(it.action) })
        disposables.add(toolbar.intents.subscribe { intent ->
            when (intent) {
                is SearchToolbarIntent.PerformSearch -> viewModel.onAction(SearchEvent.UserSearch(intent.query))
                is SearchToolbarIntent.FocusInput -> viewModel.onAction(SearchEvent.FocusInput(intent.focused))
                SearchToolbarIntent.ClearClick -> viewModel.onAction(SearchEvent.SearchBarCleared)
                SearchToolbarIntent.CancelClick -> viewModel.onAction(SearchEvent.CancelSearch(viewModel.state.value?.isSourceHome == true))
                // The QR icon: the view model's event that tracks the QR scanner (named `ClearHistory`, see below).
                SearchToolbarIntent.QrClick -> viewModel.onAction(SearchEvent.ClearHistory)
                else -> Unit
            }
        })
        viewModel.state.observe(viewLifecycleOwner) { state ->
            toolbar.render(state.toolbarViewState)
            val content = (state.content as? SuggestionsContentViewState)?.searchSuggestionsViewState
            val initial = state.content as? InitialContentViewState
            val tabs = initial?.pagerItemViewStates.orEmpty().flatMap { tab ->
                when (tab) {
                    is CatalogTabViewState -> tab.catalogItemViewStates.map(::CatalogRow)
                    is ForYouTabViewState -> listOf(SearchHistoryTabItem(tab, historyIntents))
                }
            }
            suggestions.update(
                tabs +
                    content?.siteMapSuggestionItemViewStates.orEmpty().map(::SitemapSuggestionItem) +
                    content?.productSuggestionItemViewStates.orEmpty().mapIndexed { index, product -> ProductSuggestionRow(product, index) },
            )
        }
        viewModel.events.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                SearchNavigation.Navigate.NavigateHome -> findNavController().navigate(R.id.home)
                is SearchNavigation.Navigate.ToDeeplink -> findNavController().navigate(ActionGlobalDeepLink(effect.url))
                is SearchNavigation.Navigate.ToProduct -> navigateToProduct(effect.id, ProductSource.SEARCH_SUGGESTION.value)
                is SearchNavigation.Navigate.ToCatalogDetail -> findNavController().navigate("catalogDetail/${effect.catalogId}")
                is SearchNavigation.Navigate.ToQuerySearchResultScreen ->
                    findNavController().navigate(ActionSearchFragmentToQuerySearchResultFragment(effect.query))
                is SearchNavigation.Navigate.ToCatalogSearchScreen ->
                    findNavController().navigate(ActionSearchFragmentToCatalogSearchFragment(effect.basePath, effect.title))
                // Sent after the QR scanner is tracked: the scanner, whose results the search's scan navigation opens.
                SearchNavigation.Navigate.ToSearchHistory -> findNavController().navigate(R.id.actionGlobalScanProductFragment)
                else -> Unit
            }
        }
        // Opened without the flag (the Search tab), the graph's default false leaves the bar unfocused.
        viewModel.onAction(SearchEvent.ViewEvent.OnViewCreated(arguments?.getBoolean("searchBarFocusOnInputField")))
    }

    /**
     * The view model's event for what the history tab sends: an entry's tap and cross as they are;
     * its delete-all is the event on which the view model clears the history and shows the initial
     * content again (under the name `SearchBarTapped`; its `ClearHistory` tracks the QR scanner).
     */
    private val SearchHistoryTabItem.Intent2.action: SearchEvent
        get() = when (this) {
            is SearchHistoryTabItem.Intent2.SearchHistoryEntryClicked -> SearchEvent.SearchHistoryEntryClicked(entry, position)
            is SearchHistoryTabItem.Intent2.SearchHistoryEntryCrossClicked -> SearchEvent.SearchHistoryEntryCrossClicked(entry, position)
            SearchHistoryTabItem.Intent2.ClearHistoryClicked -> SearchEvent.SearchBarTapped
        }

    /** A product suggestion: its name, in the suggestions' row layout; a tap opens the product. */
    private class ProductSuggestionRow(val viewState: ProductSuggestionItemViewState, val index: Int) : BindableItem<FrameTextBinding>() {
        override fun getLayout(): Int = R.layout.item_suggestion_facet

        override fun initializeViewBinding(view: View) =
            FrameTextBinding(view as FrameLayout, view.requireViewById(R.id.view_text))

        override fun bind(viewBinding: FrameTextBinding, position: Int) {
            viewBinding.text.text = viewState.name
        }
    }

    /** A category group of the catalog tab: its name. */
    private class CatalogRow(val viewState: CatalogItemViewState) : BindableItem<ItemCatalogBinding>() {
        override fun getLayout(): Int = R.layout.item_catalog

        override fun initializeViewBinding(view: View): ItemCatalogBinding = ItemCatalogBinding.bind(view)

        override fun bind(viewBinding: ItemCatalogBinding, position: Int) {
            viewBinding.viewCatalogTitle.text = viewState.name
        }
    }
}
