/*
 * Passes its NavController straight to BaseNavigator; LoginCreditsEffectHandler reads it back as
 * store.navController.
 */
package app.jaldeno.ui

import app.compose.screen.BaseNavigator
import androidx.navigation.NavController

class LoginCreditsStore(navController: NavController) : BaseNavigator(navController = navController)
