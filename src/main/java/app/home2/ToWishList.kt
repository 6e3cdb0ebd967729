/*
 * Home effect as a data object singleton with no payload, so all references are equal.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

data object ToWishList : HomeEffect
