package app.factories

import app.consent.usecase.SetEvmeDorUseCase
import consent.ConsentType
import consent.flow.ConsentCategories
import consentsettings.ConsentSettingsRepository

/**
 * The consents the privacy settings show: the cookie categories of the shop's country, as the
 * onboarding's consent step offers them, each with the choice stored for it or else its default.
 */
class ConsentSource(
    private val categories: ConsentCategories,
    private val settings: ConsentSettingsRepository,
    private val store: SetEvmeDorUseCase,
) {
    fun consents(): Map<ConsentType, Boolean> {
        val stored = settings.getConsentSettings()
        return categories.categoriesFor().consentMap().mapValues { (type, default) -> stored[type] ?: default }
    }

    /** Stores one choice; the consent monitor applies it to analytics. */
    fun update(type: ConsentType, isGiven: Boolean) = store(mapOf(type to isGiven))
}
