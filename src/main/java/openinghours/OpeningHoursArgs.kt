/*
 * Rebuilds the opening hours sheet's arguments from a navigation bundle and fails fast when the
 * parcelable view data is absent.
 */
package openinghours

import android.os.Bundle
import androidx.navigation.NavArgs
import eu.telmetix.shop.selretec.presentation.model.store.OpeningHoursBottomSheetViewData

/**
 * Arguments of the opening hours sheet, under the key that
 * ActionSelreTecFragmentToStoreInformationOpeningHoursBottomSheet writes.
 */
data class OpeningHoursArgs(
    val viewData: OpeningHoursBottomSheetViewData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OpeningHoursArgs {
            // Sets the class loader first, so the parcelled view data can be rebuilt from the
            // app's own classes.
            bundle.classLoader = OpeningHoursArgs::class.java.classLoader
            // The untyped getParcelable is deprecated on newer API levels.
            @Suppress("DEPRECATION")
            val viewData = bundle.getParcelable<OpeningHoursBottomSheetViewData>("openingHoursBottomSheetViewData")
                ?: throw IllegalArgumentException("Required argument \"openingHoursBottomSheetViewData\" is missing or null")
            return OpeningHoursArgs(viewData)
        }
    }
}
