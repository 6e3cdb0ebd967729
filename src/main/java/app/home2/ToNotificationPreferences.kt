/*
 * A stateless singleton HomeEffect; data object supplies equality and toString.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

data object ToNotificationPreferences : HomeEffect
