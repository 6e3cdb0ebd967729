package closedstores

import androidx.navigation.NavController
import app.navigation.defaultNavOptions
import app.storenav.NavigationEvent

/**
 * Where the closed-stores sheet's effects lead, on the sheet's navigation: the stores overview
 * (its route `storesOverview`, as the in-store screen's handler opens it).
 */
class ClosedStoresStateMapper(private val navController: NavController) {
    fun navigate(event: NavigationEvent) {
        when (event) {
            NavigationEvent.ToStoresOverview -> navController.navigate("storesOverview", defaultNavOptions())
        }
    }
}
