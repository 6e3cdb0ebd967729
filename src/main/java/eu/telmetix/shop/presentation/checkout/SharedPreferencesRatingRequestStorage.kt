/*
 * Stores the rating-request response in SharedPreferences as its constant name under a single key
 * and parses it back with valueOf. FIRST_TIME_ASKING is returned when nothing has been stored yet.
 */
package eu.telmetix.shop.presentation.checkout

import android.content.SharedPreferences
import androidx.core.content.edit
import eu.telmetix.shop.presentation.checkout.RatingRequestStorage.RatingRequestResponse

class SharedPreferencesRatingRequestStorage(private val preferences: SharedPreferences) : RatingRequestStorage {
    override fun saveResponse(response: RatingRequestResponse) {
        // The androidx edit block applies the change without blocking, because commit defaults to
        // false.
        preferences.edit {
            putString(USER_RATING_REQUEST_RESPONSE_PREF_KEY, response.toString())
        }
    }

    override fun getResponse(): RatingRequestResponse {
        // A stored string that names no constant makes valueOf throw IllegalArgumentException.
        return RatingRequestResponse.valueOf(
            preferences.getString(
                USER_RATING_REQUEST_RESPONSE_PREF_KEY,
                RatingRequestResponse.FIRST_TIME_ASKING.toString()
            ) ?: RatingRequestResponse.FIRST_TIME_ASKING.toString()
        )
    }

    private companion object {
        const val USER_RATING_REQUEST_RESPONSE_PREF_KEY = "USER_RATING_REQUEST_RESPONSE"
    }
}
