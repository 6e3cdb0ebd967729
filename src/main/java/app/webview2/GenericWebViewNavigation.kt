package app.webview2

import app.compose.screen.BaseNavigator
import p6.a0_2

/**
 * Adds no behaviour of its own and only passes the controller to BaseNavigator.
 */
class GenericWebViewNavigation(navController: a0_2) : BaseNavigator(navController)
