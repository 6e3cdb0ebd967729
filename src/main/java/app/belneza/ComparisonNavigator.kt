package app.belneza

import app.compose.screen.BaseNavigator
import eu.telmetix.shop.belneza.BelneZaFragment
import p6.a0_2

/**
 * Pairs the nav controller with the fragment that needs context-bound navigation.
 */
internal class ComparisonNavigator(navController: a0_2, val fragment: BelneZaFragment) :
    BaseNavigator(navController)
