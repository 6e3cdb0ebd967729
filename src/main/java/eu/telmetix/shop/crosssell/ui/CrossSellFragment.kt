/*
 * Hosts the cross-sell overlay as a Compose screen with typed state, event and navigation. An
 * injected factory builds the view model from the overlay id in the navigation arguments. The
 * navigator, the navigation handler and the screen content are each created lazily from this
 * fragment on first use.
 */
package eu.telmetix.shop.crosssell.ui

import androidx.navigation.fragment.navArgs
import app.compose.screen.ComposeFragment
import app.crosssell.CrossSellBlockState
import app.crosssell.CrossSellEvent
import app.crosssell.CrossSellNavigation
import app.overlay.OverlayArgs
import crosssell.viewmodel.CrossSellViewModel
import javax.inject.Inject

internal class CrossSellFragment(
) : ComposeFragment<CrossSellBlockState, CrossSellEvent, CrossSellNavigation>() {

    @Inject
    lateinit var viewModelFactory: CrossSellViewModel.CrossSellViewModelFactory

    @Inject
    lateinit var dataStore: app.talisman.DataStore

    @Inject
    lateinit var navigationHelper: app.navigation.CrossSellNavigationHelper

    @Inject
    lateinit var analyticsTracker: app.eventtracker.AnalyticsTracker

    @Inject
    lateinit var stringResolver: app.functional.StringResolver

    @Inject
    lateinit var productRepository: app.productrepository.ProductRepository

    @Inject
    lateinit var priceFormatter: app.functional.PriceFormatter

    @Inject
    lateinit var imageLoader: app.images.ImageLoader

    /**
     * Resolved from the fragment's navigation arguments on first read, so it can only be read once
     * arguments are set; createViewModel reads it.
     */
    private val argsViewModel by navArgs<OverlayArgs>()

    private val navigator = lazy { CrossSellNavigator(this) }

    /**
     * Reading its value also creates the navigator, because the handler is built from
     * navigator.value.
     */
    val navigationHandler = lazy { CrossSellNavigationHandler(navigator.value) }

    /**
     * Needs viewModelFactory to be injected before it runs, and passes only overlayId to the
     * factory.
     */
    override fun createViewModel() = viewModelFactory.create(argsViewModel.overlayId)

    override val screenContent = lazy { CrossSellScreen(this) }
}
