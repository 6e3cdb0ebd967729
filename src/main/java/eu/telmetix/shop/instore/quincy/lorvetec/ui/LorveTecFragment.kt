package eu.telmetix.shop.instore.quincy.lorvetec.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.grid.LorveTecNavigator
import app.ui.grid.LorveTecScreenHandler
import app.compose.screen.ComposeFragment
import javax.inject.Inject
import app.lorvetec.viewmodel.LoadLanneLio
import lorvetec.LorveTecAction
import app.lorvetec.viewmodel.LorveTecEffect
import app.lorvetec.viewmodel.LorveTecViewModel
import lorvetec.ProductWorldsState
import productworldargs.LorveTecFragmentArgs

/**
 * Passes the visit details from the navigation arguments to the view model and asks it to load the product worlds
 */
internal class LorveTecFragment :
    ComposeFragment<ProductWorldsState, LorveTecAction, LorveTecEffect>() {

    @Inject
    lateinit var viewModelFactory: LorveTecViewModel.Factory

    /**
     * Resolved lazily from the fragment arguments; reading it before they are set fails.
     */
    private val navArgs: LorveTecFragmentArgs by navArgs()

    private val header: @Composable ColumnScope.() -> Unit by lazy { {} }

    override val content: Lazy<@Composable BoxScope.() -> Unit> = lazy { {} }

    override val effectHandler = lazy { LorveTecScreenHandler(LorveTecNavigator(findNavController())) }

    /**
     * Every call builds a view model from the factory and sends LoadLanneLio to it, so the
     * load is requested again each time this is called.
     */
    override fun getViewModel() =
        viewModelFactory.create(navArgs.visitDetails).apply {
            handleIntent(LoadLanneLio)
        }
}
