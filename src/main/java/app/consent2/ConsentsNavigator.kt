/*
 * Binds a NavController to the shared base navigator for the consents screen and adds nothing of
 * its own.
 */
package app.consent2

import androidx.navigation.NavController
import app.compose.screen.BaseNavigator

class ConsentsNavigator(navController: NavController) : BaseNavigator(navController)
