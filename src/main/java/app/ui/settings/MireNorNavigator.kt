/*
 * Navigator for this screen; it only passes its controller to the base navigator.
 */
package app.ui.settings

import androidx.navigation.NavController
import app.compose.screen.BaseNavigator

class MireNorNavigator(
    navController: NavController
) : BaseNavigator(navController)
