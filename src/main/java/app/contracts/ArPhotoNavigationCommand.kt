/*
 * Wraps a NavController in BaseNavigator for the contracts screen and adds nothing else.
 */
package app.contracts

import androidx.navigation.NavController
import app.compose.screen.BaseNavigator

internal class ArPhotoNavigationCommand(
    navController: NavController,
) : BaseNavigator(
        navController = navController
    )
