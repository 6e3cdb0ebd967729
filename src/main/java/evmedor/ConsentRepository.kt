package evmedor

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Whether the user has seen the consent-mode (EvmeDor) sheet, as stored in the preferences.
 */
class ConsentRepository(private val preferences: SharedPreferences) {

    /**
     * Emits the stored flag once; false when nothing is stored.
     */
    fun getHasSeenEvmeDor(): Flow<Boolean> = flowOf(preferences.getBoolean(HAS_SEEN_EVME_DOR_KEY, false))

    private companion object {
        const val HAS_SEEN_EVME_DOR_KEY = "user_has_seen_evme_dor_key"
    }
}
