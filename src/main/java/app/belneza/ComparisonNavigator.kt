/*
 * Pairs the navigation controller with the hosting fragment, so effect handling can both navigate
 * and start activities.
 */
package app.belneza

import app.compose.screen.BaseNavigator
import eu.telmetix.shop.belneza.BelneZaFragment
import androidx.navigation.NavController

internal class ComparisonNavigator(navController: NavController, val fragment: BelneZaFragment) :
    BaseNavigator(navController)
