/*
 * Runs the search screen as a view model that turns each SearchEvent from the view into state
 * reductions, analytics calls and one-off navigation events. Typing feeds suggestion lookups
 * through one cancellable coroutine job, while submitting, picking a suggestion or picking a
 * history entry records the choice and navigates away. The initial content, a catalog tab plus a
 * for-you tab built from search history, comes from loadInitialState, which fetches category
 * groups only while no catalogs are held. Those groups are kept in two fields that later loads and
 * catalog clicks reuse. The toolbar hint is filled asynchronously from account information once
 * the view is created.
 */
package eu.telmetix.shop.presentation.search

import app.account.GetAccountInformationUseCase
import app.analytics6.Tracker
import androidx.lifecycle.viewModelScope
import app.catalog3.CategoryGroup
import app.catalog3.GetCategoryGroups
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.presentation.search.searchhistory.SearchHistoryEntry
import events.NavigationEvent
import app.analytics.events.SearchEvent2 as SearchAnalyticsEvent
import textutil.TextFormatter
import extensions.isNotNullOrEmpty
import app.searchhistory.SearchHistory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.di2.ProductLinkBuilder
import logging.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableContainer
import theme.ThemeProvider
import screens.Screen
import searchitems.CategoryMapper
import searchitems.SearchListItem
import searchitems.SearchTab
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.search.SearchViewState.ContentViewState.InitialContentViewState
import eu.telmetix.shop.presentation.search.SearchViewState.ContentViewState.Initial.PagerItemViewState
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState
import eu.telmetix.shop.presentation.wishlist.EmptyContentOrganism
import mapping.SearchMapper
import search.SearchDataSource
import app.hemingway.fields.StringValue
import app.common2.BaseViewModel
import app.common2.StringResolver

/**
 * State starts as a default SearchViewState and changes only through reduceState; navigation
 * leaves through sendEvent.
 */
