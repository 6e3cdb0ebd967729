/*
 * Hands its NavController to BaseNavigator and declares no members of its own.
 */
package secondchance.ui2

import app.compose.screen.BaseNavigator
import androidx.navigation.NavController

class SecondChanceDetailsViewModel(navController: NavController) : BaseNavigator(navController)
