package charging.navigation

import app.compose.screen.BaseNavigator

/**
 * All navigation behaviour comes from BaseNavigator using the given provider.
 */
class ChargingNavigatorImpl(navControllerProvider: yi1.a_2<androidx.navigation.NavController>) : BaseNavigator(navControllerProvider), ChargingNavigation
