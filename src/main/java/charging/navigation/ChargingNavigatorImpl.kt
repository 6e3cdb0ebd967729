/*
 * Charging navigator whose behavior comes entirely from BaseNavigator, given a NavController
 * provider.
 */
package charging.navigation

import app.compose.screen.BaseNavigator
import javax.inject.Provider

class ChargingNavigatorImpl(navControllerProvider: Provider<androidx.navigation.NavController>) : BaseNavigator(navControllerProvider), ChargingNavigation
