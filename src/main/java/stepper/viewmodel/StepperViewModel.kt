package stepper.viewmodel

import app.compose.screen.BaseNavigator
import p6.a0_2

/**
 * All navigation is inherited from BaseNavigator; this class adds nothing.
 */
class StepperViewModel(navController: a0_2) : BaseNavigator(navController)
