package app.jaldeno.ui

import app.compose.screen.BaseNavigator
import p6.a0_2

/**
 * Navigator for the credits screen; it exposes the controller that effect handling navigates with.
 */
class LoginCreditsStore(navController: a0_2) : BaseNavigator(navController = navController)
