/*
 * Navigator for the schedule setup screen that only passes its NavController to BaseNavigator.
 */
package charging.setup

import androidx.navigation.NavController
import app.compose.screen.BaseNavigator

class SetupSyviTroViewModel(
    navController: NavController
) : BaseNavigator(navController)
