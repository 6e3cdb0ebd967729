/*
 * Hosts a Compose debug screen for mocked orders. The view model comes straight from the injected
 * factory. The content handler wraps a toolbar delegate built from the fragment's navigation
 * controller, and both are created lazily in a chain.
 */
package eu.telmetix.shop.debugtool.presentation.ordermocktool.ui.view

import app.compose.screen.ComposeFragment
import app.delivery.OrderMockEffect
import app.delivery.OrderMockEvent
import app.delivery.OrderMockState
import app.delivery.OrderMockViewModel
import app.navigation.compose.NavigationIntentHandler
import productplus.base.ProductPlusBase
import androidx.navigation.fragment.findNavController
import javax.inject.Inject

internal class OrderMockToolFragment : ComposeFragment<OrderMockState, OrderMockEvent, OrderMockEffect>() {

    @Inject
    lateinit var viewModelFactory: OrderMockViewModel.Factory

    /**
     * findNavController runs only on the first read, so by then the fragment must sit inside a
     * navigation host, or it throws IllegalStateException.
     */
    private val toolbarDelegate = lazy { ProductPlusBase(findNavController()) }
    /**
     * The first read here forces toolbarDelegate, so both objects are built together and share one
     * controller.
     */
    private val contentDelegate = lazy { NavigationIntentHandler(toolbarDelegate.value) }

    override fun getViewModel() = viewModelFactory.create()

    override fun getViewModelLazy() = contentDelegate
}
