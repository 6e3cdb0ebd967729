/*
 * Home effect with no fields, and each instance is equal only to itself.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

class HomeIntentPlaceholder : HomeEffect
