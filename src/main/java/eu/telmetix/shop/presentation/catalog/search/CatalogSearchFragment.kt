/*
 * Hosts the catalog search screen on top of the shared search fragment base, supplying the header
 * layout and handling two kinds of events. The view model is created lazily through
 * CatalogSearchFactory, which reads the navigation arguments and the injected assisted factory at
 * that moment. Once the view exists, the fragment observes the view model's events and then
 * reports the screen as opened. Search navigation actions from the base class become navigation
 * directions, while this screen's own side effects pop the back stack or open the feedback rating
 * sheet. Each rendered search state redraws the Compose toolbar.
 */
package eu.telmetix.shop.presentation.catalog.search

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import app.catalog.search.ActionCatalogSearchToCatalogSearch
import app.catalog.search.ActionCatalogSearchToCrossSell
import app.catalog.search.CatalogSearchContent
import app.catalog.search.CatalogSearchFragmentArgs
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.ViewCatalogSearchFragmentHeaderBinding
import extensions.navigateToProduct
import extensions.navigateToSegmentableProduct
import extensions.navigateWithDirections
import extensions.observeLiveData
import app.featureflag.FeatureFlag
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import search.base.BaseSearchAction
import search.BaseSearchFragment
import search.base.BaseSearchViewState
import app.ui.state2.TextViewState

class CatalogSearchFragment : BaseSearchFragment() {
    val args by navArgs<CatalogSearchFragmentArgs>()
    /**
     * The factory runs on first access, not at fragment construction, so args and
     * viewModelFactorySearch must be ready before the view model is first read.
     */
    val viewModel by viewModels<CatalogSearchViewModel> {
        CatalogSearchFactory(this@CatalogSearchFragment)
    }
    @Inject
    lateinit var viewModelFactorySearch: CatalogSearchViewModel.ViewModelFactory

    private val disposables = CompositeDisposable()
    private val bindingHeader by viewBinding(ViewCatalogSearchFragmentHeaderBinding::bind)

    override val layoutId: Int
        get() = R.layout.view_catalog_search_fragment_header
    override val optionalLayoutId: Int? = null

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts before ScreenOpened is sent, so any event that intent produces
        // already has a listener.
        observeLiveData(viewModel.events, ::performSideEffect)
        viewModel.handleIntent(CatalogSearchIntent.ScreenIntent.ScreenOpened)
    }

    override fun performNavigationSideEffect(sideEffect: BaseSearchAction.Navigation) {
        when (sideEffect) {
            is BaseSearchAction.Navigation.ToCatalogSearchScreen -> navigateWithDirections(
                ActionCatalogSearchToCatalogSearch(
                    basePath = sideEffect.basePath,
                    title = sideEffect.title
                )
            )
            is BaseSearchAction.Navigation.ToCrossSell -> navigateWithDirections(
                ActionCatalogSearchToCrossSell(productId = sideEffect.productId)
            )
            is BaseSearchAction.Navigation.ToProduct -> {
                // The flag only picks the product destination; both branches pass the same
                // arguments, including the fixed SEARCH_RESULT referrer.
                if (mireNorManager.isEnabled(FeatureFlag.SEGMENTABLE_PRODUCT_PAGE)) {
                    navigateToSegmentableProduct(
                        productId = sideEffect.id,
                        referrer = "SEARCH_RESULT",
                        improvedProductListReferrer = false,
                        hasSubscriptionViewContext = sideEffect.isFromSubscriptionSearchResult
                    )
                } else {
                    navigateToProduct(
                        productId = sideEffect.id,
                        referrer = "SEARCH_RESULT",
                        improvedProductListReferrer = false,
                        hasSubscriptionViewContext = sideEffect.isFromSubscriptionSearchResult
                    )
                }
            }
        }
    }

    override fun renderViewState(viewState: BaseSearchViewState) {
        super.renderViewState(viewState)
        // The toolbar text comes from the view model's own state, not from the search state passed
        // in; while that state has no value yet, an empty string state is used.
        val toolbarTextViewState =
            viewModel.state.value?.toolbarTextViewState ?: TextViewState.StringState("")
        bindingHeader.viewCatalogSearchToolbar.apply {
            // Ties the composition's disposal to the view tree lifecycle, so it ends with the view
            // rather than with the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Runs on every render, replacing the previous toolbar content with one built from the
            // latest search state and the current toolbar text.
            setContent {
                CatalogSearchContent(
                    toolbarTextViewState = toolbarTextViewState,
                    catalogSearchViewState = viewState,
                    fragment = this@CatalogSearchFragment
                )
            }
        }
    }

    private fun performSideEffect(sideEffect: CatalogSideEffect) {
        when (sideEffect) {

            // Pops the current destination off this fragment's navigation controller.
            CatalogSideEffect.Navigation.Back -> findNavController().popBackStack()
            is CatalogSideEffect.Navigation.ToFeedbackRatingBottomSheet -> {
                findNavController().navigate(
                    R.id.action_global_feedback_rating,
                    Bundle().apply {
                        // The enum entry's name is stored under the key feedbackRatingCategory, so
                        // the receiving destination must read it by that key and convert the name
                        // back.
                        putString("feedbackRatingCategory", sideEffect.feedbackRatingCategory.name)
                    }
                )
            }
        }
    }
}
