package visitname

import androidx.navigation.NavController

import quincy.QuincyBase

/**
 * Passes its NavController straight to QuincyBase and adds nothing of its own.
 */
class VisitNavigator(navController: NavController) : QuincyBase(navController)
