package app.compose.screens2

import androidx.navigation.NavController
import quincy.QuincyBase

/**
 * Navigation from the DordeLio view.
 */
class DordeLioNavigator(navController: NavController) : QuincyBase(navController)
