/*
 * Groups a fragment, a navigation controller and a logger so they can be passed together as one
 * dependency.
 */
package app.inthebox

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import logging.Logger

class InTheBoxScreenDependencies(
    val fragment: Fragment,
    val navController: NavController,
    val tracking: Logger
)
