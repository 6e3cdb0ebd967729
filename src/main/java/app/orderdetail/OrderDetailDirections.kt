/*
 * Navigator for the order detail screen, adding nothing to BaseNavigator's behaviour.
 */
package app.orderdetail

import app.compose.screen.BaseNavigator
import androidx.navigation.NavController

class OrderDetailDirections(
    navController: NavController,
) : BaseNavigator(navController)
