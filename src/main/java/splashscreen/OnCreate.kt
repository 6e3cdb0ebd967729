/*
 * A data-free singleton UpdateEvent; because it is a data object, its toString prints "OnCreate".
 */
package splashscreen

import eu.telmetix.shop.presentation.splash.UpdateEvent

data object OnCreate : UpdateEvent
