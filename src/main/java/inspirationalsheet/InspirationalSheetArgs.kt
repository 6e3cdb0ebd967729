/*
 * Reads the inspirational sheet's single argument back out of a navigation Bundle, and fails at
 * once when that parcelable is absent or null.
 */
package inspirationalsheet

import android.os.Bundle
import androidx.navigation.NavArgs
import eu.telmetix.shop.selretec.presentation.model.InspirationalSheetViewData

/**
 * Arguments of the inspirational sheet, under the key that
 * ActionSelreTecFragmentToInspirationalBottomsheet writes.
 */
data class InspirationalSheetArgs(
    val viewData: InspirationalSheetViewData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InspirationalSheetArgs {
            // Set before reading, so that the parcelable's class can be loaded when the bundle is
            // unparcelled.
            bundle.classLoader = InspirationalSheetArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val viewData = bundle.getParcelable<InspirationalSheetViewData>("inspirationalSheetViewData")
                ?: throw IllegalArgumentException("Required argument \"inspirationalSheetViewData\" is missing or null")
            return InspirationalSheetArgs(viewData)
        }
    }
}
