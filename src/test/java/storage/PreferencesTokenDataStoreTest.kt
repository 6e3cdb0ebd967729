/*
 * Checks that clearTokens removes the access and refresh tokens but keeps the authorization code.
 * The clearing is done through a second PreferencesTokenDataStore over the same preferences.
 */
package storage

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesTokenDataStoreTest {

    @Test
    fun clearingRemovesBothTokensAndKeepsTheAuthorizationCode() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("TELMETIX", Context.MODE_PRIVATE)
        val store = PreferencesTokenDataStore(preferences)
        store.saveAccessToken("access-1")
        store.saveRefreshToken("refresh-1")
        store.saveAuthorizationCode("code-1")

        // A separate instance clears the tokens, yet the first sees them gone, so the values are
        // read from preferences and not held in instance fields.
        PreferencesTokenDataStore(preferences).clearTokens()

        assertNull(store.getAccessToken())
        assertNull(store.getRefreshToken())
        assertEquals("code-1", store.getAuthorizationCode())
    }
}