class SearchViewModel(
    private val searchRepository: SearchDataSource,
    private val analytics: Tracker,
    private val logger: Logger,
    private val accountManager: StringValue,
    private val sessionStore: SearchMapper,
    private val searchHistory: SearchHistory,
    private val accountRepository: GetAccountInformationUseCase,
    private val config: StringResolver,
    private val categoriesRepository: GetCategoryGroups,
    private val categoryMapper: CategoryMapper,
    private val resources: ThemeProvider,
    private val urlBuilder: ProductLinkBuilder
) : BaseViewModel<SearchViewState, SearchNavigation>(initialState = SearchViewState()) {

    /**
     * Holds the latest suggestion coroutine, so a newer query or a submit can cancel it before it
     * writes state.
     */
    private var suggestionsJob: Job? = null
    /**
     * Assigned only after a successful catalog fetch; CatalogClicked reads it, so a click must
     * come after such a fetch or the lateinit access throws.
     */
    private lateinit var categoryGroups: List<CategoryGroup>
    private val disposables = DisposableContainer()
    /**
     * Mapped catalog list shared by withInitialContent and the reuse check in loadInitialState;
     * empty until the first successful fetch.
     */
    private var catalogs: List<SearchListItem.CategoryItem> = emptyList()

    override fun onCleared() {
        disposables.dispose()
    }

    @Suppress("NAME_SHADOWING")
    fun onAction(action: SearchEvent) {
        // A submit or cancel stops a running suggestion lookup first, so its late result cannot
        // replace the content the user moved on to.
        if (suggestionsJob != null && suggestionsJob!!.isActive)
            when (action) {
                is SearchEvent.UserSearch,
                is SearchEvent.CancelSearch -> suggestionsJob?.cancel()
                else -> {}
            }

        when (action) {
            is SearchEvent.UserSearch -> {
                submitSearch(action.input)
            }
            is SearchEvent.LoadSuggestions -> {
                // Only the newest query's lookup is kept running; the earlier job is cancelled
                // before a new one is stored.
                if (suggestionsJob != null && suggestionsJob!!.isActive)
                    suggestionsJob?.cancel()

                val query = action.query
                // Queries under two characters skip the lookup and show the initial content, so
                // "a" resets the screen while "ab" starts a fetch.
                if (query.length < 2) {
                    loadInitialState()
                    return
                }
                suggestionsJob = viewModelScope.launch {
                    val result =  searchRepository.getSuggestions(query)
                    // A failure is only logged and leaves the current content unchanged, as does
                    // any result that is neither failure nor success.
                    if (result is Result.Failure) {
                        logger.error(
                            "SearchViewModel.handleLoadSuggestions() failed",
                            mapOf("query" to query, "errors" to result.errors.toString())
                        )
                    }
                    if (result is Result.Success) {
                        // Suggestions are mapped together with the query that produced them, not
                        // the current text in the bar.
                        reduceState { copy(content = SearchViewState.ContentViewState.SuggestionsContentViewState(sessionStore.map(result.value, query))) }
                    }
                }
            }
            is SearchEvent.FocusInput -> {
                if (action.focused) {
                    reduceState { withToolbarContent(ToolbarState.ToolbarContent.Typing.TypingStarted) }
                }
            }
            is SearchEvent.SearchWithSuggestion -> {
                // The tracked index is one-based, so the first suggestion (index 0) is reported as
                // 1; a missing slug is reported as an empty string.
                analytics.trackEvent(
                    SearchAnalyticsEvent.SelectTypeahead(
                        searchTerm = action.query,
                        typeahead = action.slug.orEmpty(),
                        index = action.index + 1,
                        subFeature = SearchAnalyticsEvent.TypeaheadSubFeature.DEFAULT
                    )
                )
                // Without a slug the selection is only tracked: nothing is stored in history and
                // no navigation happens.
                if (action.slug != null) {
                    searchHistory.add(SearchHistoryEntry.RelativePath(action.query, action.slug))
                    sendEvent(SearchNavigation.Navigate.ToCatalogSearchScreen(action.slug, action.query))
                }
            }
            is SearchEvent.SearchWithProduct -> {
                analytics.trackEvent(
                    SearchAnalyticsEvent.SelectTypeahead(
                        searchTerm = action.query,
                        typeahead = action.productId,
                        index = action.index + 1,
                        subFeature = SearchAnalyticsEvent.TypeaheadSubFeature.PRODUCTS
                    )
                )
                // Product suggestions navigate straight to the product and are not added to search
                // history.
                sendEvent(SearchNavigation.Navigate.ToProduct(action.productId))
            }
            is SearchEvent.CancelSearch -> {
                val isSourceHome = action.isSourceHome

                reduceState { withToolbarContent(ToolbarState.ToolbarContent.Typing.TypingCleared) }
                // The toolbar is cleared first, and the initial content is loaded only when the
                // resulting state is not already initial content.
                if (state.value?.content !is SearchViewState.ContentViewState.InitialContentViewState) {
                    loadInitialState()
                }

                // Home navigation comes after the toolbar and content reset, and only when the
                // search was opened from home.
                if (isSourceHome)
                    sendEvent(SearchNavigation.Navigate.NavigateHome)
            }
            is SearchEvent.SearchBarCleared -> {
                // Clearing the bar keeps the toolbar in the typing state while the content returns
                // to its initial tabs.
                reduceState { withToolbarContent(ToolbarState.ToolbarContent.Typing.TypingStarted) }
                loadInitialState()
            }
            is SearchEvent.SearchBarTapped -> {
                searchHistory.clear()
                loadInitialState()
            }
            is SearchEvent.ClearHistory -> {
                analytics.trackEvent(SearchAnalyticsEvent.SelectQrScanner)
                sendEvent(SearchNavigation.Navigate.ToSearchHistory)
            }
            is SearchEvent.ClearSuggestions -> {
                loadInitialState()
            }
            is SearchEvent.CatalogClicked -> {
                // Catalog ids are matched against the cached groups from the last successful
                // fetch.
                val catalog = categoryGroups.firstOrNull {
                    it.id == action.catalogId
                }

                if (catalog != null) {
                    // A catalog without categories links straight to its page
                    if (catalog.types.isEmpty()) {
                        // The deeplink is built from the catalog's path and sent as a plain URL
                        // string.
                        val builder = urlBuilder.createBuilder(catalog.path)
                        val url = builder.build().toString()
                        sendEvent(SearchNavigation.Navigate.ToDeeplink(url))
                    } else {
                        sendEvent(SearchNavigation.Navigate.ToCatalogDetail(action.catalogId))
                    }
                } else {
                    // An id with no cached group still opens the catalog detail screen.
                    sendEvent(SearchNavigation.Navigate.ToCatalogDetail(action.catalogId))
                }
            }
            is SearchEvent.Dismiss -> {
                val source = SearchTab.ASSORTMENT_TAB
                when (source) {
                    SearchTab.FOR_YOU_TAB -> analytics.trackEvent(
                        NavigationEvent.Navigate(
                            destination = TextFormatter.toSnakeCase("For you"),
                            subFeature = NavigationEvent.SubFeature.GENERAL_NAVIGATION
                        )
                    )
                    SearchTab.ASSORTMENT_TAB -> analytics.trackEvent(
                        NavigationEvent.Navigate(
                            destination = TextFormatter.toSnakeCase("Assortment"),
                            subFeature = NavigationEvent.SubFeature.GENERAL_NAVIGATION
                        )
                    )
                }
            }
            is SearchEvent.ViewEvent.OnViewCreated -> {
                // The account lookup runs in its own coroutine, so the initial-content check and
                // focus below run before the hint is known.
                analytics.trackScreen(Screen.SEARCH)
                viewModelScope.launch {
                    try {
                        val result = accountRepository.invoke()
                        // Any non-success result counts as no account and yields the generic hint.
                        val account = (result as? Result.Success)?.value

                        if (account != null) {
                            reduceState { withHint(account.customerFirstName) }
                            // The account id is passed to accountManager only when an account was
                            // found.
                            accountManager(account.accountId)
                        } else {
                            reduceState { withHint(null) }
                        }
                    } catch (e: Throwable) {
                        // A thrown error is handled like a missing account: generic hint, plus a
                        // logged exception.
                        reduceState { withHint(null) }
                        logger.exception(
                            "Error occurred while retrieving account information in search view model",
                            e,
                            emptyMap()
                        )
                    }
                }

                // When initial content is already showing, it is rebuilt so history and catalogs
                // are current after the view is recreated.
                if (state.value?.content is SearchViewState.ContentViewState.InitialContentViewState) {
                    loadInitialState()
                }

                // A null or false flag leaves the toolbar state unchanged.
                if (action.shouldFocusSearchBar == true) {
                    reduceState { withToolbarContent(ToolbarState.ToolbarContent.Typing.TypingStarted) }
                }
            }
            is SearchEvent.SearchHistoryEntryClicked -> {
                // The display text serves as both search term and typeahead value, with a
                // one-based position.
                val searchTerm = action.entry.displayText
                analytics.trackEvent(
                    SearchAnalyticsEvent.SelectTypeahead(
                        searchTerm = searchTerm,
                        typeahead = searchTerm,
                        index = action.position + 1,
                        subFeature = SearchAnalyticsEvent.TypeaheadSubFeature.PREVIOUSLY_SEARCHED_TERMS
                    )
                )
                // Path entries open the catalog search directly, while plain-text entries go
                // through submitSearch, which tracks a search event and adds the entry to history
                // again.
                when (val entry = action.entry) {
                    is SearchHistoryEntry.RelativePath ->
                        sendEvent(SearchNavigation.Navigate.ToCatalogSearchScreen(entry.path, entry.displayText))
                    is SearchHistoryEntry.PlainText ->
                        submitSearch(searchTerm)
                }
            }
            is SearchEvent.SearchHistoryEntryCrossClicked -> {
                // The content is rebuilt right after removal so the for-you tab shows the
                // shortened history, or its empty state.
                searchHistory.remove(action.entry)
                loadInitialState()
            }
        }
    }

    /**
     * Steps run in order: track the search, put the query into the toolbar as finished typing,
     * store it as a plain-text history entry, then navigate to the results.
     */
    private fun submitSearch(input: String) {
        analytics.trackEvent(
            SearchAnalyticsEvent.Search(
                searchTerm = input,
                method = SearchAnalyticsEvent.SearchMethod.ENTER
            )
        )

        reduceState { withToolbarContent(ToolbarState.ToolbarContent.Typing.DoneTyping(input)) }
        searchHistory.add(SearchHistoryEntry.PlainText(input))
        sendEvent(SearchNavigation.Navigate.ToQuerySearchResultScreen(input))
    }

    private fun loadInitialState() {
        // The lambda reads searchHistory.entries and catalogs each time it runs, so a call after
        // the fetch sees the new catalogs and the history as it is then.
        val shouldViewBeFetched = { reduceState { withInitialContent(searchHistory.entries) } }

        // Catalogs loaded earlier are reused instead of being fetched again
        if (catalogs.isNotNullOrEmpty()) {
            // Held catalogs are reused synchronously with no loading state or network call.
            shouldViewBeFetched()
        } else {
            // Loading content stays visible until the coroutine below replaces it.
            reduceState { copy(content = SearchViewState.ContentViewState.LoadingContentViewState) }

            viewModelScope.launch {
                try {
                    when (val result = categoriesRepository()) {
                        is Result.Success -> {
                            val groups = result.value
                            // Cached here so later CatalogClicked events can look up a group's
                            // types and path.
                            categoryGroups = groups

                            // Groups with an image id get a sized webp URL, for example id 42
                            // gives baseUrl +
                            // "/transparent/content/42.webp?max-width=300&max-height=300"; groups
                            // without one get no image URL.
                            catalogs = groups.map { item ->
                                if (item.imageId != null) {
                                    SearchListItem.CategoryItem(
                                        id = item.id,
                                        name = item.title,
                                        imageUrl = categoryMapper.imageUrlBuilder.baseUrl() +
                                            "/transparent/content/" + item.imageId +
                                            ".webp?max-width=300&max-height=300"
                                    )
                                } else
                                    SearchListItem.CategoryItem(
                                        id = item.id,
                                        name = item.title
                                    )
                            }

                            shouldViewBeFetched()
                        }
                        // On an empty or failed result, catalogs that are already present are
                        // still shown; only when none exist does the state fall back to
                        // an empty initial content.
                        Result.Empty, is Result.Failure -> {
                            if (catalogs.isNotNullOrEmpty()) {
                                shouldViewBeFetched()
                            }
                            else reduceState { copy(content = InitialContentViewState()) }
                        }
                    }
                } catch (e: Throwable) {
                    // A thrown error always ends in an empty initial content, even when catalogs
                    // are held, unlike the failure branch above.
                    logger.exception(
                        "Error while retrieving catalogs in SearchViewModel",
                        e,
                        emptyMap()
                    )
                    reduceState { copy(content = InitialContentViewState()) }
                }
            }
        }
    }

    /**
     * Replaces only the toolbar content, keeping the hint and other toolbar fields.
     */
    private fun SearchViewState.withToolbarContent(content: ToolbarState.ToolbarContent) =
        copy(toolbarViewState = toolbarViewState.copy(content = content))

    /**
     * The hint greets the customer by first name when one is known.
     */
    private fun SearchViewState.withHint(firstName: String?) = copy(
        toolbarViewState = toolbarViewState.copy(
            hintText = if (firstName == null) config.getResourceString(R.string.atom_search_input_hint)
            else config.getFormattedString(R.string.search_input_hint_with_name, firstName)
        )
    )

    /**
     * The catalog tab comes first, the for-you tab second; the for-you tab shows the search
     * history, or the empty state when there is none.
     */
    private fun SearchViewState.withInitialContent(historyItems: List<SearchHistoryEntry>): SearchViewState {
        // The empty state uses the current theme with the empty-history title and message
        // resources.
        val forYouContent = if (historyItems.isEmpty()) {
            PagerItemViewState.ForYouTabViewState.ForYouContentViewState.ForYouEmptyContent(
                EmptyContentOrganism.ViewState(
                    resources.resolveTheme(),
                    R.string.empty_search_history_title,
                    R.string.empty_search_history_message
                )
            )
        } else {
            PagerItemViewState.ForYouTabViewState.ForYouContentViewState.ForYouSearchHistoryContent(
                SearchViewState.SearchHistoryViewState(historyItems)
            )
        }
        // The same history list goes both to the initial content itself and into the for-you tab;
        // the catalog tab shows whatever catalogs holds at this moment, which is empty if no fetch
        // has succeeded.
        return copy(
            content = InitialContentViewState(
                SearchViewState.SearchHistoryViewState(historyItems),
                listOf(
                    PagerItemViewState.CatalogTabViewState(R.string.catalog_tab_title, catalogs),
                    PagerItemViewState.ForYouTabViewState(R.string.for_you_tab_title, forYouContent)
                )
            )
        )
    }
}
