/*
 * Adds nothing to BaseNavigator and only passes the NavController through.
 */
package stepper.viewmodel

import app.compose.screen.BaseNavigator
import androidx.navigation.NavController

class StepperViewModel(navController: NavController) : BaseNavigator(navController)
