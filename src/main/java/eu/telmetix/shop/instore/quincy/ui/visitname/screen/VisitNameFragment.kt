/*
 * Hosts the visit name screen, typed by VisitNameBlockState, VisitScreenIntent and
 * VisitScreenEffect. Its view model is created from the visit details in VisitNameFragmentArgs.
 */
package eu.telmetix.shop.instore.quincy.ui.visitname.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.compose.screen.ComposeFragment
import javax.inject.Inject
import app.visit.presentation.VisitScreenEffect
import app.visit.presentation.VisitScreenIntent
import app.visit.presentation.VisitScreenViewModel
import app.visitname.nav.VisitNameFragmentArgs
import app.visitname.state.VisitNameBlockState

class VisitNameFragment : ComposeFragment<VisitNameBlockState, VisitScreenIntent, VisitScreenEffect>() {

    private val header: @Composable (ColumnScope.() -> Unit) by lazy { {} }

    override val content: Lazy<@Composable (BoxScope.() -> Unit)> = lazy { {} }

    /**
     * This is a lateinit field, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: VisitScreenViewModel.Factory

    private val navArgs by navArgs<VisitNameFragmentArgs>()

    /**
     * Each call builds a new view model from the visit details. navArgs throws if the fragment has
     * no arguments bundle.
     */
    override fun getViewModel() =
        viewModelFactory.create(navArgs.visitDetails)
}
