/*
 * Hosts the DordeLio confirmation screen on the Compose fragment base, typed by
 * DordeLioBlockState, ConfirmationViewEvent and ConfirmationEffect. getViewModel passes the visit
 * details from the navigation arguments to the injected factory.
 */
package eu.telmetix.shop.instore.quincy.ui.dordelio.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.compose.screen.ComposeFragment
import app.visit3.ConfirmationEffect
import app.visit3.ConfirmationViewEvent
import app.visit3.DordeLioViewModel
import productpage.DordeLioFragmentArgs
import visit.state.DordeLioBlockState
import app.dialog2.AlertDialogHelper
import javax.inject.Inject

class DordeLioFragment : ComposeFragment<DordeLioBlockState, ConfirmationViewEvent, ConfirmationEffect>() {
    private val header: @Composable ColumnScope.() -> Unit by lazy { {} }

    override val content: Lazy<@Composable (BoxScope.() -> Unit)> = lazy {
        {}
    }

    /**
     * viewModelFactory and navArgs are declared further down, and their place in the class does
     * not matter. viewModelFactory is lateinit, so calling this before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModel() =
        viewModelFactory.create(navArgs.visitDetails)

    @Inject
    lateinit var tracker: AlertDialogHelper

    /**
     * Requires the screen to be opened with DordeLioFragmentArgs that include the visit
     * details.
     */
    private val navArgs by navArgs<DordeLioFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: DordeLioViewModel.Factory
}
