/*
 * Passes the NavController to QuincyBase and adds nothing of its own.
 */
package app.ui.grid

import androidx.navigation.NavController
import quincy.QuincyBase

class LorveTecNavigator(
    navController: NavController,
) : QuincyBase(navController)
