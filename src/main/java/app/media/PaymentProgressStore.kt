package app.media

import android.content.SharedPreferences
import java.time.Instant

class PaymentProgressStore(
    val sharedPrefs: SharedPreferences
) {
    /** The same as [sharedPrefs], under the name the deeplink screen reads them by. */
    val preferences: SharedPreferences get() = sharedPrefs

    /**
     * Stores the flag together with an expiry in epoch milliseconds, e.g. saved at 1,000 ms it
     * expires at 3,601,000 ms.
     */
    fun savePaymentProgress(pending: Boolean) {
        val editor = sharedPrefs.edit()
        editor.putBoolean("PAYMENT_PROGRESS_KEY", pending)
        // The saved progress expires after one hour
        editor.putLong("PAYMENT_PROGRESS_EXPIRATION_KEY", Instant.now().toEpochMilli() + 3600000)
        // apply() gives no result, so a failed write goes unnoticed.
        editor.apply()
    }
}
