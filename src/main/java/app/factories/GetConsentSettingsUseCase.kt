package app.factories

import consent.ConsentCategory
import consentsettings.ConsentSettingsRepository

/**
 * The consent the user gave per category, as the repository stores it.
 */
class GetConsentSettingsUseCase(private val repository: ConsentSettingsRepository) {
    operator fun invoke(): Map<ConsentCategory, Boolean?> = repository.getConsentSettings()
}
