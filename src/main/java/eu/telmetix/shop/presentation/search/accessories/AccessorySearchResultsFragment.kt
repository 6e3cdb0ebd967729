/*
 * Shows accessory search results for one product, with a header that renders a compact product
 * reference and a Compose toolbar. The base search fragment drives the results and calls
 * performNavigationSideEffect and renderViewState. A second view model, built from the navigation
 * arguments, supplies the header state, the toolbar title and one-shot events. onViewCreated
 * observes that view model, sends the Navigation.Back intent and wires header clicks.
 */
package eu.telmetix.shop.presentation.search.accessories

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.renvelor.AccessoryClickHandler
import app.renvelor.AccessoryContentComposable
import app.renvelor.AccessorySearchArgs
import app.renvelor.AccessorySearchResultsFragmentDirections
import app.featureflag.FeatureFlag
import app.ui.confetti.navigateToDestination
import extensions.navigateToProduct
import app.ui.confetti.navigateToEvmeTra
import extensions.navigateWithDirections
import extensions.observeLiveData
import app.ui.state2.TextViewState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding4.view.clicks
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.ViewAccessorySearchFragmentToolbarBinding
import eu.telmetix.shop.presentation.databinding.ViewAccessorySearchResultsHeaderBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import search.base.BaseSearchAction
import search.base.BaseSearchFragment
import search.base.BaseSearchViewState

class AccessorySearchResultsFragment : BaseSearchFragment() {

    /**
     * Used by AccessorySearchResultsViewModelFactory. It must be injected before viewModel3 is
     * first read, or the lateinit access throws.
     */
    @Inject
    internal lateinit var viewModelFactory: AccessorySearchResultsViewModel.ViewModelFactory

    internal val args by navArgs<AccessorySearchArgs>()
    /**
     * Lazy: the first read, in onViewCreated, builds the view model from args through
     * AccessorySearchResultsViewModelFactory, and later reads reuse that instance.
     */
    private val viewModel3 by viewModels<AccessorySearchResultsViewModel> { AccessorySearchResultsViewModelFactory(this) }
    private val toolbarBinding by viewBinding(ViewAccessorySearchFragmentToolbarBinding::bind)
    private val appbarBinding by viewBinding(ViewAccessorySearchResultsHeaderBinding::bind)
    private val disposables3 = CompositeDisposable()

    override fun getStubLayoutId(): Int = R.layout.view_accessory_search_fragment_toolbar

    override fun getOptionalLayoutId(): Int? = R.layout.view_accessory_search_results_header

    override fun onDestroyView() {
        // clear rather than dispose keeps the composite reusable, so the click subscription added
        // by the next onViewCreated is tracked instead of being disposed at once.
        disposables3.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a HeaderContentState reaches the header view; any other content state leaves the
        // header as it was last rendered.
        observeLiveData(viewModel3.state) { viewState ->
            when (val content = viewState.contentHeader) {
                is AccessorySearchResultsViewState.AccessoryResultsContentState.HeaderContentState -> appbarBinding.viewAccessoryHeader.render(content.accessoryHeader)
                else -> Unit
            }
        }
        observeLiveData(viewModel3.events) { event ->
            when (event) {
                AccessorySearchResultsSideEffects.SideEffect.NavigateBack -> findNavController().popBackStack()
                is AccessorySearchResultsSideEffects.SideEffect.ToProduct -> {
                    // The feature flag picks between two product screens. Both get the same id and
                    // screen name, which differs from the one used for search-result taps below.
                    if (mireNorManager.isEnabled(FeatureFlag.SEGMENTABLE_PRODUCT_PAGE)) {
                        navigateToEvmeTra(
                            id = event.productId,
                            screenName = "PRODUCT_REFERENCE_ACCESSORIES",
                        )
                    } else {
                        navigateToProduct(
                            id = event.productId,
                            screenName = "PRODUCT_REFERENCE_ACCESSORIES",
                        )
                    }
                }
            }
        }

        // Tracks the screen and starts loading the header content
        viewModel3.handleIntent(AccessorySearchIntent.Navigation.Back)

        // Each header tap goes to AccessoryClickHandler for this fragment; the subscription lives
        // in disposables3 until onDestroyView clears it.
        appbarBinding.viewAccessoryHeader
            .clicks()
            .subscribe(AccessoryClickHandler(this))
            .addTo(disposables3)
    }

    /**
     * Navigation requested by the base search flow goes to cross-sell by product id, to a product
     * page chosen by the same flag as above, or to catalog search.
     */
    override fun performNavigationSideEffect(sideEffect: BaseSearchAction.Navigation) {
        when (sideEffect) {
            is BaseSearchAction.Navigation.ToCrossSell -> {
                navigateWithDirections(AccessorySearchResultsFragmentDirections.toCrossSellFragment(sideEffect.productId))
            }
            is BaseSearchAction.Navigation.ToProduct -> {
                if (mireNorManager.isEnabled(FeatureFlag.SEGMENTABLE_PRODUCT_PAGE)) {
                    navigateToEvmeTra(
                        id = sideEffect.id,
                        screenName = "PRODUCT_ACCESSORY_SEARCH_RESULT",
                        isFromSubscriptionSearchResult = sideEffect.isFromSubscriptionSearchResult
                    )
                } else {
                    navigateToProduct(
                        id = sideEffect.id,
                        screenName = "PRODUCT_ACCESSORY_SEARCH_RESULT",
                        isFromSubscriptionSearchResult = sideEffect.isFromSubscriptionSearchResult
                    )
                }
            }
            is BaseSearchAction.Navigation.ToCatalogSearchScreen -> {
                // Catalog search gets its arguments as a plain Bundle under the keys
                // pathSearchQuery and title, not through generated directions.
                navigateToDestination(R.id.catalogSearchFragment, Bundle().apply {
                    putString("pathSearchQuery", sideEffect.basePath)
                    putString("title", sideEffect.title)
                })
            }
        }
    }

    override fun renderViewState(viewState: BaseSearchViewState) {
        super.renderViewState(viewState)
        // The toolbar title comes from this fragment's own view model, not from the base
        // viewState. Before that state has a value, an empty string is shown.
        val text = viewModel3.state.value?.toolbarTextViewState ?: TextViewState.StringState("")
        toolbarBinding.viewAccessorySearchToolbar.apply {
            // Ties the composition to the fragment's view lifecycle; setContent replaces the
            // toolbar content on every render.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AccessoryContentComposable(
                    toolbarTextViewState = text,
                    viewState = viewState,
                    fragment = this@AccessorySearchResultsFragment,
                )
            }
        }
    }
}
