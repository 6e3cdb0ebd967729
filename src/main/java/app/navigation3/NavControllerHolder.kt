package app.navigation3

import p6.a0_2

/**
 * Wraps the navigation controller so it can be passed around as one value.
 */
class NavControllerHolder(val navController: a0_2)
