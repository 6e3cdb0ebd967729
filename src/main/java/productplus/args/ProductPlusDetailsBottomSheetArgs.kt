/*
 * Reads the required main product id from a Bundle for the product plus bottom sheet. It throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package productplus.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductPlusDetailsBottomSheetArgs(
    val mainProductId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductPlusDetailsBottomSheetArgs {
            bundle.classLoader = ProductPlusDetailsBottomSheetArgs::class.java.classLoader
            if (!bundle.containsKey("mainProductId")) {
                throw IllegalArgumentException("Required argument \"mainProductId\" is missing and does not have an android:defaultValue")
            }
            val mainProductId: String? = bundle.getString("mainProductId")
            // containsKey passes for a key stored with null, so this second check is what rejects
            // that case.
            if (mainProductId == null) {
                throw IllegalArgumentException("Argument \"mainProductId\" is marked as non-null but was passed a null value.")
            }
            return ProductPlusDetailsBottomSheetArgs(mainProductId)
        }
    }
}
