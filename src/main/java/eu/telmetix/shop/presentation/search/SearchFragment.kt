/*
 * Search screen that sends user input from the toolbar, pager tabs, suggestion list and
 * notification view to SearchViewModel as actions, then redraws from the model's state and runs
 * its one-off side effects as navigation. Input flows through Rx subjects and the toolbar intent
 * stream, and every subscription is held in one CompositeDisposable tied to the view. Output
 * returns through two LiveData observers, one for state and one for side effects. Each keystroke
 * reaches the model twice: once raw inside ToolbarIntentReceived and once, debounced, as
 * QueryChanged.
 */
package eu.telmetix.shop.presentation.search

import adapter.ActionEvent
import adapter.ActionRelay
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.common2.Refreshable
import app.common2.ViewModelFactory
import catalog.CatalogTabItem
import catalog.CatalogTabView
import app.mainscreen.ItemClickObservable
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentSearchBinding
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent
import extensions.navigateToDeeplink
import extensions.navigateToProduct
import extensions.navigateToSegmentableProduct
import extensions.navigateWithDirections
import extensions.observeLiveData
import extensions.setInsetsListenerA
import extensions.setVisible
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.searchhistory.SearchHistoryItem
import app.searchhistory.SearchHistoryTabItem
import injection.FragmentInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import locale.LocaleManager
import navigation.SearchHistoryFragmentAction
import app.orders.cancel.CancelOrderView
import notification.NotificationState
import notification.NotificationView
import io.reactivex.rxjava3.kotlin.addTo
import app.search.bridge.CatalogDetailAction
import app.search.bridge.CatalogSearchFragmentAction
import app.search.bridge.QuerySearchResultAction
import app.search.bridge.SearchTouchListener
import crosssell.ui.CrossSellComposable
import crosssell.ui.SitemapSuggestionItem
import textutil.hasText
import textutil.viewBindings

class SearchFragment : Fragment(R.layout.fragment_search), Refreshable {

    /**
     * FragmentInjector sets this in onAttach, and the viewModels delegate reads it lazily, so
     * viewModel must not be used before attach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SearchViewModel>
    private val viewModel by viewModels<SearchViewModel> { viewModelFactory }

    private val binding by viewBindings(FragmentSearchBinding::bind)

    @Inject
    lateinit var notificationManager: CancelOrderView

    @Inject
    lateinit var localeProvider: LocaleManager

    @Inject
    lateinit var mireNorManager: FeatureFlagProvider

    /**
     * Handed to every SearchHistoryTabItem in render; items push intents that already carry the
     * action to send.
     */
    private val specificationsRelay = PublishSubject.create<SearchHistoryTabItem.Intent2>()
    /**
     * Only its ToolbarInputEvent values are forwarded to the view model; other OrderEvent subtypes
     * are dropped.
     */
    private val pageRelay = PublishSubject.create<NotificationView.OrderEvent>()
    private val suggestionsRelay = PublishSubject.create<SearchHistoryItem.Intent2>()
    /**
     * Handed to every CatalogTabItem; each tap is turned into an action by the tap's own onClick.
     */
    private val catalogRelay = PublishSubject.create<CatalogTabView.Intent.CategoryTapped>()
    /**
     * Attached to the notification view in the Idle state; its events come back as
     * ActivityLaunched.
     */
    private val notificationRelay = PublishSubject.create<NotificationView.OrderEvent>()
    /**
     * Holds every subscription made in onViewCreated.
     */
    private val disposables = CompositeDisposable()
    /**
     * Backs the tab pager of the initial state.
     */
    private val initialStateAdapter = ActionRelay<ActionEvent>()
    /**
     * Backs the suggestion list and is also the source of the sitemap row clicks subscribed in
     * onViewCreated.
     */
    private val resultsAdapter = ActionRelay<ActionEvent>()

