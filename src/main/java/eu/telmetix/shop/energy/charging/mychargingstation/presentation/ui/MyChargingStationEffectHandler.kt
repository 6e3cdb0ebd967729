package eu.telmetix.shop.energy.charging.mychargingstation.presentation.ui

import androidx.fragment.app.Fragment
import app.charging3.MyChargingStationBlockState
import app.charging3.MyChargingStationEffect
import app.charging3.MyChargingStationIntent
import app.compose.screen.BaseComposeScreen
import charging.navigation.ChargingEffectHandler
import charging.navigation.ChargingNavigation

/**
 * The charging station screen's effect handler and content (the tree's ChargingEffectHandler),
 * built for the fragment with its navigator.
 */
fun MyChargingStationEffectHandler(
    fragment: Fragment,
    navigator: ChargingNavigation,
): BaseComposeScreen<MyChargingStationBlockState, MyChargingStationIntent, MyChargingStationEffect> =
    ChargingEffectHandler(navigator)
