/*
 * Payload-free singleton home effect, where every reference is the same instance.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

data object ToCatalog : HomeEffect
