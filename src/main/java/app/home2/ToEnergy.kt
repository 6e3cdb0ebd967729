/*
 * Singleton home effect with no data, which supplies a readable toString.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

data object ToEnergy : HomeEffect
