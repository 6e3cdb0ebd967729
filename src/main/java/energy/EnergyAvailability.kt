package energy

import locale.LocaleManager

/**
 * Whether the shop offers its energy section (contracts, solar panels, charging stations, and the
 * credits that come with them) in the app's region: the energy supply runs in the Netherlands only,
 * so not in the German shop.
 */
object EnergyAvailability {
    fun isAvailable(localeManager: LocaleManager): Boolean = !localeManager.isGerman()
}
