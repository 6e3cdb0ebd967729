/*
 * Passes its NavController unchanged to QuincyBase and adds no members.
 */
package lorvetec.viewstate

import androidx.navigation.NavController
import quincy.QuincyBase

public class LorveTecViewState(
    navController: NavController,
) : QuincyBase(navController)
