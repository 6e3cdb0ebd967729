/*
 * Navigator for the generic web view, built around a NavController.
 */
package app.webview2

import app.compose.screen.BaseNavigator
import androidx.navigation.NavController

class GenericWebViewNavigation(navController: NavController) : BaseNavigator(navController)
