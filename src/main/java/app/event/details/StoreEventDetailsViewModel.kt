package app.event.details

import app.compose.screen.BaseNavigator
import p6.a0_2

/**
 * Adds no behaviour of its own; navigation comes entirely from the base class.
 */
class StoreEventDetailsViewModel(navController: a0_2) : BaseNavigator(navController)
