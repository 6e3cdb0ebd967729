/*
 * Shows an article screen through ComposeFragment, driven by a SelreTecViewModel that the injected
 * factory builds from the navigation arguments. createViewModel is called only through the cached
 * lazy, and getViewModelLazy hands that same lazy to the base class, so the fragment and
 * ComposeFragment share one instance. Once the view exists, a boolean result in the current back
 * stack entry's saved state is turned into view model actions. A true value opens the store pickup
 * sheet, and any other value reports a favorites change.
 */
package eu.telmetix.shop.selretec.presentation.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.hemingway.article2.ArticleAction
import app.hemingway.article2.ArticleEvent
import app.hemingway.article2.ArticleState
import article.HemingwayArticleInformation
import article.HemingwayArticleLoaderModule
import app.hemingway.article2.SelreTecViewModel
import app.selretec.navigation.SelreTecFragmentArgs
import app.compose.screen.ComposeFragment
import composeviewmodel.ViewModelFactoryResult
import injection.FragmentInjection
import logging.Logger
import navigator.NavigatorApi
import wishlist.WishlistRepository
import javax.inject.Inject

class SelreTecFragment : ComposeFragment<ArticleState, ArticleEvent, ArticleAction>() {

    @Inject
    lateinit var viewModelFactory: SelreTecViewModel.Factory

    @Inject
    lateinit var tracker: Logger

    @Inject
    lateinit var navigator: NavigatorApi

    @Inject
    lateinit var repository: WishlistRepository

    /**
     * Supplies the article information, sitemap node and node path that createViewModel passes to
     * the factory.
     */
    private val args by navArgs<SelreTecFragmentArgs>()

    /**
     * Built only on first access, using the article loader module.
     */
    private val articleLoader by lazy {
        FragmentInjection.artifact(this) {
            module(HemingwayArticleLoaderModule)
        }
    }

    /**
     * Cached so that createViewModel runs at most once per fragment instance; the cast assumes the
     * factory returns a SelreTecViewModel.
     */
    private val viewModel: Lazy<SelreTecViewModel> = lazy {
        createViewModel() as SelreTecViewModel
    }

    override fun createViewModel(): ViewModelFactoryResult {
        return viewModelFactory.create(
            args.selreTecInformation,
            args.sitemapNode,
            args.sitemapNodePath,
        )
    }

    /**
     * Returns the cached lazy rather than a new one, so repeated calls never create a second view
     * model.
     */
    override fun getViewModelLazy(): Lazy<SelreTecViewModel> = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is read from the entry currently on top, and if there is no entry or saved
        // state handle nothing is observed; it stays tied to the view's lifecycle.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>("STORE_EVENT_DETAILS_KEY")
                .observe(viewLifecycleOwner) { isCloseEventDetails ->
                    if (isCloseEventDetails == true) {
                        // The cast assumes selreTecInformation is ByArticleId and throws
                        // otherwise; delivery zones are marked as skipped, with no zones or
                        // warehouse given.
                        viewModel.value.onAction(
                            ArticleAction.OpenStorePickUpBottomSheetByCulture(
                                sku = (args.selreTecInformation as HemingwayArticleInformation.ByArticleId).productId.value,
                                deliveryZoneSkipped = true,
                                deliveryZones = null,
                                warehouse = null,
                            ),
                        )
                    } else {
                        // Reached for false or for a stored null, and always with the PDP context.
                        viewModel.value.onAction(
                            ArticleAction.FavoritesChanged(
                                ArticleAction.FavoritesChanged.Context.PDP,
                            ),
                        )
                    }
                }
        }
    }
}