    /**
     * If the search field holds text, clears it and reports SearchBarCleared; otherwise hands off
     * to the navigation controller. The comparison with true treats a null text like an empty one,
     * so null takes the else branch.
     */
    override fun refresh() {
        if (requireView().findViewById<TextInputEditText>(R.id.textInputEditText).text?.hasText() == true) {
            requireView().findViewById<TextInputEditText>(R.id.textInputEditText).text?.clear()
            viewModel.onAction(SearchEvent.SearchBarCleared)
        } else {
            findNavController().h()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory and managers are set before any
        // later lifecycle step reads them.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        disposables.d()
        super.onDestroyView()
    }

    /**
     * Adapters, observers and subscriptions are wired first, and OnViewCreated is sent last, so
     * every stream is listening before the model reacts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewSearchToolbarController.setInsetsListenerA()
            viewSearchInitialState.viewSearchInitialStatePager.run {
                // Keeps up to two pages on each side of the current page alive, so switching tabs
                // does not rebuild them.
                offscreenPageLimit = 2
                adapter = initialStateAdapter
            }
            viewSearchSuggestions.run {
                adapter = resultsAdapter
                setOnTouchListener(SearchTouchListener())
            }
        }

        // Render redraws the screen from each state, while performSideEffect handles single events
        // such as navigation.
        observeLiveData(viewModel.state, ::render)
        observeLiveData(viewModel.events, ::performSideEffect)

        // The raw forwarding and the debounced query below both subscribe to this stream.
        val toolbarIntents = binding.viewSearchToolbarController.intents.u()
        disposables.add(
            toolbarIntents
                .subscribe { viewModel.onAction(SearchEvent.ToolbarIntentReceived(it)) }
        )
        // Emits a query only after 500 ms without a new TextChange. For example, typing "shoe"
        // with gaps under 500 ms sends a single QueryChanged("shoe") 500 ms after the last key.
        // Timing runs on the computation scheduler, and results are delivered on the main thread.
        val searchDebouncer = toolbarIntents.ofType(SearchToolbarIntent.TextChange::class.java)
            .map { it.query.toString() }
            .debounce(500, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(
            searchDebouncer.subscribe { viewModel.onAction(SearchEvent.QueryChanged(it)) }
        )
        disposables.add(
            pageRelay.ofType(NotificationView.OrderEvent.ToolbarInputEvent::class.java)
                .subscribe { viewModel.onAction(SearchEvent.NotificationEventReceived(it)) }
        )
        disposables.add(
            suggestionsRelay.subscribe { viewModel.onAction(it.action) }
        )
        // Only sitemap rows pass this filter; product rows report clicks through their own
        // callback set in render.
        disposables.add(
            ItemClickObservable(resultsAdapter).ofType(SitemapSuggestionItem::class.java)
                .subscribe { viewModel.onAction(it.viewState.onClick()) }
        )
        disposables.add(
            catalogRelay.subscribe { viewModel.onAction(it.onClick()) }
        )
        disposables.add(
            specificationsRelay.subscribe { viewModel.onAction(it.action) }
        )
        disposables.add(
            notificationRelay.subscribe { viewModel.onAction(SearchEvent.ViewEvent.ActivityLaunched(it.context)) }
        )
        // Sends null when the fragment has no arguments. With arguments present but the key
        // missing, getBoolean gives false.
        viewModel.onAction(SearchEvent.ViewEvent.OnViewCreated(arguments?.getBoolean("searchBarFocusOnInputField")))
    }

    /**
     * Shows the loader, the initial pager or the suggestion list according to the content type,
     * with one view per type; Idle shows none of them.
     */
    private fun render(viewState: SearchViewState) {
        with(binding) {
            viewSearchToolbarController.render(viewState.toolbarViewState)
            val content = viewState.content
            busLoaderAtom.setVisible(content is SearchViewState.ContentViewState.LoadingContentViewState)
            viewSearchInitialState.root.setVisible(content is SearchViewState.ContentViewState.InitialContentViewState)
            viewSearchSuggestions.setVisible(content is SearchViewState.ContentViewState.SuggestionsContentViewState)

            when (content) {
                is SearchViewState.ContentViewState.InitialContentViewState -> {
                    // Keeps the order of pagerItemViewStates, so adapter positions match the
                    // indices the mediator below uses for tab titles.
                    initialStateAdapter.setItems(content.pagerItemViewStates.map {
                        when (it) {
                            is SearchViewState.ContentViewState.InitialContentViewState.PagerItemViewState.CatalogTabViewState -> {
                                CatalogTabItem(it, catalogRelay)
                            }
                            is SearchViewState.ContentViewState.InitialContentViewState.PagerItemViewState.ForYouTabViewState -> {
                                SearchHistoryTabItem(
                                    it,
                                    specificationsRelay
                                )
                            }
                        }
                    })
                    // Names each tab with the title of the pager item at the same position.
                    TabLayoutMediator(
                        viewSearchInitialState.viewSearchInitialStateTabs,
                        viewSearchInitialState.viewSearchInitialStatePager
                    ) { tab, position ->
                        tab.text = content.pagerItemViewStates[position].title
                    }.attach()
                }
                // Shows an unknown-error notification and routes its events into
                // notificationRelay.
                SearchViewState.ContentViewState.IdleContentViewState -> {
                    notificationManager.attach(notificationRelay)
                    notificationManager.render(NotificationState.UnknownError)
                }
                is SearchViewState.ContentViewState.SuggestionsContentViewState -> {
                    with(content.searchSuggestionsViewState) {
                        // Hides the list again when both suggestion lists are empty, overriding
                        // the visibility set above.
                        viewSearchSuggestions.setVisible(siteMapSuggestionItemViewStates.isNotEmpty() || productSuggestionItemViewStates.isNotEmpty())
                        // Sitemap rows come first, then product rows. The index sent on click
                        // counts only products: with 2 sitemap and 3 product suggestions, the
                        // third product sends 2, not 4.
                        resultsAdapter.setItems(
                            siteMapSuggestionItemViewStates.map { SitemapSuggestionItem(it) } +
                                    productSuggestionItemViewStates.mapIndexed { index, productSuggestion ->
                                        CrossSellComposable(productSuggestion, localeProvider.selectedCountry()) {
                                            viewModel.onAction(
                                                SearchEvent.ProductSuggestionClicked(productSuggestion, index)
                                            )
                                        }
                                    }
                        )
                    }
                }
                is SearchViewState.ContentViewState.LoadingContentViewState -> Unit
            }
        }
    }

    /**
     * Only Navigate side effects are handled; any other side effect is ignored.
     */
    private fun performSideEffect(sideEffect: SearchSideEffect) {
        when (sideEffect) {
            is SearchSideEffect.Navigate -> when (sideEffect) {
                SearchSideEffect.Navigate.NavigateHome -> findNavController().h()
                SearchSideEffect.Navigate.NavigateBack -> navigateWithDirections(
                    ActionOnlyNavDirections(R.id.toCatalogFragment)
                )
                is SearchSideEffect.Navigate.ToCatalogDetail -> navigateWithDirections(
                    CatalogDetailAction(
                        sideEffect.catalogId
                    )
                )
                is SearchSideEffect.Navigate.ToCatalogSearchScreen -> navigateWithDirections(
                    CatalogSearchFragmentAction(
                        sideEffect.basePath,
                        sideEffect.title
                    )
                )
                is SearchSideEffect.Navigate.ToProduct -> {
                    // The flag is checked on each navigation, so a change takes effect without
                    // recreating the fragment. Both branches pass the same entry point.
                    if (mireNorManager.isEnabled(FeatureFlag.SEGMENTABLE_PRODUCT_PAGE)) {
                        navigateToSegmentableProduct(
                            productId = sideEffect.id,
                            entryPoint = "SEARCH_SUGGESTION"
                        )
                    } else {
                        navigateToProduct(
                            productId = sideEffect.id,
                            entryPoint = "SEARCH_SUGGESTION"
                        )
                    }
                }
                is SearchSideEffect.Navigate.ToSearchHistory -> navigateWithDirections(
                    SearchHistoryFragmentAction.create()
                )
                is SearchSideEffect.Navigate.ToQuerySearchResultScreen -> navigateWithDirections(
                    QuerySearchResultAction(sideEffect.query)
                )
                is SearchSideEffect.Navigate.ToDeeplink -> navigateToDeeplink(
                    sideEffect.url
                )
            }
        }
    }
}
