package app.collection.sheet

import app.compose.screen.BaseNavigator
import p6.a0_2

/**
 * Passes the controller through to BaseNavigator unchanged.
 */
class CollectionNavigator(navController: a0_2) : BaseNavigator(navController)
