/*
 * Home effect without fields, where two separate instances never compare equal.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

class HomeIntentPlaceholderTwo : HomeEffect
