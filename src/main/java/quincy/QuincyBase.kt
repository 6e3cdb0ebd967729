package quincy

import eu.telmetix.shop.R
import navigation.NavigationController
import app.compose.screen.BaseNavigator

abstract class QuincyBase(
    navController: NavigationController,
) : BaseNavigator(
    navController = navController,
) {
    /**
     * Pops back to and including the quincy destination, so it leaves the stack too.
     */
    open fun enableQuincy() {
        navController.popBackStack(R.id.quincy, true)
    }

    /**
     * Inclusive pop removes the quincy_module destination as well.
     */
    open fun enableQuincyModule() {
        navController.popBackStack(R.id.quincy_module, true)
    }

    /** Closes the visit, as the product world screen's handler asks: [enableQuincy]. */
    fun dismiss() = enableQuincy()
}
