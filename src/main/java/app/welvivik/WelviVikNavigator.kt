/*
 * Navigator for this screen that only passes its NavController to BaseNavigator and adds nothing
 * of its own.
 */
package app.welvivik

import androidx.navigation.NavController
import app.compose.screen.BaseNavigator

class WelviVikNavigator(
    navController: NavController,
) : BaseNavigator(navController = navController)
