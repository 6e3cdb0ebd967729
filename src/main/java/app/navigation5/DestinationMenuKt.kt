package app.navigation5

import androidx.annotation.IdRes
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/**
 * Whether the navigation menu item is linked with current destination, or one of its parents
 */
fun @receiver:IdRes Int.hasDestinationId(destination: NavDestination) =
  destination.hierarchy.any { this == it.id }
