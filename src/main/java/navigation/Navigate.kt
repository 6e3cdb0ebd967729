package navigation

import androidx.navigation.NavDirections

/** Follows a navigation action from the current destination, under the name the navigators call. */
fun NavController.navigate(navigationAction: NavDirections) = navigate(directions = navigationAction)
