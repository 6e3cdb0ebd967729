/*
 * Each value sits under its own string key in the one SharedPreferences, and every getter reads
 * that key with a null default, so a value never saved, or since removed, comes back as null. Each
 * save opens its own edit block; the KTX edit helper ends it with apply by default, so a later
 * read on the same preferences sees the new value at once while the disk write happens in the
 * background.
 */
package storage

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Keeps the login's tokens and the authorization exchange's values in the given preferences.
 * Clearing removes the tokens only; the exchange's values are replaced when a login starts anew.
 */
class PreferencesTokenDataStore(private val preferences: SharedPreferences) : TokenDataStore {

    override fun getAccessToken(): String? = preferences.getString(ACCESS_TOKEN_KEY, null)

    override fun saveAccessToken(accessToken: String) {
        preferences.edit { putString(ACCESS_TOKEN_KEY, accessToken) }
    }

    override fun getRefreshToken(): String? = preferences.getString(REFRESH_TOKEN_KEY, null)

    override fun saveRefreshToken(refreshToken: String) {
        preferences.edit { putString(REFRESH_TOKEN_KEY, refreshToken) }
    }

    override fun getAuthorizeState(): String? = preferences.getString(AUTHORIZE_STATE_KEY, null)

    override fun saveAuthorizeState(authorizeState: String) {
        preferences.edit { putString(AUTHORIZE_STATE_KEY, authorizeState) }
    }

    override fun getCodeVerifier(): String? = preferences.getString(CODE_VERIFIER_KEY, null)

    override fun saveCodeVerifier(codeVerifier: String) {
        preferences.edit { putString(CODE_VERIFIER_KEY, codeVerifier) }
    }

    override fun getAuthorizationCode(): String? = preferences.getString(AUTHORIZATION_CODE_KEY, null)

    override fun saveAuthorizationCode(authorizationCode: String) {
        preferences.edit { putString(AUTHORIZATION_CODE_KEY, authorizationCode) }
    }

    /**
     * Both removals share one edit, so they are applied together; afterwards getAccessToken and
     * getRefreshToken return null.
     */
    override fun clearTokens() {
        preferences.edit {
            remove(ACCESS_TOKEN_KEY)
            remove(REFRESH_TOKEN_KEY)
        }
    }

    private companion object {
        /**
         * These strings are the stored keys, so changing one leaves values saved under the old key
         * unreadable, and its getter returns null.
         */
        const val ACCESS_TOKEN_KEY = "OAUTH_ACCESS_TOKEN_KEY"
        const val REFRESH_TOKEN_KEY = "OAUTH_REFRESH_TOKEN_KEY"
        const val AUTHORIZE_STATE_KEY = "OAUTH_AUTHORIZE_STATE_KEY"
        const val CODE_VERIFIER_KEY = "OAUTH_CODE_VERIFIER_KEY"
        const val AUTHORIZATION_CODE_KEY = "OAUTH_AUTHORIZATION_CODE_KEY"
    }
}
