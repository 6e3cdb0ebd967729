/*
 * Keeps the customer's id, name and e-mail address as string entries of one SharedPreferences,
 * each under a fixed key from the companion object; every write or removal is a single-entry edit.
 */
package app.prefs2

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The customer's details kept in the app's preferences; the name is the "CUSTOMER_NAME" entry that
 * the account repository writes.
 */
class PreferencesStore(private val sharedPreferences: SharedPreferences) : CustomerRepository {

    /**
     * Null whenever no name entry is stored, for example after clearCustomerName.
     */
    override val customerName: String?
        get() = sharedPreferences.getString(CUSTOMER_NAME_KEY, null)

    override fun getCustomerId(): String? = sharedPreferences.getString(CUSTOMER_ID_KEY, null)

    override fun saveCustomerId(customerId: String) {
        // The core-ktx edit block applies rather than commits by default, so the disk write may
        // finish after this call returns.
        sharedPreferences.edit { putString(CUSTOMER_ID_KEY, customerId) }
    }

    override fun clearCustomerId() {
        sharedPreferences.edit { remove(CUSTOMER_ID_KEY) }
    }

    /**
     * Only the name entry goes; id and e-mail each need their own clear call.
     */
    override fun clearCustomerName() {
        sharedPreferences.edit { remove(CUSTOMER_NAME_KEY) }
    }

    override fun saveCustomerEmailAddress(emailAddress: String) {
        sharedPreferences.edit { putString(CUSTOMER_EMAIL_ADDRESS_KEY, emailAddress) }
    }

    override fun clearCustomerEmailAddress() {
        sharedPreferences.edit { remove(CUSTOMER_EMAIL_ADDRESS_KEY) }
    }

    /**
     * Renaming a key leaves values already saved under the old name unreadable.
     */
    private companion object {
        const val CUSTOMER_ID_KEY = "CUSTOMER_ID"
        const val CUSTOMER_NAME_KEY = "CUSTOMER_NAME"
        const val CUSTOMER_EMAIL_ADDRESS_KEY = "CUSTOMER_EMAIL_ADDRESS"
    }
}
