/*
 * Home effect holding a URL string, and data class equality compares that string.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

data class ToDeeplink(
    val url: String,
) : HomeEffect
