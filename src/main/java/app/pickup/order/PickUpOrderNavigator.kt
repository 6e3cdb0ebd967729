/*
 * Navigator for the pick-up order screen, built on QuincyBase.
 */
package app.pickup.order

import androidx.navigation.NavController
import quincy.QuincyBase

class PickUpOrderNavigator(navController: NavController): QuincyBase(navController)
