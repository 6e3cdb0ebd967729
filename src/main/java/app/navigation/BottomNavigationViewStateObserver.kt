package app.navigation

import androidx.lifecycle.Observer
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationComponent
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationViewState

/**
 * Shows the bottom navigation's view state on the bar: the cart's count as the cart tab's badge.
 */
class BottomNavigationViewStateObserver(
    private val component: BottomNavigationComponent,
) : Observer<BottomNavigationViewState> {

    override fun onChanged(value: BottomNavigationViewState) {
        component.setBadgeState(value.cartCount, R.id.cart)
    }
}
