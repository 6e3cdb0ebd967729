/*
 * Turns a navigation Bundle into a typed holder for the required integer productId. fromBundle
 * sets the class loader before reading, and throws when the key is absent instead of silently
 * using a default.
 */
package app.collection.sheet

import android.os.Bundle
import androidx.navigation.NavArgs

data class CollectionBottomSheetDialogFragmentArgs(
    val productId: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionBottomSheetDialogFragmentArgs {
            bundle.setClassLoader(CollectionBottomSheetDialogFragmentArgs::class.java.classLoader)
            // The key is checked first because getInt returns 0 for a missing key, which would
            // look like a real id of 0.
            if (!bundle.containsKey("productId")) {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return CollectionBottomSheetDialogFragmentArgs(
                bundle.getInt("productId")
            )
        }
    }
}
