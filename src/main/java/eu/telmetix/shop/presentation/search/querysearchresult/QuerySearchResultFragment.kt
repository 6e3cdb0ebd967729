/*
 * Shows the query search result screen on top of BaseSearchFragment and adds a header holding a
 * search toolbar and a comparison icon. When the view is created, it sets up the toolbar and
 * observes the view model's state and events. It then feeds toolbar intents into onSearchIntent
 * and sends Initialize. Navigation arrives from two places. The base class's BaseSearchAction
 * navigation is handled in performNavigationSideEffect, and this screen's own
 * QuerySearchResultSideEffect in performSideEffect. Rendering is split the same way:
 * renderViewState handles the shared state and render handles the toolbar state.
 */
package eu.telmetix.shop.presentation.search.querysearchresult

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.ViewSearchFragmentHeaderBinding
import extensions.navigateWithDirections as navigateTo
import searchnavigation.navigateToProduct
import searchnavigation.navigateToSegmentableProduct
import extensions.observeLiveData
import searchnavigation.setUpView
import extensions.setVisible
import features.RemoteFeature
import javax.inject.Inject
import navigation.CatalogSearchDirections
import navigation.CrossSellDirections
import navigation.SelreTecDirections
import navigation.HomeDirections
import io.reactivex.rxjava3.kotlin.addTo
import search.base.BaseSearchAction
import search.BaseSearchFragment
import search.base.BaseSearchViewState
import by.kirich1409.viewbindingdelegate.viewBinding
import app.common2.ViewModelFactory
import androidx.navigation.ActionOnlyNavDirections
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions

class QuerySearchResultFragment : BaseSearchFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<QuerySearchResultViewModel>
    /**
     * Scoped to this fragment and built by the injected factory, so viewModelFactory must be
     * injected before onViewCreated first reads the view model.
     */
    private val viewModel by viewModels<QuerySearchResultViewModel> { viewModelFactory }

    /**
     * Holds the toolbar intent subscription, which exists only while a view exists.
     */
    private val disposables = CompositeDisposable()
    override val optionalLayoutId: Int? = null
    override val stubLayoutId: Int = R.layout.view_search_fragment_header
    private val bindingHeader by viewBinding(ViewSearchFragmentHeaderBinding::bind)

    override fun onDestroyView() {
        // Uses clear rather than dispose, so the same container can take a new subscription when
        // the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingHeader.viewSearchToolbarController.setUpView()
        observeLiveData(viewModel.state, ::render)
        observeLiveData(viewModel.events, ::performSideEffect)

        // Each toolbar intent goes to onSearchIntent; an error in the stream is passed to RxJava's
        // global error handler rather than handled here.
        bindingHeader.viewSearchToolbarController.intents
            .subscribe(::onSearchIntent, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
            .addTo(disposables)

        // Sent after both observers are attached, and again each time the view is recreated.
        viewModel.onEvent(QuerySearchResultEvent.Action.Initialize)
    }

    override fun performNavigationSideEffect(sideEffect: BaseSearchAction.Navigation) {
        when (sideEffect) {
            is BaseSearchAction.Navigation.ToSelreTec -> {
                // Pops this screen before navigating, so the new screen takes its place in the
                // back stack instead of sitting on top of it.
                findNavController().navigateUp()
                navigateTo(SelreTecDirections(sideEffect.sitemapNode))
            }
            is BaseSearchAction.Navigation.ToCatalogSearchScreen -> {
                findNavController().navigateUp()
                navigateTo(
                    CatalogSearchDirections(
                        basePath = sideEffect.basePath,
                        label = sideEffect.title
                    )
                )
            }
            is BaseSearchAction.Navigation.ToCrossSell -> {
                // Unlike the two cases above, the search result stays on the back stack here.
                navigateTo(
                    CrossSellDirections(
                        articleNumber = sideEffect.productId
                    )
                )
            }
            is BaseSearchAction.Navigation.ToProduct -> {
                // For example, a product from a subscription result gets SEARCH_SUBSCRIPTION and
                // opens with all specifications expanded; any other product gets SEARCH_RESULT
                // with them collapsed.
                val resultSource = if (sideEffect.isFromSubscriptionSearchResult) {
                    "SEARCH_SUBSCRIPTION"
                } else {
                    "SEARCH_RESULT"
                }

                // The remote feature flag picks which product screen opens; both calls get the
                // same three arguments.
                if (mireNorManager.isEnabled(RemoteFeature.SEGMENTABLE_PRODUCT_PAGE)) {
                    navigateToSegmentableProduct(
                        productId = sideEffect.id,
                        resultSource = resultSource,
                        isShowAllSpecificationsExpanded = sideEffect.isFromSubscriptionSearchResult
                    )
                } else {
                    navigateToProduct(
                        productId = sideEffect.id,
                        resultSource = resultSource,
                        isShowAllSpecificationsExpanded = sideEffect.isFromSubscriptionSearchResult
                    )
                }
            }
        }
    }

    override fun renderViewState(viewState: BaseSearchViewState) {
        super.renderViewState(viewState)
        bindingHeader.viewComparisonIcon.apply {
            // Hidden when there is no comparison state; setContent still runs and then composes
            // nothing.
            setVisible(viewState.comparisonIconViewState != null)
            setContent {
                viewState.comparisonIconViewState?.let {
                    RenderComparisonIcon(viewState = it)
                }
            }
        }
    }

    private fun render(viewState: QuerySearchResultViewState) {
        // Only the toolbar is drawn from this screen's own state; renderViewState draws from the
        // base class's state.
        bindingHeader.viewSearchToolbarController.render(viewState.searchToolbarViewState)
    }

    private fun performSideEffect(sideEffect: QuerySearchResultSideEffect) {
        when (sideEffect) {
            is QuerySearchResultSideEffect.Navigation -> when (sideEffect) {
                QuerySearchResultSideEffect.Navigation.Back -> {
                    findNavController().navigateUp()
                }
                is QuerySearchResultSideEffect.Navigation.ToHome -> {
                    navigateTo(
                        HomeDirections(
                            saveSearch = null
                        )
                    )
                }
                QuerySearchResultSideEffect.Navigation.ToCatalog -> {
                    navigateTo(
                        ActionOnlyNavDirections(R.id.toCatalogFragment)
                    )
                }
                is QuerySearchResultSideEffect.Navigation.ToSearch -> {
                    // Opens the catalog search with no base path or label, unlike
                    // ToCatalogSearchScreen above, which fills both in from the action.
                    navigateTo(
                        directions = CatalogSearchDirections(
                            basePath = null,
                            label = null,
                        )
                    )
                }
            }
        }
    }
}
