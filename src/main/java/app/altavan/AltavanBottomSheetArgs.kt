/*
 * Carries the one required productType navigation argument; fromBundle rebuilds it from a Bundle
 * and throws IllegalArgumentException when the key is absent or maps to null.
 */
package app.altavan

import android.os.Bundle
import androidx.navigation.NavArgs

data class AltavanBottomSheetArgs(val productType: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AltavanBottomSheetArgs {
            bundle.classLoader = AltavanBottomSheetArgs::class.java.classLoader
            // A missing key and a key mapped to null are separate failures, each with its own
            // message.
            val productType: String = if (bundle.containsKey("productType")) {
                bundle.getString("productType") ?: throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
            }
            return AltavanBottomSheetArgs(productType)
        }
    }
}
