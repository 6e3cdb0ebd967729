/*
 * Navigator for the insights fragment that adds nothing to BaseNavigator's behavior.
 */
package app.energy.insight

import androidx.navigation.NavController
import app.compose.screen.BaseNavigator

class InsightsFragmentNavigator(navController: NavController) : BaseNavigator(navController){
}
