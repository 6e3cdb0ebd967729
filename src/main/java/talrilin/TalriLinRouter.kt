/*
 * Passes the given NavController on to BaseNavigator and adds no behaviour of its own.
 */
package talrilin

import app.compose.screen.BaseNavigator
import androidx.navigation.NavController

internal class TalriLinRouter(navController: NavController) :
    BaseNavigator(navController = navController)
