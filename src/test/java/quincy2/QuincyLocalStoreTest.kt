/*
 * Checks how QuincyLocalStore expires check-ins. A saved check-in five minutes old reads back
 * equal. One older than GetCheckInTimeout().timeout reads as null, and its stored entry is removed
 * from the preferences.
 */
package quincy2

import android.content.Context
import app.media.QuincyStorage
import app.quincy2.CheckInDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class QuincyLocalStoreTest {

    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("quincy", Context.MODE_PRIVATE)
    /**
     * The store and the assertions share the same "quincy" preferences, so the test can inspect
     * the raw keys.
     */
    private val store = QuincyLocalStore(GetCheckInTimeout(), QuincyStorage(preferences))

    @Test
    fun `a check-in is read back while it is fresh, and cleared once it is older than the timeout`() {
        val fresh = checkIn(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5))
        store.saveCheckInDetails(fresh)
        assertEquals(fresh, store.getCheckInDetails())

        // now − timeout − 1 ms lies one millisecond past the limit.
        store.saveCheckInDetails(checkIn(System.currentTimeMillis() - GetCheckInTimeout().timeout - 1))
        assertNull(store.getCheckInDetails())
        // Reading the expired check-in also deleted its entry, not just hid it.
        assertNull(preferences.getString("CHECK_IN_STORE_KEY", null))
    }

    private fun checkIn(timeMillis: Long) =
        CheckInDetails("visit-1", "Advice", "Sam", timeMillis, "Desk 2")
}
