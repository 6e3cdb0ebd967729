/*
 * Turns a navigation Bundle into the three string arguments the insurance details bottom sheet
 * needs, held as an immutable data class.
 */
package insurance.details.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class InsuranceDetailsBottomSheetArgs(
    val productId: String,
    val insuranceQuoteId: String,
    val productType: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceDetailsBottomSheetArgs {
            bundle.classLoader = InsuranceDetailsBottomSheetArgs::class.java.classLoader
            // containsKey is checked first because getString returns null both for an absent key
            // and for a stored null, and the two cases get different error messages.
            val productId: String? = if (bundle.containsKey("productId")) {
                bundle.getString("productId")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            if (productId == null) {
                throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
            }
            val insuranceQuoteId: String? = if (bundle.containsKey("insuranceQuoteId")) {
                bundle.getString("insuranceQuoteId")
            } else {
                throw IllegalArgumentException("Required argument \"insuranceQuoteId\" is missing and does not have an android:defaultValue")
            }
            if (insuranceQuoteId == null) {
                throw IllegalArgumentException("Argument \"insuranceQuoteId\" is marked as non-null but was passed a null value.")
            }
            val productType: String? = if (bundle.containsKey("productType")) {
                bundle.getString("productType")
            } else {
                throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
            }
            if (productType == null) {
                throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
            }
            return InsuranceDetailsBottomSheetArgs(productId, insuranceQuoteId, productType)
        }
    }
}
