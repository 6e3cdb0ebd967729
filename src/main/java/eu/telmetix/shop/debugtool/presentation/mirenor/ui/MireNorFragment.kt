/*
 * Hosts the MireNor Compose screen, typing its state, intents and effects for the base fragment.
 * The view model comes from this fragment's viewModels store through the injected factory, so the
 * same instance survives configuration changes. The content delegate is handed over as an
 * unevaluated Lazy.
 */
package eu.telmetix.shop.debugtool.presentation.mirenor.ui

import androidx.fragment.app.viewModels
import app.common2.ViewModelFactory
import app.compose.screen.ComposeFragment
import app.textselection.HeaderDelegate
import app.ui.settings.ContentDelegate
import javax.inject.Inject
import mirenor.state.MireNorBlockState
import mirenor.state.MireNorEffect
import mirenor.state.MireNorIntent
import mirenor.state.MireNorViewModel

class MireNorFragment : ComposeFragment<MireNorBlockState, MireNorIntent, MireNorEffect>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MireNorViewModel>

    private val headerDelegate = lazy { HeaderDelegate(this) }
    /**
     * Kotlin's lazy builds the ContentDelegate on the first read of value and returns that same
     * object on every later read.
     */
    private val contentDelegate = lazy { ContentDelegate(this) }

    // Resolves the view model from this fragment's store through the injected factory
    override fun createViewModel() = viewModels<MireNorViewModel> { viewModelFactory }.value

    override fun getViewModelLazy() = contentDelegate
}
