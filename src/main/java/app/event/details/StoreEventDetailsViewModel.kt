/*
 * A BaseNavigator over the given NavController, adding no members of its own.
 */
package app.event.details

import app.compose.screen.BaseNavigator
import androidx.navigation.NavController

class StoreEventDetailsViewModel(navController: NavController) : BaseNavigator(navController)
