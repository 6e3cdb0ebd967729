/*
 * Holds one NavController in a class that exposes it read-only.
 */
package app.navigation3

import androidx.navigation.NavController

class NavControllerHolder(val navController: NavController)
