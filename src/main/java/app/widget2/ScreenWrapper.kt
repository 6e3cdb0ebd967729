/*
 * Exposes BaseNavigator under this name, adding nothing beyond passing the NavController.
 */
package app.widget2

import app.compose.screen.BaseNavigator
import navigation.NavController

class ScreenWrapper(navController: NavController) :
    BaseNavigator(navController)
