package app.orderdetail

import app.compose.screen.BaseNavigator
import p6.a0_2

/**
 * Adds no members of its own; all navigation behaviour comes from BaseNavigator over the given
 * controller.
 */
class OrderDetailDirections(
    navController: a0_2,
) : BaseNavigator(navController)
