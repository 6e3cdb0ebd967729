/*
 * Passes a NavController straight to BaseNavigator and adds no behaviour of its own.
 */
package productplus.base

import app.compose.screen.BaseNavigator
import androidx.navigation.NavController

internal class ProductPlusBase(
    navController: NavController,
) : BaseNavigator(navController)
