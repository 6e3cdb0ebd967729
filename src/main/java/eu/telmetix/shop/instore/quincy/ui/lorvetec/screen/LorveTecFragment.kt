/*
 * Hosts the product worlds screen, typed by ProductWorldsState, LorveTecAction and CheckInEvent.
 * It builds its view model from the visit details in the LorveTecFragmentArgs navigation
 * arguments.
 */
package eu.telmetix.shop.instore.quincy.ui.lorvetec.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import checkin.CheckInEvent
import app.compose.screen.ComposeFragment
import javax.inject.Inject
import worldargs.LorveTecFragmentArgs
import worldstate.ProductWorldsState
import worldviewmodel.LorveTecAction
import worldviewmodel.LorveTecViewModel

class LorveTecFragment: ComposeFragment<ProductWorldsState, LorveTecAction, CheckInEvent>() {
    private val header: @Composable (ColumnScope.() -> Unit) by lazy { {} }
    override val content: Lazy<@Composable (BoxScope.() -> Unit)> = lazy { {} }

    /**
     * Creates a new view model on each call and sends it no intent. The injected factory and the
     * navigation arguments must both be present when this runs.
     */
    override fun getViewModel() =
        viewModelFactory.create(navArgs.visitDetails)

    @Inject
    lateinit var viewModelFactory: LorveTecViewModel.Factory

    private val navArgs by navArgs<LorveTecFragmentArgs>()
}
