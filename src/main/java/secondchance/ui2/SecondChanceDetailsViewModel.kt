package secondchance.ui2

import app.compose.screen.BaseNavigator
import p6.a0_2

/**
 * Only adds navigation through the passed controller; holds no state of its own.
 */
class SecondChanceDetailsViewModel(navController: a0_2) : BaseNavigator(navController)
