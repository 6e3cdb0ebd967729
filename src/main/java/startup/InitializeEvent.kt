package startup

import eu.telmetix.shop.presentation.splash.UpdateEvent

/**
 * Sent once the splash screen is created; the splash view model runs its startup work on it.
 */
object InitializeEvent : UpdateEvent
