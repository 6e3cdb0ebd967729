package app.consent.usecase

import android.content.SharedPreferences
import androidx.core.content.edit
import consent.ConsentCategory
import consentsettings.ConsentSettingsRepositoryImpl

/**
 * Stores the user's consent per category under the keys [ConsentSettingsRepositoryImpl] reads them
 * by, so the stored consent settings answer what the user chose.
 */
class SetEvmeDorUseCase(private val sharedPreferences: SharedPreferences) {
    operator fun invoke(consents: Map<ConsentCategory, Boolean>) {
        sharedPreferences.edit {
            consents.forEach { (category, isGiven) -> putBoolean(ConsentSettingsRepositoryImpl.consentKey(category), isGiven) }
        }
    }
}
