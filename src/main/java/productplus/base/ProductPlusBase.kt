package productplus.base

import app.compose.screen.BaseNavigator
import p6.a0_2

/**
 * Navigator for the product plus screens; all navigation goes through the shared BaseNavigator.
 */
internal class ProductPlusBase(
    navController: a0_2,
) : BaseNavigator(navController)
