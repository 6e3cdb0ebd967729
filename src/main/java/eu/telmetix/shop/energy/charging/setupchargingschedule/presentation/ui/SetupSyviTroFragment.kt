/*
 * Shows the charging-schedule setup screen through a Compose base fragment. The injected factory
 * builds the view model from the station UUID and syviTro navigation arguments, and effects go to
 * a handler that wraps a navigator built on this fragment.
 */
package eu.telmetix.shop.energy.charging.setupchargingschedule.presentation.ui

import androidx.navigation.fragment.navArgs
import misato.SetupSyviTroBlockState
import misato.SetupSyviTroEffect
import misato.SetupSyviTroEvent
import misato.SetupSyviTroViewModel
import app.compose.screen.ComposeFragment
import charging.setup.SetupSyviTroFragmentArgs
import app.mvi.ViewModelFactoryResult
import javax.inject.Inject

internal class SetupSyviTroFragment : ComposeFragment<SetupSyviTroBlockState, SetupSyviTroEvent, SetupSyviTroEffect>() {

    @Inject
    lateinit var viewModelFactory: SetupSyviTroViewModel.Factory

    /**
     * Built on first use, so the navigator exists only once the effect handler needs it.
     */
    private val navigator by lazy { SetupSyviTroNavigator(this) }

    private val args: SetupSyviTroFragmentArgs by navArgs()

    override val effectHandler = lazy { SetupSyviTroEffectHandler(navigator) }

    override fun getViewModelLazy(): Lazy<*> = effectHandler

    override fun getViewModel(): ViewModelFactoryResult<SetupSyviTroBlockState, SetupSyviTroEvent, SetupSyviTroEffect> {
        return viewModelFactory.create(args.chargingStationUuid, args.syviTro)
    }
}
