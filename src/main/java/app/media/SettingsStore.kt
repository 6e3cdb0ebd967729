package app.media

import android.content.SharedPreferences

/**
 * Wraps the given SharedPreferences; holds the user's device product ID.
 */
class SettingsStore(val sharedPreferences: SharedPreferences) {
    /** A null ID removes the key the product repository writes. */
    fun setProductId(productId: String?) = sharedPreferences.edit().putString("PRODUCT_ID_KEY", productId).apply()
}
