/*
 * Hosts the pick-up order screen. Its view model is built from the visit details in the navigation
 * arguments, and its events go to PickUpOrderScreen, which navigates with this fragment's
 * NavController.
 */
package eu.telmetix.shop.instore.quincy.pickuporder.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.pickup.order.PickUpOrderNavigator
import app.pickup.order.PickUpOrderScreen
import app.compose.screen.ComposeFragment
import javax.inject.Inject
import app.instore.visit.OrderListViewState
import app.instore.visit.PickUpOrderAction
import app.instore.visit.PickUpOrderEvent
import app.instore.visit.PickUpOrderViewModel
import pickuporderargs.PickUpOrderFragmentArgs

internal class PickUpOrderFragment : ComposeFragment<OrderListViewState, PickUpOrderAction, PickUpOrderEvent>() {

    @Inject
    lateinit var viewModelFactory: PickUpOrderViewModel.Factory

    private val navArgs by navArgs<PickUpOrderFragmentArgs>()

    private val header: @Composable ColumnScope.() -> Unit by lazy { {} }

    override val content: Lazy<@Composable BoxScope.() -> Unit> = lazy { {} }

    /**
     * Lazy because findNavController only succeeds once the fragment sits in a navigation host;
     * calling it while the fragment is being constructed would throw.
     */
    override val effectHandler = lazy { PickUpOrderScreen(PickUpOrderNavigator(findNavController())) }

    /**
     * Each call asks the factory for a new view model. navArgs reads the arguments bundle on first
     * access and throws if the fragment was opened without arguments.
     */
    override fun getViewModel() =
        viewModelFactory.create(navArgs.visitDetails)
}
