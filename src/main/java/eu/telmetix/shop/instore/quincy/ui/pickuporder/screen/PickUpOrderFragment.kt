/*
 * Builds the view model of the pick-up order code screen from the visit details carried in its
 * navigation arguments. The screen is typed by ContentState, ScreenEvent and VisitEvent.
 */
package eu.telmetix.shop.instore.quincy.ui.pickuporder.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.compose.screen.ComposeFragment
import javax.inject.Inject
import orderargs.PickUpOrderFragmentArgs
import app.order.content.ContentState
import app.events.ScreenEvent
import app.events.VisitEvent
import orderviewmodel.PickUpOrderViewModel

/**
 * Fragment representation of the Pick up an order code screen.
 */
class PickUpOrderFragment: ComposeFragment<ContentState, ScreenEvent, VisitEvent>() {

    private val header: @Composable (ColumnScope.() -> Unit) by lazy { {} }

    override val content: Lazy<@Composable (BoxScope.() -> Unit)> = lazy { {} }

    @Inject
    lateinit var viewModelFactory: PickUpOrderViewModel.Factory

    private val navArgs by navArgs<PickUpOrderFragmentArgs>()

    /**
     * The factory must already be injected and the fragment opened with PickUpOrderFragmentArgs,
     * or this throws. Each call yields a new view model.
     */
    override fun getViewModel() =
        viewModelFactory.create(navArgs.visitDetails)
}
