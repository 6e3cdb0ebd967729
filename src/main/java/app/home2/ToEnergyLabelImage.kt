/*
 * Home effect holding an image URL, so instances are equal when their URLs match.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

data class ToEnergyLabelImage(
    val imageUrl: String,
) : HomeEffect
