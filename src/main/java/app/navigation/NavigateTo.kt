package app.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates along [directions] on this controller.
 */
fun NavController.navigateTo(directions: NavDirections) = navigate(directions)

/**
 * Navigates to the destination or action [resId], handing it [args].
 */
fun NavController.navigateTo(@IdRes resId: Int, args: Bundle?) = navigate(resId, args)

/**
 * Navigates along [directions] on [navController].
 */
@JvmName("navigateToOn")
fun navigateTo(navController: NavController, directions: NavDirections) = navController.navigateTo(directions)
