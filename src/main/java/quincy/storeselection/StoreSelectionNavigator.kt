/*
 * Store selection navigator that only passes its NavController to BaseNavigator.
 */
package quincy.storeselection

import androidx.navigation.NavController
import app.compose.screen.BaseNavigator

class StoreSelectionNavigator(navController: NavController) : BaseNavigator(navController)
