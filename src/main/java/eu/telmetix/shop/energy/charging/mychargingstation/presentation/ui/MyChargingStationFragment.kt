/*
 * Shows the charging-station screen through a Compose base fragment typed to its block state,
 * intent and effect types. The injected factory builds the view model from the station passed as a
 * navigation argument, and effects go to a handler that holds this fragment and the injected
 * navigator.
 */
package eu.telmetix.shop.energy.charging.mychargingstation.presentation.ui

import androidx.navigation.fragment.navArgs
import app.compose.screen.ComposeFragment
import app.charging3.SyviTroViewModel
import app.charging3.MyChargingStationBlockState
import app.charging3.MyChargingStationEffect
import app.charging3.MyChargingStationIntent
import charging.navigation.ChargingNavigatorImpl
import charging.navigation.MyChargingStationFragmentArgs
import app.mvi.ViewModelFactoryResult
import javax.inject.Inject

class MyChargingStationFragment : ComposeFragment<MyChargingStationBlockState, MyChargingStationIntent, MyChargingStationEffect>() {

    @Inject
    lateinit var viewModelFactory: SyviTroViewModel.Factory

    @Inject
    lateinit var chargingNavigator: ChargingNavigatorImpl

    private val args: MyChargingStationFragmentArgs by navArgs()

    /**
     * Lazy, so the lateinit navigator is read on first use after injection; reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    override val effectHandler = lazy { MyChargingStationEffectHandler(this, chargingNavigator) }

    override fun getViewModelLazy(): Lazy<*> = effectHandler

    override fun getViewModel(): ViewModelFactoryResult<MyChargingStationBlockState, MyChargingStationIntent, MyChargingStationEffect> {
        return viewModelFactory.create(args.chargingStation)
    }
}
