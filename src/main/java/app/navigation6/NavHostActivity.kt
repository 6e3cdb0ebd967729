/*
 * Defines a navigator over the given NavController that also exposes its ComponentActivity.
 */
package app.navigation6

import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import app.compose.screen.BaseNavigator

class NavHostActivity(
    navController: NavController,
    val activity: ComponentActivity
) : BaseNavigator(navController)
