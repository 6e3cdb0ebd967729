package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Options for route navigation between top-level screens: a screen already on top is reused
 * rather than stacked a second time.
 */
fun defaultNavOptions(): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(true)
    .build()

/**
 * Navigates only when the current destination (or a graph that holds it) knows the action, so a
 * second tap after the first navigation has already left that destination does nothing instead of
 * throwing.
 */
fun NavController.navigateSafely(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
